// Stand-in for Android-Image-Slider (com.smarteist.autoimageslider), which the registry does not
// serve: the indicator animation type. Only WORM is used; SliderView draws it as the selected dot
// sliding from one position to the next.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * The library's enum has many more animation types.
 */
public enum IndicatorAnimationType {
    WORM
}
