/*
 * Gives direct references to the banks_cust layout's root and its two named children, so callers
 * can reach them without searching again. Both inflate overloads inflate the layout unattached,
 * add it to the parent when asked, and hand it to bind. bind casts the root and looks up each
 * child once, throwing IllegalStateException if either is absent.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BanksCustBinding {
    public final LinearLayout rootView;
    public final LinearLayout linear1;
    public final TextView textview1;

    private BanksCustBinding(LinearLayout rootView, LinearLayout linear1, TextView textview1) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.textview1 = textview1;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BanksCustBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BanksCustBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout params while inflate
        // still returns the layout root itself. Attaching is then done by addView, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.banks_cust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BanksCustBinding bind(View root) {
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout rootView = (LinearLayout) root;
        LinearLayout linear1 = findChildViewById(root, R.id.linear1);
        TextView textview1 = findChildViewById(root, R.id.textview1);
        if (linear1 == null || textview1 == null) {
            throw new IllegalStateException("Required views are missing");
        }
        return new BanksCustBinding(rootView, linear1, textview1);
    }

    // Searches only the children of the given view, not the view itself.
    private static <T extends View> T findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                // findViewById also matches the child itself, so ids are found at any depth below
                // the root. The first match in child order wins.
                View result = group.getChildAt(i).findViewById(id);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        return null;
    }
}
