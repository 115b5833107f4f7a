/*
 * Checks the database helper against the database bundled with the app: word lookup, the
 * fifteen-row cap on the word list, and the favorites table. Each test copies the bundled file in
 * and opens it first, then closes it afterwards.
 */
package com.selnevo.shahname;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {
    private DataBase db;

    @Before
    public void openShippedDatabase() {
        db = new DataBase(RuntimeEnvironment.getApplication());
        // The bundled database has to be copied into place before open; opening first would not
        // find the shipped tables.
        db.dbXCopy();
        db.open();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void wordLookupAndFirstFifteenWords() {
        assertEquals("دانایی", db.Select("خرد", "meaning"));
        // A word that is not in the table gives the text "not found" instead of null.
        assertEquals("not found", db.Select("رخش", "meaning"));
        assertEquals(Arrays.asList("خرد", "کدخدای", "فرخنده"), db.getAllRecords());

        // With 3 shipped words plus these 20, there are 23 rows, yet getAllRecords still returns
        // 15.
        for (int i = 0; i < 20; i++) {
            ContentValues word = new ContentValues();
            word.put("word", "w" + i);
            db.myDB.insert("tbl_words", null, word);
        }
        assertEquals(15, db.getAllRecords().size());
    }

    @Test
    public void favoritesTableInsertDisplayDelete() {
        db.InsertFavorite(3);
        db.InsertFavorite(613);
        // DisplayFavorites(1) maps the ids 3 and 613 to their titles, in the order they were
        // added.
        assertEquals(Arrays.asList("آغاز پادشاهی کیومرث", "رستم و سهراب"), Arrays.asList(db.DisplayFavorites(1)));
        db.Delete("favorites", 3);
        // With 0 as the argument the raw ids are listed; only 613 remains after deleting 3.
        assertEquals(Arrays.asList("613"), Arrays.asList(db.DisplayFavorites(0)));
    }
}
