/*
 * Supplies an image slider with drawable resource ids, loading each slide's image through Glide
 * with the request options from Utils.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zensaren.partner.R;
import com.zensaren.partner.utils.Utils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderAdapterForSignIn extends SliderViewAdapter<SliderAdapterForSignIn.SliderAdapterVH> {


    /**
     * Drawable resource ids, one per slide, in display order.
     */
    private final ArrayList<Integer> mSliderItems;
    private final Context context;

    public SliderAdapterForSignIn(Context context, ArrayList<Integer> mSliderItems) {
        this.mSliderItems = mSliderItems;
        this.context = context;

    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item,
                parent, false);

        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {


        // Unboxes the resource id; Glide's load(int) treats it as a drawable resource.
        int img = mSliderItems.get(position);

        Glide.with(context)
                .load(img)
                .apply(Utils.getRequestOptions(context))
                .into(viewHolder.imageView);
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mSliderItems == null ? 0 : mSliderItems.size();
    }

    /**
     * Holds the single ImageView that each slide fills.
     */
    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        ImageView imageView;


        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
