// Stand-in for ColorPicker (com.github.dhaval2404.colorpicker), which the registry does not serve:
// called with the colour chosen and the same colour as "#rrggbb".
package com.github.dhaval2404.colorpicker.listener;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
