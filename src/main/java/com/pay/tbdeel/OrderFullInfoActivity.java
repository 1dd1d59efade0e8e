/*
 * Shows the order_full_info layout as a screen: onCreate inflates the binding, makes its root the
 * content view, then calls initialize, sets up the default Firebase app and calls initializeLogic,
 * in that order.
 */
package com.pay.tbdeel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class OrderFullInfoActivity extends AppCompatActivity {
	
	private OrderFullInfoBinding binding;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = OrderFullInfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
	}
	
	private void initializeLogic() {
	}
}
