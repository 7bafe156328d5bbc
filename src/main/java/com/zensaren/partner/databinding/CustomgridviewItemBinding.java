/*
 * Binds the customgridview_item layout, a RelativeLayout holding an image view and a check box, to
 * typed fields. The inflate methods load the layout and hand the root to bind, which also accepts
 * a root inflated elsewhere. bind looks up both children by id and throws if either is absent, so
 * both fields are set whenever construction succeeds.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class CustomgridviewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView galleryImageView;

    @NonNull
    public final CheckBox selectCheckBox;

    private CustomgridviewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView galleryImageView, @NonNull CheckBox selectCheckBox) {
        this.rootView = rootView;
        this.galleryImageView = galleryImageView;
        this.selectCheckBox = selectCheckBox;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomgridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomgridviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps the parent's layout parameters on the
        // root even when it is not attached. With attachToParent true, the parent must not be
        // null.
        View root = inflater.inflate(R.layout.customgridview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomgridviewItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The check box is looked up only after the image view is found, so when both are missing,
        // the error names galleryImageView.
        missingId: {
            id = R.id.galleryImageView;
            ImageView galleryImageView = rootView.findViewById(id);
            if (galleryImageView == null) {
                break missingId;
            }

            id = R.id.selectCheckBox;
            CheckBox selectCheckBox = rootView.findViewById(id);
            if (selectCheckBox == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new CustomgridviewItemBinding((RelativeLayout) rootView, galleryImageView,
                    selectCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
