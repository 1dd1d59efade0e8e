/*
 * Binds R.layout.welcome, a LinearLayout root with linear1, imageview1, textview1 and linear2
 * beneath it, to final fields. The path is inflate, then bind, then the private constructor. bind
 * checks every lookup for null first, so a layout lacking any of these ids throws
 * IllegalStateException instead of yielding a partial binding.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WelcomeBinding {

    public final LinearLayout rootView;
    public final LinearLayout linear1;
    public final ImageView imageview1;
    public final TextView textview1;
    public final LinearLayout linear2;

    private WelcomeBinding(
            LinearLayout rootView,
            LinearLayout linear1,
            ImageView imageview1,
            TextView textview1,
            LinearLayout linear2
    ) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.imageview1 = imageview1;
        this.textview1 = textview1;
        this.linear2 = linear2;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WelcomeBinding inflate(LayoutInflater layoutInflater) {
        // Used by WelcomeActivity with no parent, so the root is returned unattached for
        // setContentView.
        return inflate(layoutInflater, null, false);
    }

    public static WelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here. The manual addView below keeps the return value the
        // layout root in either case.
        View rootView = layoutInflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static WelcomeBinding bind(View rootView) {
        LinearLayout root = (LinearLayout) rootView;
        LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
        ImageView imageview1 = findChildViewById(rootView, R.id.imageview1);
        TextView textview1 = findChildViewById(rootView, R.id.textview1);
        LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);

        if (linear1 == null
                || imageview1 == null
                || textview1 == null
                || linear2 == null) {
            throw new IllegalStateException("Required views are missing");
        }

        return new WelcomeBinding(
                root,
                linear1,
                imageview1,
                textview1,
                linear2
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
