/*
 * Binds the activity_pass_creator layout, whose LinearLayout root holds an included keyboard with
 * id kb and four CardView slots, pass1 to pass4. bind resolves kb first and wraps it in
 * KeyboardBinding, then the four cards in order. It builds the instance only when all five are
 * present; otherwise it throws naming the first id that failed. The fields match those of
 * ActivityPassBinding, but the two are separate types tied to different layouts and cannot stand
 * in for each other.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class ActivityPassCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapper for the included keyboard, built by KeyboardBinding.bind from the view found under id
   * kb.
   */
  @NonNull
  public final KeyboardBinding kb;

  @NonNull
  public final CardView pass1;

  @NonNull
  public final CardView pass2;

  @NonNull
  public final CardView pass3;

  @NonNull
  public final CardView pass4;

  private ActivityPassCreatorBinding(@NonNull LinearLayout rootView, @NonNull KeyboardBinding kb,
      @NonNull CardView pass1, @NonNull CardView pass2, @NonNull CardView pass3,
      @NonNull CardView pass4) {
    this.rootView = rootView;
    this.kb = kb;
    this.pass1 = pass1;
    this.pass2 = pass2;
    this.pass3 = pass3;
    this.pass4 = pass4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated against parent but not attached to it, so the value bound
    // below is the root itself; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_pass_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassCreatorBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.kb;
      View kb = ViewBindings.findChildViewById(rootView, id);
      if (kb == null) {
        break missingId;
      }
      // Wrapping happens right after kb is found and before pass1 to pass4 are checked, so a
      // failure inside the nested bind is raised first.
      KeyboardBinding binding_kb = KeyboardBinding.bind(kb);

      id = R.id.pass1;
      CardView pass1 = ViewBindings.findChildViewById(rootView, id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.pass2;
      CardView pass2 = ViewBindings.findChildViewById(rootView, id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.pass3;
      CardView pass3 = ViewBindings.findChildViewById(rootView, id);
      if (pass3 == null) {
        break missingId;
      }

      id = R.id.pass4;
      CardView pass4 = ViewBindings.findChildViewById(rootView, id);
      if (pass4 == null) {
        break missingId;
      }

      // Succeeds only when the view passed to bind is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityPassCreatorBinding((LinearLayout) rootView, binding_kb, pass1, pass2,
          pass3, pass4);
    }
    // id still holds the last id tried, which is the one that was not found, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
