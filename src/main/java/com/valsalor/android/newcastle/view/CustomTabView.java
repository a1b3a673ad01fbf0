/*
 * Builds a tab indicator as a vertical, centred LinearLayout: an icon that changes drawable with
 * the selection state sits above a small white label, and a fixed background resource is drawn
 * behind both.
 */
package com.valsalor.android.newcastle.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsalor.android.newcastle.R;

public class CustomTabView extends LinearLayout {
	ImageView iv;
	TextView tv;
	
	public CustomTabView(Context c, int enabledState, int selectedState, String tabName) {
		super(c);
		
		iv = new ImageView(c);
		StateListDrawable drawable = new StateListDrawable();
		// A StateListDrawable uses the first state set that matches, so the selected image is
		// added first. A selected tab is also enabled and would otherwise always get the enabled
		// image.
		drawable.addState(SELECTED_STATE_SET, getResources().getDrawable(selectedState));
		drawable.addState(ENABLED_STATE_SET, getResources().getDrawable(enabledState));
		iv.setImageDrawable(drawable);
		
		iv.setBackgroundColor(Color.TRANSPARENT);
		// Width and height are raw pixels, not density-scaled units, and weight 1 shares the spare
		// height with the label.
		iv.setLayoutParams (new LayoutParams (36,36,1.0f));
		iv.setPadding(0, 8, 0, 0);
		this.setGravity(Gravity.CENTER);
		
		tv = new TextView (c);
		tv.setText(tabName);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundColor(Color.TRANSPARENT);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(10);
		tv.setLayoutParams (new LayoutParams (LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1.0f));
		 
		this.setOrientation(LinearLayout.VERTICAL);
		this.addView(iv);
		this.addView(tv);
		this.setBackgroundDrawable((getResources().getDrawable(R.layout.tab_shape_selected_background)));

	}
}
