/*
 * Resolves the views of the OTP screen's layout into final fields in one pass. inflate creates the
 * tree and calls bind, which looks each id up under the root's children through findChildViewById.
 * bind builds the binding only if all 11 views are present; a missing id throws
 * IllegalStateException instead. OtpVerificationActivity reads OTPCode, verifyEmail, SendOTP,
 * textview1 and the two background layouts through these fields.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View Binding Class for the layout file <em>otp_verification.xml</em>. All fields are non-null
 * after bind; ids such as otp_bg and OTP_Code map to otpBg and OTPCode.
 */
public final class OtpVerificationBinding {

  /**
   * The view hierarchy root.
   */
  public final LinearLayout rootView;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final TextView textview1;

  public final TextView textview3;

  public final LinearLayout otpBg;

  /**
   * The verify click handler reads the typed code from this field. If the OTP_Code id sits on a
   * view that is not an EditText, the assignment in bind throws ClassCastException.
   */
  public final EditText OTPCode;

  /**
   * The activity replaces this layout's background with a rounded drawable, and the same happens
   * to otpBg.
   */
  public final LinearLayout verifyEmailBg;

  public final Button verifyEmail;

  public final LinearLayout linear6;

  public final Button SendOTP;

  public final TextView textview2;

  /**
   * Private, so only bind creates instances, after every argument has been checked as non-null.
   * The call is positional, so reordering two same-typed views would compile yet bind wrong
   * fields.
   */
  private OtpVerificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull TextView textview3,
      @NonNull LinearLayout otpBg, @NonNull EditText OTPCode, @NonNull LinearLayout verifyEmailBg,
      @NonNull Button verifyEmail, @NonNull LinearLayout linear6, @NonNull Button SendOTP,
      @NonNull TextView textview2) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.textview3 = textview3;
    this.otpBg = otpBg;
    this.OTPCode = OTPCode;
    this.verifyEmailBg = verifyEmailBg;
    this.verifyEmail = verifyEmail;
    this.linear6 = linear6;
    this.SendOTP = SendOTP;
    this.textview2 = textview2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach stays false so the inflater returns
    // the inflated root instead of the parent. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    LinearLayout root;
    // The layout root must be a LinearLayout; any other type throws ClassCastException before any
    // id is searched.
    root = (LinearLayout)rootView;

    // A null lookup jumps past the return to the throw. For example, if SendOTP is missing, the
    // nine lookups before it run and textview2 is never searched.
    missingId: {
      LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
      if (linear1 == null) {
        break missingId;
      }

      LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
      if (linear2 == null) {
        break missingId;
      }

      TextView textview1 = findChildViewById(rootView, R.id.textview1);
      if (textview1 == null) {
        break missingId;
      }

      TextView textview3 = findChildViewById(rootView, R.id.textview3);
      if (textview3 == null) {
        break missingId;
      }

      LinearLayout otpBg = findChildViewById(rootView, R.id.otp_bg);
      if (otpBg == null) {
        break missingId;
      }

      EditText OTPCode = findChildViewById(rootView, R.id.OTP_Code);
      if (OTPCode == null) {
        break missingId;
      }

      LinearLayout verifyEmailBg = findChildViewById(rootView, R.id.verifyEmail_bg);
      if (verifyEmailBg == null) {
        break missingId;
      }

      Button verifyEmail = findChildViewById(rootView, R.id.verifyEmail);
      if (verifyEmail == null) {
        break missingId;
      }

      LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
      if (linear6 == null) {
        break missingId;
      }

      Button SendOTP = findChildViewById(rootView, R.id.SendOTP);
      if (SendOTP == null) {
        break missingId;
      }

      TextView textview2 = findChildViewById(rootView, R.id.textview2);
      if (textview2 == null) {
        break missingId;
      }

      return new OtpVerificationBinding(root, linear1, linear2, textview1,
          textview3, otpBg, OTPCode, verifyEmailBg, verifyEmail, linear6, SendOTP, textview2);
    }
    throw new IllegalStateException("Required views are missing");
  }

  /**
   * Returns the first match in child order, or null when the root is not a ViewGroup or no subtree
   * holds the id. The unchecked cast lets a same-id view of another type through until the typed
   * assignment in bind throws.
   */
  private static <T extends View> T findChildViewById(@NonNull View rootView, @IdRes int id) {
    if (rootView instanceof ViewGroup) {
      // Looks through each direct child's subtree; the root itself is not matched.
      ViewGroup viewGroup = (ViewGroup) rootView;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View found = viewGroup.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
