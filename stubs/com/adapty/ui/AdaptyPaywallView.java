// Stand-in for the Adapty UI paywall view, which no registry here serves: it shows the paywall id,
// says nothing is for sale and offers a Close button.
package com.adapty.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyViewConfiguration;
import com.adapty.ui.listeners.AdaptyUiEventListener;

import java.util.List;

public class AdaptyPaywallView extends FrameLayout {
    private AdaptyUiEventListener eventListener;

    public AdaptyPaywallView(Context context) {
        super(context);
    }

    public AdaptyPaywallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(AdaptyUiEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Replaces whatever was shown. No product is ever offered, so no purchase can start. */
    public void showPaywall(AdaptyPaywall paywall, List<AdaptyPaywallProduct> products,
                            AdaptyViewConfiguration viewConfiguration, AdaptyPaywallInsets insets,
                            AdaptyUI.ProductCheck productCheck) {
        removeAllViews();
        setPadding(0, insets.getTop(), 0, insets.getBottom());

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);

        TextView text = new TextView(getContext());
        text.setText("Paywall " + paywall.getId() + ": no products are for sale here.");
        content.addView(text);

        Button close = new Button(getContext());
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onActionPerformed(new AdaptyUI.Action.Close(), this);
            }
        });
        content.addView(close);

        addView(content);
    }
}
