/*
 * Holds typed references to every view of the signup layout that carries an id, so callers reach
 * them as fields instead of by id lookups. The inflate overloads build the layout from
 * R.layout.signup and hand its root to bind. bind casts the root to LinearLayout, looks up each id
 * beneath it, and throws if any is absent; only after that does the private constructor store the
 * views. A binding therefore either has all its fields non-null or is never built. getRoot returns
 * the view to pass to setContentView or to add to a parent.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Final with a private constructor, so instances come only from inflate or bind; the fields are
 * set once and are not refreshed if the view tree changes later.
 */
public final class SignupBinding {
  /**
   * The LinearLayout given to bind itself; unlike every other field it is obtained by casting the
   * root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ScrollView vscroll1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear28;

  @NonNull
  public final TextView textview17;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final LinearLayout linear24;

  @NonNull
  public final TextView textview15;

  @NonNull
  public final TextView textview14;

  /**
   * Found under R.id.name_bg; the field name is the camel-case form of the snake-case id, as with
   * phoneBg, emailBg, passwordBg and repasswordBg.
   */
  @NonNull
  public final LinearLayout nameBg;

  /**
   * Keeps the exact spelling of its id R.id.SecondNamebg, which is why it starts with a capital
   * letter, as do SecondName, FirstNameBg and FirstName.
   */
  @NonNull
  public final LinearLayout SecondNamebg;

  @NonNull
  public final EditText SecondName;

  @NonNull
  public final LinearLayout FirstNameBg;

  @NonNull
  public final EditText FirstName;

  @NonNull
  public final LinearLayout linear27;

  @NonNull
  public final TextView textview16;

  @NonNull
  public final LinearLayout countryBg;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final LinearLayout phoneBg;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final LinearLayout emailBg;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final LinearLayout passwordBg;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final LinearLayout repasswordBg;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final EditText repassword;

  @NonNull
  public final LinearLayout linear13;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final LinearLayout linear14;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final LinearLayout linear15;

  /**
   * The binding only stores views; it sets no listeners, text or checked state on this button or
   * any other field.
   */
  @NonNull
  public final Button signup;

  @NonNull
  public final LinearLayout linear16;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview9;

  @NonNull
  public final LinearLayout linear17;

