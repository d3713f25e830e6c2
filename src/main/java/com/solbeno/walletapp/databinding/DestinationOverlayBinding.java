/*
 * Binds R.layout.destination_overlay: a LinearLayout root with two CardViews, their two TextViews
 * and an IconButton. Callers reach these through final fields rather than by id. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the five ids in order and
 * throws on the first missing one, so a returned instance has no null field.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.iconbutton.IconButton;
import com.solbeno.walletapp.R;

public final class DestinationOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fromBT;

  @NonNull
  public final TextView fromBTText;

  @NonNull
  public final IconButton swapBT;

  @NonNull
  public final CardView toBT;

  @NonNull
  public final TextView toBTText;

  private DestinationOverlayBinding(@NonNull LinearLayout rootView, @NonNull CardView fromBT,
      @NonNull TextView fromBTText, @NonNull IconButton swapBT, @NonNull CardView toBT,
      @NonNull TextView toBTText) {
    this.rootView = rootView;
    this.fromBT = fromBT;
    this.fromBTText = fromBTText;
    this.swapBT = swapBT;
    this.toBT = toBT;
    this.toBTText = toBTText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.destination_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still set
    // to the view being searched.
    missingId: {
      id = R.id.fromBT;
      CardView fromBT = ViewBindings.findChildViewById(rootView, id);
      if (fromBT == null) {
        break missingId;
      }

      id = R.id.fromBTText;
      TextView fromBTText = ViewBindings.findChildViewById(rootView, id);
      if (fromBTText == null) {
        break missingId;
      }

      id = R.id.swapBT;
      // IconButton comes from the com.solbeno.iconbutton library. The returned view is cast to it
      // on assignment, so a different view type under swapBT throws ClassCastException.
      IconButton swapBT = ViewBindings.findChildViewById(rootView, id);
      if (swapBT == null) {
        break missingId;
      }

      id = R.id.toBT;
      CardView toBT = ViewBindings.findChildViewById(rootView, id);
      if (toBT == null) {
        break missingId;
      }

      id = R.id.toBTText;
      TextView toBTText = ViewBindings.findChildViewById(rootView, id);
      if (toBTText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even after all five children are
      // found.
      return new DestinationOverlayBinding((LinearLayout) rootView, fromBT, fromBTText, swapBT,
          toBT, toBTText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
