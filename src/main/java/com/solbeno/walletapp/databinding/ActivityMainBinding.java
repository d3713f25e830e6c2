/*
 * Gives typed access to the thirteen views of the activity_main layout under a RelativeLayout
 * root, so callers reach the buttons, the two card stacks and the ticket text without their own
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind can also be
 * used alone on a tree inflated elsewhere. It resolves every id in a fixed order and only then
 * calls the private constructor. An instance therefore either has all thirteen fields filled or is
 * never created, because the first id not found ends bind with an exception naming that id.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.iconbutton.IconButton;
import com.solbeno.walletapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconButton addBT;

  @NonNull
  public final MaterialButton addCardBT;

  @NonNull
  public final MaterialButton addTicketBT;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout cardLay;

  @NonNull
  public final CardView cardsCard;

  /**
   * cardsStack and ticketsStack have the same type and differ only by id, so swapping their ids in
   * bind would still compile and would silently swap the two stacks.
   */
  @NonNull
  public final CardStackView cardsStack;

  @NonNull
  public final CardView premiumBT;

  @NonNull
  public final IconButton rewindBT;

  @NonNull
  public final IconButton tRewindBT;

  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final TextView ticketInfo;

  @NonNull
  public final CardStackView ticketsStack;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull IconButton addBT,
      @NonNull MaterialButton addCardBT, @NonNull MaterialButton addTicketBT,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout cardLay, @NonNull CardView cardsCard,
      @NonNull CardStackView cardsStack, @NonNull CardView premiumBT, @NonNull IconButton rewindBT,
      @NonNull IconButton tRewindBT, @NonNull CardView ticketCard, @NonNull TextView ticketInfo,
      @NonNull CardStackView ticketsStack) {
    this.rootView = rootView;
    this.addBT = addBT;
    this.addCardBT = addCardBT;
    this.addTicketBT = addTicketBT;
    this.appbar = appbar;
    this.cardLay = cardLay;
    this.cardsCard = cardsCard;
    this.cardsStack = cardsStack;
    this.premiumBT = premiumBT;
    this.rewindBT = rewindBT;
    this.tRewindBT = tRewindBT;
    this.ticketCard = ticketCard;
    this.ticketInfo = ticketInfo;
    this.ticketsStack = ticketsStack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given as false here: the parent is still used to build the root's
    // layout params, but inflate then returns the layout's own root rather than the parent, which
    // is what bind must receive. Attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error path. id always
    // holds the id being looked up, so the message names the first missing view in this order; if
    // appbar and ticketInfo are both absent, only appbar is reported.
    missingId: {
      id = R.id.addBT;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // assigned to the declared type, so a view with this id but an unrelated class fails here
      // with a ClassCastException instead of the missing-view error.
      IconButton addBT = ViewBindings.findChildViewById(rootView, id);
      if (addBT == null) {
        break missingId;
      }

      id = R.id.addCardBT;
      MaterialButton addCardBT = ViewBindings.findChildViewById(rootView, id);
      if (addCardBT == null) {
        break missingId;
      }

      id = R.id.addTicketBT;
      MaterialButton addTicketBT = ViewBindings.findChildViewById(rootView, id);
      if (addTicketBT == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardLay;
      RelativeLayout cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.cardsCard;
      CardView cardsCard = ViewBindings.findChildViewById(rootView, id);
      if (cardsCard == null) {
        break missingId;
      }

      id = R.id.cardsStack;
      CardStackView cardsStack = ViewBindings.findChildViewById(rootView, id);
      if (cardsStack == null) {
        break missingId;
      }

      id = R.id.premiumBT;
      CardView premiumBT = ViewBindings.findChildViewById(rootView, id);
      if (premiumBT == null) {
        break missingId;
      }

      id = R.id.rewindBT;
      IconButton rewindBT = ViewBindings.findChildViewById(rootView, id);
      if (rewindBT == null) {
        break missingId;
      }

      id = R.id.tRewindBT;
      IconButton tRewindBT = ViewBindings.findChildViewById(rootView, id);
      if (tRewindBT == null) {
        break missingId;
      }

      id = R.id.ticketCard;
      CardView ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }

      id = R.id.ticketInfo;
      TextView ticketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfo == null) {
        break missingId;
      }

      id = R.id.ticketsStack;
      CardStackView ticketsStack = ViewBindings.findChildViewById(rootView, id);
      if (ticketsStack == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException, and only
      // after every lookup has succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, addBT, addCardBT, addTicketBT,
          appbar, cardLay, cardsCard, cardsStack, premiumBT, rewindBT, tRewindBT, ticketCard,
          ticketInfo, ticketsStack);
    }
    // Turns the numeric id that failed into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
