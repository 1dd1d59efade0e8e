/*
 * Holds the login layout's views as final fields, and only bind creates one. inflate builds the
 * layout unattached, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each id with findChildViewById and throws at once if any is absent, so callers use the fields
 * without null checks and pass getRoot to setContentView.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of R.layout.login. bind guarantees that all fourteen children are non-null.
 */
public final class LoginBinding {

    /**
     * The layout root itself, cast in bind; every other field is found beneath it.
     */
    public final LinearLayout rootView;
    public final TextView textview1;
    public final LinearLayout emailBg;
    public final EditText email;
    public final LinearLayout passwordBg;
    public final EditText password;
    public final TextView passwordStatus;
    public final TextView textview4;
    public final Button login;
    public final TextView textview5;
    public final LinearLayout linear12;
    public final ImageView circleimageview1;
    public final ImageView circleimageview2;
    public final ImageView circleimageview3;
    public final ImageView circleimageview4;

    /**
     * Private, so an instance exists only after bind has checked every view.
     */
    private LoginBinding(
            LinearLayout rootView,
            TextView textview1,
            LinearLayout emailBg,
            EditText email,
            LinearLayout passwordBg,
            EditText password,
            TextView passwordStatus,
            TextView textview4,
            Button login,
            TextView textview5,
            LinearLayout linear12,
            ImageView circleimageview1,
            ImageView circleimageview2,
            ImageView circleimageview3,
            ImageView circleimageview4
    ) {
        this.rootView = rootView;
        this.textview1 = textview1;
        this.emailBg = emailBg;
        this.email = email;
        this.passwordBg = passwordBg;
        this.password = password;
        this.passwordStatus = passwordStatus;
        this.textview4 = textview4;
        this.login = login;
        this.textview5 = textview5;
        this.linear12 = linear12;
        this.circleimageview1 = circleimageview1;
        this.circleimageview2 = circleimageview2;
        this.circleimageview3 = circleimageview3;
        this.circleimageview4 = circleimageview4;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no layout params from a parent, which fits a later
        // setContentView.
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent supplies layout params even when the view is not attached. It must be non-null if
     * attachToParent is true, or addView throws NullPointerException.
     */
    public static LoginBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // false here and addView below, because with true the inflater would return the parent,
        // and bind needs the layout's own root.
        View rootView = layoutInflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static LoginBinding bind(View rootView) {
        // The layout root must be a LinearLayout, or this cast throws.
        LinearLayout root = (LinearLayout) rootView;
        // Each lookup can fail in two ways: an absent id gives null, caught by the check below,
        // while a view of another class throws ClassCastException at this assignment, because the
        // generic cast in findChildViewById is unchecked.
        TextView textview1 = findChildViewById(rootView, R.id.textview1);
        LinearLayout emailBg = findChildViewById(rootView, R.id.email_bg);
        EditText email = findChildViewById(rootView, R.id.email);
        LinearLayout passwordBg = findChildViewById(rootView, R.id.password_bg);
        EditText password = findChildViewById(rootView, R.id.password);
        TextView passwordStatus = findChildViewById(rootView, R.id.passwordStatus);
        TextView textview4 = findChildViewById(rootView, R.id.textview4);
        Button login = findChildViewById(rootView, R.id.login);
        TextView textview5 = findChildViewById(rootView, R.id.textview5);
        LinearLayout linear12 = findChildViewById(rootView, R.id.linear12);
        ImageView circleimageview1 = findChildViewById(rootView, R.id.circleimageview1);
        ImageView circleimageview2 = findChildViewById(rootView, R.id.circleimageview2);
        ImageView circleimageview3 = findChildViewById(rootView, R.id.circleimageview3);
        ImageView circleimageview4 = findChildViewById(rootView, R.id.circleimageview4);

        // One combined test, so the exception does not say which id was missing.
        if (textview1 == null
                || emailBg == null
                || email == null
                || passwordBg == null
                || password == null
                || passwordStatus == null
                || textview4 == null
                || login == null
                || textview5 == null
                || linear12 == null
                || circleimageview1 == null
                || circleimageview2 == null
                || circleimageview3 == null
                || circleimageview4 == null) {
            throw new IllegalStateException("Required views are missing");
        }

        return new LoginBinding(
                root,
                textview1,
                emailBg,
                email,
                passwordBg,
                password,
                passwordStatus,
                textview4,
                login,
                textview5,
                linear12,
                circleimageview1,
                circleimageview2,
                circleimageview3,
                circleimageview4
        );
    }

    /**
     * Searches only beneath the direct children, one child's subtree at a time, and returns the
     * first match in child order; the view passed in is never matched itself.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T findChildViewById(View view, int id) {
        // A view without children gives null, though bind's cast would already have thrown for
        // such a root.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // findViewById checks the child itself and all of its descendants.
                View found = child.findViewById(id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }
}
