package com.zensaren.partner.modal.deleteHall;

import com.zensaren.partner.modal.SimpleOkResponse;

/** Status and message, as every reply of its kind carries them. */
public class DeleteHallResponse extends SimpleOkResponse {
}
