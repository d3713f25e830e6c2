/*
 * Gives typed, non-null access to the views of R.layout.business_card_item_1: a CardView root
 * holding an ImageView, a RadioButton and five TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind can also be called on a tree inflated elsewhere. It looks up each
 * child id in a fixed order and builds the holder only when all seven are found. Every field is
 * final, so one instance stays tied to one view tree.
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

public final class BusinessCardItem1Binding implements ViewBinding {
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

  private BusinessCardItem1Binding(@NonNull CardView rootView, @NonNull ImageView cBG,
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
  public static BusinessCardItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only for layout params. Attaching
    // is done by the addView call below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.business_card_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if cBG is found but checkModel is absent, id ends
    // as R.id.checkModel.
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
      TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. A root that is not a CardView
      // fails the cast here with ClassCastException.
      return new BusinessCardItem1Binding((CardView) rootView, cBG, checkModel, logoAddress,
          logoMail, logoOther, logoSubtitle, logoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/checkModel rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
