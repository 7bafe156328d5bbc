/*
 * One banner entry, whose URL is split into a base part and a file name, both strings.
 */
package com.zensaren.partner.modal.bannerData;

/**
 * The image URL is getImgurl() + getImage(), joined as they are.
 */
public class DatumList {

    private String imgurl;
    private String image;

    public String getImgurl() {
        return imgurl;
    }

    public String getImage() {
        return image;
    }
}
