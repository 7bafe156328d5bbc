/*
 * Bottom sheet that shows a progress bar while an account is registered and, once UpdateView is
 * called, swaps it for a tick and the "activity created" text. onCreateView finds the three views
 * and UpdateView changes them, so UpdateView works only after the view exists. The context comes
 * from the constructor or, when the framework re-creates the sheet, from onAttach.
 */
package com.zensaren.partner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zensaren.partner.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetRegisterAccount extends BottomSheetDialogFragment {
    private ProgressBar progressBar;
    private ImageView imgTick;
    private TextView txtBottomText;
    private Context context;

    public  BottomSheetRegisterAccount(Context context)
    {
        this.context=context;
    }

    /**
     * For the framework, which re-creates the shown sheet with this constructor when its activity
     * is re-created; onAttach then gives it the context.
     */
    public BottomSheetRegisterAccount()
    {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any constructor context with the attached one, so the string lookup in
        // UpdateView has a context once the sheet is attached.
        this.context = context;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.bottomsheet_register_account, container,false);
        progressBar=view.findViewById(R.id.bottomProgress);
        imgTick=view.findViewById(R.id.imgTickIcon);
        txtBottomText=view.findViewById(R.id.bottomText);
        return view;
    }

    /**
     * Called before onCreateView, the view fields are still null and this throws a
     * NullPointerException.
     */
    public void UpdateView()
    {
        progressBar.setVisibility(View.GONE);
        imgTick.setVisibility(View.VISIBLE);
        txtBottomText.setText(context.getString(R.string.activity_created));

    }

}
