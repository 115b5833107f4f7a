/*
 * Shows one text section read from the database using the id that SubIndexActivity stores in its
 * static _selected_id_sub, and lets the reader restyle, favorite and share it. onCreate builds the
 * view, applies the typeface number and text size saved in the "ekShahname" preferences, then
 * loads and places the text. FontOnClick and SizeOnClick change the view at once and write those
 * same two keys back, so each choice carries over to every later screen. EditOnClick and
 * SizeShowOnClick toggle the font and size panels, FavoriteOnClick marks the section in the
 * database, and ShareOnClick hands the shown text to a send chooser.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class ShowActivity extends Activity {
    /**
     * Per screen, like the panels they toggle, which each new screen starts with hidden.
     */
    public boolean _edit_flag = false;
    /**
     * Tracks whether the size panel is showing, paired with liSizes the way _edit_flag is paired
     * with liFonts.
     */
    public boolean _size_flag = false;
    /**
     * Created in onCreate and opened and closed around each use, so FavoriteOnClick reopens it for
     * its single update.
     */
    private DataBase db;
    ImageButton ibFavorit;
    View liFonts;
    View liSizes;
    String matn;
    SharedPreferences sp;
    TextView tvShow;

    /**
     * Looks up the views the handlers use and sets f10 as the starting typeface, which stays
     * unless a saved font replaces it. It must run after setContentView, since findViewById finds
     * nothing before the layout is set.
     */
    public void Initial() {
        this.tvShow = (TextView) findViewById(R.id.tvShow);
        this.liFonts = findViewById(R.id.liFonts);
        this.liSizes = findViewById(R.id.liSizes);
        this.ibFavorit = (ImageButton) findViewById(R.id.ibFavorite);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/f10.ttf");
        this.tvShow.setTypeface(font);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar has to be removed before setContentView or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_show);
        // Everything from view lookup to loading the text sits in one try whose catch ignores the
        // error, so a failure leaves the screen with whatever had been set before it.
        try {
            Initial();
            this.sp = getSharedPreferences("ekShahname", MODE_PRIVATE);
            // contains is checked first so that a missing key keeps the default typeface and the
            // layout's text size instead of applying the fallback 0.
            if (this.sp.contains("font_name")) {
                ShowFont(this.sp.getInt("font_name", 0));
            }
            if (this.sp.contains("font_size")) {
                // setTextSize with a plain number takes scaled pixels, so the stored value is used
                // as it is.
                this.tvShow.setTextSize(this.sp.getInt("font_size", 0));
            }
            this.db = new DataBase(this);
            this.db.open();
            // The section id comes from SubIndexActivity's static field, which is set just before
            // this activity is started.
            this.matn = this.db.Select("text", SubIndexActivity._selected_id_sub);
            if (MainActivity.flag == 1 || SubIndexActivity._selected_id_sub > 612) {
                // The text is right-aligned when MainActivity.flag is 1 or the section id is above
                // 612.
                this.tvShow.setGravity(Gravity.RIGHT);
            }
            // The database can be closed before setText because the text is already held in matn.
            this.db.close();
            this.tvShow.setText(this.matn);
        } catch (Exception e) {
        }
        if (MainActivity.flag == 10) {
            // The favorite button is hidden when MainActivity.flag is 10.
            this.ibFavorit.setVisibility(View.GONE);
        }
    }

    /**
     * Writes "1" for the current section id through DataBase.Update and shows the toast only after
     * both the update and the close succeed; a thrown error skips the toast without any notice.
     */
    public void FavoriteOnClick(View v) {
        try {
            this.db.open();
            this.db.Update(String.valueOf(SubIndexActivity._selected_id_sub), "1");
            this.db.close();
            Toast.makeText(getApplicationContext(), "به لیست علاقمندی اضافه شد", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    public void EditOnClick(View v) {
        // Each click flips the font panel between visible and gone.
        if (!_edit_flag) {
            this.liFonts.setVisibility(View.VISIBLE);
            _edit_flag = true;
            return;
        }
        this.liFonts.setVisibility(View.GONE);
        _edit_flag = false;
    }

    /**
     * The same toggle as EditOnClick, applied to the size panel and _size_flag.
     */
    public void SizeShowOnClick(View v) {
        if (!_size_flag) {
            this.liSizes.setVisibility(View.VISIBLE);
            _size_flag = true;
            return;
        }
        this.liSizes.setVisibility(View.GONE);
        _size_flag = false;
    }

    /**
     * Maps the ten size buttons to sizes rising by 3 from 15, so ibSize05 gives 15 + 4×3 = 27. It
     * applies that size and saves it under "font_size" for onCreate to reapply; commit writes the
     * preference synchronously.
     */
    public void SizeOnClick(View v) {
        int id = v.getId();
        int _selected_size = 0;
        switch (id) {
            case R.id.ibSize01:
                _selected_size = 15;
                break;
            case R.id.ibSize02:
                _selected_size = 18;
                break;
            case R.id.ibSize03:
                _selected_size = 21;
                break;
            case R.id.ibSize04:
                _selected_size = 24;
                break;
            case R.id.ibSize05:
                _selected_size = 27;
                break;
            case R.id.ibSize06:
                _selected_size = 30;
                break;
            case R.id.ibSize07:
                _selected_size = 33;
                break;
            case R.id.ibSize08:
                _selected_size = 36;
                break;
            case R.id.ibSize09:
                _selected_size = 39;
                break;
            case R.id.ibSize10:
                _selected_size = 42;
                break;
            default:
                break;
        }
        this.tvShow.setTextSize(_selected_size);
        SharedPreferences.Editor editor = this.sp.edit();
        editor.putInt("font_size", _selected_size);
        editor.commit();
    }

    /**
     * Loads all ten asset typefaces on each click, sets the one that matches the pressed button,
     * and saves its number, 1 to 10, under "font_name". ShowFont maps the same numbers back to
     * files, so the two switches must stay in step. An unmatched id stores 0, which ShowFont
     * treats as no change.
     */
    public void FontOnClick(View v) {
        int id = v.getId();
        int _selected_font = 0;
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/f01.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/f02.ttf");
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/f03.ttf");
        Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts/f04.ttf");
        Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts/f05.ttf");
        Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts/f06.ttf");
        Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts/f07.ttf");
        Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts/f08.ttf");
        Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts/f09.ttf");
        Typeface font10 = Typeface.createFromAsset(getAssets(), "fonts/f10.ttf");
        switch (id) {
            case R.id.ibFont01:
                this.tvShow.setTypeface(font1);
                _selected_font = 1;
                break;
            case R.id.ibFont02:
                this.tvShow.setTypeface(font2);
                _selected_font = 2;
                break;
            case R.id.ibFont03:
                this.tvShow.setTypeface(font3);
                _selected_font = 3;
                break;
            case R.id.ibFont04:
                this.tvShow.setTypeface(font4);
                _selected_font = 4;
                break;
            case R.id.ibFont05:
                this.tvShow.setTypeface(font5);
                _selected_font = 5;
                break;
            case R.id.ibFont06:
                this.tvShow.setTypeface(font6);
                _selected_font = 6;
                break;
            case R.id.ibFont07:
                this.tvShow.setTypeface(font7);
                _selected_font = 7;
                break;
            case R.id.ibFont08:
                this.tvShow.setTypeface(font8);
                _selected_font = 8;
                break;
            case R.id.ibFont09:
                this.tvShow.setTypeface(font9);
                _selected_font = 9;
                break;
            case R.id.ibFont10:
                this.tvShow.setTypeface(font10);
                _selected_font = 10;
                break;
            default:
                break;
        }
        SharedPreferences.Editor editor = this.sp.edit();
        editor.putInt("font_name", _selected_font);
        editor.commit();
    }

    /**
     * Applies the saved font number from onCreate; any value outside 1 to 10 leaves the current
     * typeface, which is f10 from Initial.
     */
    public void ShowFont(int id) {
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/f01.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/f02.ttf");
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/f03.ttf");
        Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts/f04.ttf");
        Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts/f05.ttf");
        Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts/f06.ttf");
        Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts/f07.ttf");
        Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts/f08.ttf");
        Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts/f09.ttf");
        Typeface font10 = Typeface.createFromAsset(getAssets(), "fonts/f10.ttf");
        switch (id) {
            case 1:
                this.tvShow.setTypeface(font1);
                return;
            case 2:
                this.tvShow.setTypeface(font2);
                return;
            case 3:
                this.tvShow.setTypeface(font3);
                return;
            case 4:
                this.tvShow.setTypeface(font4);
                return;
            case 5:
                this.tvShow.setTypeface(font5);
                return;
            case 6:
                this.tvShow.setTypeface(font6);
                return;
            case 7:
                this.tvShow.setTypeface(font7);
                return;
            case 8:
                this.tvShow.setTypeface(font8);
                return;
            case 9:
                this.tvShow.setTypeface(font9);
                return;
            case 10:
                this.tvShow.setTypeface(font10);
                return;
            default:
                return;
        }
    }

    /**
     * Sends the text as it is currently shown, not re-read from the database, as plain text
     * through the system chooser.
     */
    public void ShareOnClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String my_string = this.tvShow.getText().toString();
        intent.putExtra(Intent.EXTRA_TEXT, my_string);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Closes this screen; nothing more needs saving because font and size were committed when they
     * were chosen.
     */
    public void BackOnClick(View v) {
        finish();
    }
}
