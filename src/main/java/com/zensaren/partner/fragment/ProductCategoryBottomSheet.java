/*
 * Reuses the service category sheet's selection logic with a different layout. onCreateView
 * inflates the product layout and hands its title, list, Continue and close views to setUp. Unlike
 * the parent, it wires no back arrow.
 */
package com.zensaren.partner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensaren.partner.databinding.ProductCategoryBinding;
import com.zensaren.partner.modal.categoryService.CategoryService;

import java.util.List;

/**
 * Sheet for choosing one product category. It reports through ServiceCategoryBottomSheet's
 * GetSelected, as AddProduct passes that type, and otherwise behaves like that sheet.
 */
public class ProductCategoryBottomSheet extends ServiceCategoryBottomSheet {

    /**
     * The parent stores all three arguments, and setUp reads them from there.
     */
    public ProductCategoryBottomSheet(Context context, List<CategoryService> categoryServiceList, ServiceCategoryBottomSheet.GetSelected getSelected) {
        super(context, categoryServiceList, getSelected);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductCategoryBinding binding = ProductCategoryBinding.inflate(inflater, container, false);
        setUp(binding.gg, binding.recyclerrCat, binding.btncontinue, binding.imgClose);
        return binding.getRoot();
    }
}
