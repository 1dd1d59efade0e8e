/*
 * A one-field screen: onCreate inflates the layout, wires the button, then fills and styles the
 * field, and the only data that leaves it is the typed e-mail sent on as an extra.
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
 * Takes the e-mail (filled from the "email" extra) and opens ResetPasswordActivity with it, which
 * sends the code itself.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
	
	private ForgotPasswordBinding binding;
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = ForgotPasswordBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		binding.verifyEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only an exactly empty field is refused; text made only of spaces passes and goes
				// on as typed.
				if (binding.Email.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل البريد الالكتروني ");
				}
				else {
					// The same Intent field is reused on every tap; setClass retargets it and
					// putExtra overwrites "email", so each tap carries the current text.
					intent.setClass(getApplicationContext(), ResetPasswordActivity.class);
					intent.putExtra("email", binding.Email.getText().toString());
					startActivity(intent);
				}
			}
		});
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// With no "email" extra, getStringExtra gives null and setText(null) leaves the field
		// empty.
		binding.Email.setText(getIntent().getStringExtra("email"));
		// getIns takes the corner radius, stroke width, stroke colour and fill, in that order:
		// here a 35-pixel rounded light panel with a zero-width stroke.
		binding.emailBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xFF0D47A1, 0xFFF5F7FA));
		binding.verifyEmailBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xFF0D47A1, 0xFF0D47A1));
	}
	
	public void _ActivityFont(final String _name) {
		// The name becomes an asset path, e.g. "cairo_medium" gives "fonts/cairo_medium.ttf", and
		// the font is set on each text view in the window.
		SketchwareUtil.setFont(getWindow().getDecorView(), Typeface.createFromAsset(getAssets(), "fonts/".concat(_name.concat(".ttf"))));
	}
}
