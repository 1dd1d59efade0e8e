/*
 * Wires the orders and home tabs to their screens through one reused Intent and styles the bottom
 * bar with settings as the current tab; the screen has no other logic.
 */
package com.pay.tbdeel;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

/**
 * Bottom-bar screen, as ProfileActivity: the settings tab is styled as selected.
 */
public class SettingsActivity extends AppCompatActivity {
	
	private SettingsBinding binding;
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = SettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		binding.orders.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass retargets the shared Intent, and no extras are ever added, so nothing
				// carries over between taps.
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
		// The wallet tab has no screen, so it is hidden as OrdersHistoryActivity hides it.
		for (View tab : new View[] {binding.settings, binding.orders, binding.home}) {
			// Radius 50; the == test compares view objects, so only settings gets the dark fill
			// 0xFF0D47A1 and the others 0xFFF5F7FA.
			tab.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(50, 0, 0xFF000000, tab == binding.settings ? 0xFF0D47A1 : 0xFFF5F7FA));
		}
		// White text on the dark fill of the current tab.
		binding.settings.setTextColor(0xFFFFFFFF);
		binding.wallet.setVisibility(View.GONE);
	}
	
	public void _ActivityFont(final String _name) {
		SketchwareUtil.setFont(getWindow().getDecorView(), Typeface.createFromAsset(getAssets(), "fonts/".concat(_name.concat(".ttf"))));
	}
}
