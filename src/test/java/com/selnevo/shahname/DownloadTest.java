/*
 * Follows a file download from start to finish through Robolectric's shadows. The Download helper
 * queues one request, named after the last part of the URL and aimed at the public downloads
 * folder. The test then sends the completion broadcast and reads the notification that was posted.
 * That notification's click intent opens the file with a MIME type taken from its extension. A
 * separate click broadcast on the download notification shows an in-progress toast.
 */
package com.selnevo.shahname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void requestCompletionNotificationAndClick() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's MimeTypeMap starts out empty, so pdf is mapped here; otherwise the view
        // intent could not get application/pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This is the folder that the notification's view intent points to.
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);

        Download download = new Download(app);
        download.DownloadFile("http://127.0.0.1:8080/books/shahname.pdf");
        ShadowDownloadManager shadowManager = shadowOf(manager);
        // Only one request may be queued for a single DownloadFile call.
        assertEquals(1, shadowManager.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowManager.getRequest(0));
        assertEquals("shahname.pdf", request.getTitle().toString());
        // On a device both name one folder; the host here keeps them apart.
        File publicDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(Uri.fromFile(new File(publicDownloads, "shahname.pdf")), request.getDestination());

        // The receivers run on the main looper, so it is idled after each broadcast before
        // anything is checked.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("دانلود کامل شد", done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("برای نمایش کلیک کنید", done.extras.getString(Notification.EXTRA_TEXT));
        // With auto-cancel set, the notification goes away once it is tapped.
        assertNotEquals(0, done.flags & Notification.FLAG_AUTO_CANCEL);
        // The content intent holds an ACTION_VIEW on the downloaded file, with the type taken from
        // the .pdf extension.
        Intent view = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(downloads, "shahname.pdf")), view.getData());
        assertEquals("application/pdf", view.getType());

        assertEquals("*/*", download.openFile(new File(downloads, "readme")).getType());

        app.sendBroadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("در حال دانلود", ShadowToast.getTextOfLatestToast());
    }
}
