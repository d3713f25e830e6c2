/*
 * Binds the activity_paywall layout, whose RelativeLayout root holds a close IconButton and an
 * AdaptyPaywallView. bind looks up closeBT, then paywallView, and builds the instance only if both
 * are found. Otherwise it throws an exception naming whichever id failed first.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adapty.ui.AdaptyPaywallView;
import com.solbeno.iconbutton.IconButton;
import com.solbeno.walletapp.R;

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconButton closeBT;

  /**
   * Typed as the library's paywall view, so a view with this id but an unrelated class fails at
   * the assignment in bind rather than at first use.
   */
  @NonNull
  public final AdaptyPaywallView paywallView;

  private ActivityPaywallBinding(@NonNull RelativeLayout rootView, @NonNull IconButton closeBT,
      @NonNull AdaptyPaywallView paywallView) {
    this.rootView = rootView;
    this.closeBT = closeBT;
    this.paywallView = paywallView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes, for
    // example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root, which bind needs;
    // attaching by hand afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.closeBT;
      // closeBT is looked up first, so if both views are missing the exception names closeBT.
      IconButton closeBT = ViewBindings.findChildViewById(rootView, id);
      if (closeBT == null) {
        break missingId;
      }

      id = R.id.paywallView;
      AdaptyPaywallView paywallView = ViewBindings.findChildViewById(rootView, id);
      if (paywallView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast.
      return new ActivityPaywallBinding((RelativeLayout) rootView, closeBT, paywallView);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
