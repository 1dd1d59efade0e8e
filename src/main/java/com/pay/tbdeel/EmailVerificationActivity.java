/*
 * Shows an email verification screen that asks a server to send a one-time code and then checks
 * the code the user types. onCreate inflates the binding and calls initialize, which builds both
 * request objects and their listeners; only then does initializeLogic style the views and send the
 * first code, so that order must be kept. The send and verify paths both fill the shared data map
 * from the Intent's "email" extra and post it. Each reply is parsed as JSON into getData and
 * checked for a "status" of "success", and a successful verification opens LoginActivity.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class EmailVerificationActivity extends AppCompatActivity {

	private EmailVerificationBinding binding;
	
	private String types = "";
	private String fontName = "";
	/**
	 * Request body shared by the send and verify paths; each path replaces it with a new map
	 * before posting.
	 */
	private HashMap<String, Object> data = new HashMap<>();
	private RequestNetwork Send_otp_network;
	private RequestNetwork.RequestListener _Send_otp_network_request_listener;
	/**
	 * Last JSON reply from either endpoint, parsed into a map; each response overwrites it.
	 */
	private HashMap<String, Object> getData = new HashMap<>();
	private RequestNetwork verify_email_network;
	private RequestNetwork.RequestListener _verify_email_network_request_listener;
	/**
	 * One Intent reused for navigation; only its target class is set before starting the next
	 * screen.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = EmailVerificationBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * The click handlers read the listener fields only when a button is tapped, so the listeners
	 * can be assigned further down as long as that happens before any tap.
	 */
	private void initialize(Bundle savedInstanceState) {
		Send_otp_network = new RequestNetwork(this);
		verify_email_network = new RequestNetwork(this);
		
		binding.verifyEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				data = new HashMap<>();
				// The launching Intent must carry an "email" extra. Both the email and the typed
				// code are trimmed, so stray spaces around them are not posted.
				data.put("email", getIntent().getStringExtra("email").trim());
				data.put("otp", binding.OTPCode.getText().toString().trim());
				data.put("purpose", "email_verify");
				verify_email_network.setParams(data, 0);
				verify_email_network.startRequestNetwork("POST", "https://wallet.example/api/auth/verify_otp.php", "", _verify_email_network_request_listener);
				data.clear();
			}
		});
		
		// The resend button posts the same payload that initializeLogic sends when the screen
		// opens; here the email is not trimmed.
		binding.SendOTP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				data = new HashMap<>();
				data.put("email", getIntent().getStringExtra("email"));
				data.put("purpose", "email_verify");
				Send_otp_network.setParams(data, 0);
				Send_otp_network.startRequestNetwork("POST", "https://wallet.example/api/auth/otp_send.php", "", _Send_otp_network_request_listener);
				data.clear();
			}
		});
		
		_Send_otp_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// _param2 holds the response body; _param1 and _param3 are not used by this
				// listener.
				final String _response = _param2;
				try {
					getData = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// A body that is not JSON, or a missing "status" key, throws here and lands in
					// the catch, so the user still sees the raw response body.
					if (getData.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), "\u062a\u0645 \u0627\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u0627\u0644\u062a\u0627\u0643\u064a\u062f \u0627\u0644\u0649 \u0628\u0631\u064a\u062f\u0643 \u0627\u0644\u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0628\u0646\u062c\u0627\u062d ");
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
				} catch(Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), _response);
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _message = _param2;
				// Transport failures show the error message text instead of a response body.
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
		
		_verify_email_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					getData = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// On success the login screen is opened; any other status, a missing one or a
					// body that is not JSON shows the raw server reply.
					if (getData.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), "\u062a\u0645 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 ");
						// The activity is not finished, so this screen stays on the back stack
						// below the login screen.
						intent.setClass(getApplicationContext(), LoginActivity.class);
						startActivity(intent);
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
				} catch(Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), _response);
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _message = _param2;
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// getIns sets a corner radius of 35, a stroke width of 0 (so no border is drawn) and the
		// fill colour; the code field gets a light fill, and the verify button's container gets a
		// fill the same colour as that unused stroke.
		binding.otpBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xFF0D47A1, 0xFFF5F7FA));
		binding.verifyEmailBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xFF0D47A1, 0xFF0D47A1));
		// Send the first code as soon as the screen opens
		data = new HashMap<>();
		// With this request a code is sent without the user tapping anything; its replies go to
		// the same listener as the resend button.
		data.put("email", getIntent().getStringExtra("email"));
		data.put("purpose", "email_verify");
		Send_otp_network.setParams(data, 0);
		Send_otp_network.startRequestNetwork("POST", "https://wallet.example/api/auth/otp_send.php", "", _Send_otp_network_request_listener);
		data.clear();
	}
	
	
	 /**
	  * Builds the asset path, so "cairo_medium" becomes "fonts/cairo_medium.ttf", then applies it
	  * to the whole window starting at the decor view.
	  */
	 public void _ActivityFont(final String _font) {
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	/**
	 * Walks the view tree depth first: each group recurses into its children and each leaf
	 * TextView gets the typeface. The typeface is loaded again on every call. Any failure, such as
	 * a missing asset, is swallowed, so the views keep their current font.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try {
			Typeface font = Typeface.createFromAsset(getAssets(), fontName);
			if (_v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(_context, child);
				}
			} else if (_v instanceof TextView ) {
				((TextView) _v).setTypeface(font);
			} else if (_v instanceof EditText ) {
				((EditText) _v).setTypeface(font);
			} else if (_v instanceof Button ) {
				((Button) _v).setTypeface(font);
			}
		} catch (Exception e) {
		}
	}
}
