/*
 * Lists the favorite texts, meaning matn rows with fav set to 1, in rows that each hold a title,
 * an open button and a like button. refresh fills the static arrTitle and arrid from two queries,
 * and their indices match adapter positions. The open button puts the row's id into
 * SubIndexActivity._selected_id_sub and starts ShowActivity. The like button sets fav to 0 in the
 * database and swaps the icon. The list is built only in onCreate, so an unliked row stays listed
 * until the activity is recreated.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class FavActivity extends Activity {
	/**
	 * Set by the adapter's getItem to the last position it was asked for.
	 */
	static public int _id;
	public static String[] Favstatus;
	public static String[] Favabout;
	public static String[] Favkar;
	public static String[] Favhazine;
	public static String[] Favtitles;
	public static String[] Favtahsil;
	public static String[] arrTitle;
	public static String[] arrid;
	public static String [] arrContentFav;
	public static String valfav;
	public static int idfav=0;
	

	public ListView li;
	private DataBase db;
    
	 String[] nam;
	
	
	
	public void initial()
	{
		li=(ListView) findViewById(R.id.lstFav);	
		db=new DataBase(this);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_fav);
        initial();
        
        // The copy must exist before refresh, because refresh opens the database file by path.
        db.dbXCopy();
		refresh();	
		
	}
	
	
	
	public void BackOnClick(View v) {finish();}
	
	/**
	 * ListArray is not cleared here, so each further call appends every title again.
	 */
	public void refresh()
	{
		
		 db.open();
		 arrTitle=db.select_fav("title");
		 arrid=db.select_fav("id");
		 db.close();
		 
		 for(int i=0;i<arrTitle.length;i++)
	        {
	        	ListArray.add(arrTitle[i]);
	        }
		 myadapter=new VehicleAdapter(this, ListArray);
		 li.setAdapter(myadapter);
		 
	}
	
	
	
    VehicleAdapter myadapter;
    
    ArrayList<String> ListArray = new ArrayList<String>();
    
    @Override
    protected void onResume()
    {
         super.onResume();
         
    }
    

	/**
	 * Binds titles from arr_titles, and uses the parallel static arrid for the database ids behind
	 * each position.
	 */
	public class VehicleAdapter extends BaseAdapter {
		ArrayList<String> arr_titles = new ArrayList<String>();

		public Activity context;
		public LayoutInflater inflater;
		public String[] title, description;

		public VehicleAdapter(Activity context,ArrayList<String> arr_titles) {
			this.context = context;
			this.arr_titles=arr_titles;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		/**
		 * Returning false makes no row act as a clickable list item, so the two buttons in each
		 * row handle all interaction.
		 */
		@Override
		public boolean isEnabled(int position) {
		    return false;
		}
		@Override
		public int getCount() {
			return arr_titles.size();
		}

		/**
		 * Records the position in _id and returns null rather than an item.
		 */
		@Override
		public Object getItem(int position) {
			_id =position;
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		public class ViewHolder {
			TextView txtName;
			ImageButton ibLike;
			ImageButton ibStartActiv;
			

		}

		
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;

			// A row is inflated, and the font loaded from assets, only when there is no recycled
			// view. A recycled view brings its ViewHolder along as its tag.
			if (convertView == null) {
				holder = new ViewHolder();
				
				convertView = inflater.inflate(R.layout.custome_fav, null);
				holder.txtName = (TextView) convertView.findViewById(R.id.textView1);
				holder.ibStartActiv=(ImageButton) convertView.findViewById(R.id.ibStartactivity);
				holder.ibLike=(ImageButton) convertView.findViewById(R.id.ibLike);
				
				Typeface font = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
				holder.txtName.setTypeface(font);
				
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			
			holder.txtName.setText(arr_titles.get(position));			
			// The icon is reset on every bind because a recycled row may still show the unfavorite
			// icon from another position.
			holder.ibLike.setBackgroundResource(R.drawable.ic_action_list_favorite);
			
			holder.ibStartActiv.setOnClickListener(new View.OnClickListener() {					
				
				@Override
				public void onClick(View v) {
					
					// The final position captured when the row was bound indexes arrid, which
					// lines up with arr_titles.
					SubIndexActivity._selected_id_sub=Integer.parseInt(arrid[position]);
					Intent inte = new Intent(FavActivity.this,ShowActivity.class);
					startActivity(inte);
					
				}
			});
			
			holder.ibLike.setOnClickListener(new View.OnClickListener() {					
				
				@Override
				public void onClick(View view) {
					
					// Opens and closes the database around this single update. Writing "0" to fav
					// removes the row from later select_fav results.
					db.open();
					holder.ibLike.setBackgroundResource(R.drawable.ic_action_list_unfavorite);
					db.Update(arrid[position], "0");
					db.close();
					
				}
			});
			
			return convertView;
		}

			
		
	}


}
