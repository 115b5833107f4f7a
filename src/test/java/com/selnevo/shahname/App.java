/*
 * Drives the app through Robolectric the way a user would: start from the launch intent, click a
 * view or a list row, then build the activity the click started. Every step asserts that an intent
 * was actually started and turns it into a fully set-up activity. Each helper returns the new
 * screen, so steps chain, as in row(click(start(), logo), list, 1).
 */
package com.selnevo.shahname;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app as a user does: from the launcher activity, screen by screen. */
final class App {
    private App() {
    }

    /** Starts the activity that the manifest names as the launcher. */
    static Activity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selnevo.shahname");
        // A null intent here means the manifest has no launcher entry for this package.
        assertNotNull(launch);
        return open(launch);
    }

    /** Clicks the view and opens the screen that the click started. */
    static Activity click(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    /** Clicks row position of the list and opens the screen that the click started. */
    static Activity row(Activity from, int listId, int position) {
        ListView list = (ListView) from.findViewById(listId);
        // Asking the adapter for a fresh row gives performItemClick a real view, even when the
        // list has not laid out any children.
        View row = list.getAdapter().getView(position, null, list);
        // The position is passed again as the id, which matches adapters whose getItemId returns
        // the position.
        list.performItemClick(row, position, position);
        return next(from);
    }

    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the queue it reads, so each started
        // screen is opened at most once.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        return open(started);
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and the rest of the visible lifecycle, so the
            // views are ready to click.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
