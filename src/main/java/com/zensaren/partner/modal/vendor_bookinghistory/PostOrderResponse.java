package com.zensaren.partner.modal.vendor_bookinghistory;

import com.zensaren.partner.modal.SimpleOkResponse;

/** Status and message, as every reply of its kind carries them. */
public class PostOrderResponse extends SimpleOkResponse {
}
