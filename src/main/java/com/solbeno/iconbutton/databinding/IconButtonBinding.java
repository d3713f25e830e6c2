/*
 * Gives typed access to the views of the icon_button layout: inflate builds the view tree and
 * hands it to bind, which takes the root as the card and looks up the image child by id. The root
 * doubles as iconCard, so getRoot and iconCard return the same view.
 */
package com.solbeno.iconbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.iconbutton.R;

public final class IconButtonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView iconCard;

    @NonNull
    public final ImageView iconView;

    private IconButtonBinding(@NonNull CardView rootView, @NonNull CardView iconCard,
            @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.iconCard = iconCard;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually when asked, so the returned root
        // is the new card rather than the parent, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconButtonBinding bind(@NonNull View rootView) {
        // The cast throws if the given view is not a CardView.
        CardView iconCard = (CardView) rootView;

        int id;
        // The labeled block exits early only when the image child is missing, falling through to
        // an error that names that id's resource.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            return new IconButtonBinding((CardView) rootView, iconCard, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
