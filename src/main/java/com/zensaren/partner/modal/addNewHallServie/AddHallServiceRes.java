package com.zensaren.partner.modal.addNewHallServie;

import com.zensaren.partner.modal.SimpleOkResponse;

/** Status and message, as every reply of its kind carries them. */
public class AddHallServiceRes extends SimpleOkResponse {
}
