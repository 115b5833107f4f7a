/*
 * Supplies rows for a list of title strings, reusing each inflated row and its text view.
 */
package com.selnevo.shahname;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each title in a row of layout custome. Unlike FavActivity's adapter, whole rows stay
 * clickable, so the lists that use it take setOnItemClickListener.
 */
public class VehicleAdapter extends BaseAdapter {
	/**
	 * This starting list is replaced in the constructor; the caller's own list is then held, so
	 * changes made to it appear after the next refresh.
	 */
	ArrayList<String> arr_titles = new ArrayList<String>();

	public Activity context;
	public LayoutInflater inflater;

	public VehicleAdapter(Activity context,ArrayList<String> arr_titles) {
		this.context = context;
		this.arr_titles=arr_titles;
		// The inflater is looked up once here, so every later getView inflates rows without
		// another lookup.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return arr_titles.size();
	}

	@Override
	public Object getItem(int position) {
		return arr_titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView txtName;
		// A new row is inflated only when the list has none to recycle, so the font is loaded only
		// for these new rows.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.custome, null);
			txtName = (TextView) convertView.findViewById(R.id.textView1);
			txtName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf"));
			// Storing the TextView as the tag lets a recycled row skip findViewById.
			convertView.setTag(txtName);
		} else
			txtName = (TextView) convertView.getTag();

		// The text is set on every call, whether the row is new or recycled, so a reused row never
		// keeps a stale title.
		txtName.setText(arr_titles.get(position));
		return convertView;
	}
}
