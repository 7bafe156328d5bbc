/*
 * Lists categories in a RecyclerView through ChooseCategoryAdapter and reports one choice.
 * onCreateView inflates a layout and passes its views to setUp; subclasses call setUp with their
 * own layouts. The selection is kept only in the adapter that setUp creates. The list is held by
 * reference, so the reported index points into the caller's list.
 */
package com.zensaren.partner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensaren.partner.activity.ChooseCategoryAdapter;
import com.zensaren.partner.databinding.CustomviewBinding;
import com.zensaren.partner.modal.categoryService.CategoryService;

import java.util.List;

/**
 * Sheet for choosing one service category. Continue reports the chosen row's index through
 * GetSelected and closes the sheet; without a choice it only shows a toast.
 */
public class ServiceCategoryBottomSheet extends BottomSheetDialogFragment {

    /**
     * Receives the index of the chosen row in the list passed to the sheet.
     */
    public interface GetSelected {
        void selectedPos(int pos);
    }

    /**
     * Supplied by the caller and used for the adapter, the layout manager and the toast, in place
     * of the fragment's own context.
     */
    private Context context;
    private List<CategoryService> categoryServiceList;
    private GetSelected getSelected;
    /**
     * Replaced on every setUp call; Continue reads the selection from the current adapter.
     */
    private ChooseCategoryAdapter chooseCategoryAdapter;

    public ServiceCategoryBottomSheet(Context context, List<CategoryService> categoryServiceList, GetSelected getSelected) {
        this.context = context;
        this.categoryServiceList = categoryServiceList;
        this.getSelected = getSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomviewBinding binding = CustomviewBinding.inflate(inflater, container, false);
        setUp(binding.gg, binding.recyclerrCat, binding.btncontinue, binding.imgClose);
        // Only this layout has a back arrow. Like imgClose, it closes the sheet without reporting
        // anything.
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    /**
     * The title, the list, Continue and close, as both category sheets lay them out.
     */
    protected void setUp(TextView title, RecyclerView list, View btncontinue, View imgClose) {
        title.setText("Select Category");

        // A new adapter is made each time the view is created, so a recreated view starts with no
        // selection.
        chooseCategoryAdapter = new ChooseCategoryAdapter(categoryServiceList, context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(chooseCategoryAdapter);

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 until a row has been tapped.
                int pos = chooseCategoryAdapter.getSelectedproduct();
                if (pos != -1) {
                    // The callback runs before dismiss, while the sheet is still attached.
                    getSelected.selectedPos(pos);
                    dismiss();
                } else {
                    // The sheet stays open so a row can still be picked.
                    Toast.makeText(context, "Please select a category", Toast.LENGTH_SHORT).show();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
