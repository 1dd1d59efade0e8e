/*
 * Shows the personal-info KYC step: a spinner of document types and a button that opens
 * KycIdentityDocumentActivity. initialize wires the button first. initializeLogic then applies the
 * Cairo font through _ActivityFont and overrideFonts, and fills the spinner's adapter from
 * documentTypes.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

public class KycPersonalInfoActivity extends AppCompatActivity {
	
	private KycPersonalInfoBinding binding;
	
	private String types = "";
	private String fontName = "";
	
	private ArrayList<String> documentTypes = new ArrayList<String>();
	/**
	 * One Intent serves the whole activity and is reused on every click; setClass in the listener
	 * retargets it each time.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = KycPersonalInfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), KycIdentityDocumentActivity.class);
				intent.putExtra("", "");
				startActivity(intent);
			}
		});
	}
	
	private void initializeLogic() {
		// The font pass runs before the spinner's adapter is set, so item views the adapter
		// creates later are not in the tree it walks.
		_ActivityFont("cairo_medium");
		// The spinner lists these labels in add order. documentTypes belongs to each new activity
		// instance, so entries do not pile up when the activity is recreated.
		documentTypes.add("بطاقة قومية");
		documentTypes.add("رخصة قيادة ");
		documentTypes.add("جواز سفر ");
		// This ArrayAdapter constructor uses one layout for both the closed spinner and its
		// dropdown rows. The adapter reads documentTypes as it stands, so later add calls would
		// need notifyDataSetChanged.
		binding.spinner1.setAdapter(new ArrayAdapter<String>(KycPersonalInfoActivity.this.getBaseContext(), android.R.layout.simple_spinner_dropdown_item, documentTypes));
	}
	
	
	public void _ActivityFont(final String _font) {
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(
				KycPersonalInfoActivity.this, getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context _context, final View _view) {
		try {
			Typeface _fontTypeface = Typeface.createFromAsset(getAssets(), fontName);
			// ViewGroups recurse into each child. Buttons and EditTexts take the TextView branch,
			// since both extend TextView.
			if (_view instanceof ViewGroup) {
				ViewGroup _contents = (ViewGroup) _view;
				for (int _i = 0; _i < _contents.getChildCount(); _i++) {
					View _viewChild = _contents.getChildAt(_i);
					overrideFonts(_context, _viewChild);
				}
			}
			else if (_view instanceof TextView) {
				((TextView) _view).setTypeface(_fontTypeface);
			}
			else if (_view instanceof EditText) {
				((EditText) _view).setTypeface(_fontTypeface);
			}
			else if (_view instanceof Button) {
				((Button) _view).setTypeface(_fontTypeface);
			}
		} catch (Exception e) {
		}
	}
}
