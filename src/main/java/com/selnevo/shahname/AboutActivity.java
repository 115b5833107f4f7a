/*
 * Shows the about screen full-window without a title bar, and its back button closes it.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be turned off before setContentView; asking for it after the content
		// is set fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
	}

	public void BackOnClick(View v) {finish();}

}
