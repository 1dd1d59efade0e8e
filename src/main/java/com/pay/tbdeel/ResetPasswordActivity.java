/*
 * Lets a user reset a password with a one-time code sent by email. On creation the screen styles
 * its views and at once POSTs the email from the launching intent to the code endpoint; the send
 * button repeats that request. The change button checks that both password fields match, then
 * POSTs email, code, new password and purpose to the reset endpoint. Each request has its own
 * listener, which parses the JSON reply into the shared getData map and then shows a fixed
 * message, moves to LoginActivity on success, or shows the raw body.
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

public class ResetPasswordActivity extends AppCompatActivity {

	
	private ResetPasswordBinding binding;
	/**
	 * Request body, rebuilt before each request; both click handlers and initializeLogic replace
	 * it and then clear it once the request has been started.
	 */
	private HashMap<String, Object> data = new HashMap<>();
	private RequestNetwork otpCode;
	private RequestNetwork new_password;
	private RequestNetwork.RequestListener _otpCode_request_listener;
	private RequestNetwork.RequestListener _new_password_request_listener;
	private String types = "";
	private String fontName = "";
	
	private HashMap<String, Object> getData = new HashMap<>();
	/**
	 * Reused for navigation; only its target class is set, so it carries no extras to
	 * LoginActivity.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The binding must exist before initialize runs, because initialize attaches listeners to
		// its views.
		binding = ResetPasswordBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// initialize must run before initializeLogic, which sends the first code request through
		// otpCode and _otpCode_request_listener, both of which are assigned in initialize.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		otpCode = new RequestNetwork(this);
		new_password = new RequestNetwork(this);
		
		binding.changePassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A repeated password that differs from the new one is refused before anything is
				// sent, so a typo cannot become the password.
				if (!binding.newPassword.getText().toString().equals(binding.ReNewPassword.getText().toString())) {
					SketchwareUtil.showMessage(getApplicationContext(), "كلمتا المرور غير متطابقتين");
					return;
				}
				data = new HashMap<>();
				// The email comes from the launching intent, while the code and the new password
				// are taken from the fields exactly as typed, with no trimming.
				data.put("email", getIntent().getStringExtra("email"));
				data.put("otp", binding.OTPCode.getText().toString());
				data.put("new_password", binding.newPassword.getText().toString());
				data.put("purpose", "reset_password");
				new_password.setParams(data, 0);
				new_password.startRequestNetwork("POST", "https://payments.example/api/auth/reset_password.php", "", _new_password_request_listener);
				data.clear();
			}
		});
		
		binding.SendOTP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				data = new HashMap<>();
				data.put("email", getIntent().getStringExtra("email"));
				data.put("purpose", "reset_password");
				otpCode.setParams(data, 0);
				otpCode.startRequestNetwork("POST", "https://payments.example/api/auth/otp_send.php", "", _otpCode_request_listener);
				data.clear();
			}
		});
		
		// The listeners are assigned after the click handlers. This works because each handler
		// reads the listener field only when clicked, after initialize has finished.
		_otpCode_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Expects the body to be a JSON object with a "status" field. Anything other than
				// "success", a missing status or a body that is not JSON is shown to the user as the
				// raw body.
				try {
					getData = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (getData.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), "تم ارسال الرمز الى بريدك الالكتروني بنجاح ");
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), _param2);
					}
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failed request shows the error text it receives, with no retry.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		_new_password_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Only a "success" status leads to LoginActivity. Otherwise, also for a body that is
				// not JSON or has no status, the raw response body is shown.
				try {
					getData = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (getData.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), "تم تغيير كلمة السر بنجاح");
						// This activity is not finished before LoginActivity starts, so it stays
						// on the back stack.
						intent.setClass(getApplicationContext(), LoginActivity.class);
						startActivity(intent);
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), _param2);
					}
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// Set after _ActivityFont so the bold title face replaces the medium face that the tree
		// walk gave this view.
		binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_bold.ttf"), Typeface.NORMAL);
		// Each field gets a rounded background with corner radius 35 px, stroke width 0 and the
		// given fill colour; the change button further down uses a different fill.
		binding.otpBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xff263238, 0xfff5f7fa));
		binding.newPasswordBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xff263238, 0xfff5f7fa));
		binding.rePasswordBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xff263238, 0xfff5f7fa));
		binding.changePasswordBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xff263238, 0xff0d47a1));
		// Requests a code as soon as the screen opens, so the user normally does not need to press
		// SendOTP first.
		data = new HashMap<>();
		data.put("email", getIntent().getStringExtra("email"));
		data.put("purpose", "reset_password");
		otpCode.setParams(data, 0);
		otpCode.startRequestNetwork("POST", "https://payments.example/api/auth/otp_send.php", "", _otpCode_request_listener);
		data.clear();
	}
	
	
	public void _ActivityFont(final String _font) {
		// For "cairo_medium" this gives "fonts/cairo_medium.ttf". overrideFonts reads the path
		// from this field, so the field must be set before the walk.
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(ResetPasswordActivity.this, getWindow().getDecorView());
	}
	
	
	/**
	 * Walks the view tree depth-first from the given view and gives each leaf view the face named
	 * by fontName. The typeface is loaded again at every level. A missing asset throws at each
	 * level and is swallowed, so no face changes.
	 */
	private void overrideFonts(final Context context, final View v) {
		try {
			Typeface newFont = Typeface.createFromAsset(getAssets(), fontName);
			
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					overrideFonts(context, vg.getChildAt(i));
				}
				
			} else if (v instanceof TextView) {
				((TextView) v).setTypeface(newFont);
				
			}else if (v instanceof EditText) {
				((EditText) v).setTypeface(newFont);
				
			}else if (v instanceof Button) {
				((Button) v).setTypeface(newFont);
			}
			
		} catch (Exception e) {}
	}
	
}
