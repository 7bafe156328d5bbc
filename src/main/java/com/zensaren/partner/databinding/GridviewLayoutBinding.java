/*
 * Wraps the gridview_layout layout, whose root is itself a GridView with no bound children.
 * inflate loads the layout detached, optionally adds it to the parent, and passes it to bind,
 * which only checks for null and casts.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class GridviewLayoutBinding implements ViewBinding {
    @NonNull
    private final GridView rootView;

    private GridviewLayoutBinding(@NonNull GridView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return rootView;
    }

    @NonNull
    public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gridview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridviewLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only missing-view case, and it is rejected
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a GridView.
        return new GridviewLayoutBinding((GridView) rootView);
    }
}
