/*
 * Inflates the alert layout against the activity's content view and shows it in an AlertDialog. It
 * then puts the message in the title view and makes OK dismiss the dialog.
 */
package com.zensaren.partner.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.zensaren.partner.databinding.AlertDialogBinding;

/**
 * A message dialog with a single OK button.
 */
public class OkDialog {

    public static void showDialog(Activity ctx, String message) {
        ViewGroup viewGroup = ctx.findViewById(android.R.id.content);
        // The content view is passed as the parent so the root's layout params resolve;
        // attachToRoot is false, so the layout is not added there.
        AlertDialogBinding binding = AlertDialogBinding.inflate(LayoutInflater.from(ctx), viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Tapping outside the dialog or pressing back also closes it, with the same effect as OK.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        binding.alertTitle.setText(message);
        binding.alertOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
}
