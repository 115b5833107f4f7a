/*
 * Walks the reading path: main screen, logo, section list, passage list, passage text. It checks
 * the section and passage titles and the text of a few passages, including one whose id is set
 * directly. It also covers right alignment, which stories get and verses do not, along with the
 * favorite button, the font and size panels, and sharing. The helpers here read titles from an
 * adapter and read the shown text and its alignment.
 */
package com.selnevo.shahname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * The titles come from the adapter's items rather than from laid-out rows, so they can be read
     * without a layout pass.
     */
    static String[] titles(Activity screen, int listId) {
        ListAdapter adapter = ((ListView) screen.findViewById(listId)).getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = (String) adapter.getItem(i);
        }
        return titles;
    }

    static String shown(Activity show) {
        return ((TextView) show.findViewById(R.id.tvShow)).getText().toString();
    }

    static boolean rightAligned(Activity show) {
        // The mask keeps only the horizontal part of the gravity, so a vertical setting does not
        // break the RIGHT comparison.
        return (((TextView) show.findViewById(R.id.tvShow)).getGravity()
                & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
    }

    /** Start, logo, section row, passage row: ShowActivity for the passage. */
    static Activity passage(int section, int row) {
        Activity index = App.click(App.start(), R.id.ibLogo);
        // The section row is clicked on lstIndex and the passage row on the sub-index list it
        // opens.
        return App.row(App.row(index, R.id.lstIndex, section), R.id.lstSubIndex, row);
    }

    @Test
    public void indexSectionAndPassage() {
        Activity index = App.click(App.start(), R.id.ibLogo);
        assertTrue(index instanceof IndexActivity);
        assertEquals(Arrays.asList("آغاز کتاب", "پادشاهی کیومرث", "پادشاهی هوشنگ"),
                Arrays.asList(titles(index, R.id.lstIndex)));
        // Index rows have to be enabled, or performItemClick on them would do nothing.
        assertTrue(((ListView) index.findViewById(R.id.lstIndex)).getAdapter().isEnabled(0));

        Activity sub = App.row(index, R.id.lstIndex, 1);
        assertTrue(sub instanceof SubIndexActivity);
        assertEquals(Arrays.asList("آغاز پادشاهی کیومرث", "سیامک"), Arrays.asList(titles(sub, R.id.lstSubIndex)));

        Activity show = App.row(sub, R.id.lstSubIndex, 1);
        assertTrue(show instanceof ShowActivity);
        assertTrue(shown(show).startsWith("سیامک بدش نام فرخنده بود"));
        show.findViewById(R.id.ibBack).performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void storyIdsAreRightAlignedAndAnUnknownIdIsNotFound() {
        Activity lastVerses = passage(2, 1);
        // SubIndexActivity keeps the chosen passage id in a static field, which ShowActivity
        // reads; row 1 of section 2 is id 612.
        assertEquals(612, SubIndexActivity._selected_id_sub);
        assertTrue(shown(lastVerses).startsWith("یکی جشن کرد"));
        // Passage 612 is verse text, so it is not right-aligned; story id 613 below is.
        assertFalse(rightAligned(lastVerses));

        // The static id is set directly, and a bare intent to ShowActivity then shows that passage
        // without going through the lists.
        SubIndexActivity._selected_id_sub = 613;
        Activity story = App.open(new Intent(lastVerses, ShowActivity.class));
        assertTrue(shown(story).startsWith("اگر تندبادی"));
        assertTrue(rightAligned(story));

        SubIndexActivity._selected_id_sub = 9999;
        // An id with no row gives the text "not found".
        assertEquals("not found", shown(App.open(new Intent(lastVerses, ShowActivity.class))));
    }

    @Test
    public void favoriteButtonMarksThePassage() {
        Activity show = passage(0, 1);
        show.findViewById(R.id.ibFavorite).performClick();
        assertEquals("به لیست علاقمندی اضافه شد", ShadowToast.getTextOfLatestToast());
        DataBase db = new DataBase(show);
        db.open();
        // Row 1 of section 0 is stored with id 2 in the favorites table.
        assertEquals(Arrays.asList("2"), Arrays.asList(db.select_fav("id")));
        db.close();
    }

    @Test
    public void fontAndSizePanelsApplySaveAndRestore() {
        Activity show = passage(0, 0);
        TextView text = (TextView) show.findViewById(R.id.tvShow);
        View fonts = show.findViewById(R.id.liFonts);
        View sizes = show.findViewById(R.id.liSizes);
        // Each panel starts hidden, and its button toggles it: the first click shows the panel,
        // the second hides it.
        assertEquals(View.GONE, fonts.getVisibility());
        show.findViewById(R.id.ibEdit).performClick();
        assertEquals(View.VISIBLE, fonts.getVisibility());
        show.findViewById(R.id.ibEdit).performClick();
        assertEquals(View.GONE, fonts.getVisibility());
        show.findViewById(R.id.ibSize).performClick();
        assertEquals(View.VISIBLE, sizes.getVisibility());

        Object before = text.getTypeface();
        show.findViewById(R.id.ibFont03).performClick();
        assertNotEquals(before, text.getTypeface());
        show.findViewById(R.id.ibSize04).performClick();
        // The size button sets 24, which reads back as 24 pixels here.
        assertEquals(24f, text.getTextSize(), 0.01f);
        SharedPreferences sp = show.getSharedPreferences("ekShahname", 0);
        // Font button three saves 3 under font_name, and the size button saves 24 under font_size,
        // in the ekShahname preferences.
        assertEquals(3, sp.getInt("font_name", 0));
        assertEquals(24, sp.getInt("font_size", 0));

        // A newly opened ShowActivity reads those preferences back, so its size and font family
        // match the ones just chosen.
        TextView again = (TextView) App.open(new Intent(show, ShowActivity.class)).findViewById(R.id.tvShow);
        assertEquals(24f, again.getTextSize(), 0.01f);
        assertEquals(shadowOf(text.getTypeface()).getFontDescription().getFamilyName(),
                shadowOf(again.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void shareSendsTheShownText() {
        Activity show = passage(0, 0);
        show.findViewById(R.id.ibShare).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps an ACTION_SEND in a chooser, and the send intent is kept in the
        // chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shown(show), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
