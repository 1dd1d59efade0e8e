/*
 * Gives typed field access to the views of the visa_recharge layout. inflate builds the layout and
 * passes its root to bind. bind casts the root to LinearLayout, looks up ten ids beneath it and
 * throws IllegalStateException if any is absent; only then does the private constructor store
 * them. A built binding therefore never has a null field.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VisaRechargeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final LinearLayout linear8;

  /**
   * Reached only from bind after its null check; copies each argument into the field of the same
   * name.
   */
  private VisaRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull LinearLayout linear3,
      @NonNull TextView textview2, @NonNull LinearLayout linear4, @NonNull LinearLayout linear5,
      @NonNull LinearLayout linear6, @NonNull LinearLayout linear7, @NonNull LinearLayout linear8) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.linear3 = linear3;
    this.textview2 = textview2;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear7 = linear7;
    this.linear8 = linear8;
  }

  /**
   * Returns the LinearLayout bind was given; VisaRechargeActivity passes it to setContentView.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static VisaRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than parent, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.visa_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaRechargeBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException before any lookup when the root is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;
    // Each call rescans the root's children from index 0; a view with a matching id but another
    // class fails with ClassCastException at this assignment.
    LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    TextView textview2 = findChildViewById(rootView, R.id.textview2);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
    LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
    LinearLayout linear7 = findChildViewById(rootView, R.id.linear7);
    LinearLayout linear8 = findChildViewById(rootView, R.id.linear8);
    if (linear1 == null || linear2 == null || textview1 == null || linear3 == null
        || textview2 == null || linear4 == null || linear5 == null || linear6 == null
        || linear7 == null || linear8 == null) {
      // The message names no id, so finding the missing one means checking each id above against
      // the layout.
      throw new IllegalStateException("Required views are missing");
    }
    // Arguments must follow the constructor's parameter order. With nine LinearLayouts among
    // them, a swapped pair still compiles.
    return new VisaRechargeBinding(root, linear1, linear2, textview1, linear3,
        textview2, linear4, linear5, linear6, linear7, linear8);
  }

  // Searches only inside the children of the given view, never the view itself.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // A view that is not a ViewGroup has no children, so every lookup returns null.
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      // Children are tried in index order and the first subtree holding the id wins.
      for (int index = 0; index < group.getChildCount(); index++) {
        // findViewById on a child also tests the child itself, so direct children of the root can
        // match.
        View found = group.getChildAt(index).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
