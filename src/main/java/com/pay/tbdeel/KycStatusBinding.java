/*
 * Holds typed references to the kyc_status layout's LinearLayout root and ten of its child views;
 * KycStatusActivity uses them to style the status label and the button. Either inflate overload
 * ends in bind. bind looks up each id below the root through findChildViewById and rejects the
 * layout if any is missing. Only then does it cast the root and call the private constructor.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class KycStatusBinding {
  public final LinearLayout rootView;
  public final LinearLayout linear1;
  public final LinearLayout linear2;
  public final TextView textview2;
  public final TextView textview1;
  public final LinearLayout linear4;
  public final TextView textview3;
  public final TextView textview4;
  public final LinearLayout linear5;
  public final LinearLayout linear3;
  public final Button button1;

  private KycStatusBinding(LinearLayout rootView, LinearLayout linear1, LinearLayout linear2,
      TextView textview2, TextView textview1, LinearLayout linear4, TextView textview3,
      TextView textview4, LinearLayout linear5, LinearLayout linear3, Button button1) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview2 = textview2;
    this.textview1 = textview1;
    this.linear4 = linear4;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.linear5 = linear5;
    this.linear3 = linear3;
    this.button1 = button1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static KycStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KycStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the value returned is the
    // layout root that bind expects. Attaching by hand afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.kyc_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KycStatusBinding bind(View rootView) {
    // Lookups skip the root itself, so an id placed on the root would read as missing.
    LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview2 = findChildViewById(rootView, R.id.textview2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    TextView textview3 = findChildViewById(rootView, R.id.textview3);
    TextView textview4 = findChildViewById(rootView, R.id.textview4);
    LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    Button button1 = findChildViewById(rootView, R.id.button1);

    // After this check every field of the returned binding is non-null. A null rootView also ends
    // here, because no lookup can succeed on it.
    if (linear1 == null || linear2 == null || textview2 == null || textview1 == null
        || linear4 == null || textview3 == null || textview4 == null || linear5 == null
        || linear3 == null || button1 == null) {
      throw new IllegalStateException("Required views are missing");
    }

    // The cast comes after the checks, so a root that is not a LinearLayout but contains all the
    // ids fails with ClassCastException here.
    return new KycStatusBinding((LinearLayout) rootView, linear1, linear2, textview2, textview1,
        linear4, textview3, textview4, linear5, linear3, button1);
  }

  // Searches only the children of the given view, not the view itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // The first match in child index order wins when an id repeats across sibling subtrees.
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
