/*
 * Backs a selectable image grid. getView binds each path and its checkbox, and taps on both the
 * checkbox and the thumbnail go through setChecked, which keeps the selection in a
 * SparseBooleanArray keyed by position. The selection limit is set from outside: once the host
 * calls setCheckBoxDisabled, setChecked ignores new checks until an item is unchecked. When the
 * host is CustomGalleryActivity, every accepted change calls its showSelectButton.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zensaren.partner.activity.CustomGalleryActivity;
import com.zensaren.partner.databinding.CustomgridviewItemBinding;

import java.util.ArrayList;

/**
 * Gallery grid of image paths, each with a checkbox. Thumbnails come from Universal-Image-Loader,
 * which CustomGalleryActivity initialises.
 */
public class GridView_Adapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> imageUrls;
    private boolean isCustomGalleryActivity;
    /**
     * Maps a position to its checked state, and positions never set read as false. Because the
     * keys are positions, the selection follows the order of imageUrls as it was given.
     */
    private SparseBooleanArray mSparseBooleanArray;
    /**
     * Set by setCheckBoxDisabled when the limit is reached; unchecking an image clears it again.
     */
    private boolean isCheckBoxDisabled = false;

    /**
     * The host must be a CustomGalleryActivity, and the flag decides whether setChecked calls back
     * into it.
     */
    public GridView_Adapter(CustomGalleryActivity context, ArrayList<String> imageUrls, boolean isCustomGalleryActivity) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.isCustomGalleryActivity = isCustomGalleryActivity;
        mSparseBooleanArray = new SparseBooleanArray();
    }

    /**
     * The checked image paths, in grid order.
     */
    public ArrayList<String> getCheckedItems() {
        ArrayList<String> mTempArry = new ArrayList<String>();
        // Walks every position, so the cost grows with the size of the grid, not with the number
        // of checked items.
        for (int i = 0; i < imageUrls.size(); i++) {
            if (mSparseBooleanArray.get(i)) {
                mTempArry.add(imageUrls.get(i));
            }
        }
        return mTempArry;
    }

    /**
     * Stops further images from being checked. Checked ones can still be unchecked.
     */
    public void setCheckBoxDisabled() {
        isCheckBoxDisabled = true;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int i) {
        return imageUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final CustomgridviewItemBinding binding;
        if (view == null) {
            binding = CustomgridviewItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (CustomgridviewItemBinding) view.getTag();
        }

        ImageLoader.getInstance().displayImage("file://" + imageUrls.get(position), binding.galleryImageView);

        // A recycled row shows this position's state.
        binding.selectCheckBox.setChecked(mSparseBooleanArray.get(position));
        // Listeners are set again on each bind, so they always use this call's position and
        // binding.
        binding.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself.
                setChecked(position, binding.selectCheckBox.isChecked());
                // Brings the box back in line with the stored state, which undoes its own toggle
                // when setChecked refused a new check.
                binding.selectCheckBox.setChecked(mSparseBooleanArray.get(position));
            }
        });
        binding.galleryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(position, !mSparseBooleanArray.get(position));
                binding.selectCheckBox.setChecked(mSparseBooleanArray.get(position));
            }
        });
        return view;
    }

    private void setChecked(int position, boolean isChecked) {
        // A refused check returns early, so the host is not told about it either.
        if (isChecked && isCheckBoxDisabled) {
            return;
        }
        mSparseBooleanArray.put(position, isChecked);
        if (!isChecked) {
            // Any uncheck lifts the limit, and the host has to call setCheckBoxDisabled again if
            // the limit is reached once more.
            isCheckBoxDisabled = false;
        }
        if (isCustomGalleryActivity) {
            ((CustomGalleryActivity) context).showSelectButton();
        }
    }
}
