/*
 * Collects two receiver fields and, once both are filled, starts PaymentMethodsActivity with them
 * plus extras copied from the intent that opened this screen. The copying happens at click time,
 * and the same Intent field is reused on each valid tap.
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
 * Older flow: takes the receiver account (edittext1) and name (edittext2) and forwards the order to
 * PaymentMethodsActivity as ReceivingMethodsActivity does. The order type arrives as "OrderTyep".
 */
public class ReceivingInfoActivity extends AppCompatActivity {
	
	private ReceivingInfoBinding binding;
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = ReceivingInfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Both fields must be non-empty; one toast covers either being empty, without
				// naming which.
				if (!binding.edittext1.getText().toString().equals("") && !binding.edittext2.getText().toString().equals("")) {
					intent.setClass(getApplicationContext(), PaymentMethodsActivity.class);
					// Any copied extra that the caller did not set is passed on as null.
					intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
					intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
					// Renames the key on the way: read as "OrderTyep", written as "OrderType",
					// which is what the next screen receives.
					intent.putExtra("OrderType", getIntent().getStringExtra("OrderTyep"));
					intent.putExtra("AccountHolder", getIntent().getStringExtra("AccountHolder"));
					intent.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
					intent.putExtra("ReceiverAccount", binding.edittext1.getText().toString());
					intent.putExtra("ReceiverName", binding.edittext2.getText().toString());
					intent.putExtra("TotalAmount", getIntent().getStringExtra("TotalAmount"));
					intent.putExtra("TotalPrice", getIntent().getStringExtra("TotalPrice"));
					// The receiving method is the same WalletName value sent above.
					intent.putExtra("ReceiverMethod", getIntent().getStringExtra("WalletName"));
					startActivity(intent);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "اكتب بيانات الاستلام الخاصة بك ");
				}
			}
		});
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// Radius 25 with a zero-width stroke; both input panels share the grey fill 0xFFECEFF1,
		// and the button gets 0xFF0D47A1.
		binding.accountbg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xFFF5F7FA, 0xFFECEFF1));
		binding.namebg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xFFF5F7FA, 0xFFECEFF1));
		binding.button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xFFF5F7FA, 0xFF0D47A1));
	}
	
	public void _ActivityFont(final String _name) {
		SketchwareUtil.setFont(getWindow().getDecorView(), Typeface.createFromAsset(getAssets(), "fonts/".concat(_name.concat(".ttf"))));
	}
}
