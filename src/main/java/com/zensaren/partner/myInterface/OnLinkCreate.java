/*
 * Single-method interface, so it can be given as a lambda that takes the finished link.
 */
package com.zensaren.partner.myInterface;

/**
 * Receives a share link once it has been created.
 */
public interface OnLinkCreate {
    void onLinkCreated(String link);
}
