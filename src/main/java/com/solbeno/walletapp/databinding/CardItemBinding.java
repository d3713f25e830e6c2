/*
 * Binds R.layout.card_item: a CardView root with two ImageViews, three TextViews and a
 * LinearLayout, each exposed as a public final field. inflate creates the tree and calls bind.
 * bind searches below the root for the six ids in declaration order and returns a holder only if
 * every one is present. Otherwise it throws, naming the first id not found.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cBG;

  @NonNull
  public final ImageView cCardSystem;

  @NonNull
  public final TextView cDate;

  @NonNull
  public final TextView cNumber;

  @NonNull
  public final TextView cOwner;

  @NonNull
  public final LinearLayout dateHolder;

  private CardItemBinding(@NonNull CardView rootView, @NonNull ImageView cBG,
      @NonNull ImageView cCardSystem, @NonNull TextView cDate, @NonNull TextView cNumber,
      @NonNull TextView cOwner, @NonNull LinearLayout dateHolder) {
    this.rootView = rootView;
    this.cBG = cBG;
    this.cCardSystem = cCardSystem;
    this.cDate = cDate;
    this.cNumber = cNumber;
    this.cOwner = cOwner;
    this.dateHolder = dateHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater. Passing true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view's id. Breaking out thus carries the missing id to
    // the throw below, e.g. a layout lacking cOwner yields R.id.cOwner.
    missingId: {
      id = R.id.cBG;
      ImageView cBG = ViewBindings.findChildViewById(rootView, id);
      if (cBG == null) {
        break missingId;
      }

      id = R.id.cCardSystem;
      ImageView cCardSystem = ViewBindings.findChildViewById(rootView, id);
      if (cCardSystem == null) {
        break missingId;
      }

      id = R.id.cDate;
      TextView cDate = ViewBindings.findChildViewById(rootView, id);
      if (cDate == null) {
        break missingId;
      }

      id = R.id.cNumber;
      TextView cNumber = ViewBindings.findChildViewById(rootView, id);
      if (cNumber == null) {
        break missingId;
      }

      id = R.id.cOwner;
      TextView cOwner = ViewBindings.findChildViewById(rootView, id);
      if (cOwner == null) {
        break missingId;
      }

      id = R.id.dateHolder;
      // The generic lookup is cast to LinearLayout on assignment. A view with this id of another
      // type throws ClassCastException instead of breaking out.
      LinearLayout dateHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateHolder == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six children were found.
      return new CardItemBinding((CardView) rootView, cBG, cCardSystem, cDate, cNumber, cOwner,
          dateHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
