/*
 * Holds typed references to the views of the reset_password layout so an activity can reach them
 * without lookups. inflate builds the layout, attaches it if asked, and hands the root to bind.
 * bind finds each view among the root's children, fails if any is absent, and passes them with the
 * root to the private constructor. The root must be a LinearLayout, because bind casts it.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Instances come only from inflate or bind. Every field is final and non-null once the binding is
 * built.
 */
public final class ResetPasswordBinding {
    public final LinearLayout rootView;
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final TextView textview1;
    public final TextView textview3;
    public final LinearLayout otpBg;
    public final EditText OTPCode;
    public final LinearLayout newPasswordBg;
    public final EditText newPassword;
    public final LinearLayout rePasswordBg;
    public final EditText ReNewPassword;
    public final LinearLayout changePasswordBg;
    public final Button changePassword;
    public final LinearLayout linear6;
    public final Button SendOTP;
    public final TextView textview2;
    private ResetPasswordBinding(
            LinearLayout rootView,
            LinearLayout linear1,
            LinearLayout linear2,
            TextView textview1,
            TextView textview3,
            LinearLayout otpBg,
            EditText OTPCode,
            LinearLayout newPasswordBg,
            EditText newPassword,
            LinearLayout rePasswordBg,
            EditText ReNewPassword,
            LinearLayout changePasswordBg,
            Button changePassword,
            LinearLayout linear6,
            Button SendOTP,
            TextView textview2
    ) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.textview1 = textview1;
        this.textview3 = textview3;
        this.otpBg = otpBg;
        this.OTPCode = OTPCode;
        this.newPasswordBg = newPasswordBg;
        this.newPassword = newPassword;
        this.rePasswordBg = rePasswordBg;
        this.ReNewPassword = ReNewPassword;
        this.changePasswordBg = changePasswordBg;
        this.changePassword = changePassword;
        this.linear6 = linear6;
        this.SendOTP = SendOTP;
        this.textview2 = textview2;
    }
    /**
     * Returns the layout root, which is what an activity passes to setContentView.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static ResetPasswordBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false); }
    public static ResetPasswordBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is false here so the parent only supplies layout parameters. The view is
        // added by hand below when asked, and the root returned is always the layout's own root,
        // never the parent.
        View view = inflater.inflate(R.layout.reset_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ResetPasswordBinding.bind(view);
    }
    /**
     * Throws IllegalStateException when any of the fifteen child views is not found. If the root
     * is not a LinearLayout, or a found view has another type than its field, a ClassCastException
     * is thrown instead.
     */
    public static ResetPasswordBinding bind(final View view) {
        LinearLayout linear1 = findChildViewById(view, R.id.linear1);
        LinearLayout linear2 = findChildViewById(view, R.id.linear2);
        TextView textview1 = findChildViewById(view, R.id.textview1);
        TextView textview3 = findChildViewById(view, R.id.textview3);
        LinearLayout otpBg = findChildViewById(view, R.id.otp_bg);
        EditText OTPCode = findChildViewById(view, R.id.OTP_Code);
        LinearLayout newPasswordBg = findChildViewById(view, R.id.new_password_bg);
        EditText newPassword = findChildViewById(view, R.id.newPassword);
        LinearLayout rePasswordBg = findChildViewById(view, R.id.re_password_bg);
        EditText ReNewPassword = findChildViewById(view, R.id.ReNewPassword);
        LinearLayout changePasswordBg = findChildViewById(view, R.id.change_password_bg);
        Button changePassword = findChildViewById(view, R.id.changePassword);
        LinearLayout linear6 = findChildViewById(view, R.id.linear6);
        Button SendOTP = findChildViewById(view, R.id.SendOTP);
        TextView textview2 = findChildViewById(view, R.id.textview2);
        if (linear1 == null || linear2 == null || textview1 == null || textview3 == null || otpBg == null
                || OTPCode == null || newPasswordBg == null || newPassword == null || rePasswordBg == null
                || ReNewPassword == null || changePasswordBg == null || changePassword == null || linear6 == null
                || SendOTP == null || textview2 == null) {
            throw new IllegalStateException("Required views are missing");
        }
        return new ResetPasswordBinding((LinearLayout) view, linear1, linear2, textview1,
                textview3, otpBg, OTPCode, newPasswordBg, newPassword, rePasswordBg,
                ReNewPassword, changePasswordBg, changePassword, linear6, SendOTP, textview2);
    }
    // Searches only the children of the given view, not the view itself.
    private static <T extends View> T findChildViewById(final View view, final int id) {
        // Children are tried in order and each child's whole subtree is searched, so for a
        // repeated id the match under the earliest child wins. A view that is not a group, or a
        // search with no match, yields null.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    // The cast is unchecked, so a view of the wrong type only fails where bind
                    // assigns the result.
                    return (T) found;
                }
            }
        }
        return null;
    }
}
