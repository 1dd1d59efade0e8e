package com.pay.tbdeel;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Sets the font on every text view under the view; EditText and Button are text views too.
	 */
	public static void setFont(View _v, Typeface _font) {
		if (_v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) _v).getChildCount(); i++) {
				setFont(((ViewGroup) _v).getChildAt(i), _font);
			}
		}
		else if (_v instanceof TextView) {
			((TextView) _v).setTypeface(_font);
		}
	}
}
