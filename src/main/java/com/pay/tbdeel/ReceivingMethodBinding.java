package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This class holds a reference to the views of receiving_method.xml.
 */
public final class ReceivingMethodBinding {
  /**
   * The root view for receiving_method.xml.
   */
  public final LinearLayout rootView;

  /**
   * The field link back to receiving_method.xml.
   */
  public final LinearLayout bg;

  /**
   * The field link back to receiving_method.xml.
   */
  public final LinearLayout linear2;

  /**
   * The field link back to receiving_method.xml.
   */
  public final TextView textview1;

  /**
   * The field link back to receiving_method.xml.
   */
  public final LinearLayout banksBg;

  /**
   * The field link back to receiving_method.xml.
   */
  public final RecyclerView recyclerview1;

  /**
   * The field link back to receiving_method.xml.
   */
  public final LinearLayout walletBg;

  /**
   * The field link back to receiving_method.xml.
   */
  public final TextView walletName;

  private ReceivingMethodBinding(LinearLayout rootView, LinearLayout bg,
      LinearLayout linear2, TextView textview1, LinearLayout banksBg,
      RecyclerView recyclerview1, LinearLayout walletBg,
      TextView walletName) {
    this.rootView = rootView;
    this.bg = bg;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.banksBg = banksBg;
    this.recyclerview1 = recyclerview1;
    this.walletBg = walletBg;
    this.walletName = walletName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   */
  public static ReceivingMethodBinding inflate(LayoutInflater inflater) {
    // With no parent, the XML root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  public static ReceivingMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.receiving_method, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   */
  public static ReceivingMethodBinding bind(View rootView) {
    // The layout root must be a LinearLayout, otherwise this cast throws.
    LinearLayout _rootView = (LinearLayout) rootView;
    LinearLayout bg = findChildViewById(rootView, R.id.bg);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout banksBg = findChildViewById(rootView, R.id.banks_bg);
    RecyclerView recyclerview1 = findChildViewById(rootView, R.id.recyclerview1);
    LinearLayout walletBg = findChildViewById(rootView, R.id.wallet_bg);
    TextView walletName = findChildViewById(rootView, R.id.walletName);
    // All seven views are required. If any is absent, the layout and this class disagree, and
    // binding fails at once.
    if (bg == null || linear2 == null || textview1 == null || banksBg == null
        || recyclerview1 == null || walletBg == null || walletName == null) {
      throw new IllegalStateException("Required views are missing");
    }
    return new ReceivingMethodBinding(_rootView, bg, linear2, textview1, banksBg,
        recyclerview1, walletBg, walletName);
  }

  /**
   * Searches the children of the given view (not the view itself) for the given id.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // Only children are searched, so the root's own id never matches. The first match in child
    // order wins. A root that is not a ViewGroup yields null.
    if (rootView instanceof ViewGroup) {
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
        View found = rootViewGroup.getChildAt(i).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    return null;
  }
}
