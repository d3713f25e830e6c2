/*
 * Binds R.layout.full_ask_view: a RelativeLayout root holding a CardView, two Buttons and four
 * TextViews. Each is exposed as a public final field. The inflate overloads inflate the layout and
 * hand the root to bind. bind checks the seven ids in order and returns the holder only when every
 * view exists. Otherwise it throws a NullPointerException whose message carries the resource name
 * of the first id not found.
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

public final class FullAskViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView askBG;

  @NonNull
  public final TextView askContain;

  @NonNull
  public final Button askNegative;

  @NonNull
  public final Button askPositive;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView trialText;

  private FullAskViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView askBG,
      @NonNull TextView askContain, @NonNull Button askNegative, @NonNull Button askPositive,
      @NonNull TextView askTitle, @NonNull TextView priceText, @NonNull TextView trialText) {
    this.rootView = rootView;
    this.askBG = askBG;
    this.askContain = askContain;
    this.askNegative = askNegative;
    this.askPositive = askPositive;
    this.askTitle = askTitle;
    this.priceText = priceText;
    this.trialText = trialText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullAskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params come from a container. The returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullAskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching, so parent only shapes layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.full_ask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullAskViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so the id reported by the throw below is the first missing
    // one in this order. For example, askBG, askContain and askNegative found but askPositive
    // absent reports R.id.askPositive.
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
      // The found view is cast to Button on assignment. A view of another type under this id
      // throws ClassCastException rather than breaking out.
      Button askNegative = ViewBindings.findChildViewById(rootView, id);
      if (askNegative == null) {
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

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.trialText;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      // Reached only after all seven children were found. The root must be a RelativeLayout or
      // this cast throws.
      return new FullAskViewBinding((RelativeLayout) rootView, askBG, askContain, askNegative,
          askPositive, askTitle, priceText, trialText);
    }
    // The numeric id is turned into its resource name so the message names the view, e.g. one
    // ending in id/trialText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
