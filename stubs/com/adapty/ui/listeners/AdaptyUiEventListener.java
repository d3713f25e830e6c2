// Stand-in for the Adapty UI SDK's paywall event listener, which no registry here serves.
package com.adapty.ui.listeners;

import androidx.annotation.NonNull;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProfile;
import com.adapty.ui.AdaptyPaywallView;
import com.adapty.ui.AdaptyUI;

public interface AdaptyUiEventListener {
    void onActionPerformed(@NonNull AdaptyUI.Action action, @NonNull AdaptyPaywallView view);

    void onPurchaseStarted(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView view);

    void onPurchaseSuccess(@NonNull AdaptyProfile profile, @NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView view);

    void onPurchaseFailure(@NonNull AdaptyError error, @NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView view);

    void onPurchaseCanceled(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView view);

    void onRestoreSuccess(@NonNull AdaptyProfile profile, @NonNull AdaptyPaywallView view);

    void onRestoreFailure(@NonNull AdaptyError error, @NonNull AdaptyPaywallView view);

    void onRenderingError(@NonNull AdaptyError error, @NonNull AdaptyPaywallView view);

    boolean onLoadingProductsFailure(@NonNull AdaptyError error, @NonNull AdaptyPaywallView view);

    void onProductSelected(@NonNull AdaptyPaywallProduct product, @NonNull AdaptyPaywallView view);
}
