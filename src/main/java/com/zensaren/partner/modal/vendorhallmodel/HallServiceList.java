/*
 * One hall or service row as parsed by Gson. By default each field matches the JSON key of the
 * same name, so renaming a field breaks parsing unless it gets a @SerializedName. Prices,
 * capacity, coordinates, rating and review count stay strings and must be parsed by their users,
 * and imageArr holds the full image set beside the single thumbnail.
 */
package com.zensaren.partner.modal.vendorhallmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the hall list or the service list. image is the thumbnail URL.
 */
public class HallServiceList {

    private String id;
    private String name;
    private String price;
    /**
     * Without this, Gson would look for a discountPrice key and leave the field null.
     */
    @SerializedName("discount_price")
    private String discountPrice;
    private String capacity;
    private String image;
    private List<ImageArr> imageArr;
    private String latitude;
    private String longitude;
    private String rating;
    private String review_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getImage() {
        return image;
    }

    public List<ImageArr> getImageArr() {
        return imageArr;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRating() {
        return rating;
    }

    public String getReview_count() {
        return review_count;
    }
}
