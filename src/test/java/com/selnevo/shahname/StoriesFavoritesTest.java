/*
 * Covers the stories list and the favorites screen. A story opens right-aligned from the stories
 * list. Favorites are added from the reading path, then opened or removed from the favorites list
 * through the buttons inside each row, not through row clicks.
 */
package com.selnevo.shahname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoriesFavoritesTest {

    @Test
    public void storiesListAndStoryText() {
        Activity stories = App.click(App.start(), R.id.ibMenu03);
        assertTrue(stories instanceof DastanActivity);
        assertEquals(Arrays.asList("رستم و سهراب", "رستم و اسفندیار"),
                Arrays.asList(ReadingTest.titles(stories, R.id.lvSound)));
        Activity story = App.row(stories, R.id.lvSound, 1);
        assertTrue(ReadingTest.shown(story).startsWith("کنون خورد باید"));
        assertTrue(ReadingTest.rightAligned(story));
    }

    @Test
    public void favoritesOpenAndUnlike() {
        Activity main = App.start();
        // Rows 0 and 1 of section 1 are added, so the favorites list holds two rows, with ids 3
        // and then the id for "سیامک".
        for (int row = 0; row < 2; row++) {
            Activity index = App.click(main, R.id.ibLogo);
            Activity show = App.row(App.row(index, R.id.lstIndex, 1), R.id.lstSubIndex, row);
            show.findViewById(R.id.ibFavorite).performClick();
        }

        Activity fav = App.click(main, R.id.ibMenu02);
        ListView list = (ListView) fav.findViewById(R.id.lstFav);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("سیامک", ((TextView) row.findViewById(R.id.textView1)).getText().toString());

        // The row's own button starts the activity, so App.next reads the intent from the
        // favorites screen and App.row is not used.
        row.findViewById(R.id.ibStartactivity).performClick();
        Activity show = App.next(fav);
        assertTrue(ReadingTest.shown(show).startsWith("سیامک بدش نام"));
        // The favorite button is hidden when a passage is opened from favorites, because that
        // passage is already one.
        assertEquals(View.GONE, show.findViewById(R.id.ibFavorite).getVisibility());

        View like = row.findViewById(R.id.ibLike);
        like.performClick();
        // Unliking swaps the row's background to the unfavorite icon while the row stays in place.
        assertEquals(R.drawable.ic_action_list_unfavorite, shadowOf(like.getBackground()).getCreatedFromResId());
        DataBase db = new DataBase(fav);
        db.open();
        // Only id 3 is left afterwards, so unliking row 1 deleted that row's favorite.
        assertEquals(Arrays.asList("3"), Arrays.asList(db.select_fav("id")));
        db.close();
    }
}
