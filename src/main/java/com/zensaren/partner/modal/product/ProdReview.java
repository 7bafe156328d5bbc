/*
 * One review of a product that can travel inside a Parcel: writeToParcel writes userName, rating,
 * comment and createdAt, and CREATOR rebuilds it through the protected constructor, which reads
 * them back. rating and createdAt stay strings throughout.
 */
package com.zensaren.partner.modal.product;

import android.os.Parcel;
import android.os.Parcelable;

public class ProdReview implements Parcelable {

    private String userName;
    private String rating;
    private String comment;
    private String createdAt;

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; swapping two reads
     * would silently put one field's text into another.
     */
    protected ProdReview(Parcel in) {
        userName = in.readString();
        rating = in.readString();
        comment = in.readString();
        createdAt = in.readString();
    }

    public static final Creator<ProdReview> CREATOR = new Creator<ProdReview>() {
        @Override
        public ProdReview createFromParcel(Parcel in) {
            return new ProdReview(in);
        }

        @Override
        public ProdReview[] newArray(int size) {
            return new ProdReview[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public String getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(rating);
        dest.writeString(comment);
        dest.writeString(createdAt);
    }
}
