/*
 * An uploaded product image: id and image come in; pathIs is the only field with a setter and has
 * no getter here.
 */
package com.zensaren.partner.modal.product;

/**
 * pathIs is set on the device only ("Server"); the server does not send it.
 */
public class ProdImageArr {

    private String id;
    private String image;
    private String pathIs;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setPathIs(String pathIs) {
        this.pathIs = pathIs;
    }
}
