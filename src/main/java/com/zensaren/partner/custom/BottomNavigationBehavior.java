/*
 * Slides a BottomNavigationView off screen while content scrolls forward and back in when it
 * scrolls backward. CoordinatorLayout calls onStartNestedScroll when a nested scroll begins.
 * Accepting only purely vertical scrolls makes it feed each pre-scroll delta to onNestedPreScroll.
 * That method animates the bar down by its own height for a positive dy and back to zero for a
 * negative dy.
 */
package com.zensaren.partner.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        // Any FrameLayout child of the CoordinatorLayout counts as a dependency, so the parent
        // lays out this bar after such views.
        return dependency instanceof FrameLayout;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       BottomNavigationView bottomNavigationView,
                                       View directTargetChild,
                                       View target,
                                       int axes) {
        // This is an equality test, not a bit test, so axes that include both horizontal and
        // vertical give false and the scroll is ignored.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  BottomNavigationView bottomNavigationView,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed) {

        // Nothing is written to consumed, so the scrolling view still receives the full distance.
        // A dy of zero leaves the bar where it is.
        if (dy < 0) {
            showBottomNavigationView(bottomNavigationView);
        } else if (dy > 0) {
            hideBottomNavigationView(bottomNavigationView);
        }
    }


    private void hideBottomNavigationView(BottomNavigationView view) {
        // animate() starts from the current translation, so repeated calls during one gesture
        // retarget the same motion instead of stacking offsets.
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView view) {
        view.animate().translationY(0);
    }
}
