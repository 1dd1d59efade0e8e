/*
 * Wraps the address-proof layout, whose binding exposes only the root LinearLayout. inflate builds
 * the tree from R.layout.kyc_address_proof and passes it to bind, which checks no child views and
 * so cannot throw IllegalStateException.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding for {@code kyc_address_proof.xml}.
 */
public final class KycAddressProofBinding {
  @NonNull
  public final LinearLayout rootView;

  private KycAddressProofBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycAddressProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycAddressProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_address_proof, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycAddressProofBinding bind(@NonNull View rootView) {
    // The cast is the only check here: a root of any other class throws ClassCastException.
    return new KycAddressProofBinding((LinearLayout) rootView);
  }

  // Searches only the children of the root, not the root itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // Returns null for a root that is not a ViewGroup, or when no child subtree holds the id.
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
