/*
 * Shows the kyc_selfie_verification layout through its binding and initializes Firebase; both
 * setup hooks are empty, so the screen does nothing beyond displaying the layout.
 */
package com.pay.tbdeel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class KycSelfieVerificationActivity extends AppCompatActivity {

	private KycSelfieVerificationBinding binding;
	

	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = KycSelfieVerificationBinding.inflate(getLayoutInflater());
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
