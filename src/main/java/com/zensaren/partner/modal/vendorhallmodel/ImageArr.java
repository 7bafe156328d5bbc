/*
 * The no-argument constructor leaves pathIs null until setPathIs is called, while the
 * three-argument one sets image, id and pathIs at once; code that branches on pathIs must treat
 * null as neither "Local" nor "Server".
 */
package com.zensaren.partner.modal.vendorhallmodel;

/**
 * An image of a hall, service or product. pathIs is set on the device only: "Local" for a picked
 * file (image is its path), "Server" for an uploaded one (image is its URL).
 */
public class ImageArr {

    private String image;
    private String id;
    private String pathIs;

    public ImageArr() {
    }

    public ImageArr(String image, String id, String pathIs) {
        this.image = image;
        this.id = id;
        this.pathIs = pathIs;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getPathIs() {
        return pathIs;
    }

    public void setPathIs(String pathIs) {
        this.pathIs = pathIs;
    }
}
