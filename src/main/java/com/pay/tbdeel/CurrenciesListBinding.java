/*
 * Gives typed references to the currencies_list layout used by CurrenciesListActivity: a title, a
 * grid, a bottom bar with sell and buy buttons, and three plain LinearLayouts. Both inflate
 * overloads inflate the layout without attaching, optionally add it to the parent, and delegate to
 * bind. bind casts the root to LinearLayout and looks up each of the eight children once, by id.
 * If any is missing it throws IllegalStateException instead of returning a binding with nulls.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CurrenciesListBinding {
    /**
     * Matches the butom_bg id in the layout. The activity toggles its visibility to reveal the
     * sell and buy buttons.
     */
    public final LinearLayout butomBg;
    public final Button buy;
    public final GridView gridview1;
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final LinearLayout linear3;
    public final LinearLayout rootView;
    public final Button sell;
    public final TextView title;

    private CurrenciesListBinding(LinearLayout rootView, LinearLayout linear1, LinearLayout linear2, TextView title, GridView gridview1, LinearLayout butomBg, Button sell, LinearLayout linear3, Button buy) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.title = title;
        this.gridview1 = gridview1;
        this.butomBg = butomBg;
        this.sell = sell;
        this.linear3 = linear3;
        this.buy = buy;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CurrenciesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CurrenciesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The returned view stays the layout root,
        // which bind casts.
        View root = inflater.inflate(R.layout.currencies_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CurrenciesListBinding bind(View root) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout rootView = (LinearLayout) root;
        LinearLayout linear1 = findChildViewById(root, R.id.linear1);
        LinearLayout linear2 = findChildViewById(root, R.id.linear2);
        TextView title = findChildViewById(root, R.id.title);
        GridView gridview1 = findChildViewById(root, R.id.gridview1);
        LinearLayout butomBg = findChildViewById(root, R.id.butom_bg);
        Button sell = findChildViewById(root, R.id.sell);
        LinearLayout linear3 = findChildViewById(root, R.id.linear3);
        Button buy = findChildViewById(root, R.id.buy);
        // Every view is required, so a layout edit that drops or renames any of these ids makes
        // inflation fail at once.
        if (linear1 == null || linear2 == null || title == null || gridview1 == null || butomBg == null || sell == null
                || linear3 == null || buy == null) {
            throw new IllegalStateException("Required views are missing");
        }
        return new CurrenciesListBinding(rootView, linear1, linear2, title, gridview1, butomBg, sell, linear3, buy);
    }

    // Searches only the children of the given view, not the view itself.
    private static <T extends View> T findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The search goes through the root's direct children in order, and within each
                // child through its whole subtree. The first view with the id is returned, and the
                // root's own id is never tested.
                View result = group.getChildAt(i).findViewById(id);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        return null;
    }
}
