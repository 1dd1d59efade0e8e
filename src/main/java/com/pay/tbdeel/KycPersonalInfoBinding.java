/*
 * Wraps the inflated kyc_personal_info layout, whose root is a LinearLayout, and holds typed
 * references to eighteen of its child views so callers reach them as fields instead of looking
 * them up. Either inflate overload leads to bind. bind resolves every id through findChildViewById
 * and builds the instance only when all lookups succeed. The fields are final and set once in the
 * private constructor, and getRoot hands back the root for setContentView or for adding to a
 * parent.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public final class KycPersonalInfoBinding {

    public final LinearLayout rootView;

    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final TextView textview1;
    public final TextView textview2;
    public final LinearLayout fNameBg;
    public final EditText fullName;
    public final LinearLayout sNameBg;
    public final EditText birthDate;
    public final LinearLayout linear13;
    public final TextView textview3;
    public final LinearLayout phoneBg;
    public final Spinner spinner1;
    public final TextView textview6;
    public final LinearLayout emailBg;
    public final EditText IDNumber;
    public final LinearLayout linear9;
    public final LinearLayout linear10;
    public final Button button1;

    private KycPersonalInfoBinding(
            LinearLayout rootView,
            LinearLayout linear1,
            LinearLayout linear2,
            TextView textview1,
            TextView textview2,
            LinearLayout fNameBg,
            EditText fullName,
            LinearLayout sNameBg,
            EditText birthDate,
            LinearLayout linear13,
            TextView textview3,
            LinearLayout phoneBg,
            Spinner spinner1,
            TextView textview6,
            LinearLayout emailBg,
            EditText IDNumber,
            LinearLayout linear9,
            LinearLayout linear10,
            Button button1) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.fNameBg = fNameBg;
        this.fullName = fullName;
        this.sNameBg = sNameBg;
        this.birthDate = birthDate;
        this.linear13 = linear13;
        this.textview3 = textview3;
        this.phoneBg = phoneBg;
        this.spinner1 = spinner1;
        this.textview6 = textview6;
        this.emailBg = emailBg;
        this.IDNumber = IDNumber;
        this.linear9 = linear9;
        this.linear10 = linear10;
        this.button1 = button1;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static KycPersonalInfoBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and the
        // caller must attach it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    public static KycPersonalInfoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build the root's layout params from it, but with
        // attach false. Attaching is done by hand below, so bind receives the layout root rather
        // than the parent. When attachToParent is true, parent must be non-null or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.kyc_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KycPersonalInfoBinding bind(View root) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails at once with
        // ClassCastException.
        LinearLayout rootView = (LinearLayout) root;
        // Each lookup starts below the root, so an id placed on the root itself is not found here.
        LinearLayout linear1 = findChildViewById(root, R.id.linear1);
        LinearLayout linear2 = findChildViewById(root, R.id.linear2);
        TextView textview1 = findChildViewById(root, R.id.textview1);
        TextView textview2 = findChildViewById(root, R.id.textview2);
        LinearLayout fNameBg = findChildViewById(root, R.id.f_name_bg);
        EditText fullName = findChildViewById(root, R.id.full_name);
        LinearLayout sNameBg = findChildViewById(root, R.id.s_name_bg);
        EditText birthDate = findChildViewById(root, R.id.birth_date);
        LinearLayout linear13 = findChildViewById(root, R.id.linear13);
        TextView textview3 = findChildViewById(root, R.id.textview3);
        LinearLayout phoneBg = findChildViewById(root, R.id.phone_bg);
        Spinner spinner1 = findChildViewById(root, R.id.spinner1);
        TextView textview6 = findChildViewById(root, R.id.textview6);
        LinearLayout emailBg = findChildViewById(root, R.id.email_bg);
        EditText IDNumber = findChildViewById(root, R.id.IDNumber);
        LinearLayout linear9 = findChildViewById(root, R.id.linear9);
        LinearLayout linear10 = findChildViewById(root, R.id.linear10);
        Button button1 = findChildViewById(root, R.id.button1);

        // A single null rejects the whole layout, so every field of a returned binding is
        // non-null. A null root also ends here, because no lookup can succeed on it.
        if (linear1 == null || linear2 == null || textview1 == null || textview2 == null
                || fNameBg == null || fullName == null || sNameBg == null || birthDate == null
                || linear13 == null || textview3 == null || phoneBg == null || spinner1 == null
                || textview6 == null || emailBg == null || IDNumber == null || linear9 == null
                || linear10 == null || button1 == null) {
            throw new IllegalStateException("Required views are missing");
        }

        return new KycPersonalInfoBinding(rootView, linear1, linear2, textview1, textview2,
                fNameBg, fullName, sNameBg, birthDate, linear13, textview3, phoneBg, spinner1,
                textview6, emailBg, IDNumber, linear9, linear10, button1);
    }

    // Searches only the children of the given view, not the view itself.
    private static <T extends View> T findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are tried in index order and each subtree is searched with findViewById.
            // When an id repeats, the match under the lowest-index child wins; for example,
            // button1 under child 0 beats one under child 2.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    // Unchecked cast: a view whose class differs from the declared field type
                    // surfaces as ClassCastException at the caller's assignment, not here.
                    return (T) found;
                }
            }
        }
        return null;
    }
}
