package com.zensaren.partner.modal;

/** Status and message, as every reply of its kind carries them. */
public class SimpleResponse11 extends SimpleOkResponse {
}
