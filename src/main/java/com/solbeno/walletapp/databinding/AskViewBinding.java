/*
 * Binds the ask_view layout, a RelativeLayout root holding a CardView background, title and
 * content text views, and three buttons: positive, negative and other. bind finds the six views in
 * a fixed order and builds the instance only when all are present. Otherwise it throws an
 * exception naming the first missing id. The binding only holds the views; which text and click
 * handling each button gets is decided by whoever uses it.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class AskViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Background card for the prompt, found first in bind, so a layout missing it reports askBG
   * before any other view.
   */
  @NonNull
  public final CardView askBG;

  @NonNull
  public final TextView askContain;

  /**
   * askNegative, askOther and askPositive are typed as Button, so the layout may use Button or any
   * subclass under these ids; an unrelated class fails at the assignment in bind.
   */
  @NonNull
  public final Button askNegative;

  @NonNull
  public final Button askOther;

  @NonNull
  public final Button askPositive;

  @NonNull
  public final TextView askTitle;

  private AskViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView askBG,
      @NonNull TextView askContain, @NonNull Button askNegative, @NonNull Button askOther,
      @NonNull Button askPositive, @NonNull TextView askTitle) {
    this.rootView = rootView;
    this.askBG = askBG;
    this.askContain = askContain;
    this.askNegative = askNegative;
    this.askOther = askOther;
    this.askPositive = askPositive;
    this.askTitle = askTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false in this call so that inflate returns the RelativeLayout root
    // rather than the parent; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.ask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskViewBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below.
    int id;
    // Lookups run askBG, askContain, askNegative, askOther, askPositive, askTitle; when several
    // are missing, only the earliest in this order is reported.
    missingId: {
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
      Button askPositive = ViewBindings.findChildViewById(rootView, id);
      if (askPositive == null) {
        break missingId;
      }

      id = R.id.askTitle;
      TextView askTitle = ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast runs only after all six views are found.
      return new AskViewBinding((RelativeLayout) rootView, askBG, askContain, askNegative, askOther,
          askPositive, askTitle);
    }
    // id is left holding the failed lookup, so the resource name in the message points at the
    // exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
