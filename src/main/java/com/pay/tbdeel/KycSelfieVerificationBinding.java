/*
 * Binds the kyc_selfie_verification layout and exposes only its LinearLayout root. bind looks up
 * no children, so it never throws for missing views.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class KycSelfieVerificationBinding {
  public final LinearLayout rootView;

  private KycSelfieVerificationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static KycSelfieVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KycSelfieVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.kyc_selfie_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KycSelfieVerificationBinding bind(View rootView) {
    // A root that is not a LinearLayout throws ClassCastException, and a null root yields a
    // binding whose root is null.
    return new KycSelfieVerificationBinding((LinearLayout) rootView);
  }

  // Searches only the children of the given view, not the view itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
