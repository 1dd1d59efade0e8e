/*
 * Holds typed references to the views of R.layout.visa_services, so an activity reaches them as
 * fields instead of looking them up by id. Both inflate overloads hand the layout root to bind.
 * bind looks up every id, throws if any is absent, and passes the results to the private
 * constructor, so each instance has all fields set.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VisaServicesBinding {

    /**
     * Root of the inflated layout, returned by getRoot for setContentView or for adding to a
     * parent.
     */
    public final LinearLayout rootView;
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final TextView textview1;
    public final LinearLayout linear3;
    public final LinearLayout KAST;
    public final TextView sell;
    public final LinearLayout Redtopay;
    public final TextView buy;
    public final LinearLayout linear9;
    public final LinearLayout ByBit;
    public final TextView textview2;
    public final LinearLayout soona;
    public final TextView textview3;

    /**
     * Private so that bind, after its null checks, is the only way to create an instance.
     */
    private VisaServicesBinding(
            LinearLayout rootView,
            LinearLayout linear1,
            LinearLayout linear2,
            TextView textview1,
            LinearLayout linear3,
            LinearLayout KAST,
            TextView sell,
            LinearLayout Redtopay,
            TextView buy,
            LinearLayout linear9,
            LinearLayout ByBit,
            TextView textview2,
            LinearLayout soona,
            TextView textview3
    ) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.textview1 = textview1;
        this.linear3 = linear3;
        this.KAST = KAST;
        this.sell = sell;
        this.Redtopay = Redtopay;
        this.buy = buy;
        this.linear9 = linear9;
        this.ByBit = ByBit;
        this.textview2 = textview2;
        this.soona = soona;
        this.textview3 = textview3;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static VisaServicesBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach, so the caller, such as setContentView, places the root itself.
        return inflate(layoutInflater, null, false);
    }

    public static VisaServicesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned view is the
        // layout root rather than the parent. The parent still supplies layout params.
        View rootView = layoutInflater.inflate(R.layout.visa_services, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static VisaServicesBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout root = (LinearLayout) rootView;
        LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
        LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
        TextView textview1 = findChildViewById(rootView, R.id.textview1);
        LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
        LinearLayout KAST = findChildViewById(rootView, R.id.KAST);
        TextView sell = findChildViewById(rootView, R.id.sell);
        LinearLayout Redtopay = findChildViewById(rootView, R.id.Redtopay);
        TextView buy = findChildViewById(rootView, R.id.buy);
        LinearLayout linear9 = findChildViewById(rootView, R.id.linear9);
        LinearLayout ByBit = findChildViewById(rootView, R.id.ByBit);
        TextView textview2 = findChildViewById(rootView, R.id.textview2);
        LinearLayout soona = findChildViewById(rootView, R.id.soona);
        TextView textview3 = findChildViewById(rootView, R.id.textview3);

        // One missing id fails the whole bind rather than leaving a null field.
        if (linear1 == null
                || linear2 == null
                || textview1 == null
                || linear3 == null
                || KAST == null
                || sell == null
                || Redtopay == null
                || buy == null
                || linear9 == null
                || ByBit == null
                || textview2 == null
                || soona == null
                || textview3 == null) {
            throw new IllegalStateException("Required views are missing");
        }

        return new VisaServicesBinding(
                root,
                linear1,
                linear2,
                textview1,
                linear3,
                KAST,
                sell,
                Redtopay,
                buy,
                linear9,
                ByBit,
                textview2,
                soona,
                textview3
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
