/*
 * Takes no arguments, so the implementer must already hold any data the confirmation needs.
 */
package com.zensaren.partner.myInterface;

/**
 * Called when the user confirms a dialog or sheet.
 */
public interface OnOkClick {
    void onOkClicked();
}
