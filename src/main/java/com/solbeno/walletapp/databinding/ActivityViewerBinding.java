/*
 * Binds the activity_viewer layout: a LinearLayout root whose only bound child is an included
 * ticket item with id h. bind finds that child, wraps it in TicketItem1Binding and returns both
 * together. If h is absent it throws an exception naming the id.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class ActivityViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included item rather than a raw view, so the item's inner views are reached as
   * fields of h.
   */
  @NonNull
  public final TicketItem1Binding h;

  private ActivityViewerBinding(@NonNull LinearLayout rootView, @NonNull TicketItem1Binding h) {
    this.rootView = rootView;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the LinearLayout root, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.activity_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewerBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }
      // If TicketItem1Binding.bind throws, no ActivityViewerBinding is created.
      TicketItem1Binding binding_h = TicketItem1Binding.bind(h);

      // rootView must be a LinearLayout, otherwise this cast throws.
      return new ActivityViewerBinding((LinearLayout) rootView, binding_h);
    }
    // With one lookup only, id here is always R.id.h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
