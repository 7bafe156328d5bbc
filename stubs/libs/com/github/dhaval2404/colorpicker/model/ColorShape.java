// Stand-in for ColorPicker (com.github.dhaval2404.colorpicker), which the registry does not serve:
// the swatch shape. SQAURE is spelt as the app (and the library) spell it.
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    CIRCLE,
    SQAURE
}
