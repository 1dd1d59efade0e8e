/*
 * Shows the identity-document KYC screen with three photo slots. onCreate sets the bound layout as
 * content before initializeLogic runs. That order matters because the font pass walks the window's
 * decor view and would find no views earlier. initializeLogic sets fontName through _ActivityFont,
 * which overrideFonts reads on every recursive step, and then gives each ImageView a rounded
 * GradientDrawable background.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class KycIdentityDocumentActivity extends AppCompatActivity {
	
	private KycIdentityDocumentBinding binding;
	
	private String types = "";
	private String fontName = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = KycIdentityDocumentBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// The anonymous subclass lets getIns set radius, stroke and fill and return the drawable
		// in one expression. Here the corners are 35 pixels and the stroke width is 0.
		binding.selfiPhoto.setBackground(new GradientDrawable() {
    public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
      
        setCornerRadius(radius);
        
        setStroke(strokeWidth, strokeColor);
        
        setColor(fillColor);
        return this; }
  }.getIns(35, 
  0, 
  0xFF0D47A1, 
  0xFFF5F7FA));
		// Unlike the selfie and back slots, this fill is 0xFF0D47A1, the same value as the stroke
		// colour.
		binding.frontIdPhoto.setBackground(new GradientDrawable() {
    public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
      
        setCornerRadius(radius);
        
        setStroke(strokeWidth, strokeColor);
        
        setColor(fillColor);
        return this; }
  }.getIns(35, 
  0, 
  0xFF0D47A1, 
  0xFF0D47A1));
		binding.backIdPhoto.setBackground(new GradientDrawable() {
    public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
      
        setCornerRadius(radius);
        
        setStroke(strokeWidth, strokeColor);
        
        setColor(fillColor);
        return this; }
  }.getIns(35, 
  0, 
  0xFF0D47A1, 
  0xFFF5F7FA));
	}
	
	
	public void _ActivityFont(final String _font) {
		// For example, "cairo_medium" gives the asset path "fonts/cairo_medium.ttf".
		fontName = "fonts/".concat(_font.concat(".ttf"));
		overrideFonts(
				KycIdentityDocumentActivity.this, getWindow().getDecorView());
	}
	
	
	private void overrideFonts(final Context _context, final View _view) {
		try {
			// A Typeface is built from the asset on each recursive call. Any exception, such as a
			// missing font file, is swallowed and leaves that subtree in its default font.
			Typeface _fontTypeface = Typeface.createFromAsset(getAssets(), fontName);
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
