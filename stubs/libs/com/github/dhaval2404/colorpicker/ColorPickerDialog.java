// Stand-in for ColorPicker (com.github.dhaval2404.colorpicker), which the registry does not serve:
// an AlertDialog with the title set and a grid of twelve colour swatches. Tapping a swatch closes
// the dialog and hands the colour to the listener (with its hex as "#rrggbb"); Cancel calls nothing.
package com.github.dhaval2404.colorpicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

public class ColorPickerDialog {

    /**
     * This stub offers only a fixed palette, whereas the library's Builder also lets the caller
     * set the colours and a default colour.
     */
    private static final int[] COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF1E88E5, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50,
            0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF212121
    };

    public static class Builder {

        private final Context context;
        private String title;
        private ColorShape colorShape = ColorShape.CIRCLE;
        private ColorListener colorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setColorShape(ColorShape colorShape) {
            this.colorShape = colorShape;
            return this;
        }

        public Builder setColorListener(ColorListener colorListener) {
            this.colorListener = colorListener;
            return this;
        }

        public void show() {
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (48 * density);
            int margin = (int) (8 * density);

            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(4);
            FrameLayout frame = new FrameLayout(context);
            frame.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
            frame.addView(grid, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));

            final AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(frame)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();

            for (final int color : COLORS) {
                GradientDrawable swatch = new GradientDrawable();
                swatch.setShape(colorShape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
                swatch.setColor(color);
                View view = new View(context);
                view.setBackground(swatch);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (colorListener != null) {
                            colorListener.onColorSelected(color, String.format("#%06x", color & 0xffffff));
                        }
                    }
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                grid.addView(view, params);
            }

            dialog.show();
        }
    }
}
