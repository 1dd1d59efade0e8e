/*
 * Lets the user pick a buy or a sell order for the wallet named in the launching Intent, and sends
 * that choice to OrderAmountActivity along with the wallet and currency names. At creation it also
 * listens to every child of the Firebase "WorkTime" node. Each child that is added or changed has
 * its hours read into fields, and when the current device hour falls outside them, an alert offers
 * to continue or to go to HomeActivity. The binding must be inflated before initialize, since the
 * click listeners attach to its views. The listener registered there is removed again in
 * onDestroy.
 */
package com.pay.tbdeel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class OrderTypeActivity extends AppCompatActivity {
	
	private OrderTypeBinding binding;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * One dialog builder serves every WorkTime event. Each out-of-hours event sets its title,
	 * message and both buttons again, then shows a fresh dialog, so several children that are out
	 * of hours give several dialogs.
	 */
	private AlertDialog.Builder d;
	private String types = "";
	private String fontName = "";
	/**
	 * Current hour as a two-digit 24-hour string, for example "09" or "17", refreshed on each
	 * WorkTime event before the comparison.
	 */
	private String getTime = "";
	private String CloseTime = "";
	
	private HashMap<String, Object> m = new HashMap<>();
	/**
	 * OpenTime and CloseTime keep the values of the most recent child read, and they must parse as
	 * numbers for the hour comparison.
	 */
	private String OpenTime = "";
	private String OpenHours = "";
	private String CloseHours = "";
	
	/**
	 * One Intent is reused by every click. Extras pile up across clicks and setClass only swaps
	 * the target, so HomeActivity also receives the Buy/Sell extras.
	 */
	private Intent intent = new Intent();
	/**
	 * Reference to the top-level "WorkTime" node. Its child listener is added at the end of
	 * initialize and removed in onDestroy.
	 */
	private DatabaseReference WorkTime = _firebase.getReference("WorkTime");
	private ChildEventListener _WorkTime_child_listener;
	/**
	 * Replaced with a new Calendar in each event, so the hour compared is the time of that event,
	 * not the time the activity was created.
	 */
	private Calendar c = Calendar.getInstance();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Inflated first, so the binding's views exist when initialize attaches listeners and when
		// initializeLogic styles them.
		binding = OrderTypeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		d = new AlertDialog.Builder(this);
		
		// A tap on linear6 starts an order of type Sell, and a tap on linear5 one of type Buy.
		// Both go to the same amount screen.
		binding.linear6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), OrderAmountActivity.class);
				// The wallet and currency names are copied from the Intent that started this
				// screen. When one is absent, getStringExtra returns null and that null is stored
				// as the extra.
				intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
				intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
				intent.putExtra("OrderType", "Sell");
				startActivity(intent);
			}
		});
		
		binding.linear5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), OrderAmountActivity.class);
				intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
				intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
				intent.putExtra("OrderType", "Buy");
				startActivity(intent);
			}
		});
		
		// Added and changed children run the same check, so editing the hours in the database
		// while this screen is open re-runs it with the new values.
		_WorkTime_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				c = Calendar.getInstance();
				// Locale.US keeps the digits in ASCII so Double.parseDouble can read them. The
				// "HH" pattern gives 00 to 23.
				getTime = new SimpleDateFormat("HH", Locale.US).format(c.getTime());
				// A missing key, or a null child, throws NullPointerException here. The message is
				// shown and this child is not checked, since the hours may still be unset.
				try {
					OpenTime = _childValue.get("OpenTime").toString();
					CloseTime = _childValue.get("CloseTime").toString();
					OpenHours = _childValue.get("OpenHours").toString();
					CloseHours = _childValue.get("CloseHours").toString();
				}catch(Exception e){
					SketchwareUtil.showMessage(getApplicationContext(), "خطا في الحصول على الوقت");
					return;
				}
				// It counts as open when OpenTime <= hour < CloseTime. With OpenTime 9 and
				// CloseTime 17, 09:30 and 16:59 count as open and 08:59 and 17:10 as closed.
				if (!((Double.parseDouble(getTime)) >= (Double.parseDouble(OpenTime))) || !((Double.parseDouble(getTime)) < (Double.parseDouble(CloseTime)))) {
					d.setTitle("خارج أوقات العمل 🗓️");
					// The message embeds OpenTime and CloseTime exactly as stored, between fixed
					// text.
					d.setMessage("نحن حالياً خارج أوقات العمل.\n\n"
					.concat("ساعات العمل: ").concat(OpenTime).concat(" صباحًا ").concat("إلى ").concat(CloseTime).concat(" مساءً.\n\n")
					.concat("يمكنك إنشاء الطلب الآن، وسيتم تنفيذه فور عودتنا للعمل.\n\n")
					.concat("هل ترغب في المتابعة؟")
					);
					// The handler is empty. AlertDialog dismisses on any button, so choosing this
					// one just closes the dialog and leaves the user here to pick Buy or Sell.
					d.setPositiveButton("نعم اريد رفع الطلب الان", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					d.setNegativeButton("لا ، ربما لاحقا", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							// This uses the same shared Intent, so its accumulated extras go along
							// to HomeActivity.
							intent.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(intent);
						}
					});
					// create() builds a new dialog from the builder's current state each time it
					// is called.
					d.create().show();
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				c = Calendar.getInstance();
				getTime = new SimpleDateFormat("HH", Locale.US).format(c.getTime());
				try {
					OpenTime = _childValue.get("OpenTime").toString();
					CloseTime = _childValue.get("CloseTime").toString();
					OpenHours = _childValue.get("OpenHours").toString();
					CloseHours = _childValue.get("CloseHours").toString();
				}catch(Exception e){
					SketchwareUtil.showMessage(getApplicationContext(), "خطا في الحصول على الوقت");
					return;
				}
				// Same comparison as in onChildAdded, using the values just read from the changed
				// child.
				if (!((Double.parseDouble(getTime)) >= (Double.parseDouble(OpenTime))) || !((Double.parseDouble(getTime)) < (Double.parseDouble(CloseTime)))) {
					d.setTitle("خارج أوقات العمل 🗓️");
					d.setMessage("نحن حالياً خارج أوقات العمل.\n\n"
					.concat("ساعات العمل: ").concat(OpenTime).concat(" صباحًا ").concat("إلى ").concat(CloseTime).concat(" مساءً.\n\n")
					.concat("يمكنك إنشاء الطلب الآن، وسيتم تنفيذه فور عودتنا للعمل.\n\n")
					.concat("هل ترغب في المتابعة؟")
					);
					d.setPositiveButton("نعم اريد رفع الطلب الان", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					d.setNegativeButton("لا ، ربما لاحقا", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							intent.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(intent);
						}
					});
					d.create().show();
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				// A removed child is read and then dropped, so the stored hours and the screen
				// stay as they were.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				// A cancelled or denied listen is dropped here: no message is shown and no hour
				// check runs.
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		WorkTime.addChildEventListener(_WorkTime_child_listener);
	}
	
	private void initializeLogic() {
		// Runs after setContentView, so the decor view already holds the inflated layout when
		// fonts are applied.
		_ActivityFont("cairo_medium");
		// The anonymous GradientDrawable subclass exposes getIns, which sets corner radius, stroke
		// width and color, and fill in one chained call. Here it gives radius 50, a zero-width
		// stroke so its color never shows, and a white fill.
		binding.linear5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(50, 0, 0xFFFFC406, 0xFFFFFFFF));
		binding.linear6.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(50, 0, 0xFFFFC406, 0xFFFFFFFF));
		// Each label appends a space and the WalletName extra. String.concat throws
		// NullPointerException on null, so this screen needs that extra to be present.
		binding.buy.setText("شراء رصيد".concat(" ".concat(getIntent().getStringExtra("WalletName"))));
		binding.sell.setText("بيع رصيد".concat(" ".concat(getIntent().getStringExtra("WalletName"))));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops WorkTime callbacks, which would otherwise keep building and showing dialogs for
		// this destroyed activity.
		WorkTime.removeEventListener(_WorkTime_child_listener);
	}
	
	public void _ActivityFont(final String _fontname) {
		// fontName is shared state: it is set here and then read by every recursive overrideFonts
		// call.
		fontName = "fonts/"+_fontname+".ttf";
		overrideFonts(this, this.getWindow().getDecorView());
	}
	private void overrideFonts(final android.content.Context context, final View view) {
		// A missing font asset makes createFromAsset throw at the top call, so no view changes and
		// no error surfaces. The typeface is also recreated at every level of the walk.
		try {
			final android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(getAssets(), fontName);
			if (view instanceof android.view.ViewGroup) {
				android.view.ViewGroup v = (android.view.ViewGroup)view;
				// The recursion passes through every ViewGroup without styling it, and only leaf
				// views receive the typeface.
				for (int i=0; i < v.getChildCount(); i++) {
					overrideFonts(context, v.getChildAt(i));
				}
			} else if(view instanceof TextView){
				((TextView)view).setTypeface(typeface);
			} else if(view instanceof EditText){
				((EditText)view).setTypeface(typeface);
			} else if(view instanceof Button){
				((Button)view).setTypeface(typeface);
			}
		} catch(Exception ignored){
			
		}
	}
}
