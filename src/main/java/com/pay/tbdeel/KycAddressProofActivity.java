/*
 * Shows the address-proof KYC screen: it inflates its binding, sets the root as content and
 * initializes Firebase, and it wires or changes no views beyond that.
 */
package com.pay.tbdeel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class KycAddressProofActivity extends AppCompatActivity {
	
	private KycAddressProofBinding binding;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = KycAddressProofBinding.inflate(getLayoutInflater());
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
