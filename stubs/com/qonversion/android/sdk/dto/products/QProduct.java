// Stand-in for the Qonversion SDK's product, which no registry here serves: an id, no store details.
package com.qonversion.android.sdk.dto.products;

public class QProduct {
    private final String qonversionID;

    public QProduct(String qonversionID) {
        this.qonversionID = qonversionID;
    }

    public String getQonversionID() {
        return qonversionID;
    }

    /** There is no store here, so there are no store details: always null. */
    public Object getSkuDetail() {
        return null;
    }
}
