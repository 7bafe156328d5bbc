/*
 * getMessage always returns the same fixed text, so code that shows the error's message gets that
 * text even though no message is passed in.
 */
package com.zensaren.partner.utils;

import java.io.IOException;

/**
 * Thrown by TokenInterceptor when there is no network. It is an IOException, so Retrofit hands it
 * to onFailure / onError.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
    }

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
