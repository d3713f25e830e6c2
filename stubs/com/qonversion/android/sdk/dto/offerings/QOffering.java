// Stand-in for the Qonversion SDK's offering, which no registry here serves: a list of products.
package com.qonversion.android.sdk.dto.offerings;

import com.qonversion.android.sdk.dto.products.QProduct;

import java.util.List;

public class QOffering {
    private final List<QProduct> products;

    public QOffering(List<QProduct> products) {
        this.products = products;
    }

    public List<QProduct> getProducts() {
        return products;
    }

    /** The product with that id, or null. */
    public QProduct productForID(String id) {
        for (QProduct product : products) {
            if (product.getQonversionID().equals(id)) {
                return product;
            }
        }
        return null;
    }
}
