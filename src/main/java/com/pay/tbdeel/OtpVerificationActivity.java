/*
 * Shows an OTP screen for the email passed in the intent extra Email: it requests a code on open
 * and lets the user submit the typed code for checking. onCreate binds the layout, then initialize
 * creates the two RequestNetwork clients and wires the click and response listeners.
 * initializeLogic then applies fonts and rounded backgrounds and fires the first send request.
 * Each request path rebuilds the shared data map, hands it to a client and clears it, and both
 * listeners only show the reply text as a message.
 */
package com.pay.tbdeel;

import android.content.Context;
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

import java.util.HashMap;

public class OtpVerificationActivity extends AppCompatActivity {
	
	private OtpVerificationBinding binding;
	
	private HashMap<String, Object> data = new HashMap<>();
	private String types = "";
	private String fontName = "";
	private RequestNetwork send_otp;
	private RequestNetwork verify_email;
	private RequestNetwork.RequestListener _send_otp_request_listener;
	private RequestNetwork.RequestListener _verify_email_request_listener;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		
		binding = OtpVerificationBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// initialize must run before initializeLogic, because the opening OTP request there uses
		// send_otp and _send_otp_request_listener, both of which initialize creates.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		send_otp = new RequestNetwork(this);
		verify_email = new RequestNetwork(this);
		
		// The listener fields are assigned further down in initialize. That order works because a
		// click can only arrive after initialize returns, when both listeners are set.
		binding.verifyEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				data = new HashMap<>();
				// getStringExtra returns null when the extra is absent, so the map then carries a
				// null Email value.
				data.put("Email", getIntent().getStringExtra("Email"));
				data.put("OTP", binding.OTPCode.getText().toString());
				verify_email.setParams(data, 0);
				verify_email.startRequestNetwork("POST", "https://pay-api.example/api/auth/verify_otp.php", "", _verify_email_request_listener);
				data.clear();
			}
		});
		
		binding.SendOTP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				data = new HashMap<>();
				data.put("Email", getIntent().getStringExtra("Email"));
				send_otp.setParams(data, 0);
				send_otp.startRequestNetwork("POST", "https://pay-api.example/api/auth/otp_send.php", "", _send_otp_request_listener);
				data.clear();
			}
		});
		
		_send_otp_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Success and error paths behave alike: the second string argument is shown
				// through SketchwareUtil and nothing else on screen changes.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		_verify_email_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// This runs after _ActivityFont, so it replaces the medium
		// font on textview1 only.
		binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_bold.ttf"), Typeface.NORMAL);
		// The anonymous subclass exists only so getIns can chain corner radius 35, a stroke of
		// width 0 and the fill colour, and then return the drawable in one expression.
		binding.otpBg.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns(35, 0, 0xFF0D47A1, 0xFFF5F7FA));
		binding.verifyEmailBg.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns(35, 0, 0xFF0D47A1, 0xFF0D47A1));
		// Request an OTP as soon as the screen opens
		data = new HashMap<>();
		data.put("Email", getIntent().getStringExtra("Email"));
		send_otp.setParams(data, 0);
		send_otp.startRequestNetwork("POST", "https://pay-api.example/api/auth/otp_send.php", "", _send_otp_request_listener);
		data.clear();
	}
	
	public void _ActivityFont(final String _font) {
		// For "cairo_medium" this builds fonts/cairo_medium.ttf, which overrideFonts reads while
		// walking the window's views from the decor view down.
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context context, final View v) {
		// The asset is loaded again at every level of the recursion. If loading throws, the catch
		// swallows it and that subtree keeps its current typeface.
		try {
			final Typeface font = Typeface.createFromAsset(getAssets(), fontName);
			// ViewGroups are only walked, never styled; each leaf that is a TextView gets the
			// font.
			if (v instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup)v).getChildCount(); i++) {
					View child = ((ViewGroup)v).getChildAt(i);
					overrideFonts(context, child);
				}
			} else {
				if (v instanceof TextView) {
					((TextView)v).setTypeface(font);
				} else {
					if (v instanceof EditText) {
						((EditText)v).setTypeface(font);
					} else {
						if (v instanceof Button) {
							((Button)v).setTypeface(font);
						}
					}
				}
			}
		} catch (Exception ignored) {
		}
	}
}
