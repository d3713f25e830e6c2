/*
 * Gives typed, non-null access to the views of R.layout.business_card_item: a CardView root with
 * an ImageView, a RadioButton and five TextViews. It has the same fields and lookup order as
 * BusinessCardItem1Binding but inflates a different layout. The inflate overloads create the tree
 * and delegate to bind. bind finds every required child or throws, so a returned instance never
 * holds a null field.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class BusinessCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cBG;

  @NonNull
  public final RadioButton checkModel;

  @NonNull
  public final TextView logoAddress;

  @NonNull
  public final TextView logoMail;

  @NonNull
  public final TextView logoOther;

  @NonNull
  public final TextView logoSubtitle;

  @NonNull
  public final TextView logoTitle;

  private BusinessCardItemBinding(@NonNull CardView rootView, @NonNull ImageView cBG,
      @NonNull RadioButton checkModel, @NonNull TextView logoAddress, @NonNull TextView logoMail,
      @NonNull TextView logoOther, @NonNull TextView logoSubtitle, @NonNull TextView logoTitle) {
    this.rootView = rootView;
    this.cBG = cBG;
    this.checkModel = checkModel;
    this.logoAddress = logoAddress;
    this.logoMail = logoMail;
    this.logoOther = logoOther;
    this.logoSubtitle = logoSubtitle;
    this.logoTitle = logoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are dropped and
    // the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent serves only to supply layout params. When attachToParent
    // is true the root is added by hand below, and a null parent then throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.business_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single exit for failure. Any null lookup breaks to the throw
    // after the block, and id still holds the id that was being searched.
    missingId: {
      id = R.id.cBG;
      ImageView cBG = ViewBindings.findChildViewById(rootView, id);
      if (cBG == null) {
        break missingId;
      }

      id = R.id.checkModel;
      RadioButton checkModel = ViewBindings.findChildViewById(rootView, id);
      if (checkModel == null) {
        break missingId;
      }

      id = R.id.logoAddress;
      TextView logoAddress = ViewBindings.findChildViewById(rootView, id);
      if (logoAddress == null) {
        break missingId;
      }

      id = R.id.logoMail;
      TextView logoMail = ViewBindings.findChildViewById(rootView, id);
      if (logoMail == null) {
        break missingId;
      }

      id = R.id.logoOther;
      TextView logoOther = ViewBindings.findChildViewById(rootView, id);
      if (logoOther == null) {
        break missingId;
      }

      id = R.id.logoSubtitle;
      TextView logoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (logoSubtitle == null) {
        break missingId;
      }

      id = R.id.logoTitle;
      // logoTitle is checked last, so it is reported only when the six earlier views all exist and
      // only this one is missing.
      TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      // The constructor is private, so this return and the other bind paths are the only ways to
      // get an instance. The cast to CardView throws ClassCastException if the layout's root is
      // some other view type.
      return new BusinessCardItemBinding((CardView) rootView, cBG, checkModel, logoAddress,
          logoMail, logoOther, logoSubtitle, logoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
