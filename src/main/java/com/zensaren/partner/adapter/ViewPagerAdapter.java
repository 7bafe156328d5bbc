/*
 * Shows hall images in a ViewPager, one CardView page per Hallimage, with each URL loaded by Glide
 * behind a spinning placeholder. instantiateItem inflates a page, starts the load, attaches the
 * page and returns that same root view as the page key. isViewFromObject and destroyItem rely on
 * the key being that view. The list passed in is held by reference, and getCount reads its size on
 * every call. clicksDisabled is read when a tap happens, so setClicksDisabled also changes pages
 * that are already shown.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.activity.ImageViewerActivity;
import com.zensaren.partner.modal.halldetail.Hallimage;

import java.util.ArrayList;

/**
 * Pager of hall images. Tapping a page opens the full viewer with the whole list unless taps are
 * turned off.
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Made once from the constructor's context and reused for every page.
     */
    LayoutInflater mLayoutInflater;
    /**
     * The constructor's list itself: a page's position indexes into it, and the viewer gets it
     * whole.
     */
    ArrayList<Hallimage> GalImages;
    Context context;
    /**
     * When true, taps do nothing.
     */
    boolean clicksDisabled=false;

    public ViewPagerAdapter(Context context,ArrayList<Hallimage> Image) {
        this.context = context;
        this.GalImages = Image;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // One page per image, so the count follows the list's current size.
        return GalImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root, which is cast to CardView. The root of
        // pager_item must stay a CardView, or this and destroyItem throw ClassCastException.
        return view == ((CardView) object);
    }
    public void setClicksDisabled(boolean clicksDisabled){
        this.clicksDisabled=clicksDisabled;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false, so inflate returns the page root itself rather than the
        // container; that root is what gets added and returned below.
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        // Each page gets its own spinner, shown until Glide delivers the image. The stroke of 5
        // and radius of 30 are in pixels.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        // The image is cropped to fill the view. Both the source and the transformed image are
        // kept in the disk cache, and the request is given high priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // Whitespace around the server's URL string is trimmed before loading.
        Glide.with(context)
                .load(GalImages.get(position).getImage().trim())
                .apply(options)
                .into(imageView);
        // The page must be attached to the container before it is returned.
        container.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!clicksDisabled) {
                    Intent intent = new Intent(context, ImageViewerActivity.class);
                    // The whole image list is passed, not the tapped position, so Hallimage must
                    // be Parcelable.
                    intent.putParcelableArrayListExtra("image_list", GalImages);
                    context.startActivity(intent);
                }
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem added.
        container.removeView((CardView) object);
    }

}
