/*
 * Reads the Parcelable list of hall images from the launching intent and shows it in a full-screen
 * pager through a ViewPagerAdapter.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.partner.adapter.ViewPagerAdapter;
import com.zensaren.partner.databinding.ActivityImageViewerBinding;
import com.zensaren.partner.modal.halldetail.Hallimage;

import java.util.ArrayList;

/**
 * Full-screen pager over the hall images passed in the "image_list" extra.
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageViewerBinding binding = ActivityImageViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The list goes to the adapter as it is, with no null or empty check.
        ArrayList<Hallimage> imageList = getIntent().getParcelableArrayListExtra("image_list");
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, imageList);
        // Taps on a page would otherwise open this viewer again.
        viewPagerAdapter.setClicksDisabled(true);
        binding.viewpagerImage.setAdapter(viewPagerAdapter);
    }
}
