/*
 * Shows the order history of the customer whose email is stored in preferences, as a scrolling
 * list with a bottom row of navigation buttons. onCreate inflates the screen and wires click and
 * network listeners in initialize. initializeLogic then styles the buttons, reads the stored Email
 * from the Data preferences and posts it to the orders endpoint. The response listener parses the
 * JSON reply into the data list and installs a fresh Recyclerview1Adapter, which renders each
 * order row through OrdersCustBinding. The adapter reads rows from the activity's data field, so
 * that field and the adapter share the list the last response produced.
 */
package com.pay.tbdeel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class OrdersHistoryActivity extends AppCompatActivity {
	
	private OrdersHistoryBinding binding;
	
	/**
	 * Cancelled in onDestroy so its background thread does not outlive the screen.
	 */
	private Timer _timer = new Timer();
	
	private TimerTask tim;
	private String types = "";
	/**
	 * Asset path of the font applied by overrideFonts; _ActivityFont sets it before the tree walk.
	 */
	private String fontName = "";
	private boolean loading = false;
	private boolean loadedAllData = false;
	private String currentUid = "";
	private String currentEmail = "";
	
	private HashMap<String, Object> response = new HashMap<>();
	private HashMap<String, Object> getResponse = new HashMap<>();
	private HashMap<String, Object> m = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
	private ArrayList<String> keyList = new ArrayList<>();
	/**
	 * Rows of the last successful response, each JSON object held as a map; the adapter reads rows
	 * from here by position.
	 */
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	
	private FirebaseAuth Users;
	private OnCompleteListener<AuthResult> Users_googleSignInListener;
	private OnCompleteListener<Void> Users_updateEmailListener;
	private OnCompleteListener<Void> Users_emailVerificationSentListener;
	private OnCompleteListener<Void> Users_deleteUserListener;
	private OnCompleteListener<Void> Users_updateProfileListener;
	private OnCompleteListener<AuthResult> Users_phoneAuthListener;
	private OnCompleteListener<Void> Users_updatePasswordListener;
	private OnCompleteListener<AuthResult> _Users_create_user_listener;
	private OnCompleteListener<AuthResult> _Users_sign_in_listener;
	private OnCompleteListener<Void> _Users_reset_password_listener;
	private SharedPreferences Data;
	private RequestNetwork getData;
	private RequestNetwork.RequestListener _getData_request_listener;
	/**
	 * One Intent reused across clicks; startActivity launches whatever component was last set on
	 * it.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = OrdersHistoryBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// initialize must run before initializeLogic, which uses the preferences, the request
		// object and the listener created here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Users = FirebaseAuth.getInstance();
		Data = getSharedPreferences("Data", Activity.MODE_PRIVATE);
		getData = new RequestNetwork(this);
		
		binding.last50.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.last20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.last10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.last5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.wallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startActivity(intent);
			}
		});
		
		binding.orders.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sets HomeActivity as the target on the shared intent before starting it.
				intent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(intent);
			}
		});
		
		_getData_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// Gson fills the untyped map values by JSON type: numbers become Double, so an
					// Amount of 5 in the reply later shows as 5.0 through toString. A malformed
					// reply throws here and is caught below.
					data = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// A new layout manager and adapter are set on each response, replacing any
					// list shown before.
					binding.recyclerview1.setLayoutManager(new LinearLayoutManager(OrdersHistoryActivity.this));
					binding.recyclerview1.setAdapter(new Recyclerview1Adapter(data));
				} catch (Exception e) {
					// Any failure in parsing or list setup ends here with a fixed message; data
					// keeps its earlier value only when fromJson threw before the assignment.
					SketchwareUtil.showMessage(getApplicationContext(), "خطا في النظام ");
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// _param2 carries the error text and is shown as is.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		// This and each auth listener after it read whether the task succeeded and its exception
		// message, using an empty string when the task has no exception.
		Users_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Users_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Users_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Users_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Users_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Users_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Users_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Users_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_Users_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Users_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// Each inline GradientDrawable subclass adds getIns, which sets corner radius a, stroke
		// width b in color c and fill d, then returns itself so the drawable is built in one
		// expression; a stroke width of 0 draws no border.
		binding.home.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(50, 0, 0xFF000000, 0xFFF5F7FA));
		binding.orders.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(50, 0, 0xFF000000, 0xFF0D47A1));
		binding.wallet.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(50, 0, 0xFF000000, 0xFFF5F7FA));
		binding.settings.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(50, 0, 0xFF000000, 0xFFF5F7FA));
		// The orders button gets its own fill above and white text, marking this screen as the
		// current tab.
		binding.orders.setTextColor(0xFFFFFFFF);
		// Wallet stays hidden, so its click handler cannot fire while it is gone.
		binding.wallet.setVisibility(View.GONE);
		binding.linear4.setElevation(2);
		binding.last5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(50, 0, 0xFF000000, 0xFFF5F7FA));
		m = new HashMap<>();
		// An absent Email preference posts an empty string.
		m.put("Email", Data.getString(("Email"), ""));
		getData.setParams(m, 0);
		// The result comes back through onResponse or onErrorResponse of the listener built in
		// initialize.
		getData.startRequestNetwork("POST", "https://www.orders-service.example/api/customers_currencies_orders.php", "", _getData_request_listener);
		m.clear();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	public void _ActivityFont(final String _font) {
		// For cairo_medium the path becomes fonts/cairo_medium.ttf, relative to the app's assets.
		fontName = "fonts/".concat(_font.concat(".ttf"));
		// Starts from the decor view so every TextView in the window, including the bottom
		// buttons, gets the font.
		overrideFonts(this,getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context context, final View v) {
		try {
			// Created anew on every call, one per visited view; if the asset is missing the catch
			// below swallows the error and the view keeps its font.
			Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
			// Only leaf views are styled; ViewGroups are just descended into.
			if ((v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else {
				if (v instanceof TextView ) {
					((TextView) v).setTypeface(typeface);
				} else if (v instanceof EditText)  {
					((EditText) v).setTypeface(typeface);
				} else if (v instanceof Button)  {
					((Button) v).setTypeface(typeface);
				}
			}
		} catch (Exception e) {
		}
	}
	/**
	 * Builds one orders_cust row per list element. Rows are filled from the activity's data field
	 * by position, while the item count comes from the list passed to the constructor.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops the root's layout_ attributes, so explicit
			// RecyclerView params are set next: full width, with height wrapping the content.
			View _v = _inflater.inflate(R.layout.orders_cust, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			// A new binding is made on every bind, repeating the id lookups on the item view.
			final OrdersCustBinding binding = OrdersCustBinding.bind(_holder.itemView);
			binding.bg.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns(20, 2, 0xFFF5F7FA, 0xFFFFFFFF));
			// Nine text views get the asset font in normal style, each call creating its own
			// typeface from assets.
			binding.status.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.amount.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.currency.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.tyep.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.totalPrice.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.textview2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.textview3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.textview4.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.textview5.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.bg.setElevation(1);
			try {
				// Rows without an OrderType key are left as the item view already shows them.
				if (data.get(_position).containsKey("OrderType")) {
					binding.currency.setText(data.get(_position).get("CurrencyName").toString());
					binding.amount.setText(data.get(_position).get("Amount").toString());
					binding.totalPrice.setText(data.get(_position).get("TotalPrice").toString());
					// This raw status text is always overwritten below by one of three labels.
					binding.status.setText(data.get(_position).get("OrderStatus").toString());
					// Any OrderType other than exactly Sell, including a different case such as
					// sell, takes the else label.
					if (data.get(_position).get("OrderType").toString().equals("Sell")) {
						binding.tyep.setText("بيع   ".concat(data.get(_position).get("WalletName").toString()));
					}
					else {
						binding.tyep.setText("شراء   ".concat(data.get(_position).get("WalletName").toString()));
					}
					// Status picks a fill color and a label: Completed is checked first, then
					// Rejected, and any other value, such as Pending, falls to the third style.
					if (data.get(_position).get("OrderStatus").toString().equals("Completed")) {
						binding.status.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b, int c, int d) {
								setCornerRadius(a);
								setStroke(b, c);
								setColor(d);
								return this;
							}
						}.getIns(100, 2, 0xFFF5F7FA, 0xFF4CAF50));
						binding.status.setText("مكتمل");
					}
					else {
						if (data.get(_position).get("OrderStatus").toString().equals("Rejected")) {
							binding.status.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									setCornerRadius(a);
									setStroke(b, c);
									setColor(d);
									return this;
								}
							}.getIns(100, 2, 0xFFF5F7FA, 0xFFEF9A9A));
							binding.status.setText("مرفوض");
						}
						else {
							binding.status.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b, int c, int d) {
									setCornerRadius(a);
									setStroke(b, c);
									setColor(d);
									return this;
								}
							}.getIns(100, 2, 0xFFF5F7FA, 0xFFFFC107));
							binding.status.setText("قيد المعالجة ");
						}
					}
				}
			} catch (Exception e) {
				// A missing key makes get return null and toString throw, landing here; the row
				// keeps whatever was set before the failure.
				SketchwareUtil.showMessage(getApplicationContext(), "خطا في السيرفر");
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
