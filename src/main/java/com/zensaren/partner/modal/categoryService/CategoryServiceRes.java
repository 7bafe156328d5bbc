/*
 * Category list reply. The list is read from the "service" key, not from "data".
 */
package com.zensaren.partner.modal.categoryService;

import java.util.List;

public class CategoryServiceRes {

    private boolean status;
    private List<CategoryService> service;

    public boolean getStatus() {
        return status;
    }

    public List<CategoryService> getService() {
        return service;
    }
}
