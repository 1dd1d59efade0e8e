/*
 * Builds the visa services screen from its binding, then sets one font on the text views in the
 * window and gives four card layouts their backgrounds. onCreate inflates and shows the layout
 * before initializeLogic runs, because the font pass walks the window's decor view and would
 * otherwise find none of the layout's views. The font path passes through the fontName field:
 * _ActivityFont writes it, and the recursive overrideFonts reads it on every call.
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

/**
 * VisaServicesActivity shows the Soona, KAST, RedToPay and ByBit cards with
 * rounded white backgrounds and applies the Cairo font to the whole screen.
 */
public class VisaServicesActivity extends AppCompatActivity {

    private VisaServicesBinding binding;
    private String types = "";
    /**
     * Asset path of the current font, for example "fonts/cairo_medium.ttf". It must be set before
     * overrideFonts runs.
     */
    private String fontName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VisaServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize(savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {
    }

    private void initializeLogic() {
        _ActivityFont("cairo_medium");
        // Each card gets its own drawable. The anonymous subclass exists only so that getIns can
        // set radius 35 px, stroke width 0 and the fill in one chained expression.
        binding.KAST.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int _radius, int _stroke, int _strokeColor, int _bgColor) {
                setCornerRadius(_radius);
                setStroke(_stroke, _strokeColor);
                setColor(_bgColor);
                return this;
            }
        }.getIns(35, 0, 0xFFFFC406, 0xFFFFFFFF));

        binding.Redtopay.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int _radius, int _stroke, int _strokeColor, int _bgColor) {
                setCornerRadius(_radius);
                setStroke(_stroke, _strokeColor);
                setColor(_bgColor);
                return this;
            }
        }.getIns(35, 0, 0xFFFFC406, 0xFFFFFFFF));

        binding.ByBit.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int _radius, int _stroke, int _strokeColor, int _bgColor) {
                setCornerRadius(_radius);
                setStroke(_stroke, _strokeColor);
                setColor(_bgColor);
                return this;
            }
        }.getIns(35, 0, 0xFFFFC406, 0xFFFFFFFF));

        binding.soona.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int _radius, int _stroke, int _strokeColor, int _bgColor) {
                setCornerRadius(_radius);
                setStroke(_stroke, _strokeColor);
                setColor(_bgColor);
                return this;
            }
        }.getIns(35, 0, 0xFFFFC406, 0xFFFFFFFF));
    }

    public void _ActivityFont(final String _font) {
        // Turns a bare name into an asset path, so "cairo_medium" becomes
        // "fonts/cairo_medium.ttf".
        fontName = "fonts/".concat(_font.concat(".ttf"));
        // Starts from the decor view so that everything attached to the window is covered, not
        // only the binding root.
        overrideFonts(this, getWindow().getDecorView());
    }

    private void overrideFonts(final Context _context, final View _view) {
        try {
            // The typeface is reloaded from assets on every recursive call. If the path is bad,
            // createFromAsset throws, and the empty catch leaves this view and its subtree
            // unchanged.
            Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
            // Groups are recursed into depth first. Any TextView subclass, EditText and Button
            // included, is matched by the TextView check.
            if (_view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) _view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    overrideFonts(_context, viewGroup.getChildAt(i));
                }
            } else if (_view instanceof TextView) {
                ((TextView) _view).setTypeface(typeface);
            } else if (_view instanceof EditText) {
                ((EditText) _view).setTypeface(typeface);
            } else if (_view instanceof Button) {
                ((Button) _view).setTypeface(typeface);
            }
        } catch (Exception e) {
        }
    }
}
