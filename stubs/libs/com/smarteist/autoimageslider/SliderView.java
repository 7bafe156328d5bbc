// Stand-in for Android-Image-Slider (com.smarteist.autoimageslider), which the registry does not
// serve: a FrameLayout holding a ViewPager that pages the SliderViewAdapter, with a row of dots
// drawn at the bottom, and an auto-cycle that moves one page right every scroll time and wraps
// round from the last page to the first.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    private final float dotBottomMargin;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    /** Current page plus scroll offset, so the selected dot slides between positions. */
    private float dotPosition;

    private final Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Wrapping back to the first page jumps instead of scrolling back over every page.
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes the library reads, such as sliderStartAutoCycle, sliderScrollTimeInSec or
     * sliderIndicatorRadius, are ignored in this stub; auto-cycle, timing and colours come only
     * from the setters, and dot sizes are fixed.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        dotSpacing = 8 * density;
        dotBottomMargin = 16 * density;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                dotPosition = position + positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                dotPosition = position;
                invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        viewPager.setAdapter(adapter);
        dotPosition = viewPager.getCurrentItem();
        invalidate();
    }

    /** Only WORM is used; it is drawn as the selected dot sliding along with the page. */
    public void setIndicatorAnimation(IndicatorAnimationType animationType) {
    }

    /** Only SIMPLETRANSFORMATION is used, which is the ViewPager's own slide. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /** Only 0 (to the right) is used, which is the direction the auto-cycle moves. */
    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = resolveColor(color);
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = resolveColor(color);
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(cycleRunnable);
        handler.postDelayed(cycleRunnable, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        float step = 2 * dotRadius + dotSpacing;
        float startX = (getWidth() - (count * 2 * dotRadius + (count - 1) * dotSpacing)) / 2 + dotRadius;
        float y = getHeight() - dotBottomMargin - dotRadius;
        dotPaint.setColor(unselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, y, dotRadius, dotPaint);
        }
        dotPaint.setColor(selectedColor);
        canvas.drawCircle(startX + dotPosition * step, y, dotRadius, dotPaint);
    }

    /**
     * A value that looks like a resource id (0x7f......) is read as a colour resource; anything
     * else is taken as a colour.
     */
    private int resolveColor(int color) {
        // Unlike the library, which uses the int as a colour as given, this stub first tries it as
        // a colour resource, so a colour whose alpha byte is 0x7f is looked up and is used
        // unchanged only if no such resource exists.
        if ((color & 0xff000000) == 0x7f000000) {
            try {
                return ContextCompat.getColor(getContext(), color);
            } catch (Resources.NotFoundException e) {
                return color;
            }
        }
        return color;
    }
}
