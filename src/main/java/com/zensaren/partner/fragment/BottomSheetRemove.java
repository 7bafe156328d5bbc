/*
 * Shows a confirmation sheet. Its title and message come from the constructor and are set each
 * time the view is created. OnOkClick runs on Yes only; No, or any other way of closing the sheet,
 * leaves it uncalled.
 */
package com.zensaren.partner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zensaren.partner.databinding.RemoveBottomSheetBinding;
import com.zensaren.partner.myInterface.OnOkClick;

/**
 * Yes/No confirmation sheet with a caller-supplied title and message. Yes calls back before the
 * sheet closes; No only closes it.
 */
public class BottomSheetRemove extends BottomSheetDialogFragment {
    private OnOkClick onOkClick;
    private String title;
    private String message;

    /**
     * title goes to the title view and message to the status view.
     */
    public BottomSheetRemove(OnOkClick onOkClick, String title, String message) {
        this.onOkClick = onOkClick;
        this.title = title;
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RemoveBottomSheetBinding binding = RemoveBottomSheetBinding.inflate(inflater, container, false);
        binding.title.setText(title);
        binding.status.setText(message);

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, so it runs while the sheet is still showing.
                onOkClick.onOkClicked();
                dismiss();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
