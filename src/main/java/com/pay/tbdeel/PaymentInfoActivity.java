/*
 * Shows the account number and holder name passed in the launching Intent, and lets the user copy
 * each one to the clipboard. The user can also pick an image from the device, which is shown in
 * place of the picker icon. A last button forwards the order extras this screen received to
 * ReceivingMethodActivity. Click listeners are set in onCreate right away, but the account texts,
 * fonts and backgrounds are set by initializeLogic only once storage-read permission is already
 * held or the permission request has returned.
 */
package com.pay.tbdeel;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;

public class PaymentInfoActivity extends AppCompatActivity {
	
	private PaymentInfoBinding binding;
	
	/**
	 * Request code that matches the picker's result to this screen in onActivityResult.
	 */
	public final int REQ_CD_FILE = 101;
	private String types = "";
	private String fontName = "";
	
	private Intent intent = new Intent();
	/**
	 * One reusable picker Intent, set up in initialize to accept images and to allow several to be
	 * chosen.
	 */
	private Intent file = new Intent(Intent.ACTION_GET_CONTENT);
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = PaymentInfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// When permission is missing, initializeLogic waits for onRequestPermissionsResult, and
		// until then the account texts stay empty.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request code 1000 runs initializeLogic whatever the grant results are, so the screen is
		// filled in whether the user allows or denies.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		file.setType("image/*");
		file.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard",binding.accountNumber.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "تم نسخ الرقم بنجاح");
			}
		});
		
		binding.button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard",binding.accountName.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "تم نسخ الاسم بنجاح");
			}
		});
		
		binding.imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The chosen image comes back through onActivityResult with REQ_CD_FILE.
				startActivityForResult(file, REQ_CD_FILE);
			}
		});
		
		binding.button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), ReceivingMethodActivity.class);
				// Each extra is forwarded under the same key it arrived with, so keys such as
				// OrderTyep must match those the caller set. An absent extra is passed on as null.
				intent.putExtra("OrderTyep", getIntent().getStringExtra("OrderTyep"));
				intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
				intent.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
				intent.putExtra("AccountHolder", getIntent().getStringExtra("AccountHolder"));
				intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
				intent.putExtra("CurrencySymbol", getIntent().getStringExtra("CurrencySymbol"));
				intent.putExtra("TotalAmount", getIntent().getStringExtra("TotalAmount"));
				intent.putExtra("TotalPrice", getIntent().getStringExtra("TotalPrice"));
				startActivity(intent);
			}
		});
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// Filled from the extras here rather than in initialize, so they appear only after the
		// permission step.
		binding.accountNumber.setText(getIntent().getStringExtra("AccountNumber"));
		binding.accountName.setText(getIntent().getStringExtra("AccountHolder"));
		// Both copy buttons get radius 20 and a dark blue fill, and the picker image gets the same
		// radius with a light grey fill. The zero-width stroke hides the stroke color.
		binding.button1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xFFFFC406, 0xFF0D47A1));
		binding.button2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xFFFFC406, 0xFF0D47A1));
		binding.imageview1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xFFFFC406, 0xFFF5F7FA));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		// The picked image, the first one when several are picked, is shown in place of the
		// picker's icon.
		if (_requestCode == REQ_CD_FILE && _resultCode == RESULT_OK && _data != null) {
			// When several images are chosen, getClipData holds them and only the first is used. A
			// single pick comes back through getData instead.
			final Uri _uri = _data.getClipData() != null ? _data.getClipData().getItemAt(0).getUri() : _data.getData();
			// The Uri is turned into a file path by FileUtil.convertUriToFilePath and decoded from
			// that file into the bitmap shown.
			binding.imageview1.setImageBitmap(BitmapFactory.decodeFile(FileUtil.convertUriToFilePath(getApplicationContext(), _uri)));
		}
	}
	
	public void _ActivityFont(final String _fontname) {
		// Sets the shared fontName and then applies it to every leaf view under the decor view. If
		// the asset is missing, the fonts are left unchanged.
		fontName = "fonts/"+_fontname+".ttf";
		overrideFonts(this, this.getWindow().getDecorView());
	}
	private void overrideFonts(final android.content.Context context, final View view) {
		try {
			final android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(getAssets(), fontName);
			if (view instanceof android.view.ViewGroup) {
				android.view.ViewGroup v = (android.view.ViewGroup)view;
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
