/*
 * Binds the profile layout's views to typed final fields. inflate builds the view tree from
 * R.layout.profile, and bind then looks up each required child by id in a fixed order. It returns
 * a fully populated binding, or throws IllegalStateException as soon as any lookup comes back
 * null. The activity reads the four tabs from these fields and passes getRoot to setContentView.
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
 * Instances come only from bind, so every field of a returned binding is non-null.
 */
public final class ProfileBinding {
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
  public final TextView profile;

  @NonNull
  public final TextView orders;

  @NonNull
  public final TextView home;

  /**
   * Private so that callers must go through inflate or bind, which check each view before
   * construction.
   */
  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout bottomSheet, @NonNull TextView settings, @NonNull TextView profile,
      @NonNull TextView orders, @NonNull TextView home) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.bottomSheet = bottomSheet;
    this.settings = settings;
    this.profile = profile;
    this.orders = orders;
    this.home = home;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root, while false defers
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException before any lookup runs.
      LinearLayout root = (LinearLayout) rootView;

      // Each step stores its id in id and then leaves the labeled block on null, so the first
      // missing view stops the search and falls through to the throw.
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

      id = R.id.linear3;
      LinearLayout linear3 = findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      // The layout id bottom_sheet is bound to the camel-case field bottomSheet.
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.orders;
      TextView orders = findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      return new ProfileBinding(root, linear1, linear2, linear3, bottomSheet,
          settings, profile, orders, home);
    }
    // Reached only through a break, that is, when at least one required view was not found.
    throw new IllegalStateException("Required views are missing");
  }

  // Searches the root's children only, not the root view itself.
  @Nullable
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // A root that is not a ViewGroup has no children, so the result is null. Otherwise each
    // child's findViewById checks that child and its descendants, and the first child subtree that
    // holds the id wins.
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
