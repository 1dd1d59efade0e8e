/*
 * Wraps the main layout so callers reach its root LinearLayout and the child with id linear16 as
 * typed fields instead of repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind. Both paths end in bind, the only place the
 * fields are resolved and checked.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MainBinding {
  @NonNull
  public final LinearLayout linear16;

  @NonNull
  public final LinearLayout rootView;

  private MainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear16) {
    this.rootView = rootView;
    this.linear16 = linear16;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout or this cast throws ClassCastException.
    LinearLayout _rootView = (LinearLayout) rootView;
    LinearLayout linear16 = findChildViewById(rootView, R.id.linear16);
    // A missing linear16 fails here at once instead of leaving a null in a NonNull field.
    if (linear16 == null) {
      throw new IllegalStateException("Required views are missing");
    }
    return new MainBinding(_rootView, linear16);
  }

  // Looks for the id among the children of the root, not the root itself.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
