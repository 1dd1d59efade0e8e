/*
 * Gives typed access to the two layouts and the image view of the screenshot layout. inflate
 * creates the layout and passes its root to bind. bind looks up each view among the root's
 * children, throws IllegalStateException if one is missing, and casts the root to LinearLayout for
 * the private constructor.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ScreenshotBinding {
    public final LinearLayout rootView;
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final ImageView imageview1;
    private ScreenshotBinding(
            LinearLayout rootView,
            LinearLayout linear1,
            LinearLayout linear2,
            ImageView imageview1
    ) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.imageview1 = imageview1;
    }
    public LinearLayout getRoot() {
        return rootView;
    }
    public static ScreenshotBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false); }
    public static ScreenshotBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is false so the parent only supplies layout parameters; attaching is done
        // explicitly on the next lines.
        View view = inflater.inflate(R.layout.screenshot, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ScreenshotBinding.bind(view);
    }
    public static ScreenshotBinding bind(final View view) {
        LinearLayout linear1 = findChildViewById(view, R.id.linear1);
        LinearLayout linear2 = findChildViewById(view, R.id.linear2);
        ImageView imageview1 = findChildViewById(view, R.id.imageview1);
        if (linear1 == null || linear2 == null || imageview1 == null) {
            throw new IllegalStateException("Required views are missing");
        }
        return new ScreenshotBinding((LinearLayout) view, linear1, linear2, imageview1);
    }
    // Searches only the children of the given view, not the view itself.
    private static <T extends View> T findChildViewById(final View view, final int id) {
        // Checks the children in order and returns the first match found anywhere beneath them. It
        // returns null when the view has no children or nothing matches.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i).findViewById(id);
                if (child != null) {
                    return (T) child;
                }
            }
        }
        return null;
    }
}
