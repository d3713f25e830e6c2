/*
 * Gives typed, non-null access to the views of the activity_add_bussiness_card layout. Either
 * inflate method builds the view tree from that layout, optionally adds it to a parent, and passes
 * the root to bind. bind finds each required id in turn and constructs the holder only when all of
 * them are present; otherwise it throws, naming the first absent id. The two card sections are
 * wrapped in their own binding objects rather than held as plain views. Every field is final and
 * set once, so a holder always describes the single tree it was bound to.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, reached directly or through inflate; getRoot returns the
 * RelativeLayout at the top of the bound tree.
 */
public final class ActivityAddBussinessCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
   * so binding a tree whose top view is of another type fails with ClassCastException even when
   * every id is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView askBG;

  @NonNull
  public final TextView askContain;

  @NonNull
  public final Button askNegative;

  @NonNull
  public final Button askOther;

  @NonNull
  public final MaterialButton askPositive;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final IconButton backBT;

  @NonNull
  public final ShapeableImageView businessCardImage;

  /**
   * A nested holder, not a view: bind looks up the view with id cCard and hands it to
   * BusinessCardItemBinding.bind, so the card's inner views are reached through this object's own
   * fields.
   */
  @NonNull
  public final BusinessCardItemBinding cCard;

  /**
   * Built the same way as cCard, but from the view with id cCard1 and with
   * BusinessCardItem1Binding, so the two cards are bound against different layouts.
   */
  @NonNull
  public final BusinessCardItem1Binding cCard1;

  @NonNull
  public final EditText company;

  @NonNull
  public final LinearLayout companyLay;

  @NonNull
  public final MaterialButton createBT;

  @NonNull
  public final EditText mail;

  @NonNull
  public final LinearLayout mailLay;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nameLay;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneLay;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what allows
   * each field to be marked non-null.
   */
  private ActivityAddBussinessCardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address, @NonNull LinearLayout addressLay, @NonNull AppBarLayout appbar,
      @NonNull CardView askBG, @NonNull TextView askContain, @NonNull Button askNegative,
      @NonNull Button askOther, @NonNull MaterialButton askPositive, @NonNull TextView askTitle,
      @NonNull IconButton backBT, @NonNull ShapeableImageView businessCardImage,
      @NonNull BusinessCardItemBinding cCard, @NonNull BusinessCardItem1Binding cCard1,
      @NonNull EditText company, @NonNull LinearLayout companyLay,
      @NonNull MaterialButton createBT, @NonNull EditText mail, @NonNull LinearLayout mailLay,
      @NonNull EditText name, @NonNull LinearLayout nameLay, @NonNull EditText phone,
      @NonNull LinearLayout phoneLay) {
    this.rootView = rootView;
    this.address = address;
    this.addressLay = addressLay;
    this.appbar = appbar;
    this.askBG = askBG;
    this.askContain = askContain;
    this.askNegative = askNegative;
    this.askOther = askOther;
    this.askPositive = askPositive;
    this.askTitle = askTitle;
    this.backBT = backBT;
    this.businessCardImage = businessCardImage;
    this.cCard = cCard;
    this.cCard1 = cCard1;
    this.company = company;
    this.companyLay = companyLay;
    this.createBT = createBT;
    this.mail = mail;
    this.mailLay = mailLay;
    this.name = name;
    this.nameLay = nameLay;
    this.phone = phone;
    this.phoneLay = phoneLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBussinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root gets no layout parameters from a container and
    // comes back unattached; the caller places it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBussinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. This way
    // bind receives the layout's own root rather than the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_add_bussiness_card, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up beneath rootView with ViewBindings.findChildViewById, and the result is
   * assigned straight to the declared widget type. A view with the right id but an incompatible
   * class therefore fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityAddBussinessCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters only for the message: if address is found but addressLay is not, id still
    // holds R.id.addressLay at the break, and no later view is searched.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLay;
      LinearLayout addressLay = ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.askBG;
      CardView askBG = ViewBindings.findChildViewById(rootView, id);
      if (askBG == null) {
        break missingId;
      }

      id = R.id.askContain;
      TextView askContain = ViewBindings.findChildViewById(rootView, id);
      if (askContain == null) {
        break missingId;
      }

      id = R.id.askNegative;
      Button askNegative = ViewBindings.findChildViewById(rootView, id);
      if (askNegative == null) {
        break missingId;
      }

      id = R.id.askOther;
      Button askOther = ViewBindings.findChildViewById(rootView, id);
      if (askOther == null) {
        break missingId;
      }

      id = R.id.askPositive;
      MaterialButton askPositive = ViewBindings.findChildViewById(rootView, id);
      if (askPositive == null) {
        break missingId;
      }

      id = R.id.askTitle;
      TextView askTitle = ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.backBT;
      IconButton backBT = ViewBindings.findChildViewById(rootView, id);
      if (backBT == null) {
        break missingId;
      }

      id = R.id.businessCardImage;
      ShapeableImageView businessCardImage = ViewBindings.findChildViewById(rootView, id);
      if (businessCardImage == null) {
        break missingId;
      }

      id = R.id.cCard;
      View cCard = ViewBindings.findChildViewById(rootView, id);
      if (cCard == null) {
        break missingId;
      }
      // The card's binding is built here, before cCard1 and the remaining fields are searched, so
      // it runs only when every earlier view was found.
      BusinessCardItemBinding binding_cCard = BusinessCardItemBinding.bind(cCard);

      id = R.id.cCard1;
      View cCard1 = ViewBindings.findChildViewById(rootView, id);
      if (cCard1 == null) {
        break missingId;
      }
      BusinessCardItem1Binding binding_cCard1 = BusinessCardItem1Binding.bind(cCard1);

      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyLay;
      LinearLayout companyLay = ViewBindings.findChildViewById(rootView, id);
      if (companyLay == null) {
        break missingId;
      }

      id = R.id.createBT;
      MaterialButton createBT = ViewBindings.findChildViewById(rootView, id);
      if (createBT == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mailLay;
      LinearLayout mailLay = ViewBindings.findChildViewById(rootView, id);
      if (mailLay == null) {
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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLay;
      LinearLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast of rootView happens here,
      // after the searches, so a wrong root type is reported only once every id has been found.
      return new ActivityAddBussinessCardBinding((RelativeLayout) rootView, address, addressLay,
          appbar, askBG, askContain, askNegative, askOther, askPositive, askTitle, backBT,
          businessCardImage, binding_cCard, binding_cCard1, company, companyLay, createBT, mail,
          mailLay, name, nameLay, phone, phoneLay);
    }
    // The numeric id is turned into its resource name, for example com.solbeno.walletapp:id/phone,
    // so the error names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a partly bound object; the message
    // is the fixed text followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
