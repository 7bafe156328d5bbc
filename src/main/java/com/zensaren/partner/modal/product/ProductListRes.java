/*
 * Product list reply: a status flag and the List of ProductData, handed out as stored, not copied.
 */
package com.zensaren.partner.modal.product;

import java.util.List;

public class ProductListRes {

    private boolean status;
    private List<ProductData> productData;

    public boolean getStatus() {
        return status;
    }

    public List<ProductData> getProductData() {
        return productData;
    }
}