  /**
   * Private and called only from bind once its null check has passed, so every stored view is
   * non-null; it does no lookups and copies each argument into the field of the same name.
   */
  private SignupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
      @NonNull ScrollView vscroll1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear28, @NonNull TextView textview17,
      @NonNull ImageView imageview3, @NonNull LinearLayout linear3, @NonNull TextView textview1,
      @NonNull LinearLayout linear24, @NonNull TextView textview15, @NonNull TextView textview14,
      @NonNull LinearLayout nameBg, @NonNull LinearLayout SecondNamebg,
      @NonNull EditText SecondName, @NonNull LinearLayout FirstNameBg,
      @NonNull EditText FirstName, @NonNull LinearLayout linear27, @NonNull TextView textview16,
      @NonNull LinearLayout countryBg, @NonNull Spinner spinner1, @NonNull LinearLayout linear7,
      @NonNull TextView textview4, @NonNull LinearLayout phoneBg, @NonNull EditText phone,
      @NonNull LinearLayout linear5, @NonNull TextView textview3, @NonNull LinearLayout emailBg,
      @NonNull EditText email, @NonNull LinearLayout linear9, @NonNull TextView textview5,
      @NonNull LinearLayout passwordBg, @NonNull ImageView imageview1, @NonNull EditText password,
      @NonNull LinearLayout linear11, @NonNull TextView textview6,
      @NonNull LinearLayout repasswordBg, @NonNull ImageView imageview2,
      @NonNull EditText repassword, @NonNull LinearLayout linear13, @NonNull CheckBox checkbox1,
      @NonNull LinearLayout linear14, @NonNull TextView textview7, @NonNull TextView textview11,
      @NonNull TextView textview8, @NonNull LinearLayout linear15, @NonNull Button signup,
      @NonNull LinearLayout linear16, @NonNull TextView textview10, @NonNull TextView textview9,
      @NonNull LinearLayout linear17) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.vscroll1 = vscroll1;
    this.linear2 = linear2;
    this.linear28 = linear28;
    this.textview17 = textview17;
    this.imageview3 = imageview3;
    this.linear3 = linear3;
    this.textview1 = textview1;
    this.linear24 = linear24;
    this.textview15 = textview15;
    this.textview14 = textview14;
    this.nameBg = nameBg;
    this.SecondNamebg = SecondNamebg;
    this.SecondName = SecondName;
    this.FirstNameBg = FirstNameBg;
    this.FirstName = FirstName;
    this.linear27 = linear27;
    this.textview16 = textview16;
    this.countryBg = countryBg;
    this.spinner1 = spinner1;
    this.linear7 = linear7;
    this.textview4 = textview4;
    this.phoneBg = phoneBg;
    this.phone = phone;
    this.linear5 = linear5;
    this.textview3 = textview3;
    this.emailBg = emailBg;
    this.email = email;
    this.linear9 = linear9;
    this.textview5 = textview5;
    this.passwordBg = passwordBg;
    this.imageview1 = imageview1;
    this.password = password;
    this.linear11 = linear11;
    this.textview6 = textview6;
    this.repasswordBg = repasswordBg;
    this.imageview2 = imageview2;
    this.repassword = repassword;
    this.linear13 = linear13;
    this.checkbox1 = checkbox1;
    this.linear14 = linear14;
    this.textview7 = textview7;
    this.textview11 = textview11;
    this.textview8 = textview8;
    this.linear15 = linear15;
    this.signup = signup;
    this.linear16 = linear16;
    this.textview10 = textview10;
    this.textview9 = textview9;
    this.linear17 = linear17;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view an activity passes to
   * setContentView.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent the inflater ignores the
    // root's layout_ attributes, so its layout params come from whatever later adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the root is added to
   * it directly.
   */
  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the inflater returns the inflated root rather
    // than parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a LinearLayout and all fifty required
   * ids exist among its descendants.
   */
  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the root is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;
    // The declared variable type chooses the cast inside the generic lookup, so a view whose id
    // matches but whose class differs fails here with ClassCastException instead of yielding null.
    // Each lookup restarts from the root's first child, so the tree is walked once per id.
    LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
    ScrollView vscroll1 = findChildViewById(rootView, R.id.vscroll1);
    LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
    LinearLayout linear28 = findChildViewById(rootView, R.id.linear28);
    TextView textview17 = findChildViewById(rootView, R.id.textview17);
    ImageView imageview3 = findChildViewById(rootView, R.id.imageview3);
    LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
    TextView textview1 = findChildViewById(rootView, R.id.textview1);
    LinearLayout linear24 = findChildViewById(rootView, R.id.linear24);
    TextView textview15 = findChildViewById(rootView, R.id.textview15);
    TextView textview14 = findChildViewById(rootView, R.id.textview14);
    LinearLayout nameBg = findChildViewById(rootView, R.id.name_bg);
    LinearLayout SecondNamebg = findChildViewById(rootView, R.id.SecondNamebg);
    EditText SecondName = findChildViewById(rootView, R.id.SecondName);
    LinearLayout FirstNameBg = findChildViewById(rootView, R.id.FirstNameBg);
    EditText FirstName = findChildViewById(rootView, R.id.FirstName);
    LinearLayout linear27 = findChildViewById(rootView, R.id.linear27);
    TextView textview16 = findChildViewById(rootView, R.id.textview16);
    LinearLayout countryBg = findChildViewById(rootView, R.id.countryBg);
    Spinner spinner1 = findChildViewById(rootView, R.id.spinner1);
    LinearLayout linear7 = findChildViewById(rootView, R.id.linear7);
    TextView textview4 = findChildViewById(rootView, R.id.textview4);
    LinearLayout phoneBg = findChildViewById(rootView, R.id.phone_bg);
    EditText phone = findChildViewById(rootView, R.id.phone);
    LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
    TextView textview3 = findChildViewById(rootView, R.id.textview3);
    LinearLayout emailBg = findChildViewById(rootView, R.id.email_bg);
    EditText email = findChildViewById(rootView, R.id.email);
    LinearLayout linear9 = findChildViewById(rootView, R.id.linear9);
    TextView textview5 = findChildViewById(rootView, R.id.textview5);
    LinearLayout passwordBg = findChildViewById(rootView, R.id.password_bg);
    ImageView imageview1 = findChildViewById(rootView, R.id.imageview1);
    EditText password = findChildViewById(rootView, R.id.password);
    LinearLayout linear11 = findChildViewById(rootView, R.id.linear11);
    TextView textview6 = findChildViewById(rootView, R.id.textview6);
    LinearLayout repasswordBg = findChildViewById(rootView, R.id.repassword_bg);
    ImageView imageview2 = findChildViewById(rootView, R.id.imageview2);
    EditText repassword = findChildViewById(rootView, R.id.repassword);
    LinearLayout linear13 = findChildViewById(rootView, R.id.linear13);
    CheckBox checkbox1 = findChildViewById(rootView, R.id.checkbox1);
    LinearLayout linear14 = findChildViewById(rootView, R.id.linear14);
    TextView textview7 = findChildViewById(rootView, R.id.textview7);
    TextView textview11 = findChildViewById(rootView, R.id.textview11);
    TextView textview8 = findChildViewById(rootView, R.id.textview8);
    LinearLayout linear15 = findChildViewById(rootView, R.id.linear15);
    Button signup = findChildViewById(rootView, R.id.signup);
    LinearLayout linear16 = findChildViewById(rootView, R.id.linear16);
    TextView textview10 = findChildViewById(rootView, R.id.textview10);
    TextView textview9 = findChildViewById(rootView, R.id.textview9);
    LinearLayout linear17 = findChildViewById(rootView, R.id.linear17);
    // One combined test: if even one id is absent from the tree, control goes to the exception
    // below, so no partly filled binding is ever returned.
    if (linear1 == null || vscroll1 == null || linear2 == null || linear28 == null
        || textview17 == null || imageview3 == null || linear3 == null || textview1 == null
        || linear24 == null || textview15 == null || textview14 == null || nameBg == null
        || SecondNamebg == null || SecondName == null || FirstNameBg == null || FirstName == null
        || linear27 == null || textview16 == null || countryBg == null || spinner1 == null
        || linear7 == null || textview4 == null || phoneBg == null || phone == null
        || linear5 == null || textview3 == null || emailBg == null || email == null
        || linear9 == null || textview5 == null || passwordBg == null || imageview1 == null
        || password == null || linear11 == null || textview6 == null || repasswordBg == null
        || imageview2 == null || repassword == null || linear13 == null || checkbox1 == null
        || linear14 == null || textview7 == null || textview11 == null || textview8 == null
        || linear15 == null || signup == null || linear16 == null || textview10 == null
        || textview9 == null || linear17 == null) {
      // The message names no id; finding the missing one means checking each id above against the
      // layout.
      throw new IllegalStateException("Required views are missing");
    }
    // Arguments follow the constructor's parameter order; root comes first and is the cast view,
    // not a looked-up child.
    return new SignupBinding(root, linear1, vscroll1, linear2, linear28,
        textview17, imageview3, linear3, textview1, linear24, textview15, textview14, nameBg,
        SecondNamebg, SecondName, FirstNameBg, FirstName, linear27, textview16, countryBg,
        spinner1, linear7, textview4, phoneBg, phone, linear5, textview3, emailBg, email, linear9,
        textview5, passwordBg, imageview1, password, linear11, textview6, repasswordBg,
        imageview2, repassword, linear13, checkbox1, linear14, textview7, textview11, textview8,
        linear15, signup, linear16, textview10, textview9, linear17);
  }

  // Searches only inside the children of the given view, never the view itself.
  @SuppressWarnings("unchecked")
  private static <T extends View> T findChildViewById(View rootView, int id) {
    // When reached from bind the root has already been cast to LinearLayout, so this test always
    // passes there.
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      // Children are tried in index order and the first match wins: if children 0 and 2 both
      // contain the id, child 0's view is returned and child 2 is never searched.
      for (int index = 0; index < group.getChildCount(); index++) {
        // findViewById on a child checks that child first and then its descendants, so a direct
        // child of the root can match by its own id.
        View found = group.getChildAt(index).findViewById(id);
        if (found != null) {
          return (T) found;
        }
      }
    }
    // Null means no child subtree holds the id; bind turns this into its exception.
    return null;
  }
}
