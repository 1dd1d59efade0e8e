/*
 * Binds one row of the orders_cust layout: a root LinearLayout plus thirteen child views, three
 * LinearLayouts and ten TextViews, exposed as final fields. inflate builds the row and passes it
 * to bind. bind resolves every child by id below the root and builds a binding only if all
 * thirteen are found, so each field is non-null once construction succeeds. The orders history
 * list calls bind on its row view every time a row is shown, so these lookups run once per bind.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OrdersCustBinding {
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tyep;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Arguments come in the order bind finds them, not the order the fields are declared; swapping
   * two arguments of the same type would still compile but wire the wrong view.
   */
  private OrdersCustBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull LinearLayout linear2, @NonNull TextView textview6, @NonNull TextView totalPrice,
      @NonNull TextView textview2, @NonNull TextView currency, @NonNull TextView amount,
      @NonNull TextView textview3, @NonNull LinearLayout linear4, @NonNull TextView status,
      @NonNull TextView textview4, @NonNull TextView tyep, @NonNull TextView textview5) {
    this.rootView = rootView;
    this.bg = bg;
    this.linear2 = linear2;
    this.textview6 = textview6;
    this.totalPrice = totalPrice;
    this.textview2 = textview2;
    this.currency = currency;
    this.amount = amount;
    this.textview3 = textview3;
    this.linear4 = linear4;
    this.status = status;
    this.textview4 = textview4;
    this.tyep = tyep;
    this.textview5 = textview5;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the row is added to parent afterwards,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.orders_cust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersCustBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the row root is not a LinearLayout.
    LinearLayout _rootView = (LinearLayout) rootView;
    LinearLayout bg = findChildViewById(rootView, R.id.bg);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview6 = findChildViewById(rootView, R.id.textview6);
    TextView totalPrice = findChildViewById(rootView, R.id.totalPrice);
    TextView textview2 = findChildViewById(rootView, R.id.textview2);
    TextView currency = findChildViewById(rootView, R.id.currency);
    TextView amount = findChildViewById(rootView, R.id.amount);
    TextView textview3 = findChildViewById(rootView, R.id.textview3);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    TextView status = findChildViewById(rootView, R.id.status);
    TextView textview4 = findChildViewById(rootView, R.id.textview4);
    TextView tyep = findChildViewById(rootView, R.id.tyep);
    TextView textview5 = findChildViewById(rootView, R.id.textview5);
    // One check covers all lookups. If any id is absent, for example after a layout edit renames
    // tyep, the whole bind fails with IllegalStateException instead of returning a partial
    // binding.
    if (bg == null || linear2 == null || textview6 == null || totalPrice == null
        || textview2 == null || currency == null || amount == null || textview3 == null
        || linear4 == null || status == null || textview4 == null || tyep == null
        || textview5 == null) {
      throw new IllegalStateException("Required views are missing");
    }
    return new OrdersCustBinding(_rootView, bg, linear2, textview6, totalPrice,
        textview2, currency, amount, textview3, linear4, status, textview4, tyep, textview5);
  }

  // Looks for the id among the children of the root, not the root itself.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // findViewById checks the child itself and then its descendants, so the first child in
        // index order whose subtree holds the id wins.
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
