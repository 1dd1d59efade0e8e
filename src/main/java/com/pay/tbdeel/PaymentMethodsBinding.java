/*
 * Binds the payment_methods layout to 37 typed child fields plus the root. The inflate overloads
 * create the tree and pass its root to bind. bind casts the root to LinearLayout and resolves each
 * id in turn through findChildViewById, the only lookup helper here. If any id is missing, bind
 * throws IllegalStateException; otherwise the private constructor stores every reference once, so
 * the binding always points at the tree passed to bind.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View Binding Class for the layout file <em>payment_methods.xml</em>
 */
public final class PaymentMethodsBinding {

  /**
   * The view hierarchy root.
   */
  public final LinearLayout rootView;

  public final LinearLayout linear16;

  /**
   * The layout's only ScrollView. Its id must sit under one of the root's children, since the root
   * itself is never matched.
   */
  public final ScrollView vscroll1;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final TextView textview1;

  /**
   * Bound from the layout id banks_bg; the underscore becomes camel case in the field name.
   */
  public final LinearLayout banksBg;

  public final LinearLayout linear18;

  public final TextView textview10;

  /**
   * The layout's only GridView, resolved like every other view; bind treats its absence as fatal,
   * the same as a missing label.
   */
  public final GridView gridview1;

  /**
   * Bound from the layout id wallet_bg, mapped to camel case like banksBg.
   */
  public final LinearLayout walletBg;

  public final TextView walletName;

  public final LinearLayout linear4;

  public final TextView textview3;

  public final LinearLayout linear5;

  /**
   * button1 through button5 are distinct Button fields. bind looks them up in the order button1,
   * button2, button4, button5, button3, which only affects how far the search gets before a
   * missing one stops it.
   */
  public final Button button1;

  public final TextView accountNumber;

  public final LinearLayout linear6;

  public final TextView textview5;

  public final LinearLayout linear7;

  public final Button button2;

  public final TextView accountName;

  public final LinearLayout linear14;

  public final LinearLayout linear17;

  public final TextView textview9;

  public final LinearLayout linear15;

  public final Button button4;

  public final TextView comment;

  public final LinearLayout linear9;

  public final TextView textview8;

  /**
   * Keeps the layout id URL unchanged as its field name, because the id already has no underscore
   * to convert.
   */
  public final TextView URL;

  public final LinearLayout linear10;

  public final Button button5;

  public final TextView showImage;

  public final TextView imagePath;

  public final LinearLayout linear12;

  public final LinearLayout linear13;

  public final Button button3;

