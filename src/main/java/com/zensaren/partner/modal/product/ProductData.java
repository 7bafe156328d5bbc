/*
 * A product as a list or detail reply gives it: id, name, category and subcategory ids, details
 * text, main image and rating, plus lists of ProdImageArr images, ProdReview reviews and
 * ProductVariant variants. The getters return the stored lists themselves, so changes made through
 * them show in this object.
 */
package com.zensaren.partner.modal.product;

import java.util.List;

public class ProductData {

    private String id;
    private String productName;
    private String productCategory;
    private String subcategoryId;
    private String details;
    private String image;
    private String rating;
    private List<ProdImageArr> images;
    private List<ProdReview> reviews;
    private List<ProductVariant> variant;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }

    public String getRating() {
        return rating;
    }

    public List<ProdImageArr> getImages() {
        return images;
    }

    public List<ProdReview> getReviews() {
        return reviews;
    }

    public List<ProductVariant> getVariant() {
        return variant;
    }
}
