/*
 * Binds the receiving methods layout's views to typed final fields. inflate builds the tree from
 * R.layout.receiving_methods, and bind then fetches each of twenty-two required child views by id
 * in declaration order. It stops at the first null and throws IllegalStateException, so only a
 * complete set of views yields an instance. The activity uses banksBg, gridview1, walletBg,
 * walletName, the linear4 to linear7 rows, the two EditText inputs and button1 from these fields.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the private constructor, so a binding holds the same views
 * for its whole life.
 */
public final class ReceivingMethodsBinding {
  /**
   * The inflated root itself; getRoot returns it for setContentView.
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
  public final LinearLayout banksBg;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final GridView gridview1;

  @NonNull
  public final LinearLayout walletBg;

  @NonNull
  public final TextView walletName;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final LinearLayout linear5;

  /**
   * The field names for the two inputs match their layout ids exactly, capital letter included.
   */
  @NonNull
  public final EditText AccountNumber;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final EditText AccountHolder;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final LinearLayout linear10;

  @NonNull
  public final Button button1;

  /**
   * Takes the root plus all twenty-two looked-up views, in the order bind finds them.
   */
  private ReceivingMethodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull LinearLayout banksBg,
      @NonNull LinearLayout linear11, @NonNull TextView textview5, @NonNull GridView gridview1,
      @NonNull LinearLayout walletBg, @NonNull TextView walletName, @NonNull LinearLayout linear4,
      @NonNull TextView textview3, @NonNull LinearLayout linear5, @NonNull EditText AccountNumber,
      @NonNull LinearLayout linear6, @NonNull TextView textview4, @NonNull LinearLayout linear7,
      @NonNull EditText AccountHolder, @NonNull LinearLayout linear3,
      @NonNull TextView textview2, @NonNull LinearLayout linear9, @NonNull LinearLayout linear10,
      @NonNull Button button1) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.banksBg = banksBg;
    this.linear11 = linear11;
    this.textview5 = textview5;
    this.gridview1 = gridview1;
    this.walletBg = walletBg;
    this.walletName = walletName;
    this.linear4 = linear4;
    this.textview3 = textview3;
    this.linear5 = linear5;
    this.AccountNumber = AccountNumber;
    this.linear6 = linear6;
    this.textview4 = textview4;
    this.linear7 = linear7;
    this.AccountHolder = AccountHolder;
    this.linear3 = linear3;
    this.textview2 = textview2;
    this.linear9 = linear9;
    this.linear10 = linear10;
    this.button1 = button1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here; attachment happens below through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.receiving_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // id always holds the id currently being looked up, so at a break it identifies the view
      // that was missing.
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

      // Snake-case layout ids such as banks_bg map to camel-case fields such as banksBg.
      id = R.id.banks_bg;
      LinearLayout banksBg = findChildViewById(rootView, id);
      if (banksBg == null) {
        break missingId;
      }

      id = R.id.linear11;
      LinearLayout linear11 = findChildViewById(rootView, id);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.gridview1;
      // The generic lookup's unchecked cast is checked at this assignment, so a view with this id
      // of another type throws ClassCastException instead of taking the break.
      GridView gridview1 = findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.wallet_bg;
      LinearLayout walletBg = findChildViewById(rootView, id);
      if (walletBg == null) {
        break missingId;
      }

      id = R.id.walletName;
      TextView walletName = findChildViewById(rootView, id);
      if (walletName == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayout linear5 = findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.AccountNumber;
      EditText AccountNumber = findChildViewById(rootView, id);
      if (AccountNumber == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayout linear6 = findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.linear7;
      LinearLayout linear7 = findChildViewById(rootView, id);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.AccountHolder;
      EditText AccountHolder = findChildViewById(rootView, id);
      if (AccountHolder == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayout linear9 = findChildViewById(rootView, id);
      if (linear9 == null) {
        break missingId;
      }

      id = R.id.linear10;
      LinearLayout linear10 = findChildViewById(rootView, id);
      if (linear10 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means every earlier check passed.
      id = R.id.button1;
      Button button1 = findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      return new ReceivingMethodsBinding(root, linear1, linear2, textview1,
          banksBg, linear11, textview5, gridview1, walletBg, walletName, linear4, textview3,
          linear5, AccountNumber, linear6, textview4, linear7, AccountHolder, linear3, textview2,
          linear9, linear10, button1);
    }
    // Reached only through a break from the labeled block.
    throw new IllegalStateException("Required views are missing");
  }

  // Searches the root's children only, not the root view itself.
  @Nullable
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // A root that is not a group yields null at once. Otherwise each direct child's findViewById
    // searches that child and its descendants, and the first match in child order is returned.
    if (rootView instanceof ViewGroup) {
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
        View view = rootViewGroup.getChildAt(i).findViewById(id);
        if (view != null) {
          return (T) view;
        }
      }
    }
    return null;
  }
}
