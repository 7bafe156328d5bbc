package com.zensaren.partner.modal.addProduct;

import com.zensaren.partner.modal.SimpleOkResponse;

/** Status and message, as every reply of its kind carries them. */
public class AddProductRes extends SimpleOkResponse {
}
