/*
 * Gives typed access to the root LinearLayout of the order_full_info layout. The inflate overloads
 * build the view tree and hand it to bind. bind wraps the given view without looking up any child,
 * so it cannot fail on missing views; it only requires the root to be a LinearLayout.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OrderFullInfoBinding {
  @NonNull
  public final LinearLayout rootView;

  private OrderFullInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; with attachToParent true it must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.order_full_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFullInfoBinding bind(@NonNull View rootView) {
    LinearLayout _rootView = (LinearLayout) rootView;
    return new OrderFullInfoBinding(_rootView);
  }

  // Looks for the id among the children of the root, not the root itself.
  @SuppressWarnings("unchecked")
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
