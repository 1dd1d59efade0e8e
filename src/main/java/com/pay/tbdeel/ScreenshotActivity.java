/*
 * At creation, decodes the image file named by the "Path" extra and shows it; the screen reads no
 * other input.
 */
package com.pay.tbdeel;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

/**
 * Shows the payment proof image at the "Path" extra.
 */
public class ScreenshotActivity extends AppCompatActivity {
	
	private ScreenshotBinding binding;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = ScreenshotBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initializeLogic() {
		// decodeFile returns null for a file it cannot open or decode, which leaves the image
		// empty.
		binding.imageview1.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("Path")));
	}
}
