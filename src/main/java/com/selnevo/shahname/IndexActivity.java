/*
 * Lists the title of every fehrest row. Tapping a row stores that row's id in the static
 * _selected_id and opens SubIndexActivity. Display(0) and Display(1) each run a full-table query
 * and read the first and second columns by position, and the click handler uses the same index
 * into both arrays.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class IndexActivity extends Activity {

    
    ListView lstIndex;
    /**
     * Static so that it keeps the last tapped id across activity instances, and it is 0 until a
     * row is tapped.
     */
    public static int _selected_id=0;
    
    private DataBase db;
    
    VehicleAdapter myadapter;
    
    ArrayList<String> ListArray = new ArrayList<String>();
    
    public void Initial()
    {
		 lstIndex=(ListView) findViewById(R.id.lstIndex);	
		 
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_index);
		Initial();
		db=new DataBase(this);
        
        // The database file has to be in place before open, which opens it by path.
        db.dbXCopy();
        db.open();
        
        final String idArray[] =db.Display(0);
        final String titleArray[] = db.Display(1);
        db.close();
        for(int i=0;i<titleArray.length;i++)
        {
        	ListArray.add(titleArray[i]);
        }
		 myadapter=new VehicleAdapter(this, ListArray);
		 lstIndex.setAdapter(myadapter);
		 
		 lstIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

			    	// position indexes idArray in step with the titles added to ListArray.
			    	_selected_id=Integer.parseInt(idArray[position]);
			    	Intent inte = new Intent(IndexActivity.this,SubIndexActivity.class);
			    	startActivity(inte);                   

			    	
			    }
			});
		 
		 
		 
	}
	
	 public void BackOnClick(View v) {finish();}
	

}
