/*
 * Binds R.layout.keyboard: a GridLayout root holding twelve CardViews exposed as final fields k0
 * through k9, ke and kf. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the twelve ids in that order and builds the holder only when every one is present.
 * Otherwise it throws, naming the first missing id. The private constructor means bind is the only
 * way an instance is created.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final CardView k0;

  @NonNull
  public final CardView k1;

  @NonNull
  public final CardView k2;

  @NonNull
  public final CardView k3;

  @NonNull
  public final CardView k4;

  @NonNull
  public final CardView k5;

  @NonNull
  public final CardView k6;

  @NonNull
  public final CardView k7;

  @NonNull
  public final CardView k8;

  @NonNull
  public final CardView k9;

  @NonNull
  public final CardView ke;

  @NonNull
  public final CardView kf;

  private KeyboardBinding(@NonNull GridLayout rootView, @NonNull CardView k0, @NonNull CardView k1,
      @NonNull CardView k2, @NonNull CardView k3, @NonNull CardView k4, @NonNull CardView k5,
      @NonNull CardView k6, @NonNull CardView k7, @NonNull CardView k8, @NonNull CardView k9,
      @NonNull CardView ke, @NonNull CardView kf) {
    this.rootView = rootView;
    this.k0 = k0;
    this.k1 = k1;
    this.k2 = k2;
    this.k3 = k3;
    this.k4 = k4;
    this.k5 = k5;
    this.k6 = k6;
    this.k7 = k7;
    this.k8 = k8;
    this.k9 = k9;
    this.ke = ke;
    this.kf = kf;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must add the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching is done by addView below. That call throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its id before searching, so a break carries the first failing id to the
    // throw. The order is k0 to k9, then ke, then kf. A layout with all ten k0 to k9 present but
    // no ke reports R.id.ke, even if kf is also missing.
    missingId: {
      id = R.id.k0;
      // Each lookup searches below rootView and is cast to CardView on assignment. A view of
      // another type under one of these ids throws ClassCastException instead of reaching the
      // missing-view message.
      CardView k0 = ViewBindings.findChildViewById(rootView, id);
      if (k0 == null) {
        break missingId;
      }

      id = R.id.k1;
      CardView k1 = ViewBindings.findChildViewById(rootView, id);
      if (k1 == null) {
        break missingId;
      }

      id = R.id.k2;
      CardView k2 = ViewBindings.findChildViewById(rootView, id);
      if (k2 == null) {
        break missingId;
      }

      id = R.id.k3;
      CardView k3 = ViewBindings.findChildViewById(rootView, id);
      if (k3 == null) {
        break missingId;
      }

      id = R.id.k4;
      CardView k4 = ViewBindings.findChildViewById(rootView, id);
      if (k4 == null) {
        break missingId;
      }

      id = R.id.k5;
      CardView k5 = ViewBindings.findChildViewById(rootView, id);
      if (k5 == null) {
        break missingId;
      }

      id = R.id.k6;
      CardView k6 = ViewBindings.findChildViewById(rootView, id);
      if (k6 == null) {
        break missingId;
      }

      id = R.id.k7;
      CardView k7 = ViewBindings.findChildViewById(rootView, id);
      if (k7 == null) {
        break missingId;
      }

      id = R.id.k8;
      CardView k8 = ViewBindings.findChildViewById(rootView, id);
      if (k8 == null) {
        break missingId;
      }

      id = R.id.k9;
      CardView k9 = ViewBindings.findChildViewById(rootView, id);
      if (k9 == null) {
        break missingId;
      }

      id = R.id.ke;
      CardView ke = ViewBindings.findChildViewById(rootView, id);
      if (ke == null) {
        break missingId;
      }

      id = R.id.kf;
      CardView kf = ViewBindings.findChildViewById(rootView, id);
      if (kf == null) {
        // kf is checked last, so it is reported only when the other eleven lookups all succeeded.
        break missingId;
      }

      // The root must be a GridLayout; the cast runs only after all twelve children were found.
      return new KeyboardBinding((GridLayout) rootView, k0, k1, k2, k3, k4, k5, k6, k7, k8, k9, ke,
          kf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
