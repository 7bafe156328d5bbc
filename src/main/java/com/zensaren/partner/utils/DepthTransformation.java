/*
 * ViewPager calls transformPage for every attached page on each scroll step, with position being
 * the page's offset from the current one, in page widths. Alpha, translation and scale are set
 * from that value alone, and no state is kept between calls.
 */
package com.zensaren.partner.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Depth page transform: the page leaving to the left slides normally, the page coming from the
 * right fades in and grows from 75% while staying in place behind it.
 */
public class DepthTransformation implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1) {
            // [-Infinity,-1): off-screen to the left
            page.setAlpha(0f);

        } else if (position <= 0) {
            // [-1,0]: the default slide
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);

        } else if (position <= 1) {
            // (0,1]: fade out, counteract the slide and scale down
            page.setAlpha(1 - position);
            // At position 0.5 on a 1080-pixel page this shifts it by -540, which exactly cancels
            // the pager's own offset.
            page.setTranslationX(pageWidth * -position);

            // Runs from 1.0 at position 0 down to 0.75 at position 1; at 0.5 it is 0.75 + 0.25 ×
            // 0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else {
            // (1,+Infinity]: off-screen to the right
            page.setAlpha(0f);
        }
    }
}
