/*
 * Loads the matn rows whose fehrest_id is 62 from the bundled database and lists their titles.
 * Tapping a row puts that row's text column into the static Title and its id into
 * SubIndexActivity._selected_id_sub, then opens ShowActivity. The text, title and id arrays come
 * from three runs of the same query, and the click handler relies on index i naming the same row
 * in each array.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class DastanActivity extends Activity {
	/**
	 * Holds the text column of the last tapped row, not its title. It is static, so it outlives
	 * this activity instance.
	 */
	public static String Title;     
    ListView lvSound;
    MediaPlayer mPlayer;
    
    private DataBase db;
    
    private boolean intialStage = true; 
	
	public String my_path = "";
    public String file_name = "";
        
    
    VehicleAdapter myadapter;
    
    ArrayList<String> ListArray = new ArrayList<String>();
    
    public void Initial()
    {
		 lvSound=(ListView) findViewById(R.id.lvSound);	
		 mPlayer=new MediaPlayer();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_dastan);
		
		
		 
		Initial();
		db=new DataBase(this);
        
        // dbXCopy has to come before open, because open opens the database file by path and does
        // not create it.
        db.dbXCopy();
        db.open();
        
        // The query is filtered on fehrest_id 62. The three arrays come back in cursor order, and
        // list positions map onto them one to one.
        final String MatnArray[] =db.DisplayMatn("text",62);
        final String titleArray[] = db.DisplayMatn("title",62);
        final String idArray[] = db.DisplayMatn("id",62);
        
		db.close();
		
		 
		for(int i=0;i<titleArray.length;i++)
	        {
	        	ListArray.add(titleArray[i]);
	        }
		 myadapter=new VehicleAdapter(this, ListArray);
		 lvSound.setAdapter(myadapter);
		
		 
		 lvSound.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

			    	Title=MatnArray[position];
			    	// A non-numeric id value would make parseInt throw inside the click handler.
			    	SubIndexActivity._selected_id_sub=Integer.parseInt(idArray[position]);
			    	
			    	
			    	Intent inte = new Intent(DastanActivity.this,ShowActivity.class);
			    	startActivity(inte);                   

			    	
			    }
			});
		
		
		
	}
	
	 public void BackOnClick(View v) {finish();}

	/**
	 * mPlayer is always set in Initial, which onCreate calls, so it is non-null here.
	 */
	@Override
	protected void onDestroy() {
		mPlayer.release();
		super.onDestroy();
	}
	

}
