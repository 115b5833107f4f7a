/*
 * Home screen that routes its buttons to the other activities, setting the static flag to 0, 1 or
 * 10 before the index, Dastan and favorites screens. The back key is replaced by a dialog that
 * either opens an external collection URI or exits the process. Of the options menu items, only
 * item2 is handled here, and it shows a message dialog.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

public class MainActivity extends Activity {
     /**
      * Written here just before the logo, Dastan and favorites launches, and public static so that
      * other classes can read it.
      */
     static public int flag=0; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
				
	}
	
	public void  LogoOnClick(View v)
	{flag=0; startActivity(new Intent(this, IndexActivity.class));}
	

    /**
     * A single handler for all four menu buttons, which tells them apart by view id. Any other id
     * does nothing.
     */
    public void  MenuOnClick(View v)
    {
    	final int id=v.getId();
    	switch(id)
    	{
		 case R.id.ibMenu04:
    	  	 startActivity(new Intent(this, AboutActivity.class));
    		break;
    	case R.id.ibMenu03:
    		flag=1; startActivity(new Intent(this, DastanActivity.class));
    		break;
    	case R.id.ibMenu02:
    		flag=10; startActivity(new Intent(this, FavActivity.class));
    		break;
		case R.id.ibMenu01:   		
				   // startActivity throws ActivityNotFoundException if no installed app handles
				   // this URI scheme.
				   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=YOUR_AUTHOR_ID")));
    		break;
    	
    		
    	}
    	
    	
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menumain, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		 		
		// Returning true consumes the back press, so the activity is not finished. Other keys go
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			
			AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
	        alertDialog.setTitle("سایر برنامه ها");
	        alertDialog.setMessage("لطفا در صورت تمایل از سایر برنامه های ما دیدن کنید");
	        alertDialog.setIcon(R.drawable.ic_launcher);
	        
	        alertDialog.setPositiveButton("موافقم",new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=YOUR_AUTHOR_ID")));
					
				}
			});
	        alertDialog.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Ends the whole process, not just this activity.
					System.exit(0);
				}
			});
	        alertDialog.show();
	        return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		final int item_id = item.getItemId();
		// The dialog is not cancelable, so only its button closes it. Every item, handled or not,
		// is still passed to super.
		if (item_id == R.id.item2) {
			AlertDialog.Builder build = new AlertDialog.Builder(this);
			build.setMessage("http://audiolib.ir/");
			build.setTitle("منابع");
			build.setCancelable(false);
			build.setNegativeButton("تایید",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			AlertDialog alert = build.create();
			alert.show();
		}
		return super.onMenuItemSelected(featureId, item);
	}
	

}
