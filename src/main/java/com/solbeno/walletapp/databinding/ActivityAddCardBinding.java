/*
 * Binds the activity_add_card layout, whose top view is a NestedScrollView, to typed fields for
 * its buttons, app bar, entry fields with their containing layouts, and one embedded card. inflate
 * builds the tree and delegates to bind. bind finds the twelve required ids in order and returns a
 * filled holder, or throws naming the first id it could not find. The embedded card is exposed as
 * a CardItemBinding built from the view with id cCard.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.iconbutton.IconButton;
import com.solbeno.walletapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * bind casts the supplied root to NestedScrollView after the lookups, so this is always that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addCBT;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final IconButton backBT;

  /**
   * Nested holder for the card section; its inner views are reached through its fields, not
   * through lookups on this tree.
   */
  @NonNull
  public final CardItemBinding cCard;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final LinearLayout cvvLay;

  @NonNull
  public final EditText date;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final EditText number;

  @NonNull
  public final LinearLayout numberLay;

  /**
   * Private, so an instance can only be obtained through bind, which calls this after all twelve
   * views were found.
   */
  private ActivityAddCardBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton addCBT,
      @NonNull AppBarLayout appbar, @NonNull IconButton backBT, @NonNull CardItemBinding cCard,
      @NonNull EditText cvv, @NonNull LinearLayout cvvLay, @NonNull EditText date,
      @NonNull LinearLayout dateLay, @NonNull EditText name, @NonNull LinearLayout nameLay,
      @NonNull EditText number, @NonNull LinearLayout numberLay) {
    this.rootView = rootView;
    this.addCBT = addCBT;
    this.appbar = appbar;
    this.backBT = backBT;
    this.cCard = cCard;
    this.cvv = cvv;
    this.cvvLay = cvvLay;
    this.date = date;
    this.dateLay = dateLay;
    this.name = name;
    this.nameLay = nameLay;
    this.number = number;
    this.numberLay = numberLay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own
    // NestedScrollView whatever parent is given; any attaching happens next.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a tree lacking both cvv and date stops at cvv, because cvv is searched first;
    // date is never looked up.
    missingId: {
      id = R.id.addCBT;
      MaterialButton addCBT = ViewBindings.findChildViewById(rootView, id);
      if (addCBT == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backBT;
      IconButton backBT = ViewBindings.findChildViewById(rootView, id);
      if (backBT == null) {
        break missingId;
      }

      id = R.id.cCard;
      View cCard = ViewBindings.findChildViewById(rootView, id);
      if (cCard == null) {
        break missingId;
      }
      // CardItemBinding.bind receives the found view as its own root and does its lookups inside
      // it.
      CardItemBinding binding_cCard = CardItemBinding.bind(cCard);

      id = R.id.cvv;
      EditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvvLay;
      LinearLayout cvvLay = ViewBindings.findChildViewById(rootView, id);
      if (cvvLay == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLay;
      LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberLay;
      LinearLayout numberLay = ViewBindings.findChildViewById(rootView, id);
      if (numberLay == null) {
        break missingId;
      }

      // rootView is cast only here, once every id has resolved.
      return new ActivityAddCardBinding((NestedScrollView) rootView, addCBT, appbar, backBT,
          binding_cCard, cvv, cvvLay, date, dateLay, name, nameLay, number, numberLay);
    }
    // Converts the failing id to a name such as com.solbeno.walletapp:id/cvv for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, and no holder is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
