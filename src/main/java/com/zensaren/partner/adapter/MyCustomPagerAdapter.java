/*
 * Feeds a ViewPager with banner images, one page per DatumList entry. instantiateItem inflates
 * R.layout.item, loads the banner into its ImageView with Glide and adds the page to the
 * container, and destroyItem removes it again. The inflated view itself serves as the page key,
 * which isViewFromObject compares by identity.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.modal.bannerData.DatumList;

import java.util.List;

public class MyCustomPagerAdapter extends PagerAdapter {

    Context context;
    int[] images;
    LayoutInflater layoutInflater;
    private List<DatumList> data;

    public MyCustomPagerAdapter(Context context, List<DatumList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key is cast to LinearLayout, so R.layout.item must have a LinearLayout root, and
        // destroyItem relies on the same cast.
        return view == ((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets its own spinning progress drawable, which serves as the placeholder until
        // the image arrives.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();


        RequestOptions requestOptions = new RequestOptions();
        // Because the memory cache is skipped while every kind of result is cached on disk, a page
        // that is shown again is read back from disk rather than kept in memory.
        requestOptions = requestOptions
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .dontAnimate()
                .dontTransform();

        View view = layoutInflater.inflate(R.layout.item, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);

        // The URL joins the item's base path and file name with no separator, e.g. a base ending
        // in "/banners/" plus "a.jpg" gives ".../banners/a.jpg".
        Glide.with(context).load(data.get(position).getImgurl() + data.get(position).getImage()).apply(requestOptions).into(imageView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
