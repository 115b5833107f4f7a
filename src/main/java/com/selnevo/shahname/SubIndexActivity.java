/*
 * Lists the section titles that belong to the entry chosen in IndexActivity and opens ShowActivity
 * for the one tapped. The ids and titles are read as two arrays for IndexActivity._selected_id. A
 * tap uses its list position to pick the id from the first array, stores it in the static
 * _selected_id_sub and starts ShowActivity, which reads that field.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class SubIndexActivity extends Activity {
    /**
     * Shared with ShowActivity, which reads it in onCreate and FavoriteOnClick; it holds 0 until a
     * row is tapped.
     */
    public static int _selected_id_sub = 0;
    private DataBase db;
    ListView lstSubIndex;
    VehicleAdapter myadapter;
    ArrayList<String> ListArray = new ArrayList<>();

    public void Initial() {
        this.lstSubIndex = (ListView) findViewById(R.id.lstSubIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sub_index);
        Initial();
        try {
            this.db = new DataBase(this);
            this.db.open();
            // idArray is final so the click listener can use it. List position i maps to
            // idArray[i], so both queries must return their rows in the same order.
            final String[] idArray = this.db.DisplayMatn("id", IndexActivity._selected_id);
            String[] titleArray = this.db.DisplayMatn("title", IndexActivity._selected_id);
            this.db.close();
            for (String str : titleArray) {
                this.ListArray.add(str);
            }
            this.myadapter = new VehicleAdapter(this, this.ListArray);
            this.lstSubIndex.setAdapter(this.myadapter);
            this.lstSubIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SubIndexActivity._selected_id_sub = Integer.parseInt(idArray[position]);
                    SubIndexActivity.this.startActivity(new Intent(SubIndexActivity.this, ShowActivity.class));
                }
            });
        } catch (Exception e) {
            // When loading fails, the exception message is shown as a long toast.
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void BackOnClick(View v) {
        finish();
    }
}
