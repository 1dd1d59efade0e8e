/*
 * Inflates or wraps the receiving_info layout and keeps typed references to its LinearLayout root
 * and sixteen views inside it: two EditText fields, a Button, and text views and layouts. Both
 * inflate overloads lead to bind, which resolves every id among the root's descendants and then
 * calls the private constructor. If any id cannot be found, bind throws IllegalStateException and
 * no binding is returned, so callers can read every field without null checks. The binding only
 * locates views; it neither reads nor writes the text of the fields.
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

public final class ReceivingInfoBinding {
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
  public final LinearLayout accountbg;

  @NonNull
  public final EditText edittext1;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final LinearLayout namebg;

  @NonNull
  public final EditText edittext2;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final LinearLayout linear10;

  @NonNull
  public final Button button1;

  /**
   * Private, so instances come only from bind once all sixteen lookups have succeeded.
   */
  private ReceivingInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull LinearLayout linear3,
      @NonNull TextView textview2, @NonNull LinearLayout linear4, @NonNull TextView textview3,
      @NonNull LinearLayout accountbg, @NonNull EditText edittext1, @NonNull LinearLayout linear6,
      @NonNull TextView textview4, @NonNull LinearLayout namebg, @NonNull EditText edittext2,
      @NonNull LinearLayout linear9, @NonNull LinearLayout linear10, @NonNull Button button1) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.linear3 = linear3;
    this.textview2 = textview2;
    this.linear4 = linear4;
    this.textview3 = textview3;
    this.accountbg = accountbg;
    this.edittext1 = edittext1;
    this.linear6 = linear6;
    this.textview4 = textview4;
    this.namebg = namebg;
    this.edittext2 = edittext2;
    this.linear9 = linear9;
    this.linear10 = linear10;
    this.button1 = button1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.receiving_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingInfoBinding bind(@NonNull View rootView) {
    // The layout root must be a LinearLayout; any other type throws ClassCastException before the
    // lookups.
    LinearLayout root = (LinearLayout) rootView;
    LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    TextView textview2 = findChildViewById(rootView, R.id.textview2);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    TextView textview3 = findChildViewById(rootView, R.id.textview3);
    LinearLayout accountbg = findChildViewById(rootView, R.id.accountbg);
    EditText edittext1 = findChildViewById(rootView, R.id.edittext1);
    LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
    TextView textview4 = findChildViewById(rootView, R.id.textview4);
    LinearLayout namebg = findChildViewById(rootView, R.id.namebg);
    EditText edittext2 = findChildViewById(rootView, R.id.edittext2);
    LinearLayout linear9 = findChildViewById(rootView, R.id.linear9);
    LinearLayout linear10 = findChildViewById(rootView, R.id.linear10);
    Button button1 = findChildViewById(rootView, R.id.button1);
    // For example, if edittext2 is absent, the whole bind fails, even though the other fifteen
    // views were found. The message is the same whichever view is missing.
    if (linear1 == null || linear2 == null || textview1 == null || linear3 == null
        || textview2 == null || linear4 == null || textview3 == null || accountbg == null
        || edittext1 == null || linear6 == null || textview4 == null || namebg == null
        || edittext2 == null || linear9 == null || linear10 == null || button1 == null) {
      throw new IllegalStateException("Required views are missing");
    }
    return new ReceivingInfoBinding(root, linear1, linear2, textview1,
        linear3, textview2, linear4, textview3, accountbg, edittext1, linear6, textview4, namebg,
        edittext2, linear9, linear10, button1);
  }

  // Searches the root's children only, not the root itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // A view that is not a ViewGroup has no children, so every lookup returns null.
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Each child is checked together with its own descendants, in index order, and the first
        // match wins.
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    // Returning null lets bind collect all the lookups first and then test for missing views in
    // one place.
    return null;
  }
}
