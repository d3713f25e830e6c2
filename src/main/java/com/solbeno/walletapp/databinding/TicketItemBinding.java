/*
 * Binds the ticket_item layout, with a RelativeLayout root, to a typed object exposing fifteen
 * named children as final fields. The two inflate overloads build the view tree and pass it to
 * bind, which resolves each child by id and only then calls the private constructor. It mirrors
 * TicketItem1Binding but has no qrHolder, so its layout needs one fewer view to bind.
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
 * Code can treat this like any other ViewBinding and take its root through getRoot without knowing
 * the concrete type.
 */
public final class TicketItemBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after every child was found, so no field here is ever null.
   */
  private TicketItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomCutter,
      @NonNull LinearLayout bottomInfoView, @NonNull CardView cutter,
      @NonNull LinearLayout middleInfoView, @NonNull TextView tCode, @NonNull TextView tDate,
      @NonNull TextView tDeparts, @NonNull TextView tFrom, @NonNull TextView tFromExt,
      @NonNull TextView tGate, @NonNull ImageView tQR, @NonNull TextView tSeat, @NonNull TextView tTo,
      @NonNull TextView tToExt, @NonNull LinearLayout topInfoView) {
    this.rootView = rootView;
    this.bottomCutter = bottomCutter;
    this.bottomInfoView = bottomInfoView;
    this.cutter = cutter;
    this.middleInfoView = middleInfoView;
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
    // Returns the root given to bind, typed as RelativeLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the caller is left
    // to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the inflated layout root, not the parent,
    // is what bind receives; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.ticket_item, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers asking to attach must
    // pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each failed check breaks out of this labeled block and skips the return below; if tCode were
    // the first missing view, four lookups succeed and id is R.id.tCode when control reaches the
    // error lines.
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

      // All fifteen children were found to get here; the cast fails with ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new TicketItemBinding((RelativeLayout) rootView, bottomCutter, bottomInfoView, cutter,
          middleInfoView, tCode, tDate, tDeparts, tFrom, tFromExt, tGate, tQR, tSeat, tTo, tToExt,
          topInfoView);
    }
    // Resolves the id of the failed lookup to its resource name, so the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException lets inflate and bind callers skip try blocks while still
    // stopping at the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
