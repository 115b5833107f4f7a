/*
 * Checks the launcher screen: the logo and four menu buttons are shown, the fourth button opens
 * the about screen, the store link starts from both the first button and the back-key dialog, and
 * the options menu opens a sources dialog. Each test starts from the launch intent through App.
 */
package com.selnevo.shahname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsLogoAndFourMenuButtons() {
        Activity main = App.start();
        assertTrue(main instanceof MainActivity);
        // ibLogo opens the index and ibMenu01 to ibMenu04 open the other entries, so all five must
        // be visible.
        for (int id : new int[] {R.id.ibLogo, R.id.ibMenu01, R.id.ibMenu02, R.id.ibMenu03, R.id.ibMenu04}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aboutShowsItsTextAndBackFinishes() {
        Activity about = App.click(App.start(), R.id.ibMenu04);
        assertTrue(about instanceof AboutActivity);
        assertFalse(((TextView) about.findViewById(R.id.tv1)).getText().toString().isEmpty());
        about.findViewById(R.id.ibBack).performClick();
        // isFinishing turns true once finish() has been called, even before Robolectric tears the
        // activity down.
        assertTrue(about.isFinishing());
    }

    @Test
    public void storeLinkFromMenuAndFromBackDialog() {
        Activity main = App.start();
        main.findViewById(R.id.ibMenu01).performClick();
        // The first menu button starts the store page itself and does not open a screen of this
        // app.
        assertStoreLink(shadowOf(main).getNextStartedActivity());

        // Pressing back on the main screen opens a confirmation dialog before anything else.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("موافقم", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button leads to the same store link as menu button one, and the looper is
        // idled so the click handler has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertStoreLink(shadowOf(main).getNextStartedActivity());
    }

    private static void assertStoreLink(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The bazaar scheme sends the view intent to that store app instead of a web page.
        assertEquals("bazaar", intent.getData().getScheme());
    }

    @Test
    public void sourcesItemShowsTheSourcesDialog() {
        Activity main = App.start();
        // RoboMenu stands in for the real options menu, and the activity fills it from its menu
        // resource.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.item2));
        shadowOf(main).clickMenuItem(R.id.item2);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("منابع", dialog.getTitle().toString());
        // The sources dialog is not cancelable, so only its own button closes it.
        assertFalse(dialog.isCancelable());
    }
}
