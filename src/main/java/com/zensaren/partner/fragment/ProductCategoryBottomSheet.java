package com.zensaren.partner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensaren.partner.activity.ChooseCategoryAdapter;
import com.zensaren.partner.databinding.ProductCategoryBinding;
import com.zensaren.partner.modal.categoryService.CategoryService;

import java.util.List;

/**
 * Sheet for choosing one product category. It reports through ServiceCategoryBottomSheet's
 * GetSelected, as AddProduct passes that type, and otherwise behaves like that sheet.
 */
public class ProductCategoryBottomSheet extends BottomSheetDialogFragment {

    private Context context;
    private List<CategoryService> categoryServiceList;
    private ServiceCategoryBottomSheet.GetSelected getSelected;
    private ChooseCategoryAdapter chooseCategoryAdapter;

    public ProductCategoryBottomSheet(Context context, List<CategoryService> categoryServiceList, ServiceCategoryBottomSheet.GetSelected getSelected) {
        this.context = context;
        this.categoryServiceList = categoryServiceList;
        this.getSelected = getSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductCategoryBinding binding = ProductCategoryBinding.inflate(inflater, container, false);
        binding.gg.setText("Select Category");

        chooseCategoryAdapter = new ChooseCategoryAdapter(categoryServiceList, context);
        binding.recyclerrCat.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerrCat.setAdapter(chooseCategoryAdapter);

        binding.btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 until a row has been tapped.
                int pos = chooseCategoryAdapter.getSelectedproduct();
                if (pos != -1) {
                    getSelected.selectedPos(pos);
                    dismiss();
                } else {
                    Toast.makeText(context, "Please select a category", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
