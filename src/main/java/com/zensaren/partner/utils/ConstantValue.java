package com.zensaren.partner.utils;

/**
 * Shared constants for the API classes. It declares none at the moment; the base URL is the
 * base_url string in res/values/config.xml.
 */
public interface ConstantValue {
}
