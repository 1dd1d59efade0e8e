/*
 * Shows the user's KYC status, read from the private SharedPreferences file Data, and offers a
 * button that starts KycPersonalInfoActivity when the status is neither Verified nor Pending.
 * onCreate inflates the binding and sets it as content. initialize then opens the preferences and
 * wires the button, and initializeLogic applies the cairo_medium font asset to the window's views
 * and colors the status label. That order matters: initializeLogic reads Data, which initialize
 * assigns, and the font pass walks the decor view, which holds the content only after
 * setContentView.
 */
package com.pay.tbdeel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class KycStatusActivity extends AppCompatActivity {

	private KycStatusBinding binding;
	
	
	private String types = "";
	private String fontName = "";
	private SharedPreferences Data;
    /**
     * One Intent is reused for every click; setClass resets its target each time before
     * startActivity.
     */
    private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = KycStatusBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Data = getSharedPreferences("Data", Activity.MODE_PRIVATE);
		
		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), KycPersonalInfoActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// The anonymous GradientDrawable's getIns takes corner radius, stroke width, stroke color
		// and fill color, in that order. Only the fill color changes between the status branches
		// below.
		binding.button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns(35, 0, 0xFF0D47A1, 0xFF0D47A1));
		// A missing key defaults to an empty string, which falls into the final branch. So does
		// any value other than exactly Verified or Pending, since equals is case-sensitive.
		if (Data.getString("kyc_status", "").equals("Verified")) {
			// The Verified branch recolors the label but keeps the text given by the layout.
			binding.textview2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns(35, 0, 0xFF0D47A1, 0xFF4CAF50));
			binding.button1.setVisibility(View.GONE);
		}
		else if (Data.getString("kyc_status", "").equals("Pending")) {
			binding.textview2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns(35, 0, 0xFF0D47A1, 0xFFFFC107));
			binding.button1.setVisibility(View.GONE);
			binding.textview2.setText("قيد المراجعة");
		}
		else {
			binding.textview2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns(35, 0, 0xFF0D47A1, 0xFF90A4AE));
			binding.button1.setVisibility(View.VISIBLE);
			binding.textview2.setText("غير موثق");
		}
	}
	public void _ActivityFont (final String _fontname) {
		// For cairo_medium the path becomes fonts/cairo_medium.ttf, which is resolved against the
		// app's assets.
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
	    overrideFonts(KycStatusActivity.this, getWindow().getDecorView());
	}
	/**
	 * Descends into every ViewGroup without styling the group itself. The font is loaded again on
	 * each call. A missing asset throws at the first call, so no view is restyled.
	 */
	private void overrideFonts(final Context context, final View v) {
	    try {
	        Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
	        if (v instanceof ViewGroup) {
	            ViewGroup vg = (ViewGroup) v;
	            for (int i = 0; i < vg.getChildCount(); i++) {
	                View child = vg.getChildAt(i);
	                overrideFonts(context, child);
	            }
	        } else if (v instanceof TextView ) {
	            ((TextView) v).setTypeface(tf);
	        }else if (v instanceof EditText ) {
	            ((EditText) v).setTypeface(tf);
	        } else if (v instanceof Button ) {
	            ((Button) v).setTypeface(tf);
	        } 
	    } catch (Exception e) {
	    }
	}
	
		}
