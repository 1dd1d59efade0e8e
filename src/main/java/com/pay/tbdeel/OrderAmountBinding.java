/*
 * Wraps the order_amount layout: inflate builds the view tree and hands it to bind, which looks up
 * each of the sixteen named child views once and stores them in final fields. Callers such as the
 * amount screen then reach views directly instead of searching again. Instances come only through
 * inflate or bind, and a missing view stops construction with an exception rather than leaving a
 * null field.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OrderAmountBinding {

  /**
   * The inflated root itself, returned by getRoot for setContentView.
   */
  public final LinearLayout rootView;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final TextView textview1;

  public final LinearLayout linear3;

  public final TextView textview2;

  public final LinearLayout linear4;

  public final TextView textview6;

  public final EditText amount;

  public final TextView textview3;

  public final LinearLayout linear5;

  public final TextView textview5;

  public final TextView Price;

  public final TextView textview4;

  public final LinearLayout linear6;

  public final LinearLayout linear8;

  public final Button button1;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private OrderAmountBinding(LinearLayout rootView, LinearLayout linear1,
      LinearLayout linear2, TextView textview1, LinearLayout linear3,
      TextView textview2, LinearLayout linear4, TextView textview6,
      EditText amount, TextView textview3, LinearLayout linear5,
      TextView textview5, TextView Price, TextView textview4,
      LinearLayout linear6, LinearLayout linear8, Button button1) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.linear3 = linear3;
    this.textview2 = textview2;
    this.linear4 = linear4;
    this.textview6 = textview6;
    this.amount = amount;
    this.textview3 = textview3;
    this.linear5 = linear5;
    this.textview5 = textview5;
    this.Price = Price;
    this.textview4 = textview4;
    this.linear6 = linear6;
    this.linear8 = linear8;
    this.button1 = button1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderAmountBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static OrderAmountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. The parent still
    // supplies layout parameters, and the explicit addView below does the attaching, so
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderAmountBinding bind(View rootView) {
    // The cast assumes the layout's root is a LinearLayout; any other root fails here with a
    // ClassCastException.
    LinearLayout root = (LinearLayout) rootView;
    LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    TextView textview2 = findChildViewById(rootView, R.id.textview2);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    TextView textview6 = findChildViewById(rootView, R.id.textview6);
    EditText amount = findChildViewById(rootView, R.id.amount);
    TextView textview3 = findChildViewById(rootView, R.id.textview3);
    LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
    TextView textview5 = findChildViewById(rootView, R.id.textview5);
    TextView Price = findChildViewById(rootView, R.id.Price);
    TextView textview4 = findChildViewById(rootView, R.id.textview4);
    LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
    LinearLayout linear8 = findChildViewById(rootView, R.id.linear8);
    Button button1 = findChildViewById(rootView, R.id.button1);
    // Every view is required: one absent id fails the whole bind, so a layout edit that drops or
    // renames any of these ids surfaces here at inflation.
    if (linear1 == null || linear2 == null || textview1 == null || linear3 == null
        || textview2 == null || linear4 == null || textview6 == null || amount == null
        || textview3 == null || linear5 == null || textview5 == null || Price == null
        || textview4 == null || linear6 == null || linear8 == null || button1 == null) {
      throw new IllegalStateException("Required views are missing");
    }
    return new OrderAmountBinding(root, linear1, linear2, textview1, linear3,
        textview2, linear4, textview6, amount, textview3, linear5, textview5, Price, textview4,
        linear6, linear8, button1);
  }

  // Searches the direct children of the given view (and their descendants) for the id.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // Only a ViewGroup has children to search; any other view yields null, which bind then
    // rejects.
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // findViewById checks the child itself before its descendants, so a child carrying the id
        // matches directly.
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          // This cast is unchecked, so a view of the wrong type fails at its assignment in bind, not
          // here. If several children hold the id, the first one's subtree wins.
          return (T) found;
        }
      }
    }
    // Also returned when no child's subtree holds the id, which bind turns into its exception.
    return null;
  }
}
