/*
 * Request body for a product, built on the device through setters; only getProductId reads
 * anything back. The default "" means productId has a value even when setProductId is never
 * called. Images are wrapped in ProdImage objects of one imageUrl each, and variants reuse
 * ProductVariant.
 */
package com.zensaren.partner.modal.product;

import java.util.List;

/**
 * The product sent as the JSON body of product/add1 and product/product_update. productId stays
 * "" for a new product.
 */
public class SingleProduct {

    private String productId = "";
    private String productName;
    private String productCategory;
    private String subcategoryId;
    private String details;
    private List<ProdImage> images;
    private List<ProductVariant> variants;

    public SingleProduct() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setImages(List<ProdImage> images) {
        this.images = images;
    }

    /**
     * The list is stored as given, not copied, so later edits by the caller show up in the body.
     */
    public void setVariants(List<ProductVariant> variants) {
        this.variants = variants;
    }

    /**
     * Wraps one image URL; the no-argument constructor plus setImageUrl is the only way to fill
     * it.
     */
    public static class ProdImage {

        private String imageUrl;

        public ProdImage() {
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
