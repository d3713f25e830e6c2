// Stand-in for the Qonversion SDK's offerings callback, which no registry here serves.
package com.qonversion.android.sdk.listeners;

import androidx.annotation.NonNull;

import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.offerings.QOfferings;

public interface QonversionOfferingsCallback {
    void onSuccess(@NonNull QOfferings offerings);

    void onError(@NonNull QonversionError error);
}
