/*
 * Gives typed access to the views of the identity-document layout, including the three ImageView
 * photo slots and button1. inflate builds the tree from R.layout.kyc_identity_document and passes
 * its root to bind. bind looks up every child view by id through findChildViewById and throws
 * IllegalStateException if any is missing. Only then does it call the private constructor, so a
 * returned binding holds no null field. getRoot returns the LinearLayout root for setContentView.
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

/**
 * The binding for {@code kyc_identity_document.xml}.
 */
public final class KycIdentityDocumentBinding {
  /**
   * This field is set from the cast in bind rather than found by id, so the missing-view check
   * does not cover it.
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
  public final TextView textview2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear7;

  /**
   * selfiPhoto, frontIdPhoto and backIdPhoto are the slots that KycIdentityDocumentActivity gives
   * rounded backgrounds. Their names follow the ids selfi_photo, front_id_photo and back_id_photo.
   */
  @NonNull
  public final ImageView selfiPhoto;

  @NonNull
  public final LinearLayout linear10;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear8;

  @NonNull
  public final ImageView frontIdPhoto;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final ImageView backIdPhoto;

  @NonNull
  public final LinearLayout linear12;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final LinearLayout linear14;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final Button button1;

  /**
   * Reached only from bind, after every argument has been checked non-null.
   */
  private KycIdentityDocumentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView textview1, @NonNull TextView textview2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linear7, @NonNull ImageView selfiPhoto,
      @NonNull LinearLayout linear10, @NonNull TextView textview3, @NonNull TextView textview6,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linear8, @NonNull ImageView frontIdPhoto,
      @NonNull LinearLayout linear11, @NonNull TextView textview4, @NonNull TextView textview7,
      @NonNull LinearLayout linear5, @NonNull LinearLayout linear9, @NonNull ImageView backIdPhoto,
      @NonNull LinearLayout linear12, @NonNull TextView textview5, @NonNull TextView textview8,
      @NonNull LinearLayout linear14, @NonNull LinearLayout linear13, @NonNull Button button1) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.linear3 = linear3;
    this.linear7 = linear7;
    this.selfiPhoto = selfiPhoto;
    this.linear10 = linear10;
    this.textview3 = textview3;
    this.textview6 = textview6;
    this.linear4 = linear4;
    this.linear8 = linear8;
    this.frontIdPhoto = frontIdPhoto;
    this.linear11 = linear11;
    this.textview4 = textview4;
    this.textview7 = textview7;
    this.linear5 = linear5;
    this.linear9 = linear9;
    this.backIdPhoto = backIdPhoto;
    this.linear12 = linear12;
    this.textview5 = textview5;
    this.textview8 = textview8;
    this.linear14 = linear14;
    this.linear13 = linear13;
    this.button1 = button1;
  }

  /**
   * Returns the root that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIdentityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIdentityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // casts to LinearLayout. parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.kyc_identity_document, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIdentityDocumentBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout root = (LinearLayout) rootView;
    LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    TextView textview2 = findChildViewById(rootView, R.id.textview2);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    LinearLayout linear7 = findChildViewById(rootView, R.id.linear7);
    ImageView selfiPhoto = findChildViewById(rootView, R.id.selfi_photo);
    LinearLayout linear10 = findChildViewById(rootView, R.id.linear10);
    TextView textview3 = findChildViewById(rootView, R.id.textview3);
    TextView textview6 = findChildViewById(rootView, R.id.textview6);
    LinearLayout linear4 = findChildViewById(rootView, R.id.linear4);
    LinearLayout linear8 = findChildViewById(rootView, R.id.linear8);
    ImageView frontIdPhoto = findChildViewById(rootView, R.id.front_id_photo);
    LinearLayout linear11 = findChildViewById(rootView, R.id.linear11);
    TextView textview4 = findChildViewById(rootView, R.id.textview4);
    TextView textview7 = findChildViewById(rootView, R.id.textview7);
    LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
    LinearLayout linear9 = findChildViewById(rootView, R.id.linear9);
    ImageView backIdPhoto = findChildViewById(rootView, R.id.back_id_photo);
    LinearLayout linear12 = findChildViewById(rootView, R.id.linear12);
    TextView textview5 = findChildViewById(rootView, R.id.textview5);
    TextView textview8 = findChildViewById(rootView, R.id.textview8);
    LinearLayout linear14 = findChildViewById(rootView, R.id.linear14);
    LinearLayout linear13 = findChildViewById(rootView, R.id.linear13);
    Button button1 = findChildViewById(rootView, R.id.button1);
    // One missing id fails the whole bind. Removing any of these views from the layout, or giving
    // one of these ids to the root itself, makes every bind of this layout throw.
    if (linear1 == null || linear2 == null || textview1 == null || textview2 == null
        || linear3 == null || linear7 == null || selfiPhoto == null || linear10 == null
        || textview3 == null || textview6 == null || linear4 == null || linear8 == null
        || frontIdPhoto == null || linear11 == null || textview4 == null || textview7 == null
        || linear5 == null || linear9 == null || backIdPhoto == null || linear12 == null
        || textview5 == null || textview8 == null || linear14 == null || linear13 == null
        || button1 == null) {
      throw new IllegalStateException("Required views are missing");
    }
    // Order must match the constructor's parameters exactly. Many arguments share a type, so a
    // swap such as textview3 with textview6 would compile yet bind the wrong views.
    return new KycIdentityDocumentBinding(root, linear1, linear2, textview1,
        textview2, linear3, linear7, selfiPhoto, linear10, textview3, textview6, linear4, linear8,
        frontIdPhoto, linear11, textview4, textview7, linear5, linear9, backIdPhoto, linear12,
        textview5, textview8, linear14, linear13, button1);
  }

  // Searches only the children of the root, not the root itself.
  private static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      // Each child's findViewById covers that child and its descendants, and the first child whose
      // subtree holds the id wins. With a duplicate id under children 0 and 2, child 0's view is
      // returned.
      for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
        View view = rootViewGroup.getChildAt(i).findViewById(id);
        if (view != null) {
          // The cast is unchecked, so a view of the wrong class fails only at the typed assignment
          // in bind.
          return (T) view;
        }
      }
    }
    // A root that is not a ViewGroup also ends here.
    return null;
  }
}
