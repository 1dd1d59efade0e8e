/*
 * Lets the user enter an amount of a currency, shows its price, and passes the order on to
 * ReceivingMethodsActivity. The rate, the limits and the wallet details arrive as string extras on
 * the launching intent. A text watcher on the amount field keeps TotalAmount and TotalPrice in
 * step with each edit. The continue button checks the amount against Min and Max before forwarding
 * the extras together with those two displayed totals.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class SelectCurrencyActivity extends AppCompatActivity {
	
	
	private SelectCurrencyBinding binding;
	private String types = "";
	private String fontName = "";
	
	/**
	 * Reused for navigation to ReceivingMethodsActivity; extras are put on it on each click that
	 * passes both checks.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = SelectCurrencyBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		binding.linear11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.Amount.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				String amount = _charSeq.toString();
				// Clearing the field writes "0" back. That calls this method again with "0", which
				// sets TotalAmount to 0 and TotalPrice to 0.
				if (amount.equals("")) {
					binding.Amount.setText(String.valueOf(0));
				}
				else {
					// TotalAmount mirrors the raw text, even when that text does not parse as a
					// number.
					binding.TotalAmount.setText(amount);
					// The long cast truncates. With Price "1500", an amount of 2 shows 3000; with
					// Price "3", an amount of 2.5 gives 7.5, shown as 7. An amount that is not yet a
					// number, such as "." or "-", totals 0.
					try {
						binding.TotalPrice.setText(String.valueOf((long)(Double.parseDouble(amount) * Double.parseDouble(getIntent().getStringExtra("Price")))));
					} catch(Exception e) {
						binding.TotalPrice.setText(String.valueOf(0));
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Returning true consumes the long press, so holding the button does not also fire the
		// click handler below.
		binding.button3.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		binding.button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				try {
					// Min <= amount <= Max. With Min "10" and Max "500", amounts 10 through 500 pass
					// and 9.5 and 500.5 are rejected.
					if (Double.parseDouble(binding.Amount.getText().toString()) >= Double.parseDouble(getIntent().getStringExtra("Min"))) {
						if (Double.parseDouble(binding.Amount.getText().toString()) <= Double.parseDouble(getIntent().getStringExtra("Max"))) {
							intent.setClass(getApplicationContext(), ReceivingMethodsActivity.class);
							intent.putExtra("OrderType", getIntent().getStringExtra("OrderType"));
							intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
							intent.putExtra("AccountHolder", getIntent().getStringExtra("AccountHolder"));
							intent.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
							intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
							intent.putExtra("CurrencySymbol", getIntent().getStringExtra("CurrencySymbol"));
							// The totals forwarded are the texts on screen, so TotalPrice is
							// already truncated to a whole number.
							intent.putExtra("TotalAmount", binding.TotalAmount.getText().toString());
							intent.putExtra("TotalPrice", binding.TotalPrice.getText().toString());
							startActivity(intent);
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "اكبر كمية للطلب الواحد هي ".concat(getIntent().getStringExtra("Max").concat(getIntent().getStringExtra("CurrencyName"))));
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "اقل كمية للطلب الواحد هي ".concat(getIntent().getStringExtra("Min").concat(getIntent().getStringExtra("CurrencyName"))));
					}
				} catch(Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "خطا في النظام");
				}
			}
		});
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		try {
			// Rounded backgrounds with a corner radius of 25 px and a stroke width of 0.
			binding.amountBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xffffc406, 0xfff5f7fa));
			binding.textview3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xffffc406, 0xff0d47a1));
			binding.button3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xffffc406, 0xff0d47a1));
			// If CurrencySymbol is missing, the concat on the next line throws on null. The catch
			// then shows the error message, and textview7 and linear3 are left untouched.
			binding.textview3.setText(getIntent().getStringExtra("CurrencySymbol"));
			binding.textview5.setText(" = ".concat(getIntent().getStringExtra("CurrencySymbol").concat(" 1 ")));
			binding.textview7.setText(getIntent().getStringExtra("Price"));
			binding.linear3.setVisibility(View.GONE);
		} catch(Exception e) {
			SketchwareUtil.showMessage(getApplicationContext(), "خطأ في النظام ");
		}
	}
	
	
	public void _ActivityFont(final String _font) {
		// For "cairo_medium" this gives "fonts/cairo_medium.ttf". overrideFonts reads the path
		// from this field, so it must be set before the walk starts.
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(SelectCurrencyActivity.this, getWindow().getDecorView());
	}
	
	
	/**
	 * Recurses depth-first through the tree and sets the face on each leaf view. Because
	 * createFromAsset runs at every level, a missing font fails everywhere and is silently
	 * ignored.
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
