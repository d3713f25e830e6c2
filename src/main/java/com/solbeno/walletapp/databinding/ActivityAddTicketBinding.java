/*
 * Binds the activity_add_ticket layout to typed fields: a NestedScrollView root holding an app
 * bar, a Lottie animation, an osmdroid MapView, several text entries each paired with a
 * LinearLayout, and an embedded destination overlay. inflate builds the tree and calls bind. bind
 * searches for each required id in order and either returns a holder with every field set or
 * throws, naming the first id it did not find. scrollParent is not searched for but taken from the
 * root itself, so it and getRoot refer to the same view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.iconbutton.IconButton;
import com.solbeno.walletapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import org.osmdroid.views.MapView;

/**
 * All twenty-one public fields are final and non-null; instances exist only through bind.
 */
public final class ActivityAddTicketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addTBT;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final IconButton backBT;

  @NonNull
  public final EditText date;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final EditText departs;

  @NonNull
  public final LinearLayout departsLay;

  /**
   * Holds a DestinationOverlayBinding, not a view. bind builds it from the view with id dtOverlay,
   * and the overlay's inner widgets are reached through its fields.
   */
  @NonNull
  public final DestinationOverlayBinding dtOverlay;

  @NonNull
  public final EditText flCode;

  @NonNull
  public final LinearLayout flCodeLay;

  @NonNull
  public final LinearLayout fromLay;

  @NonNull
  public final EditText fromTxt;

  @NonNull
  public final EditText gate;

  @NonNull
  public final LinearLayout gateLay;

  /**
   * Typed as osmdroid's MapView, so the view with id mapView must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Same object as rootView: bind assigns it from the root with a cast instead of a lookup, so it
   * can never cause a missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final EditText seat;

  @NonNull
  public final LinearLayout seatLay;

  @NonNull
  public final LinearLayout toLay;

  @NonNull
  public final EditText toTxt;

  /**
   * Parameters follow the order of the fields, with scrollParent receiving the root a second time.
   */
  private ActivityAddTicketBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addTBT, @NonNull LottieAnimationView animationView,
      @NonNull AppBarLayout appbar, @NonNull IconButton backBT, @NonNull EditText date,
      @NonNull LinearLayout dateLay, @NonNull EditText departs, @NonNull LinearLayout departsLay,
      @NonNull DestinationOverlayBinding dtOverlay, @NonNull EditText flCode,
      @NonNull LinearLayout flCodeLay, @NonNull LinearLayout fromLay, @NonNull EditText fromTxt,
      @NonNull EditText gate, @NonNull LinearLayout gateLay, @NonNull MapView mapView,
      @NonNull NestedScrollView scrollParent, @NonNull EditText seat,
      @NonNull LinearLayout seatLay, @NonNull LinearLayout toLay, @NonNull EditText toTxt) {
    this.rootView = rootView;
    this.addTBT = addTBT;
    this.animationView = animationView;
    this.appbar = appbar;
    this.backBT = backBT;
    this.date = date;
    this.dateLay = dateLay;
    this.departs = departs;
    this.departsLay = departsLay;
    this.dtOverlay = dtOverlay;
    this.flCode = flCode;
    this.flCodeLay = flCodeLay;
    this.fromLay = fromLay;
    this.fromTxt = fromTxt;
    this.gate = gate;
    this.gateLay = gateLay;
    this.mapView = mapView;
    this.scrollParent = scrollParent;
    this.seat = seat;
    this.seatLay = seatLay;
    this.toLay = toLay;
    this.toTxt = toTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so that bind always gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_add_ticket, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Twenty id lookups run in the listed order. If gate and seat are both absent, the break
    // happens at gate, so the message names gate only.
    missingId: {
      id = R.id.addTBT;
      MaterialButton addTBT = ViewBindings.findChildViewById(rootView, id);
      if (addTBT == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.departs;
      EditText departs = ViewBindings.findChildViewById(rootView, id);
      if (departs == null) {
        break missingId;
      }

      id = R.id.departsLay;
      LinearLayout departsLay = ViewBindings.findChildViewById(rootView, id);
      if (departsLay == null) {
        break missingId;
      }

      id = R.id.dtOverlay;
      View dtOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dtOverlay == null) {
        break missingId;
      }
      // The overlay's view is bound here, before flCode and the remaining fields are searched.
      DestinationOverlayBinding binding_dtOverlay = DestinationOverlayBinding.bind(dtOverlay);

      id = R.id.flCode;
      EditText flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.flCodeLay;
      LinearLayout flCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (flCodeLay == null) {
        break missingId;
      }

      id = R.id.fromLay;
      LinearLayout fromLay = ViewBindings.findChildViewById(rootView, id);
      if (fromLay == null) {
        break missingId;
      }

      id = R.id.fromTxt;
      EditText fromTxt = ViewBindings.findChildViewById(rootView, id);
      if (fromTxt == null) {
        break missingId;
      }

      id = R.id.gate;
      EditText gate = ViewBindings.findChildViewById(rootView, id);
      if (gate == null) {
        break missingId;
      }

      id = R.id.gateLay;
      LinearLayout gateLay = ViewBindings.findChildViewById(rootView, id);
      if (gateLay == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // No id lookup takes place: the root is cast to NestedScrollView directly. A root of another
      // type therefore throws ClassCastException at this point, part-way through the lookups,
      // rather than the missing-view exception.
      NestedScrollView scrollParent = (NestedScrollView) rootView;

      id = R.id.seat;
      EditText seat = ViewBindings.findChildViewById(rootView, id);
      if (seat == null) {
        break missingId;
      }

      id = R.id.seatLay;
      LinearLayout seatLay = ViewBindings.findChildViewById(rootView, id);
      if (seatLay == null) {
        break missingId;
      }

      id = R.id.toLay;
      LinearLayout toLay = ViewBindings.findChildViewById(rootView, id);
      if (toLay == null) {
        break missingId;
      }

      id = R.id.toTxt;
      EditText toTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTxt == null) {
        break missingId;
      }

      // rootView is passed once as the root and once, through scrollParent, as a field.
      return new ActivityAddTicketBinding((NestedScrollView) rootView, addTBT, animationView,
          appbar, backBT, date, dateLay, departs, departsLay, binding_dtOverlay, flCode,
          flCodeLay, fromLay, fromTxt, gate, gateLay, mapView, scrollParent, seat, seatLay, toLay,
          toTxt);
    }
    // Reports the missing view by resource name, for example com.solbeno.walletapp:id/seat, not by
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no caller receives a holder with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
