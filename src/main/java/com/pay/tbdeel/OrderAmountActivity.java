/*
 * Lets the user enter an order quantity for one currency and then passes the order on to the
 * receiving-methods screen. On start it queries the Currencies records once for the currency named
 * in the launching intent. It stores that record's prices, limits and account details in string
 * fields. A text watcher divides each typed quantity by the buying or selling price to show a
 * price, and the button checks the quantity against the limits before starting the next activity
 * with the collected extras. Pricing and checking both read fields that are filled asynchronously,
 * so input given before the query returns ends in the error message.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderAmountActivity extends AppCompatActivity {
	
	
	/**
	 * Set in onCreate before anything else touches the views; all UI access goes through it.
	 */
	private OrderAmountBinding binding;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String types = "";
	private String fontName = "";
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * These hold the matching Currencies record as text and stay empty until the single-value
	 * query returns; parsing an empty one throws NumberFormatException.
	 */
	private String CurrencyName = "";
	private String SellingPrice = "";
	private String BuyingPrice = "";
	private String Max = "";
	private String Min = "";
	private String AccountNumber = "";
	private String accountHolder = "";
	
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	
	/**
	 * Reused by each successful button press, with the same extra keys overwritten every time.
	 */
	private Intent intent = new Intent();
	private DatabaseReference Currencies = _firebase.getReference("Currencies");
	private ChildEventListener _Currencies_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Inflation must come before initialize and initializeLogic, since both attach listeners
		// to the bound views or style them.
		binding = OrderAmountBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		binding.amount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.amount.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String text = _charSeq.toString();
				
				try {
					
					// An empty field resets the price to 0 instead of dividing.
					if (!text.equals("")) {
						double result = 0.0;
						
						// التحقق من نوع الأمر
						if (getIntent().getStringExtra("OrderType").equals("Sell")) {
							// الحالة "بيع": نقسم الكمية على سعر الشراء
							result = Double.parseDouble(text) / Double.parseDouble(BuyingPrice);
						} else {
							// الحالة الأخرى: نقسم الكمية على سعر البيع
							result = Double.parseDouble(text) / Double.parseDouble(SellingPrice);
						}
						
						// لإظهار النتيجة برقم صحيح بدل العلمي
						DecimalFormat df = new DecimalFormat("#,###");
						// The pattern has no fraction digits, so the quotient is rounded to a
						// whole number (half-even) and grouped by thousands: 10000 at a buying
						// price of 4 gives 2500.0, shown as 2,500.
						String output = df.format(result);
						
						binding.Price.setText(output);
						
					} else {
						binding.amount.setHint("ادخل الكمية هنا");
						binding.Price.setText(String.valueOf(0));
					}
					
				} catch (Exception e) {
					// Reached when the rates have not loaded (parsing an empty string), when the
					// text is not a number, such as a lone '.', or when the intent carries no
					// OrderType extra.
					SketchwareUtil.showMessage(getApplicationContext(), "حدث خطا ");
				}
				
				// Runs after either branch or the error, so the label hidden in initializeLogic
				// appears on the first edit and stays visible.
				binding.textview6.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _charSeq) {
				
			}
		});
		
		binding.button1.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				// Returning true consumes the long press, so it does not also fire the click
				// handler.
				return true;
			}
		});
		
		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Not equal and not less than Max means strictly greater, and not equal and not
				// greater than Min means strictly less, so quantities equal to a limit pass: with
				// Min 10 and Max 500, both 10 and 500 open the next screen.
				try {
					// 1. التحقق: إذا كانت كمية المستخدم أكبر من الحد الأقصى
					if (Double.parseDouble(binding.amount.getText().toString()) != Double.parseDouble(Max) && !(Double.parseDouble(binding.amount.getText().toString()) < Double.parseDouble(Max))) {
						SketchwareUtil.showMessage(getApplicationContext(), "اكبر كمية للطلب ".concat(Max));
					}
					// 2. التحقق: إذا كانت كمية المستخدم أقل من الحد الأدنى
					else if (Double.parseDouble(binding.amount.getText().toString()) != Double.parseDouble(Min) && !(Double.parseDouble(binding.amount.getText().toString()) > Double.parseDouble(Min))) {
						SketchwareUtil.showMessage(getApplicationContext(), "اقل كمية للطلب ".concat(Min));
					}
					// 3. إذا اجتازت الكمية الشروط السابقة، ينتقل لصفحة طرق الاستلام
					else {
						// تحضير الـ Intent للانتقال لصفحة طرق الاستلام
						intent.setClass(getApplicationContext(), ReceivingMethodsActivity.class);
					
						// إرسال البيانات التي تم جمعها إلى الصفحة التالية
						intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
						intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
						intent.putExtra("OrderType", getIntent().getStringExtra("OrderType"));
						// The account values come from the queried record, not from the launching
						// intent, so they are empty if the query has not returned.
						intent.putExtra("AccountHolder", accountHolder);
						intent.putExtra("AccountNumber", AccountNumber);
						intent.putExtra("TotalAmount", binding.amount.getText().toString());
						// The Price text carries the grouping commas from the watcher, so
						// TotalPrice arrives as a string like 2,500 rather than a plain number.
						intent.putExtra("TotalPrice", binding.Price.getText().toString());
					
						startActivity(intent);
					}
				} catch (Exception e) {
					// An empty or unreadable amount, or limits that have not loaded or matched, end
					// here instead of crashing.
					SketchwareUtil.showMessage(getApplicationContext(), "حدث خطا ");
				}
			}
		});
		
		_Currencies_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _snapshot.getKey();
				HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _snapshot.getKey();
				HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _snapshot.getKey();
				HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attached for the activity's lifetime; onDestroy removes this same instance, which is why
		// it is kept in a field.
		Currencies.addChildEventListener(_Currencies_child_listener);
		
	}
	
	private void initializeLogic() {
		// Applied once to the views present now; views added later keep their default font.
		_ActivityFont("cairo_medium");
		// The anonymous GradientDrawable's getIns sets corner radius 30, stroke width 3 (4 for
		// linear5) in 0xFF0D47A1 and fill 0xFFF5F7FA, then returns itself so it can be passed
		// inline; the sizes are pixels, not dp.
		binding.linear4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { this.setCornerRadius(a); this.setStroke(b, c); this.setColor(d); return this; } }.getIns(30, 3, 0xFF0D47A1, 0xFFF5F7FA));
		binding.linear5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { this.setCornerRadius(a); this.setStroke(b, c); this.setColor(d); return this; } }.getIns(30, 4, 0xFF0D47A1, 0xFFF5F7FA));
		try {
			CurrencyName = getIntent().getStringExtra("CurrencyName");
			

			binding.textview5.setText(getIntent().getStringExtra("CurrencyName"));
			

			// orderByChild with equalTo limits the result to records whose CurrencyName field
			// matches. The single-value listener fires once and then detaches, so later price
			// changes are not picked up.
			FirebaseDatabase.getInstance()
			.getReference("Currencies")
			.orderByChild("CurrencyName")
			.equalTo(CurrencyName)
			.addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot snapshot) {
					try {
						GenericTypeIndicator<HashMap<String, Object>> ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						

						// Each match overwrites the fields, so if several records share the name
						// the last child read supplies the values; with no match all fields stay
						// empty.
						for (DataSnapshot child : snapshot.getChildren()) {
							

							HashMap<String, Object> entry = child.getValue(ind);
							
							// سحب البيانات بالأسماء المكتوبة فوق من الفايربيز
							SellingPrice = entry.get("SellingPrice").toString();
							// A key missing from the record makes toString throw on null, which
							// the catch below reports, while fields assigned before that key keep
							// their new values.
							BuyingPrice = entry.get("BuyingPrice").toString();
							Max = entry.get("Max").toString();
							Min = entry.get("Min").toString();
							AccountNumber = entry.get("AccountNumber").toString();
							accountHolder = entry.get("AccountHolder").toString();
						}
						// An amount typed before the rates arrived is priced again with them.
						if (binding.amount.length() > 0) {
							// Setting the same text fires onTextChanged again, and setText moves
							// the cursor to the start, which setSelection then returns to the end.
							binding.amount.setText(binding.amount.getText().toString());
							binding.amount.setSelection(binding.amount.length());
						}
						
					} catch (Exception e) {
						// هذا السطر سيخبرنا بالسطر المسبب للخلل في الـ Logcat
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "حدث خطأ: " + e.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
				
				@Override
				public void onCancelled(DatabaseError error) {
					Log.e("FirebaseError", "خطأ في قاعدة البيانات: " + error.getMessage());
					Toast.makeText(getApplicationContext(), "فشل الاتصال بقاعدة البيانات", Toast.LENGTH_SHORT).show();
				}
			});
		} catch (Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "خطأ ");
		}
		// Hidden here and shown by the text watcher; this runs right after the query is sent, not
		// after it completes.
		binding.textview6.setVisibility(View.GONE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Currencies.removeEventListener(_Currencies_child_listener);
	}
	
	public void _ActivityFont(final String _fontname) {
		// For example, cairo_medium becomes fonts/cairo_medium.ttf, read from the app's assets.
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	

    private void overrideFonts(final Context context, final View v) {
        try {
            // The typeface is loaded again at every level of the recursion; a missing asset throws
            // here and is swallowed, leaving the fonts unchanged.
            final Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontName);

            // Containers are walked recursively, and only leaf views that are TextViews, which
            // includes EditText and Button, receive the typeface.
            if (v instanceof ViewGroup) {
                final ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    final View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(typeface);
            } else if (v instanceof EditText) {
                ((EditText) v).setTypeface(typeface);
            } else if (v instanceof Button) {
                ((Button) v).setTypeface(typeface);
            }
        } catch (Exception ignored) {
        }
    }
}
