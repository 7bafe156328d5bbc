/*
 * Binds the customview layout: a RelativeLayout root containing two image views, a button, two
 * text views and a RecyclerView. inflate loads the layout detached, optionally adds it to the
 * parent, and then calls bind. bind fetches each child by id in field order and stops at the first
 * one that is missing. The bottomSheet field is not looked up: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.zensaren.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaren.partner.R;

public final class CustomviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * Same object as rootView; bind sets it from the cast root rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final Button btncontinue;

    @NonNull
    public final TextView gg;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerrCat;

    @NonNull
    public final TextView tvv;

    private CustomviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
            @NonNull RelativeLayout bottomSheet, @NonNull Button btncontinue, @NonNull TextView gg,
            @NonNull ImageView imgClose, @NonNull RecyclerView recyclerrCat,
            @NonNull TextView tvv) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bottomSheet = bottomSheet;
        this.btncontinue = btncontinue;
        this.gg = gg;
        this.imgClose = imgClose;
        this.recyclerrCat = recyclerrCat;
        this.tvv = tvv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so no parent layout parameters
     * reach the root.
     */
    @NonNull
    public static CustomviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.customview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.backArrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            // There is no findViewById here, so this step cannot fail with a missing id and does
            // not change id; a later break still reports the absent child. If the root is not a
            // RelativeLayout, this cast throws ClassCastException before btncontinue is checked.
            RelativeLayout bottomSheet = (RelativeLayout) rootView;

            id = R.id.btncontinue;
            Button btncontinue = rootView.findViewById(id);
            if (btncontinue == null) {
                break missingId;
            }

            id = R.id.gg;
            TextView gg = rootView.findViewById(id);
            if (gg == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            // Lookup order decides which id the error names. With backArrow, btncontinue, gg and
            // imgClose present but both recyclerr_cat and tvv absent, id holds recyclerr_cat at
            // the break.
            id = R.id.recyclerr_cat;
            RecyclerView recyclerrCat = rootView.findViewById(id);
            if (recyclerrCat == null) {
                break missingId;
            }

            id = R.id.tvv;
            TextView tvv = rootView.findViewById(id);
            if (tvv == null) {
                break missingId;
            }

            return new CustomviewBinding((RelativeLayout) rootView, backArrow, bottomSheet,
                    btncontinue, gg, imgClose, recyclerrCat, tvv);
        }
        // getResourceName turns the id into its resource name, so the message shows a readable
        // name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
