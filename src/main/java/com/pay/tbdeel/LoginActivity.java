/*
 * Runs the sign-in screen. It checks the email and password fields and posts them to a login
 * endpoint. Based on the JSON reply, it stores the user's name, email and id in the "Data"
 * preferences and opens the home screen, sends an unverified user to email verification, or shows
 * a message for the failure code. On start it also posts to an update endpoint and compares the
 * server's version number with the installed version name. Both replies arrive through listeners
 * built in initialize, and click handlers share one Intent field and the data map with those
 * listeners.
 */
package com.pay.tbdeel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import java.util.Map;

public class LoginActivity extends AppCompatActivity {
	
	private LoginBinding binding;
	
	private AlertDialog.Builder alertBuilder;
	private SharedPreferences Data;
	private RequestNetwork Login;
	private RequestNetwork.RequestListener _Login_request_listener;
	
	private String types = "";
	private String fontName = "";
	/**
	 * True while the password is masked. It starts true to match the mask set in initializeLogic,
	 * and each tap on passwordStatus flips it together with the mask and the toggle's label.
	 */
	private boolean show = true;
	/**
	 * Reused in three ways: passed as the update parameters at start, rebuilt for each login
	 * request, and overwritten by the parsed update reply.
	 */
	private HashMap<String, Object> data = new HashMap<>();
	private HashMap<String, Object> getData = new HashMap<>();
	private HashMap<String, Object> User = new HashMap<>();
	private HashMap<String, Object> user = new HashMap<>();
	private HashMap<String, Object> userMap = new HashMap<>();
	/**
	 * Failure code from a login reply, held as a double because Gson reads JSON numbers as Double.
	 */
	private double code = 0;
	private AlertDialog.Builder dialog;
	private RequestNetwork update;
	private RequestNetwork.RequestListener _update_request_listener;
	private String PackageName = "";
	/**
	 * Installed version name read as a number and compared with appVersion, the server's number;
	 * the update dialog appears only when appVersion is the larger.
	 */
	private double versionNumber = 0;
	private String App_Version = "";
	/**
	 * Download link from the latest update reply, read only when the dialog's positive button is
	 * tapped.
	 */
	private String URL = "";
	private double appVersion = 0;
	/**
	 * One Intent serves every handler, so an action, data or extra set by one click stays on it
	 * for the next; the link images and the update dialog's "نعم" start a new one, so no screen
	 * set earlier takes their URL.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// The binding must exist before initialize, whose listeners reach every view through it.
		binding = LoginBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// initialize must run before initializeLogic, because the update request started there
		// passes _update_request_listener, which is only assigned inside initialize.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		alertBuilder = new AlertDialog.Builder(this);
		Data = getSharedPreferences("Data", Context.MODE_PRIVATE);
		Login = new RequestNetwork(this);
		dialog = new AlertDialog.Builder(this);
		update = new RequestNetwork(this);
		
		binding.linear12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.passwordStatus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (show) {
					show = false;
					binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					binding.passwordStatus.setText("اخفاء كلمة السر ");
				}
				else {
					show = true;
					binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
					binding.passwordStatus.setText("عرض كلمة السر ");
				}
			}
		});
		
		binding.textview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), ForgotPasswordActivity.class);
				intent.putExtra("email", binding.email.getText().toString());
				startActivity(intent);
			}
		});
		
		binding.login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Empty email is checked before empty password, so one tap shows at most one
				// message; a field holding only spaces is not empty and is sent.
				if (binding.email.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "ادخل البريد الالكتروني ");
				}
				else {
					if (binding.password.getText().toString().equals("")) {
						SketchwareUtil.showMessage(getApplicationContext(), "ادخل كلمة المرور الخاصة بك");
					}
					else {
						// The label shows progress until a reply or error arrives, and each
						// listener path sets it back.
						binding.login.setText("جار تسجيل الدخول .....");
						// A fresh map per request, so the URL and Version keys left by the update
						// reply's parse are not posted with the credentials.
						data = new HashMap<>();
						data.put("Email", binding.email.getText().toString());
						data.put("Password", binding.password.getText().toString());
						Login.setParams(data, 0);
						Login.startRequestNetwork("POST", "https://www.payservice.example/api/login.php", "R", _Login_request_listener);
						data.clear();
					}
				}
			}
		});
		
		binding.textview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), SignupActivity.class);
				startActivity(intent);
			}
		});
		
		binding.circleimageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://payservice.example"));
				startActivity(intent);
			}
		});
		
		binding.circleimageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://t.me/example_channel"));
				startActivity(intent);
			}
		});
		
		binding.circleimageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://www.facebook.com/share/EXAMPLE/"));
				startActivity(intent);
			}
		});
		
		binding.circleimageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://wa.me/message/EXAMPLE"));
				startActivity(intent);
			}
		});
		
		_Login_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Gson turns the body into a map whose nested objects are maps and whose
					// numbers are Doubles, which is why data is cast to Map and code goes through
					// parseDouble.
					getData = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (getData.get("status").toString().equals("success")) {
						Map map1 = (Map)getData.get("data");
					
						// Only the exact string "verified" counts; any other emailStatus sends the
						// user to verification with their email and user id as extras.
						if (map1.get("emailStatus").toString().equals("verified")) {
							// Each value is written with commit, which finishes before
							// HomeActivity starts. The name joins both parts with two spaces, so
							// first_name "A" and second_name "B" give "A  B".
							Data.edit().putString("Name", map1.get("first_name").toString().concat("  ".concat(map1.get("second_name").toString()))).commit();
							Data.edit().putString("Email", map1.get("email").toString()).commit();
							Data.edit().putString("UID", map1.get("user_uid").toString()).commit();
							intent.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(intent);
							SketchwareUtil.showMessage(getApplicationContext(), "نجح تسجيل الدخول ");
						}
						else {
							intent.setClass(getApplicationContext(), EmailVerificationActivity.class);
							intent.putExtra("email", binding.email.getText().toString());
							intent.putExtra("user_uuid", map1.get("user_uid").toString());
							startActivity(intent);
						}
					}
					else {
						// A code of 1002 arrives as the Double 1002.0, so toString gives "1002.0",
						// parseDouble gives 1002.0 and the test against 1002 holds. Codes 1001 to
						// 1003 get their own messages, and any other code also shows the raw body.
						code = Double.parseDouble(getData.get("code").toString());
						if (code == 1001) {
							binding.login.setText("تسجبل الدخول ");
							SketchwareUtil.showMessage(getApplicationContext(), "ادخل بياناتك للدخول الى حسابك");
						}
						else {
							if (code == 1002) {
								binding.login.setText("تسجبل الدخول ");
								SketchwareUtil.showMessage(getApplicationContext(), "البريد الالكتروني غير مسجل لدينا");
							}
							else {
								if (code == 1003) {
									binding.login.setText("تسجبل الدخول ");
									SketchwareUtil.showMessage(getApplicationContext(), "كلمة المرور غير صحيحة ");
								}
								else {
									binding.login.setText("تسجبل الدخول ");
									SketchwareUtil.showMessage(getApplicationContext(), "فشل تسجبل الدخول ");
									SketchwareUtil.showMessage(getApplicationContext(), _response);
								}
							}
						}
					}
				} catch (Exception e) {
					// A body that is not JSON, or has no status or code, fails like an unknown code.
					SketchwareUtil.showMessage(getApplicationContext(), "فشل تسجبل الدخول ");
					SketchwareUtil.showMessage(getApplicationContext(), _response);
				}
				// Runs after every branch, success included, so the label is restored even when
				// another screen has already been started.
				binding.login.setText("تسجبل الدخول ");
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _message = _param2;
				binding.login.setText("تسجيل الدخول ");
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
		
		_update_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Expects URL and Version keys; a missing key, a non-numeric Version or a
					// non-JSON body lands in the catch and shows a generic error with no dialog.
					data = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					URL = data.get("URL").toString();
					appVersion = Double.parseDouble(data.get("Version").toString());
					// Together with the inner check, the dialog shows only when appVersion is
					// greater than versionNumber. Server 1.6 against installed 1.5 shows it, while
					// 1.5 or 1.4 does not.
					if (appVersion != versionNumber) {
						// Only offer the update when the server version is newer
						if (!(appVersion < versionNumber)) {
							dialog.setTitle("مرحبا عزيزي المستخدم ....");
							dialog.setMessage("يتوفر تحديث جديد لهذا التطبيق \nمع مميزات اوضافات جديدة وحلول بعض المشاكل السابقة ، هل تريد تنزيل التحديث الجديد؟");
							dialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									// URL is read at tap time, so it holds the value from the most
									// recent update reply.
									intent = new Intent(Intent.ACTION_VIEW);
									intent.setData(Uri.parse(URL));
									startActivity(intent);
								}
							});
							dialog.setNegativeButton("لا ", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									// Declining closes this activity and those below it in the
									// task, so the user leaves the app instead of staying on the
									// login screen.
									finishAffinity();
								}
							});
							dialog.create().show();
						}
					}
				}
				catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "خطأ في النظام ");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failed update request only shows its message, and the login form stays usable.
				final String _message = _param2;
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
	}
	
	private void initializeLogic() {
		// Reads the installed version before the request at the end of this method, whose reply
		// compares against versionNumber.
		_appVersionUpdate();
		_ActivityFont("cairo_medium");
		// The anonymous GradientDrawable subclass only sets radius, stroke and fill in one
		// expression. The radius is 35 px and the stroke width is 0, so no border is drawn despite
		// the stroke colour.
		binding.emailBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) { setCornerRadius(cornerRadius); setStroke(strokeWidth, strokeColor); setColor(fillColor); return this; } }.getIns(35, 0, 0xff0d47a1, 0xfff5f7fa));
		binding.passwordBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) { setCornerRadius(cornerRadius); setStroke(strokeWidth, strokeColor); setColor(fillColor); return this; } }.getIns(35, 0, 0xff0d47a1, 0xfff5f7fa));
		// Fill equals the stroke colour, giving a solid button.
		binding.login.setBackground(new GradientDrawable() { public GradientDrawable getIns(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) { setCornerRadius(cornerRadius); setStroke(strokeWidth, strokeColor); setColor(fillColor); return this; } }.getIns(35, 0, 0xff0d47a1, 0xff0d47a1));
		binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
		// Runs after the screen-wide font, so this title keeps the bold face instead of the medium
		// one.
		binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_bold.ttf"), Typeface.NORMAL);
		// No reply or click can have run yet, so data is still the empty map from its declaration.
		update.setParams(data, 0);
		update.startRequestNetwork("POST", "https://www.payservice.example/api/app_update.php", "", _update_request_listener);
	}
	
	@Override
	public void onBackPressed() {
		// Back closes this activity and those below it in the task rather than returning to an
		// earlier screen.
		finishAffinity();
	}
	public void _ActivityFont(final String _fontFile) {
		// For "cairo_medium" this gives "fonts/cairo_medium.ttf"; overrideFonts reads the field,
		// so it must be set first.
		fontName = "fonts/".concat(_fontFile.concat(".ttf"));
		overrideFonts(LoginActivity.this, getWindow().getDecorView());
	}
	/**
	* Applies the font at fontName to every text view under the given view.
	*/
	private void overrideFonts(final Context context, final View v) {
		try {
			// The asset is loaded again at each level of the recursion; a missing file throws into
			// the empty catch at the top call and leaves every font as it was.
			Typeface ttf = Typeface.createFromAsset(getAssets(), fontName);
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				// Containers are only walked and never styled; only leaf views receive the font.
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else {
				if (v instanceof TextView) {
					((TextView) v).setTypeface(ttf);
				}else if (v instanceof EditText) {
					((EditText) v).setTypeface(ttf);
				}else if (v instanceof Button) {
					((Button) v).setTypeface(ttf);
				}
			}
		} catch (Exception e) {
		}
	}
	
	public void _appVersionUpdate() {
		PackageName = "com.pay.tbdeel";
		try {
		    
		    // Only versionName is read from the result; the GET_ACTIVITIES flag adds activity data
		    // this method does not use.
		    PackageInfo pInfo = getPackageManager().getPackageInfo(PackageName,
		    
		    PackageManager.GET_ACTIVITIES);
		    
		    App_Version = pInfo.versionName; // installed version name
		    
		    
		    }
		    catch (final PackageManager.NameNotFoundException e) {}
		    // parseDouble needs the version name to be one decimal number, so "1.5" gives 1.5,
		    // while a name like "1.2.3" throws NumberFormatException.
		    versionNumber = Double.parseDouble(App_Version);
	}
}
