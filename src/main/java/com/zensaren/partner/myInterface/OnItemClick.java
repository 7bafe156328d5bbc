/*
 * Only the index is passed, so the implementer looks the item up in its own data.
 */
package com.zensaren.partner.myInterface;

/**
 * Tells the host which item of a list or pager was tapped.
 */
public interface OnItemClick {
    void onItemClicked(int position);
}
