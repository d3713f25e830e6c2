/*
 * Binds R.layout.progress_view: a RelativeLayout root with one CardView, progressBG. inflate
 * creates the tree and calls bind. bind returns the holder only if progressBG is found below the
 * root.
 */
package com.solbeno.walletapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.walletapp.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView progressBG;

  private ProgressViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView progressBG) {
    this.rootView = rootView;
    this.progressBG = progressBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params from a container are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id = R.id.progressBG;
    CardView progressBG = ViewBindings.findChildViewById(rootView, id);
    // There is only one lookup, so the throw happens right here with no labeled block. Its message
    // names the missing id.
    if (progressBG == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new ProgressViewBinding((RelativeLayout) rootView, progressBG);
  }
}
