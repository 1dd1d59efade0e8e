/*
 * Gives typed access to the views of the orders_history layout so callers skip their own lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind resolves each of
 * the 18 child ids through findChildViewById and calls the private constructor only when every one
 * is found; otherwise it throws IllegalStateException. All fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View Binding Class for the layout file <em>orders_history.xml</em>
 */
public final class OrdersHistoryBinding {

  /**
   * The view hierarchy root.
   */
  public final LinearLayout rootView;

  public final LinearLayout bg;

  public final LinearLayout linear2;

  public final TextView textview5;

  public final LinearLayout linear3;

  public final LinearLayout linear4;

  /**
   * last50, last20, last10 and last5 are four separate TextViews with their own ids, and bind
   * checks each of them on its own; any one missing makes bind fail.
   */
  public final TextView last50;

  public final TextView last20;

  public final TextView last10;

  public final TextView last5;

  public final RecyclerView recyclerview1;

  /**
   * Bound from the layout id bottom_sheet; the underscore in the id becomes camel case in the
   * field name.
   */
  public final LinearLayout bottomSheet;

  public final TextView settings;

  public final LinearLayout linear5;

  public final TextView wallet;

  public final LinearLayout linear6;

  public final TextView orders;

  public final LinearLayout linear7;

  public final TextView home;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree. Arguments are positional, so two same-typed views in swapped order would still
   * compile but bind to the wrong fields.
   */
  private OrdersHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull LinearLayout linear2, @NonNull TextView textview5, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull TextView last50, @NonNull TextView last20,
      @NonNull TextView last10, @NonNull TextView last5, @NonNull RecyclerView recyclerview1,
      @NonNull LinearLayout bottomSheet, @NonNull TextView settings, @NonNull LinearLayout linear5,
      @NonNull TextView wallet, @NonNull LinearLayout linear6, @NonNull TextView orders,
      @NonNull LinearLayout linear7, @NonNull TextView home) {
    this.rootView = rootView;
    this.bg = bg;
    this.linear2 = linear2;
    this.textview5 = textview5;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.last50 = last50;
    this.last20 = last20;
    this.last10 = last10;
    this.last5 = last5;
    this.recyclerview1 = recyclerview1;
    this.bottomSheet = bottomSheet;
    this.settings = settings;
    this.linear5 = linear5;
    this.wallet = wallet;
    this.linear6 = linear6;
    this.orders = orders;
    this.linear7 = linear7;
    this.home = home;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, which is what a caller
    // passes to setContentView.
    return rootView;
  }

  @NonNull
  public static OrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach is forced to false
    // so the inflater returns the inflated root rather than the parent, and the view is added by
    // hand below. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersHistoryBinding bind(@NonNull View rootView) {
    LinearLayout root;
    // The cast requires the layout's root element to be a LinearLayout; any other view type throws
    // ClassCastException before any lookup runs.
    root = (LinearLayout)rootView;

    // A null lookup breaks out of this labeled block straight to the throw below, so the first
    // missing id ends the search. For example, if bg is missing, none of the other 17 lookups run.
    missingId: {
      LinearLayout bg = findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
      if (linear2 == null) {
        break missingId;
      }

      TextView textview5 = findChildViewById(rootView, R.id.textview5);
      if (textview5 == null) {
        break missingId;
      }

      LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
      if (linear3 == null) {
        break missingId;
      }

      LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
      if (linear4 == null) {
        break missingId;
      }

      TextView last50 = findChildViewById(rootView, R.id.last50);
      if (last50 == null) {
        break missingId;
      }

      TextView last20 = findChildViewById(rootView, R.id.last20);
      if (last20 == null) {
        break missingId;
      }

      TextView last10 = findChildViewById(rootView, R.id.last10);
      if (last10 == null) {
        break missingId;
      }

      TextView last5 = findChildViewById(rootView, R.id.last5);
      if (last5 == null) {
        break missingId;
      }

      RecyclerView recyclerview1 = findChildViewById(rootView, R.id.recyclerview1);
      if (recyclerview1 == null) {
        break missingId;
      }

      LinearLayout bottomSheet = findChildViewById(rootView, R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      TextView settings = findChildViewById(rootView, R.id.settings);
      if (settings == null) {
        break missingId;
      }

      LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
      if (linear5 == null) {
        break missingId;
      }

      TextView wallet = findChildViewById(rootView, R.id.wallet);
      if (wallet == null) {
        break missingId;
      }

      LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
      if (linear6 == null) {
        break missingId;
      }

      TextView orders = findChildViewById(rootView, R.id.orders);
      if (orders == null) {
        break missingId;
      }

      LinearLayout linear7 = findChildViewById(rootView, R.id.linear7);
      if (linear7 == null) {
        break missingId;
      }

      TextView home = findChildViewById(rootView, R.id.home);
      if (home == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded, so no field ever holds null.
      return new OrdersHistoryBinding(root, bg, linear2, textview5, linear3,
          linear4, last50, last20, last10, last5, recyclerview1, bottomSheet, settings, linear5,
          wallet, linear6, orders, linear7, home);
    }
    throw new IllegalStateException("Required views are missing");
  }

  /**
   * Returns the first match in child order. It returns null if the root is not a ViewGroup or if
   * no child subtree holds the id. The cast to T is unchecked, so a view with the right id but
   * another type throws ClassCastException at the assignment in bind.
   */
  private static <T extends View> T findChildViewById(@NonNull View rootView, @IdRes int id) {
    if (rootView instanceof ViewGroup) {
      // Looks through each direct child's subtree; the root itself is not matched.
      ViewGroup viewGroup = (ViewGroup) rootView;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i).findViewById(id);
        if (child != null) {
          return (T) child;
        }
      }
    }
    return null;
  }
}
