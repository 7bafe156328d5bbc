/*
 * Shows bookings in three tabs (completed, cancelled, pending) inside the base activity's frame. A
 * ViewPager's pages come from MyBookingTabAdapter, which is given the tab count. Two listeners
 * keep tab selection and the current page in step both ways.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.MyBookingTabAdapter;
import com.google.android.material.tabs.TabLayout;

public class MyBookingTabActivity extends BaseActivity {

    private ViewPager viewPagerMybooking;
    private TabLayout tabLayoutMyBooking;
    private MyBookingTabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into frameLayout instead of calling setContentView, so the base activity's own
        // layout stays in place.
        getLayoutInflater().inflate(R.layout.activity_my_booking_tab, frameLayout);

        initialize();
        addTab();
    }
    private void initialize() {
        viewPagerMybooking = findViewById(R.id.viewPagerMybooking);
        tabLayoutMyBooking = findViewById(R.id.tabLayoutMyBooking);

    }

    private void addTab() {
        // The order of these three calls fixes tab positions 0, 1 and 2, which the adapter's pages
        // must match.
        tabLayoutMyBooking.addTab(tabLayoutMyBooking.newTab().setText(getString(R.string.completed)));
        tabLayoutMyBooking.addTab(tabLayoutMyBooking.newTab().setText(getString(R.string.cancelled)));
        tabLayoutMyBooking.addTab(tabLayoutMyBooking.newTab().setText(getString(R.string.pending)));
        // The count is read after the tabs are added, so it is 3 here.
        adapter = new MyBookingTabAdapter(this, getSupportFragmentManager(), tabLayoutMyBooking.getTabCount());
        viewPagerMybooking.setAdapter(adapter);
        // Swiping the pager moves the tab indicator. The listener below does the reverse, so a tab
        // tap changes the page.
        viewPagerMybooking.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutMyBooking));

        tabLayoutMyBooking.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerMybooking.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

}
