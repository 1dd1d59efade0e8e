/*
 * Holds typed references to the views of the email_verification layout, so the activity can reach
 * them without lookups. inflate builds the view tree, attaches it to a parent only when asked to,
 * and passes the root to bind. bind finds each required view by id and throws
 * IllegalStateException if any is absent. Every field is final and is set once in the private
 * constructor.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmailVerificationBinding {
  /**
   * Top view of the inflated layout, returned by getRoot and passed to setContentView by the
   * activity.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview3;

  /**
   * Container behind the code field; the activity replaces its background with a rounded drawable.
   */
  @NonNull
  public final LinearLayout otpBg;

  /**
   * Field where the user types the code; its text is read when the verify button is tapped.
   */
  @NonNull
  public final EditText OTPCode;

  @NonNull
  public final LinearLayout verifyEmailBg;

  @NonNull
  public final Button verifyEmail;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final Button SendOTP;

  @NonNull
  public final TextView textview2;

  private EmailVerificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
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
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params are resolved without one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and adds the view itself afterwards;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerificationBinding bind(@NonNull View rootView) {
    // Any lookup that returns null breaks out of this labelled block, which skips the constructor
    // and reaches the throw below; the binding is built only when all eleven views are found.
    missingId: {
      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;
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

      return new EmailVerificationBinding(root, linear1, linear2, textview1,
          textview3, otpBg, OTPCode, verifyEmailBg, verifyEmail, linear6, SendOTP, textview2);
    }
    // The message does not say which id was missing.
    throw new IllegalStateException("Required views are missing");
  }

  // Looks the id up below each direct child; the root view itself is not matched.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // findViewById also checks the child itself, so a direct child with the id matches; the
        // first child whose subtree holds the id wins.
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    // A root that is not a ViewGroup has no children, so every lookup returns null and bind
    // throws.
    return null;
  }
}
