/*
 * Gson fills this with one hall or service detail. Every field is a string except the image list,
 * so callers must parse numbers such as price, capacity or coordinates. Fields without
 * SerializedName read the JSON key of the same camelCase name. Renaming one of the five annotated
 * fields leaves the key it reads unchanged, but renaming any other field changes its key.
 */
package com.zensaren.partner.modal.halldetail;

import com.zensaren.partner.modal.vendorhallmodel.ImageArr;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Detail of one hall or one service. The snake_case keys are the part names the hall and
 * service forms send for the same fields.
 */
public class HallServiceDetailData {

    private String id;
    private String name;
    private String emailId;
    private String mobileNumber;
    /**
     * Latitude and longitude are separate strings; nothing here checks that they are numbers or
     * within range.
     */
    private String latitude;
    private String longitude;
    private String address1;
    private String capacity;
    private String squareFeet;
    private String details1;
    private String foodType;
    private String price;
    /**
     * Because of SerializedName, Gson reads this from discount_price only and ignores a
     * discountPrice key.
     */
    @SerializedName("discount_price")
    private String discountPrice;
    @SerializedName("nonveg_price")
    private String nonVegPrice;
    /**
     * Opening and closing times are kept as text, and no format is enforced.
     */
    private String openingTime;
    private String closingTime;
    private String description;
    private String venueType;
    private String category;
    @SerializedName("meta_title")
    private String metaTitle;
    @SerializedName("meta_tags")
    private String metaTag;
    @SerializedName("meta_description")
    private String metaDesc;
    @SerializedName("youtube_url")
    private String youtubeUrl;
    /**
     * The images, each an ImageArr. The list is null if the key is missing, and the getter returns
     * this same list.
     */
    private List<ImageArr> image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getSquareFeet() {
        return squareFeet;
    }

    public String getDetails1() {
        return details1;
    }

    public String getFoodType() {
        return foodType;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getNonVegPrice() {
        return nonVegPrice;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public String getDescription() {
        return description;
    }

    public String getVenueType() {
        return venueType;
    }

    public String getCategory() {
        return category;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public String getMetaTag() {
        return metaTag;
    }

    public String getMetaDesc() {
        return metaDesc;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public List<ImageArr> getImage() {
        return image;
    }
}
