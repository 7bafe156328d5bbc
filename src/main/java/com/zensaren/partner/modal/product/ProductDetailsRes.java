/*
 * Product detail reply: status flag, message and one ProductData, all read-only; productData stays
 * null until assigned.
 */
package com.zensaren.partner.modal.product;

public class ProductDetailsRes {

    private boolean status;
    private String message;
    private ProductData productData;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProductData getProductData() {
        return productData;
    }
}
