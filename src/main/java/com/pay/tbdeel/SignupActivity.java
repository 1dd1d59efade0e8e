/*
 * The sign-up button runs a chain of local checks, then posts the form fields to the signup
 * endpoint through RequestNetwork. The listener parses the JSON reply: on success it stores "New"
 * and opens verification; anything else restores the button label and shows a message. The button
 * label is the only progress sign, so every failure path resets it.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Checks the sign-up form, creates the account on the web API, marks the app as no longer new and
 * opens EmailVerificationActivity with the e-mail.
 */
public class SignupActivity extends AppCompatActivity {
	
	private SignupBinding binding;
	private SharedPreferences Data;
	/**
	 * Its callbacks come back on the UI thread, so the listener may update views directly.
	 */
	private RequestNetwork signup;
	private RequestNetwork.RequestListener _signup_request_listener;
	/**
	 * Holds the outgoing form, then is overwritten by the parsed reply.
	 */
	private HashMap<String, Object> data = new HashMap<>();
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = SignupBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		Data = getSharedPreferences("Data", Context.MODE_PRIVATE);
		signup = new RequestNetwork(this);
		
		binding.imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_showPassword(binding.password);
			}
		});
		
		binding.imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_showPassword(binding.repassword);
			}
		});
		
		binding.signup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Checks run in order and stop at the first failure, so one click gives one toast;
				// the mismatch check is reached only when both password fields are filled.
				if (binding.FirstName.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل الاسم الاول");
				}
				else if (binding.SecondName.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل الاسم الثاني");
				}
				else if (binding.phone.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل رقم الهاتف");
				}
				else if (binding.email.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل البريد الالكتروني ");
				}
				else if (binding.password.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل كلمة المرور");
				}
				else if (binding.repassword.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل تأكيد كلمة المرور");
				}
				else if (!binding.password.getText().toString().equals(binding.repassword.getText().toString())) {
					SketchwareUtil.showMessage(getApplicationContext(), "كلمتا المرور غير متطابقتين");
				}
				else if (!binding.checkbox1.isChecked()) {
					SketchwareUtil.showMessage(getApplicationContext(), "يجب الموافقة على الشروط والاحكام");
				}
				else {
					// Changed before sending and restored on each failure path below; on success
					// it stays, as the next screen opens.
					binding.signup.setText("جار انشاء الحساب .....");
					data = new HashMap<>();
					data.put("first_name", binding.FirstName.getText().toString());
					data.put("second_name", binding.SecondName.getText().toString());
					// The spinner's current item, from the countries array set in initializeLogic.
					data.put("country", binding.spinner1.getSelectedItem().toString());
					data.put("phone", binding.phone.getText().toString());
					data.put("email", binding.email.getText().toString());
					data.put("password", binding.password.getText().toString());
					// setParams keeps a copy, so clearing data right after starting does not empty
					// the request.
					signup.setParams(data, 0);
					// The empty tag is passed back and not used. The listener field is assigned
					// further down in initialize, but this runs only on a click, after initialize
					// has returned, so it is set by then.
					signup.startRequestNetwork("POST", "https://www.payservice.example/api/signup.php", "", _signup_request_listener);
					data.clear();
				}
			}
		});
		
		binding.textview10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), LoginActivity.class);
				startActivity(intent);
			}
		});
		
		_signup_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// Gson maps JSON numbers to Double and nested objects to maps; only "status"
					// and "message" are read, each as a string.
					data = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Only the exact text success counts; any other status takes the message
					// branch.
					if (data.get("status").toString().equals("success")) {
						// Any non-empty "New" sends the next start to LoginActivity.
						Data.edit().putString("New", "false").commit();
						intent.setClass(getApplicationContext(), EmailVerificationActivity.class);
						intent.putExtra("email", binding.email.getText().toString());
						startActivity(intent);
					}
					else {
						binding.signup.setText("انشاء حساب");
						// A reply whose status is not success and that has no message throws here
						// and ends in the catch below.
						SketchwareUtil.showMessage(getApplicationContext(), data.get("message").toString());
					}
				} catch (Exception e) {
					// A body that is not JSON, or has no status or message, is shown as it is.
					binding.signup.setText("انشاء حساب");
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				binding.signup.setText("انشاء حساب");
				// _param2 is the failure message from the HTTP client; the tag is ignored.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}
	
	private void initializeLogic() {
		// Once the adapter is set, the spinner starts on the array's first entry, so
		// getSelectedItem has a value at submit.
		binding.spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.countries)));
		_ActivityFont("cairo_medium");
		// The seven field panels share one style: radius 35, zero-width stroke, fill 0xfff5f7fa.
		for (View bg : new View[] {binding.FirstNameBg, binding.SecondNamebg, binding.countryBg, binding.phoneBg, binding.emailBg, binding.passwordBg, binding.repasswordBg}) {
			bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xff0d47a1, 0xfff5f7fa));
		}
		binding.signup.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xff0d47a1, 0xff0d47a1));
		// Both fields start masked, which _showPassword depends on: the first tap on imageview1 or
		// imageview2 shows the text, and the next masks it again.
		binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
		binding.repassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}
	
	/**
	 * Shows a masked password field, or masks it again.
	 */
	public void _showPassword(final EditText _field) {
		if (_field.getTransformationMethod() instanceof PasswordTransformationMethod) {
			_field.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}
		else {
			_field.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}
	
	public void _ActivityFont(final String _name) {
		SketchwareUtil.setFont(getWindow().getDecorView(), Typeface.createFromAsset(getAssets(), "fonts/".concat(_name.concat(".ttf"))));
	}
}
