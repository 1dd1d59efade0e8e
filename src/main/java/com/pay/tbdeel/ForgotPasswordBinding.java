/*
 * Gives typed access to the views of the forgot_password layout so callers avoid repeated lookups.
 * inflate builds the view tree and passes it to bind, which looks up each required view by id and
 * either returns a binding holding all of them or throws if any is absent. getRoot hands back the
 * top view, for example for use as screen content.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ForgotPasswordBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout, so the layout's root must be one.
   */
  public final LinearLayout rootView;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final TextView textview1;

  public final TextView textview3;

  public final LinearLayout emailBg;

  public final EditText Email;

  public final LinearLayout verifyEmailBg;

  public final Button verifyEmail;

  private ForgotPasswordBinding(LinearLayout rootView, LinearLayout linear1, LinearLayout linear2, TextView textview1, TextView textview3, LinearLayout emailBg, EditText Email, LinearLayout verifyEmailBg, Button verifyEmail) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.textview3 = textview3;
    this.emailBg = emailBg;
    this.Email = Email;
    this.verifyEmailBg = verifyEmailBg;
    this.verifyEmail = verifyEmail;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so layout params can be derived from it, and attaching is done by hand
    // below; when attachToParent is true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForgotPasswordBinding bind(View rootView) {
    int id;
    // Lookups run in the declared order and the first null breaks out of this block to the
    // exception below, so one missing view rejects the whole layout.
    missingId: {
      id = R.id.linear1;
      LinearLayout linear1 = findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.email_bg;
      LinearLayout emailBg = findChildViewById(rootView, id);
      if (emailBg == null) {
        break missingId;
      }

      id = R.id.Email;
      EditText Email = findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.verifyEmail_bg;
      LinearLayout verifyEmailBg = findChildViewById(rootView, id);
      if (verifyEmailBg == null) {
        break missingId;
      }

      id = R.id.verifyEmail;
      Button verifyEmail = findChildViewById(rootView, id);
      if (verifyEmail == null) {
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException instead of the
      // IllegalStateException below.
      return new ForgotPasswordBinding((LinearLayout) rootView, linear1, linear2, textview1,
          textview3, emailBg, Email, verifyEmailBg, verifyEmail);
    }
    throw new IllegalStateException("Required views are missing");
  }

  // Looks up the id only below the direct children of the given view, not on the view itself.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // A root that is not a ViewGroup has no children, so every lookup yields null and bind throws.
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int index = 0; index < group.getChildCount(); index++) {
        // Each child's findViewById searches that child and its descendants; the first child in
        // index order that holds a match wins, so a repeated id resolves to the earliest one.
        View found = group.getChildAt(index).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
