/*
 * Gives direct references to the currencies_cust layout's root and its three named children. The
 * adapter in CurrenciesListActivity inflates one of these per grid row. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, then call bind. bind casts the
 * root and resolves every child once, rejecting a layout that lacks any of them.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CurrenciesCustBinding {
    public final LinearLayout rootView;
    public final LinearLayout linear1;
    public final TextView textview1;
    public final TextView textview2;

    private CurrenciesCustBinding(LinearLayout rootView, LinearLayout linear1, TextView textview1, TextView textview2) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.textview1 = textview1;
        this.textview2 = textview2;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CurrenciesCustBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CurrenciesCustBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach false. That keeps the returned
        // view the layout root, which bind needs to cast to LinearLayout.
        View root = inflater.inflate(R.layout.currencies_cust, parent, false);
        // addView dereferences parent, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CurrenciesCustBinding bind(View root) {
        LinearLayout rootView = (LinearLayout) root;
        LinearLayout linear1 = findChildViewById(root, R.id.linear1);
        TextView textview1 = findChildViewById(root, R.id.textview1);
        TextView textview2 = findChildViewById(root, R.id.textview2);
        // All three children are required. One missing id fails the whole bind instead of leaving
        // a null field.
        if (linear1 == null || textview1 == null || textview2 == null) {
            throw new IllegalStateException("Required views are missing");
        }
        return new CurrenciesCustBinding(rootView, linear1, textview1, textview2);
    }

    // Searches only the children of the given view, not the view itself.
    private static <T extends View> T findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each child's own findViewById checks that child and its descendants. The root's
                // id is therefore never matched, but deeper views are.
                View result = group.getChildAt(i).findViewById(id);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        return null;
    }
}
