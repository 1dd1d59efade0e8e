/*
 * Inflates or wraps the payment_method layout and exposes its LinearLayout root and seven child
 * views. Among them are the RecyclerView and the two LinearLayouts that PaymentMethodActivity
 * shows or hides. inflate delegates to bind, which looks up each id below the root and throws
 * IllegalStateException if any one is absent, so every field of a returned binding is set.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class PaymentMethodBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final LinearLayout banksBg;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final LinearLayout walletBg;

  @NonNull
  public final TextView walletName;

  private PaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull LinearLayout banksBg,
      @NonNull RecyclerView recyclerview1, @NonNull LinearLayout walletBg,
      @NonNull TextView walletName) {
    this.rootView = rootView;
    this.bg = bg;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.banksBg = banksBg;
    this.recyclerview1 = recyclerview1;
    this.walletBg = walletBg;
    this.walletName = walletName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of the parent. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    // A root of any other view type throws ClassCastException here.
    LinearLayout root = (LinearLayout) rootView;
    LinearLayout bg = findChildViewById(rootView, R.id.bg);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    // The field names differ from the ids: banksBg comes from banks_bg and walletBg from
    // wallet_bg.
    LinearLayout banksBg = findChildViewById(rootView, R.id.banks_bg);
    RecyclerView recyclerview1 = findChildViewById(rootView, R.id.recyclerview1);
    LinearLayout walletBg = findChildViewById(rootView, R.id.wallet_bg);
    TextView walletName = findChildViewById(rootView, R.id.walletName);
    // Any single null rejects the whole binding; the message does not name the missing view.
    if (bg == null || linear2 == null || textview1 == null || banksBg == null
        || recyclerview1 == null || walletBg == null || walletName == null) {
      throw new IllegalStateException("Required views are missing");
    }
    return new PaymentMethodBinding(root, bg, linear2, textview1, banksBg,
        recyclerview1, walletBg, walletName);
  }

  // Searches the root's children only, not the root itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Each child and its descendants are searched in index order, and the first match is
        // returned.
        View found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
