/*
 * A subcategory: its id, its name, and the attributes that go with it, each a CatAttributes.
 */
package com.zensaren.partner.modal.categoryService;

import java.util.List;

public class SubCategory {

    private String id;
    private String name;
    private List<CatAttributes> attributes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CatAttributes> getAttributes() {
        return attributes;
    }
}
