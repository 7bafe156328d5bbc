// Stand-in for Android-Image-Slider (com.smarteist.autoimageslider), which the registry does not
// serve: the page transformation. Only SIMPLETRANSFORMATION (the plain ViewPager slide) is used.
package com.smarteist.autoimageslider;

/**
 * The library lists many more transformations.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
