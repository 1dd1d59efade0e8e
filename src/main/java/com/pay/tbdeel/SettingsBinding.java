/*
 * Holds typed references to the views of the settings layout: three nested LinearLayouts, a
 * bottom_sheet container, and TextViews with the IDs settings, wallet, orders and home. inflate
 * creates the view tree and hands its root to bind. bind resolves each ID among the root's
 * children and passes the results to the private constructor, so the public final fields are fixed
 * for the life of the instance.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the settings layout. Every listed view must be found, or no instance is created.
 */
public final class SettingsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final TextView orders;

  @NonNull
  public final TextView home;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout bottomSheet, @NonNull TextView settings, @NonNull TextView wallet,
      @NonNull TextView orders, @NonNull TextView home) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.bottomSheet = bottomSheet;
    this.settings = settings;
    this.wallet = wallet;
    this.orders = orders;
    this.home = home;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies its layout params without attaching, so the
    // inflated layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first null skips straight to the throw, leaving the
    // remaining IDs unchecked.
    missingId: {
      // A root that is not a LinearLayout makes this cast throw ClassCastException before any ID
      // is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      LinearLayout linear1;
      if ((linear1 = findChildViewById(rootView, R.id.linear1)) == null) {
        break missingId;
      }

      LinearLayout linear2;
      if ((linear2 = findChildViewById(rootView, R.id.linear2)) == null) {
        break missingId;
      }

      LinearLayout linear3;
      if ((linear3 = findChildViewById(rootView, R.id.linear3)) == null) {
        break missingId;
      }

      // The field name bottomSheet is the camel-cased form of the layout ID bottom_sheet.
      LinearLayout bottomSheet;
      if ((bottomSheet = findChildViewById(rootView, R.id.bottom_sheet)) == null) {
        break missingId;
      }

      TextView settings;
      if ((settings = findChildViewById(rootView, R.id.settings)) == null) {
        break missingId;
      }

      TextView wallet;
      if ((wallet = findChildViewById(rootView, R.id.wallet)) == null) {
        break missingId;
      }

      TextView orders;
      if ((orders = findChildViewById(rootView, R.id.orders)) == null) {
        break missingId;
      }

      TextView home;
      if ((home = findChildViewById(rootView, R.id.home)) == null) {
        break missingId;
      }

      return new SettingsBinding(rootLayout, linear1, linear2, linear3, bottomSheet,
          settings, wallet, orders, home);
    }
    throw new IllegalStateException("Required views are missing");
  }

  // Searches only the children of the given view, not the view itself.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Each child is searched together with its descendants, in index order, so the first child
        // holding the ID supplies the result.
        View v = group.getChildAt(i).findViewById(id);
        if (v != null) return (T) v;
      }
    }
    return null;
  }
}
