/*
 * Reaches the hall detail two levels down, first data and then hallResponseData; each is null if
 * its key is missing.
 */
package com.zensaren.partner.modal.halldetail;

/**
 * For a hall, data is an object that holds the hall; ServiceRes.data is a list instead.
 */
public class HallRes {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private HallServiceDetailData hallResponseData;

        public HallServiceDetailData getHallResponseData() {
            return hallResponseData;
        }
    }
}
