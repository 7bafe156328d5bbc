/*
 * Subcategory list reply. As in CategoryServiceRes, the list sits under the "service" key.
 */
package com.zensaren.partner.modal.categoryService;

import java.util.List;

public class SubCategoryRes {

    private boolean status;
    private List<SubCategory> service;

    public boolean getStatus() {
        return status;
    }

    public List<SubCategory> getService() {
        return service;
    }
}
