/*
 * Puts a blocking spinner over an activity. The constructor inflates it into the activity's
 * content frame at full size, and show and hide toggle it. The context must be an Activity,
 * because it is cast to one. Every new handler adds another overlay view, and the shown code never
 * removes it.
 */
package com.zensaren.partner.custom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zensaren.partner.databinding.ProgressBarLayoutBinding;

/**
 * A full-screen spinner over the activity's content. It is added once, hidden, when the handler is
 * made; show() and hide() only switch its visibility, so hide() is harmless at any time.
 */
public class ProgressBarHandler {

    /**
     * The overlay root is kept so that show and hide reach the same view that was added.
     */
    private final View progressView;

    public ProgressBarHandler(Context context) {
        ViewGroup layout = ((Activity) context).findViewById(android.R.id.content);
        ProgressBarLayoutBinding binding = ProgressBarLayoutBinding.inflate(LayoutInflater.from(context), layout, false);
        progressView = binding.getRoot();
        // Starts hidden, so adding it does not cover the screen.
        progressView.setVisibility(View.GONE);
        // While it is shown, touches stop here instead of reaching the screen below.
        progressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // MATCH_PARENT in both directions, so when visible it covers the whole content area.
        layout.addView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show() {
        // Above any view added to the content after this one, e.g. another handler's.
        progressView.bringToFront();
        progressView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // Once the view is GONE it takes no events, so touches reach the screen again.
        progressView.setVisibility(View.GONE);
    }
}
