/*
 * Inflates or wraps the payment_info layout and holds typed references to its LinearLayout root
 * and twenty-five views inside it. Both inflate overloads end in bind, which looks up each id
 * among the root's descendants through findChildViewById and then passes every reference to the
 * private constructor. bind succeeds or fails as a whole: if any one id is not found, no instance
 * is created and an IllegalStateException is thrown. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentInfoBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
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
  public final LinearLayout linear3;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout linear8;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final LinearLayout linear10;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear12;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final Button button3;

  /**
   * Private, so instances come only from bind, after its null checks have passed. The arguments
   * are stored in the order given, with no checks of their own.
   */
  private PaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull LinearLayout linear3,
      @NonNull TextView textview2, @NonNull LinearLayout linear4, @NonNull TextView textview3,
      @NonNull LinearLayout linear5, @NonNull Button button1, @NonNull TextView accountNumber,
      @NonNull LinearLayout linear6, @NonNull TextView textview5, @NonNull LinearLayout linear7,
      @NonNull Button button2, @NonNull TextView accountName, @NonNull LinearLayout linear8,
      @NonNull LinearLayout linear9, @NonNull TextView textview7, @NonNull LinearLayout linear10,
      @NonNull ImageView imageview1, @NonNull TextView textview8, @NonNull LinearLayout linear11,
      @NonNull LinearLayout linear12, @NonNull LinearLayout linear13, @NonNull Button button3) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.linear3 = linear3;
    this.textview2 = textview2;
    this.linear4 = linear4;
    this.textview3 = textview3;
    this.linear5 = linear5;
    this.button1 = button1;
    this.accountNumber = accountNumber;
    this.linear6 = linear6;
    this.textview5 = textview5;
    this.linear7 = linear7;
    this.button2 = button2;
    this.accountName = accountName;
    this.linear8 = linear8;
    this.linear9 = linear9;
    this.textview7 = textview7;
    this.linear10 = linear10;
    this.imageview1 = imageview1;
    this.textview8 = textview8;
    this.linear11 = linear11;
    this.linear12 = linear12;
    this.linear13 = linear13;
    this.button3 = button3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // rather than the new layout root. The parent, when given, is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.payment_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInfoBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout; any other view type throws ClassCastException
    // here, before any lookup runs.
    LinearLayout root = (LinearLayout) rootView;
    // A view found under an id but of another class throws ClassCastException at its assignment.
    LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    TextView textview2 = findChildViewById(rootView, R.id.textview2);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    TextView textview3 = findChildViewById(rootView, R.id.textview3);
    LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
    Button button1 = findChildViewById(rootView, R.id.button1);
    TextView accountNumber = findChildViewById(rootView, R.id.accountNumber);
    LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
    TextView textview5 = findChildViewById(rootView, R.id.textview5);
    LinearLayout linear7 = findChildViewById(rootView, R.id.linear7);
    Button button2 = findChildViewById(rootView, R.id.button2);
    TextView accountName = findChildViewById(rootView, R.id.accountName);
    LinearLayout linear8 = findChildViewById(rootView, R.id.linear8);
    LinearLayout linear9 = findChildViewById(rootView, R.id.linear9);
    TextView textview7 = findChildViewById(rootView, R.id.textview7);
    LinearLayout linear10 = findChildViewById(rootView, R.id.linear10);
    ImageView imageview1 = findChildViewById(rootView, R.id.imageview1);
    TextView textview8 = findChildViewById(rootView, R.id.textview8);
    LinearLayout linear11 = findChildViewById(rootView, R.id.linear11);
    LinearLayout linear12 = findChildViewById(rootView, R.id.linear12);
    LinearLayout linear13 = findChildViewById(rootView, R.id.linear13);
    Button button3 = findChildViewById(rootView, R.id.button3);
    // One missing id is enough to throw; for example, a layout without accountName fails here even
    // if the other twenty-four views are found. The message does not say which view was missing.
    if (linear1 == null || linear2 == null || textview1 == null || linear3 == null
        || textview2 == null || linear4 == null || textview3 == null || linear5 == null
        || button1 == null || accountNumber == null || linear6 == null || textview5 == null
        || linear7 == null || button2 == null || accountName == null || linear8 == null
        || linear9 == null || textview7 == null || linear10 == null || imageview1 == null
        || textview8 == null || linear11 == null || linear12 == null || linear13 == null
        || button3 == null) {
      throw new IllegalStateException("Required views are missing");
    }
    return new PaymentInfoBinding(root, linear1, linear2, textview1, linear3,
        textview2, linear4, textview3, linear5, button1, accountNumber, linear6, textview5,
        linear7, button2, accountName, linear8, linear9, textview7, linear10, imageview1,
        textview8, linear11, linear12, linear13, button3);
  }

  // Searches the root's children only, not the root itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // Only a ViewGroup has children to search; any other view yields null.
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      // findViewById on a child checks that child and then its descendants, so the first child in
      // index order whose subtree holds the id wins. If the children at index 0 and 1 both contain
      // button1, the one under index 0 is returned.
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    // null means that no child subtree held the id, which bind reports as a missing view.
    return null;
  }
}
