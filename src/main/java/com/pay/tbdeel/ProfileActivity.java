/*
 * Shows the profile screen with a bottom bar of text tabs. It inflates the layout through
 * ProfileBinding, wires the settings, orders and home tabs to start their screens, then gives
 * every tab a rounded fill and applies the asset font named cairo_medium to the whole window. The
 * profile tab alone gets a different fill and white text, which sets it apart from the other
 * three.
 */
package com.pay.tbdeel;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class ProfileActivity extends AppCompatActivity {
	
	private ProfileBinding binding;
	private String types = "";
	private String fontName = "";
	
	/**
	 * One Intent serves every tab click; setClass replaces the target on each tap, so the tab
	 * tapped last decides which screen starts.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = ProfileBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Listeners are attached before the styling in initializeLogic; both read views from
		// binding, so binding must be set first.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		binding.settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), SettingsActivity.class);
				startActivity(intent);
			}
		});
		
		binding.orders.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), OrdersHistoryActivity.class);
				startActivity(intent);
			}
		});
		
		binding.home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// The anonymous GradientDrawable exposes getIns(radius, strokeWidth, strokeColor, fill),
		// so each tab here gets a corner radius of 50, a zero stroke width and the shared
		// 0xFFF5F7FA fill.
		binding.home.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(50, 0, 0xFF000000, 0xFFF5F7FA));
		binding.orders.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(50, 0, 0xFF000000, 0xFFF5F7FA));
		// Only the profile tab uses the 0xFF0D47A1 fill, paired with the white text set below.
		binding.profile.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(50, 0, 0xFF000000, 0xFF0D47A1));
		binding.settings.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(50, 0, 0xFF000000, 0xFFF5F7FA));
		binding.profile.setTextColor(0xFFFFFFFF);
	}
	
	/**
	 * Builds the asset path as "fonts/" + name + ".ttf", so cairo_medium becomes
	 * fonts/cairo_medium.ttf, and passes that typeface with the window's decor view to setFont.
	 */
	public void _ActivityFont(final String _name) {
		SketchwareUtil.setFont(getWindow().getDecorView(), Typeface.createFromAsset(getAssets(), "fonts/".concat(_name.concat(".ttf"))));
	}
}
