/*
 * Supplies the booking screen's view pager with three fixed tabs: completed, cancelled and pending
 * bookings. All three fragments are built once in the constructor, and every getItem call returns
 * those same instances, while the tab count comes from the caller.
 */
package com.zensaren.partner.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zensaren.partner.fragment.CancelledFragment;
import com.zensaren.partner.fragment.CompletedFragment;
import com.zensaren.partner.fragment.PendingFragment;

@SuppressWarnings("deprecation")
public class MyBookingTabAdapter extends FragmentPagerAdapter {
    private Context myContext;
    private CompletedFragment completedFragment;
    private CancelledFragment cancelledFragment;
    private PendingFragment pendingFragment;
    int totalTabs;

    /**
     * totalTabs is returned as is by getCount, and positions 0 to 2 map to the three fragments
     * built here.
     */
    public MyBookingTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        completedFragment = new CompletedFragment();
        cancelledFragment = new CancelledFragment();
        pendingFragment = new PendingFragment();
    }

    // this is for fragment tabs
    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 2 falls back to the completed fragment, so getItem never
        // returns null.
        switch (position) {
            case 0:
                return completedFragment;
            case 1:
                return cancelledFragment;
            case 2:
                return pendingFragment;
            default:
                return completedFragment;
        }
    }

    // this counts total number of tabs
    @Override
    public int getCount() {
        return totalTabs;
    }
}
