/*
 * Shows the visa_recharge layout through VisaRechargeBinding and initializes Firebase; initialize
 * and initializeLogic run before and after that call and have empty bodies.
 */
package com.pay.tbdeel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class VisaRechargeActivity extends AppCompatActivity {
	
	private VisaRechargeBinding binding;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = VisaRechargeBinding.inflate(getLayoutInflater());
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
