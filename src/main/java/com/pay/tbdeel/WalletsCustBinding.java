/*
 * Gives typed access to the root, linear1 and textview1 of R.layout.wallets_cust. inflate creates
 * the layout and passes its root to bind, which resolves the two ids and refuses to build an
 * instance if either is missing.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of R.layout.wallets_cust. All fields are non-null once bind succeeds.
 */
public final class WalletsCustBinding {

    public final LinearLayout rootView;
    public final LinearLayout linear1;
    public final TextView textview1;

    private WalletsCustBinding(
            LinearLayout rootView,
            LinearLayout linear1,
            TextView textview1
    ) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.textview1 = textview1;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WalletsCustBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WalletsCustBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root and not the parent. The
        // addView below does the attach when asked, and it needs a non-null parent.
        View rootView = layoutInflater.inflate(R.layout.wallets_cust, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static WalletsCustBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout root = (LinearLayout) rootView;
        LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
        TextView textview1 = findChildViewById(rootView, R.id.textview1);

        if (linear1 == null || textview1 == null) {
            throw new IllegalStateException("Required views are missing");
        }

        return new WalletsCustBinding(
                root,
                linear1,
                textview1
        );
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findChildViewById(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = child.findViewById(id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }
}
