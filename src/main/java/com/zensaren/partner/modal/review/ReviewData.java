/*
 * One review in a review list: reviewer first name, last name and photo, the comment, a rating and
 * a creation time, all strings; a caller joins firstName and lastName itself.
 */
package com.zensaren.partner.modal.review;

public class ReviewData {

    private String firstName;
    private String lastName;
    private String photoUrl;
    private String comment;
    private String rating;
    private String createdAt;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getRating() {
        return rating;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
