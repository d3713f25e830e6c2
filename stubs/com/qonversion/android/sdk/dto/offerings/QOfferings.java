// Stand-in for the Qonversion SDK's offerings, which no registry here serves: the main one only.
package com.qonversion.android.sdk.dto.offerings;

public class QOfferings {
    private final QOffering main;

    public QOfferings(QOffering main) {
        this.main = main;
    }

    public QOffering getMain() {
        return main;
    }
}
