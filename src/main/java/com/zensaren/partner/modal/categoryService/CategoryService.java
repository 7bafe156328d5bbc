/*
 * One category as the sheets list it: id, name and image, all strings read by Gson.
 */
package com.zensaren.partner.modal.categoryService;

public class CategoryService {

    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
