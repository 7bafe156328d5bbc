/*
 * Declares an empty class with no fields or methods.
 */
package com.zensaren.partner.custom;

public class CustomToast {
}