  /**
   * Private, so instances come only from bind. The 38 arguments are positional and many share a
   * type, so swapping two TextViews or two LinearLayouts in the call would compile but put views
   * in the wrong fields; call order must follow parameter order.
   */
  private PaymentMethodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear16,
      @NonNull ScrollView vscroll1, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull TextView textview1, @NonNull LinearLayout banksBg, @NonNull LinearLayout linear18,
      @NonNull TextView textview10, @NonNull GridView gridview1, @NonNull LinearLayout walletBg,
      @NonNull TextView walletName, @NonNull LinearLayout linear4, @NonNull TextView textview3,
      @NonNull LinearLayout linear5, @NonNull Button button1, @NonNull TextView accountNumber,
      @NonNull LinearLayout linear6, @NonNull TextView textview5, @NonNull LinearLayout linear7,
      @NonNull Button button2, @NonNull TextView accountName, @NonNull LinearLayout linear14,
      @NonNull LinearLayout linear17, @NonNull TextView textview9, @NonNull LinearLayout linear15,
      @NonNull Button button4, @NonNull TextView comment, @NonNull LinearLayout linear9,
      @NonNull TextView textview8, @NonNull TextView URL, @NonNull LinearLayout linear10,
      @NonNull Button button5, @NonNull TextView showImage, @NonNull TextView imagePath,
      @NonNull LinearLayout linear12, @NonNull LinearLayout linear13, @NonNull Button button3) {
    this.rootView = rootView;
    this.linear16 = linear16;
    this.vscroll1 = vscroll1;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.banksBg = banksBg;
    this.linear18 = linear18;
    this.textview10 = textview10;
    this.gridview1 = gridview1;
    this.walletBg = walletBg;
    this.walletName = walletName;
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
    this.linear14 = linear14;
    this.linear17 = linear17;
    this.textview9 = textview9;
    this.linear15 = linear15;
    this.button4 = button4;
    this.comment = comment;
    this.linear9 = linear9;
    this.textview8 = textview8;
    this.URL = URL;
    this.linear10 = linear10;
    this.button5 = button5;
    this.showImage = showImage;
    this.imagePath = imagePath;
    this.linear12 = linear12;
    this.linear13 = linear13;
    this.button3 = button3;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that bind received, for use with setContentView or for adding
    // to a parent.
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without a parent's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attach stays false so the inflater returns the
    // new root rather than the parent; it is then added by hand if asked. When attachToParent is
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    LinearLayout root;
    // The layout's root element must be a LinearLayout; any other type throws ClassCastException
    // here before any id is searched.
    root = (LinearLayout)rootView;

    // Each null result breaks out of this labeled block to the throw after it, skipping the
    // return. For example, if textview1 is the first missing view, the four lookups before it run
    // and the remaining 32 do not.
    missingId: {
      LinearLayout linear16 = findChildViewById(rootView, R.id.linear16);
      if (linear16 == null) {
        break missingId;
      }

      // The cast inside findChildViewById is unchecked, so a vscroll1 id on a view that is not a
      // ScrollView throws ClassCastException at this assignment rather than returning null.
      ScrollView vscroll1 = findChildViewById(rootView, R.id.vscroll1);
      if (vscroll1 == null) {
        break missingId;
      }

      LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
      if (linear1 == null) {
        break missingId;
      }

      LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
      if (linear2 == null) {
        break missingId;
      }

      TextView textview1 = findChildViewById(rootView, R.id.textview1);
      if (textview1 == null) {
        break missingId;
      }

      LinearLayout banksBg = findChildViewById(rootView, R.id.banks_bg);
      if (banksBg == null) {
        break missingId;
      }

      LinearLayout linear18 = findChildViewById(rootView, R.id.linear18);
      if (linear18 == null) {
        break missingId;
      }

      TextView textview10 = findChildViewById(rootView, R.id.textview10);
      if (textview10 == null) {
        break missingId;
      }

      // Each lookup walks the child subtrees from the root again, so the cost grows with the
      // number of ids times the size of the tree.
      GridView gridview1 = findChildViewById(rootView, R.id.gridview1);
      if (gridview1 == null) {
        break missingId;
      }

      LinearLayout walletBg = findChildViewById(rootView, R.id.wallet_bg);
      if (walletBg == null) {
        break missingId;
      }

      TextView walletName = findChildViewById(rootView, R.id.walletName);
      if (walletName == null) {
        break missingId;
      }

      LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
      if (linear4 == null) {
        break missingId;
      }

      TextView textview3 = findChildViewById(rootView, R.id.textview3);
      if (textview3 == null) {
        break missingId;
      }

      LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
      if (linear5 == null) {
        break missingId;
      }

      Button button1 = findChildViewById(rootView, R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      TextView accountNumber = findChildViewById(rootView, R.id.accountNumber);
      if (accountNumber == null) {
        break missingId;
      }

      LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
      if (linear6 == null) {
        break missingId;
      }

      TextView textview5 = findChildViewById(rootView, R.id.textview5);
      if (textview5 == null) {
        break missingId;
      }

      LinearLayout linear7 = findChildViewById(rootView, R.id.linear7);
      if (linear7 == null) {
        break missingId;
      }

      Button button2 = findChildViewById(rootView, R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      TextView accountName = findChildViewById(rootView, R.id.accountName);
      if (accountName == null) {
        break missingId;
      }

      LinearLayout linear14 = findChildViewById(rootView, R.id.linear14);
      if (linear14 == null) {
        break missingId;
      }

      LinearLayout linear17 = findChildViewById(rootView, R.id.linear17);
      if (linear17 == null) {
        break missingId;
      }

      TextView textview9 = findChildViewById(rootView, R.id.textview9);
      if (textview9 == null) {
        break missingId;
      }

      LinearLayout linear15 = findChildViewById(rootView, R.id.linear15);
      if (linear15 == null) {
        break missingId;
      }

      Button button4 = findChildViewById(rootView, R.id.button4);
      if (button4 == null) {
        break missingId;
      }

      TextView comment = findChildViewById(rootView, R.id.comment);
      if (comment == null) {
        break missingId;
      }

      LinearLayout linear9 = findChildViewById(rootView, R.id.linear9);
      if (linear9 == null) {
        break missingId;
      }

      TextView textview8 = findChildViewById(rootView, R.id.textview8);
      if (textview8 == null) {
        break missingId;
      }

      // Looked up by R.id.URL; like every id here it must be unique among the root's descendants,
      // because the first match in child order wins.
      TextView URL = findChildViewById(rootView, R.id.URL);
      if (URL == null) {
        break missingId;
      }

      LinearLayout linear10 = findChildViewById(rootView, R.id.linear10);
      if (linear10 == null) {
        break missingId;
      }

      Button button5 = findChildViewById(rootView, R.id.button5);
      if (button5 == null) {
        break missingId;
      }

      TextView showImage = findChildViewById(rootView, R.id.showImage);
      if (showImage == null) {
        break missingId;
      }

      TextView imagePath = findChildViewById(rootView, R.id.imagePath);
      if (imagePath == null) {
        break missingId;
      }

      LinearLayout linear12 = findChildViewById(rootView, R.id.linear12);
      if (linear12 == null) {
        break missingId;
      }

      LinearLayout linear13 = findChildViewById(rootView, R.id.linear13);
      if (linear13 == null) {
        break missingId;
      }

      // The last lookup; only when it also succeeds does control reach the constructor call, so
      // the binding never exists with a null field.
      Button button3 = findChildViewById(rootView, R.id.button3);
      if (button3 == null) {
        break missingId;
      }

      return new PaymentMethodsBinding(root, linear16, vscroll1, linear1, linear2,
          textview1, banksBg, linear18, textview10, gridview1, walletBg, walletName, linear4,
          textview3, linear5, button1, accountNumber, linear6, textview5, linear7, button2,
          accountName, linear14, linear17, textview9, linear15, button4, comment, linear9, textview8,
          URL, linear10, button5, showImage, imagePath, linear12, linear13, button3);
    }
    // Reached from any break above. The message does not say which id was missing, so finding it
    // means checking the layout against the lookups in order.
    throw new IllegalStateException("Required views are missing");
  }

  /**
   * Searches each direct child's subtree in index order and returns the first match. It returns
   * null when the root is not a ViewGroup, has no children, or no subtree holds the id.
   */
  private static <T extends View> T findChildViewById(@NonNull View rootView, @IdRes int id) {
    if (rootView instanceof ViewGroup) {
      // Looks through each direct child's subtree; the root itself is not matched.
      ViewGroup viewGroup = (ViewGroup) rootView;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i).findViewById(id);
        if (child != null) {
          return (T) child;
        }
      }
    }
    return null;
  }
}
