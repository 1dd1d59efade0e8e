/*
 * Wraps the views of the select_currency layout in one object of final, typed references, so
 * callers can reach the amount field, the total labels and the button without repeated lookups.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each required child ID through findChildViewById, then
 * either passes every view to the private constructor or throws. The fields are set once, so an
 * instance stays tied to the one view tree it was built from.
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

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class SelectCurrencyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview9;

  @NonNull
  public final LinearLayout amountBg;

  @NonNull
  public final TextView textview3;

  /**
   * The field names Amount, TotalAmount and TotalPrice keep the capitalisation of their layout
   * IDs, while amountBg is the camel-cased form of amount_bg.
   */
  @NonNull
  public final EditText Amount;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView TotalAmount;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView TotalPrice;

  @NonNull
  public final TextView textview15;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final LinearLayout linear10;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final Button button3;

  /**
   * Receives views that bind has already checked for null, and stores them without further checks.
   */
  private SelectCurrencyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull LinearLayout linear4,
      @NonNull LinearLayout linear9, @NonNull TextView textview4, @NonNull TextView textview7,
      @NonNull TextView textview5, @NonNull TextView textview9, @NonNull LinearLayout amountBg,
      @NonNull TextView textview3, @NonNull EditText Amount, @NonNull LinearLayout linear7,
      @NonNull TextView textview12, @NonNull TextView TotalAmount, @NonNull TextView textview6,
      @NonNull LinearLayout linear13, @NonNull TextView textview13, @NonNull TextView TotalPrice,
      @NonNull TextView textview15, @NonNull LinearLayout linear3, @NonNull TextView textview10,
      @NonNull TextView textview2, @NonNull LinearLayout linear10, @NonNull LinearLayout linear11,
      @NonNull Button button3) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.linear4 = linear4;
    this.linear9 = linear9;
    this.textview4 = textview4;
    this.textview7 = textview7;
    this.textview5 = textview5;
    this.textview9 = textview9;
    this.amountBg = amountBg;
    this.textview3 = textview3;
    this.Amount = Amount;
    this.linear7 = linear7;
    this.textview12 = textview12;
    this.TotalAmount = TotalAmount;
    this.textview6 = textview6;
    this.linear13 = linear13;
    this.textview13 = textview13;
    this.TotalPrice = TotalPrice;
    this.textview15 = textview15;
    this.linear3 = linear3;
    this.textview10 = textview10;
    this.textview2 = textview2;
    this.linear10 = linear10;
    this.linear11 = linear11;
    this.button3 = button3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets LayoutInflater build layout
    // params from the parent without adding the view, so bind always receives the layout root and
    // not the parent; the add, when wanted, happens explicitly below.
    View root = inflater.inflate(R.layout.select_currency, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCurrencyBinding bind(@NonNull View rootView) {
    // Any lookup that returns null breaks out of this labeled block to the throw after it, and the
    // return inside runs only when every lookup succeeds; for example, if amount_bg is absent, the
    // search stops there and the later IDs are never looked up.
    missingId: {
      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException before any lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      LinearLayout linear1;
      if ((linear1 = findChildViewById(rootView, R.id.linear1)) == null) {
        break missingId;
      }

      LinearLayout linear2;
      if ((linear2 = findChildViewById(rootView, R.id.linear2)) == null) {
        break missingId;
      }

      TextView textview1;
      if ((textview1 = findChildViewById(rootView, R.id.textview1)) == null) {
        break missingId;
      }

      LinearLayout linear4;
      if ((linear4 = findChildViewById(rootView, R.id.linear4)) == null) {
        break missingId;
      }

      LinearLayout linear9;
      if ((linear9 = findChildViewById(rootView, R.id.linear9)) == null) {
        break missingId;
      }

      TextView textview4;
      if ((textview4 = findChildViewById(rootView, R.id.textview4)) == null) {
        break missingId;
      }

      TextView textview7;
      if ((textview7 = findChildViewById(rootView, R.id.textview7)) == null) {
        break missingId;
      }

      TextView textview5;
      if ((textview5 = findChildViewById(rootView, R.id.textview5)) == null) {
        break missingId;
      }

      TextView textview9;
      if ((textview9 = findChildViewById(rootView, R.id.textview9)) == null) {
        break missingId;
      }

      LinearLayout amountBg;
      if ((amountBg = findChildViewById(rootView, R.id.amount_bg)) == null) {
        break missingId;
      }

      TextView textview3;
      if ((textview3 = findChildViewById(rootView, R.id.textview3)) == null) {
        break missingId;
      }

      EditText Amount;
      if ((Amount = findChildViewById(rootView, R.id.Amount)) == null) {
        break missingId;
      }

      LinearLayout linear7;
      if ((linear7 = findChildViewById(rootView, R.id.linear7)) == null) {
        break missingId;
      }

      TextView textview12;
      if ((textview12 = findChildViewById(rootView, R.id.textview12)) == null) {
        break missingId;
      }

      TextView TotalAmount;
      if ((TotalAmount = findChildViewById(rootView, R.id.TotalAmount)) == null) {
        break missingId;
      }

      TextView textview6;
      if ((textview6 = findChildViewById(rootView, R.id.textview6)) == null) {
        break missingId;
      }

      LinearLayout linear13;
      if ((linear13 = findChildViewById(rootView, R.id.linear13)) == null) {
        break missingId;
      }

      TextView textview13;
      if ((textview13 = findChildViewById(rootView, R.id.textview13)) == null) {
        break missingId;
      }

      TextView TotalPrice;
      if ((TotalPrice = findChildViewById(rootView, R.id.TotalPrice)) == null) {
        break missingId;
      }

      TextView textview15;
      if ((textview15 = findChildViewById(rootView, R.id.textview15)) == null) {
        break missingId;
      }

      LinearLayout linear3;
      if ((linear3 = findChildViewById(rootView, R.id.linear3)) == null) {
        break missingId;
      }

      TextView textview10;
      if ((textview10 = findChildViewById(rootView, R.id.textview10)) == null) {
        break missingId;
      }

      TextView textview2;
      if ((textview2 = findChildViewById(rootView, R.id.textview2)) == null) {
        break missingId;
      }

      LinearLayout linear10;
      if ((linear10 = findChildViewById(rootView, R.id.linear10)) == null) {
        break missingId;
      }

      LinearLayout linear11;
      if ((linear11 = findChildViewById(rootView, R.id.linear11)) == null) {
        break missingId;
      }

      Button button3;
      if ((button3 = findChildViewById(rootView, R.id.button3)) == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, because many parameters share the type
      // TextView or LinearLayout, so a swap would still compile but mix up the fields.
      return new SelectCurrencyBinding(rootLayout, linear1, linear2, textview1,
          linear4, linear9, textview4, textview7, textview5, textview9, amountBg, textview3, Amount,
          linear7, textview12, TotalAmount, textview6, linear13, textview13, TotalPrice, textview15,
          linear3, textview10, textview2, linear10, linear11, button3);
    }
    // The message does not name the missing ID; reaching this line only means that at least one
    // lookup returned null.
    throw new IllegalStateException("Required views are missing");
  }

  // Searches only the children of the given view, not the view itself.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // A root that is not a ViewGroup has no children, so every lookup returns null and bind
    // throws.
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // findViewById on a child checks that child and its descendants, and children are visited
        // in index order, so if two children contain the same ID the one at the lower index is
        // returned.
        View v = group.getChildAt(i).findViewById(id);
        // The unchecked cast is enforced only where the caller assigns the result, so a view of
        // the wrong class under a matching ID fails there with ClassCastException.
        if (v != null) return (T) v;
      }
    }
    return null;
  }
}
