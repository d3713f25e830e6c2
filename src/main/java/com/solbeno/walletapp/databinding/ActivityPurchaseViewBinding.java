/*
 * Binds the activity_purchase_view layout under a NestedScrollView root. It holds the buy and
 * close buttons, text for the title, info, price, trial and close counter, a top image, a close
 * holder layout, and an included sub-layout with id discount. bind finds each view in a fixed
 * order, wrapping the discount include in FullAskViewBinding as soon as it is found. It returns a
 * fully populated instance or throws naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.iconbutton.IconButton;
import com.solbeno.walletapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPurchaseViewBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind requires the passed view
   * to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buyBT;

  @NonNull
  public final IconButton closeBT;

  @NonNull
  public final TextView closeCounter;

  @NonNull
  public final LinearLayout closeHolder;

  /**
   * Nested binding rather than a raw view: the included layout's inner views are reached as fields
   * of this object.
   */
  @NonNull
  public final FullAskViewBinding discount;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIMG;

  @NonNull
  public final TextView trialText;

  private ActivityPurchaseViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buyBT, @NonNull IconButton closeBT, @NonNull TextView closeCounter,
      @NonNull LinearLayout closeHolder, @NonNull FullAskViewBinding discount,
      @NonNull TextView infoTxt, @NonNull TextView priceText, @NonNull TextView title,
      @NonNull ImageView topIMG, @NonNull TextView trialText) {
    this.rootView = rootView;
    this.buyBT = buyBT;
    this.closeBT = closeBT;
    this.closeCounter = closeCounter;
    this.closeHolder = closeHolder;
    this.discount = discount;
    this.infoTxt = infoTxt;
    this.priceText = priceText;
    this.title = title;
    this.topIMG = topIMG;
    this.trialText = trialText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the scroll view root has no layout params from a parent
    // until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given as false so that inflate returns the NestedScrollView itself;
    // the parent only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_purchase_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseViewBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in the order buyBT, closeBT, closeCounter, closeHolder, discount, infoTxt,
      // priceText, title, topIMG, trialText, and that order decides which id the exception names
      // when several are missing.
      id = R.id.buyBT;
      MaterialButton buyBT = ViewBindings.findChildViewById(rootView, id);
      if (buyBT == null) {
        break missingId;
      }

      id = R.id.closeBT;
      IconButton closeBT = ViewBindings.findChildViewById(rootView, id);
      if (closeBT == null) {
        break missingId;
      }

      id = R.id.closeCounter;
      TextView closeCounter = ViewBindings.findChildViewById(rootView, id);
      if (closeCounter == null) {
        break missingId;
      }

      id = R.id.closeHolder;
      LinearLayout closeHolder = ViewBindings.findChildViewById(rootView, id);
      if (closeHolder == null) {
        break missingId;
      }

      id = R.id.discount;
      // Found as a plain View because its type is whatever the included layout's root is;
      // FullAskViewBinding.bind below gives it typed fields.
      View discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }
      // Wrapped before infoTxt and the rest are checked, so if FullAskViewBinding.bind throws,
      // that happens ahead of any later missing-view error.
      FullAskViewBinding binding_discount = FullAskViewBinding.bind(discount);

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topIMG;
      ImageView topIMG = ViewBindings.findChildViewById(rootView, id);
      if (topIMG == null) {
        break missingId;
      }

      id = R.id.trialText;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      // The cast needs rootView to be a NestedScrollView and is reached only after all ten lookups
      // succeed.
      return new ActivityPurchaseViewBinding((NestedScrollView) rootView, buyBT, closeBT,
          closeCounter, closeHolder, binding_discount, infoTxt, priceText, title, topIMG, trialText);
    }
    // id holds the lookup that failed, so its resource name identifies exactly which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
