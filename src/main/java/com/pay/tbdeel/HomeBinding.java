/*
 * Gives typed, direct access to the views of the home layout, so callers skip repeated id lookups.
 * Either inflate overload builds the tree from R.layout.home and passes the new root to bind. bind
 * finds each child by id and throws IllegalStateException if any is absent. Only then does it call
 * the private constructor, so every public field of a returned binding is non-null. getRoot hands
 * back the LinearLayout root, which an activity passes to setContentView before it uses the other
 * fields.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding for {@code home.xml}.
 */
public final class HomeBinding {
  /**
   * This is the layout's top-level view, taken from the cast in bind rather than found by id, so
   * it is the one field the missing-view check does not cover.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final LinearLayout linear8;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout withdrawBg;

  @NonNull
  public final Button deposit;

  @NonNull
  public final Button withdraw;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout kycStatusBg;

  @NonNull
  public final Button kyc;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final GridView gridview1;

  @NonNull
  public final LinearLayout butomBg;

  @NonNull
  public final Button sell;

  @NonNull
  public final LinearLayout linear17;

  @NonNull
  public final Button buy;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView settings;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final LinearLayout linear14;

  @NonNull
  public final TextView orders;

  @NonNull
  public final LinearLayout linear15;

  @NonNull
  public final TextView home;

  /**
   * The constructor is private, so instances come only from bind after its null check. The fields
   * are final and set once, so a binding keeps pointing at the tree it was built from.
   */
  private HomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linear6, @NonNull TextView name,
      @NonNull TextView textview1, @NonNull LinearLayout linear7, @NonNull TextView textview4,
      @NonNull LinearLayout linear8, @NonNull TextView currencyName, @NonNull TextView balance,
      @NonNull LinearLayout withdrawBg, @NonNull Button deposit, @NonNull Button withdraw,
      @NonNull LinearLayout linear4, @NonNull LinearLayout kycStatusBg, @NonNull Button kyc,
      @NonNull TextView textview11, @NonNull GridView gridview1, @NonNull LinearLayout butomBg,
      @NonNull Button sell, @NonNull LinearLayout linear17, @NonNull Button buy,
      @NonNull LinearLayout bottomSheet, @NonNull TextView settings, @NonNull LinearLayout linear13,
      @NonNull TextView wallet, @NonNull LinearLayout linear14, @NonNull TextView orders,
      @NonNull LinearLayout linear15, @NonNull TextView home) {
    this.rootView = rootView;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear6 = linear6;
    this.name = name;
    this.textview1 = textview1;
    this.linear7 = linear7;
    this.textview4 = textview4;
    this.linear8 = linear8;
    this.currencyName = currencyName;
    this.balance = balance;
    this.withdrawBg = withdrawBg;
    this.deposit = deposit;
    this.withdraw = withdraw;
    this.linear4 = linear4;
    this.kycStatusBg = kycStatusBg;
    this.kyc = kyc;
    this.textview11 = textview11;
    this.gridview1 = gridview1;
    this.butomBg = butomBg;
    this.sell = sell;
    this.linear17 = linear17;
    this.buy = buy;
    this.bottomSheet = bottomSheet;
    this.settings = settings;
    this.linear13 = linear13;
    this.wallet = wallet;
    this.linear14 = linear14;
    this.orders = orders;
    this.linear15 = linear15;
    this.home = home;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes are dropped; a caller that needs them
   * sets layout params itself.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null or only lend its layout parameters to the root.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast below throws ClassCastException before any lookup
   * runs.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
    TextView name = findChildViewById(rootView, R.id.name);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout linear7 = findChildViewById(rootView, R.id.linear7);
    TextView textview4 = findChildViewById(rootView, R.id.textview4);
    LinearLayout linear8 = findChildViewById(rootView, R.id.linear8);
    // Layout ids are snake case and the fields are camel case: R.id.currency_name becomes
    // currencyName and R.id.kyc_status_bg becomes kycStatusBg.
    TextView currencyName = findChildViewById(rootView, R.id.currency_name);
    TextView balance = findChildViewById(rootView, R.id.balance);
    LinearLayout withdrawBg = findChildViewById(rootView, R.id.withdraw_bg);
    Button deposit = findChildViewById(rootView, R.id.deposit);
    Button withdraw = findChildViewById(rootView, R.id.withdraw);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    LinearLayout kycStatusBg = findChildViewById(rootView, R.id.kyc_status_bg);
    Button kyc = findChildViewById(rootView, R.id.kyc);
    TextView textview11 = findChildViewById(rootView, R.id.textview11);
    GridView gridview1 = findChildViewById(rootView, R.id.gridview1);
    LinearLayout butomBg = findChildViewById(rootView, R.id.butom_bg);
    Button sell = findChildViewById(rootView, R.id.sell);
    LinearLayout linear17 = findChildViewById(rootView, R.id.linear17);
    Button buy = findChildViewById(rootView, R.id.buy);
    LinearLayout bottomSheet = findChildViewById(rootView, R.id.bottom_sheet);
    TextView settings = findChildViewById(rootView, R.id.settings);
    LinearLayout linear13 = findChildViewById(rootView, R.id.linear13);
    TextView wallet = findChildViewById(rootView, R.id.wallet);
    LinearLayout linear14 = findChildViewById(rootView, R.id.linear14);
    TextView orders = findChildViewById(rootView, R.id.orders);
    LinearLayout linear15 = findChildViewById(rootView, R.id.linear15);
    TextView home = findChildViewById(rootView, R.id.home);
    // The whole binding fails if even one lookup came back null. A layout edit that drops one of
    // these ids, or gives it to the root itself, therefore surfaces here at run time rather than
    // later as a NullPointerException on a field.
    if (linear2 == null || linear3 == null || linear6 == null || name == null || textview1 == null
        || linear7 == null || textview4 == null || linear8 == null || currencyName == null
        || balance == null || withdrawBg == null || deposit == null || withdraw == null
        || linear4 == null || kycStatusBg == null || kyc == null || textview11 == null
        || gridview1 == null || butomBg == null || sell == null || linear17 == null || buy == null
        || bottomSheet == null || settings == null || linear13 == null || wallet == null
        || linear14 == null || orders == null || linear15 == null || home == null) {
      throw new IllegalStateException("Required views are missing");
    }
    // Arguments must stay in the constructor's parameter order. Many share a type, so swapping two
    // TextViews such as name and balance would still compile but bind the wrong views.
    return new HomeBinding(root, linear2, linear3, linear6, name, textview1,
        linear7, textview4, linear8, currencyName, balance, withdrawBg, deposit, withdraw,
        linear4, kycStatusBg, kyc, textview11, gridview1, butomBg, sell, linear17, buy,
        bottomSheet, settings, linear13, wallet, linear14, orders, linear15, home);
  }

  // Searches only the children of the root, not the root itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      // findViewById on each child searches that child and its descendants, and the loop returns
      // on the first hit. If an id occurs under two children, the one under the lower index wins:
      // a match under child 0 hides one under child 1.
      for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
        View view = rootViewGroup.getChildAt(i).findViewById(id);
        if (view != null) {
          // The cast is unchecked, so a view of the wrong class only fails with ClassCastException
          // at the typed assignment in bind.
          return (T) view;
        }
      }
    }
    return null;
  }
}
