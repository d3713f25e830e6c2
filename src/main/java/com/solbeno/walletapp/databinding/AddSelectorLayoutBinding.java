/*
 * Binds the add_selector_layout layout, a LinearLayout root with three CardView choices:
 * addBCardSBT, addCardSBT and addTicketSBT. bind looks them up in that order and returns an
 * instance holding all three. If any is missing it throws naming the first absent id, so a caller
 * never gets a partly bound selector.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class AddSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three selector cards share the type CardView, so their meaning rests only on which id each
   * was found under in bind.
   */
  @NonNull
  public final CardView addBCardSBT;

  @NonNull
  public final CardView addCardSBT;

  @NonNull
  public final CardView addTicketSBT;

  private AddSelectorLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView addBCardSBT,
      @NonNull CardView addCardSBT, @NonNull CardView addTicketSBT) {
    this.rootView = rootView;
    this.addBCardSBT = addBCardSBT;
    this.addCardSBT = addCardSBT;
    this.addTicketSBT = addTicketSBT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root can be placed into any
    // container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the LinearLayout itself; attachment
    // follows only when asked for, with a non-null parent.
    View root = inflater.inflate(R.layout.add_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSelectorLayoutBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // If addBCardSBT is missing, the exception names it even when the other two cards are absent
    // too, since it is checked first.
    missingId: {
      id = R.id.addBCardSBT;
      CardView addBCardSBT = ViewBindings.findChildViewById(rootView, id);
      if (addBCardSBT == null) {
        break missingId;
      }

      id = R.id.addCardSBT;
      CardView addCardSBT = ViewBindings.findChildViewById(rootView, id);
      if (addCardSBT == null) {
        break missingId;
      }

      id = R.id.addTicketSBT;
      CardView addTicketSBT = ViewBindings.findChildViewById(rootView, id);
      if (addTicketSBT == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout; any other root fails this cast.
      return new AddSelectorLayoutBinding((LinearLayout) rootView, addBCardSBT, addCardSBT,
          addTicketSBT);
    }
    // Reports the id that failed by its resource name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
