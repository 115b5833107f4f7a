/*
 * Queues a file download through the system DownloadManager into the public Downloads folder. When
 * the completion broadcast arrives, it posts a notification whose tap opens the file in a viewer
 * picked by the extension's MIME type. The constructor registers both receivers on the given
 * context, and finalize unregisters them. The static file_name is set by DownloadFile and read by
 * onComplete, so the notification points at the most recently queued file whichever download
 * finished.
 */
package com.selnevo.shahname;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.util.Calendar;

public class Download {

	Context context;

	private DownloadManager mgr = null;
	/**
	 * Holds the id returned by enqueue, and is -1 before the first DownloadFile call.
	 */
	private long lastDownload = -1L;

	
	public static  String file_name="";
	public Download(Context _context)
	{	context=_context;
		mgr=(DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
		context.registerReceiver(onComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	    context.registerReceiver(onNotificationClick,new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
	}
	
	BroadcastReceiver onComplete = new BroadcastReceiver() {
	    public void onReceive(Context ctxt, Intent intent) {
	    	
	    	// Example: minute 5, second 7 and millisecond 42 give "5742", so the id is 5742. The
	    	// largest possible value, 5959999, fits in an int.
	    	int NOTIFICATION_ID =Integer.parseInt(Download.getRandomDate());
	    	
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext())
               .setSmallIcon(R.drawable.ic_launcher)
               .setContentTitle("دانلود کامل شد")
               .setContentText("برای نمایش کلیک کنید"); 
            
            // This path matches the destination that DownloadFile passes to
            // setDestinationInExternalPublicDir.
            File f=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+Environment.DIRECTORY_DOWNLOADS,file_name);  
          
	    	PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, openFile(f), PendingIntent.FLAG_UPDATE_CURRENT);
	    	builder.setContentIntent(contentIntent);
	    	
	    	NotificationManager nManager = ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)); 
	    	builder.setAutoCancel(true);
	    	nManager.notify(NOTIFICATION_ID, builder.build());	    	
	    }
	  };
	  
	  
	  public Intent  openFile(File file) {
		
		    MimeTypeMap map = MimeTypeMap.getSingleton();
			String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
			String type = map.getMimeTypeFromExtension(ext);

	 
			if (type == null)
				type = "*/*";



		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    Uri data = Uri.fromFile(file);
		    intent.setDataAndType(data, type);
			
		    return intent;
		  }
	  
	  
	   //Click on notification
	  BroadcastReceiver onNotificationClick = new BroadcastReceiver() {
		    public void onReceive(Context ctxt, Intent intent) {
		      Toast.makeText(ctxt, "در حال دانلود",Toast.LENGTH_LONG).show();
		    }
		  };
		  

		  /**
		   * The file name is the last "/"-separated segment, so a URL ending in /dir/a.mp3 gives
		   * a.mp3. split drops trailing empty strings, so a URL ending in /dir/ gives dir.
		   */
		  public void DownloadFile(String _url){
			  
			  String url =_url;
			  String[] tmp=url.split("/");	
			  file_name=tmp[tmp.length-1];
			  Uri uri=Uri.parse(url);
			  // Creates the Downloads directory before the request names it as the destination.
			  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
			  
			  // Allows mobile and Wi-Fi but not roaming, and shows the download in the system
			  // downloads list.
			  lastDownload=
					  mgr.enqueue(new DownloadManager.Request(uri)				  
					  .setVisibleInDownloadsUi(true)
					  .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
					  .setAllowedOverRoaming(false)
					  .setTitle(file_name)
					  .setDescription("تیم نرم‌افزاری نمونه")
					  .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,file_name)
					  		
					  );

			}
		  
		
		  // Builds a notification id from the current minute, second and millisecond
		  public static String getRandomDate()
		  {
			    Calendar cal = Calendar.getInstance();		    	    
			    int millisecond = cal.get(Calendar.MILLISECOND);
			    int second = cal.get(Calendar.SECOND);
			    int minute = cal.get(Calendar.MINUTE);
			    
			    // The parts are joined without padding, so minute 1, second 23, millisecond 4 and
			    // minute 12, second 3, millisecond 4 both give "1234".
			    String result=minute+""+second+""+millisecond;
			    return result;
		  }
		 
				  /**
				   * Unregisters both receivers from the context they were registered on in the
				   * constructor.
				   */
				  @Override
				  protected void finalize() throws Throwable {				    
				    super.finalize();
				    context.unregisterReceiver(onComplete);
				    context.unregisterReceiver(onNotificationClick);
				  }


}
