/*
 * Binds the activity_launcher layout to typed fields for its app icon card, three text views, two
 * nested RelativeLayouts and a next button. inflate builds the tree and calls bind. bind finds the
 * seven required ids in order and returns a holder, or throws naming the first id it could not
 * find.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView appIcon;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appTerms;

  /**
   * iconView and mainView are found by id lookups beneath the root, unlike rootView, which is the
   * view bind receives, even though all three are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout iconView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final MaterialButton nextBT;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull CardView appIcon,
      @NonNull TextView appInfo, @NonNull TextView appName, @NonNull TextView appTerms,
      @NonNull RelativeLayout iconView, @NonNull RelativeLayout mainView,
      @NonNull MaterialButton nextBT) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appInfo = appInfo;
    this.appName = appName;
    this.appTerms = appTerms;
    this.iconView = iconView;
    this.mainView = mainView;
    this.nextBT = nextBT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching, when requested, happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For instance, if appName is absent the search stops there with id equal to R.id.appName, and
    // appTerms, iconView, mainView and nextBT are not looked up.
    missingId: {
      id = R.id.appIcon;
      CardView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appInfo;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appTerms;
      TextView appTerms = ViewBindings.findChildViewById(rootView, id);
      if (appTerms == null) {
        break missingId;
      }

      id = R.id.iconView;
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nextBT;
      MaterialButton nextBT = ViewBindings.findChildViewById(rootView, id);
      if (nextBT == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded.
      return new ActivityLauncherBinding((RelativeLayout) rootView, appIcon, appInfo, appName,
          appTerms, iconView, mainView, nextBT);
    }
    // The message carries the resource name of the missing id, such as
    // com.solbeno.walletapp:id/nextBT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
