/*
 * Wraps an inflated ticket_item_1 layout whose root is a RelativeLayout, exposing its sixteen
 * named child views as typed, final fields. Both inflate overloads end in bind, which looks up
 * every child by id and only then calls the private constructor, so a built object has all its
 * fields set. Callers read the fields and getRoot to fill the ticket card; one instance stays tied
 * to the single view tree it was bound to, as nothing reassigns its fields.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class TicketItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomCutter;

  @NonNull
  public final LinearLayout bottomInfoView;

  @NonNull
  public final CardView cutter;

  @NonNull
  public final LinearLayout middleInfoView;

  /**
   * qrHolder is the one view this class binds that TicketItemBinding does not, so the
   * ticket_item_1 layout must contain it or bind fails.
   */
  @NonNull
  public final CardView qrHolder;

  @NonNull
  public final TextView tCode;

  @NonNull
  public final TextView tDate;

  @NonNull
  public final TextView tDeparts;

  @NonNull
  public final TextView tFrom;

  @NonNull
  public final TextView tFromExt;

  @NonNull
  public final TextView tGate;

  @NonNull
  public final ImageView tQR;

  @NonNull
  public final TextView tSeat;

  @NonNull
  public final TextView tTo;

  @NonNull
  public final TextView tToExt;

  @NonNull
  public final LinearLayout topInfoView;

  private TicketItem1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomCutter,
      @NonNull LinearLayout bottomInfoView, @NonNull CardView cutter,
      @NonNull LinearLayout middleInfoView, @NonNull CardView qrHolder, @NonNull TextView tCode,
      @NonNull TextView tDate, @NonNull TextView tDeparts, @NonNull TextView tFrom,
      @NonNull TextView tFromExt, @NonNull TextView tGate, @NonNull ImageView tQR,
      @NonNull TextView tSeat, @NonNull TextView tTo, @NonNull TextView tToExt,
      @NonNull LinearLayout topInfoView) {
    this.rootView = rootView;
    this.bottomCutter = bottomCutter;
    this.bottomInfoView = bottomInfoView;
    this.cutter = cutter;
    this.middleInfoView = middleInfoView;
    this.qrHolder = qrHolder;
    this.tCode = tCode;
    this.tDate = tDate;
    this.tDeparts = tDeparts;
    this.tFrom = tFrom;
    this.tFromExt = tFromExt;
    this.tGate = tGate;
    this.tQR = tQR;
    this.tSeat = tSeat;
    this.tTo = tTo;
    this.tToExt = tToExt;
    this.topInfoView = topInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received as its root, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static TicketItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built without parent layout params and left
    // unattached, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that bind
    // runs on the layout's own root rather than the parent; the parent is still passed so it can
    // supply layout params.
    View root = inflater.inflate(R.layout.ticket_item_1, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves this block before the return, so control falls through to the error path with
    // id still holding the id of the lookup that failed; for example, if only tGate is absent, the
    // ten lookups before it succeed and id ends as R.id.tGate.
    missingId: {
      id = R.id.bottomCutter;
      ImageView bottomCutter = ViewBindings.findChildViewById(rootView, id);
      if (bottomCutter == null) {
        break missingId;
      }

      id = R.id.bottomInfoView;
      LinearLayout bottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoView == null) {
        break missingId;
      }

      id = R.id.cutter;
      CardView cutter = ViewBindings.findChildViewById(rootView, id);
      if (cutter == null) {
        break missingId;
      }

      id = R.id.middleInfoView;
      LinearLayout middleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (middleInfoView == null) {
        break missingId;
      }

      id = R.id.qrHolder;
      CardView qrHolder = ViewBindings.findChildViewById(rootView, id);
      if (qrHolder == null) {
        break missingId;
      }

      id = R.id.tCode;
      TextView tCode = ViewBindings.findChildViewById(rootView, id);
      if (tCode == null) {
        break missingId;
      }

      id = R.id.tDate;
      TextView tDate = ViewBindings.findChildViewById(rootView, id);
      if (tDate == null) {
        break missingId;
      }

      id = R.id.tDeparts;
      TextView tDeparts = ViewBindings.findChildViewById(rootView, id);
      if (tDeparts == null) {
        break missingId;
      }

      id = R.id.tFrom;
      TextView tFrom = ViewBindings.findChildViewById(rootView, id);
      if (tFrom == null) {
        break missingId;
      }

      id = R.id.tFromExt;
      TextView tFromExt = ViewBindings.findChildViewById(rootView, id);
      if (tFromExt == null) {
        break missingId;
      }

      id = R.id.tGate;
      TextView tGate = ViewBindings.findChildViewById(rootView, id);
      if (tGate == null) {
        break missingId;
      }

      id = R.id.tQR;
      ImageView tQR = ViewBindings.findChildViewById(rootView, id);
      if (tQR == null) {
        break missingId;
      }

      id = R.id.tSeat;
      TextView tSeat = ViewBindings.findChildViewById(rootView, id);
      if (tSeat == null) {
        break missingId;
      }

      id = R.id.tTo;
      TextView tTo = ViewBindings.findChildViewById(rootView, id);
      if (tTo == null) {
        break missingId;
      }

      id = R.id.tToExt;
      TextView tToExt = ViewBindings.findChildViewById(rootView, id);
      if (tToExt == null) {
        break missingId;
      }

      id = R.id.topInfoView;
      LinearLayout topInfoView = ViewBindings.findChildViewById(rootView, id);
      if (topInfoView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs the given root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new TicketItem1Binding((RelativeLayout) rootView, bottomCutter, bottomInfoView, cutter,
          middleInfoView, qrHolder, tCode, tDate, tDeparts, tFrom, tFromExt, tGate, tQR, tSeat, tTo,
          tToExt, topInfoView);
    }
    // The numeric id is turned into its resource name so the message says which view is missing
    // instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
