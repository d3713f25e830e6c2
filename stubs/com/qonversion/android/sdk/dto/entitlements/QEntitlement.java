// Stand-in for the Qonversion SDK's entitlement, which no registry here serves: an active flag.
package com.qonversion.android.sdk.dto.entitlements;

public class QEntitlement {
    private final boolean active;

    public QEntitlement(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
