/*
 * Reverse-geocodes a latitude and longitude on a background thread into at most one Address in the
 * device's default locale. execute must receive latitude first and longitude second. onPostExecute
 * only calls super, so a caller reads the result by overriding it or through AsyncTask.get().
 */
package com.zensaren.partner.custom;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoCodeAsynTask extends AsyncTask<Double, Void, Address> {

    /**
     * Geocoder is asked for a single result, and only index 0 is ever read.
     */
    private static final int MAX_ADDRESS_LIST_SIZE = 1;
    private Context _context;

    public GeoCodeAsynTask(Context context) {
        this._context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Address doInBackground(Double... coordinates) {
        Geocoder geocoder;
        List<Address> addresses;
        try {

            // A null context gives a null result without touching Geocoder.
            if (_context == null) {
                return null;
            }

            geocoder = new Geocoder(_context, Locale.getDefault());
            // coordinates must hold at least two values; fewer throws
            // ArrayIndexOutOfBoundsException, which this catch does not cover.
            addresses = geocoder.getFromLocation(coordinates[0], coordinates[1], MAX_ADDRESS_LIST_SIZE);
            // No address known for these coordinates
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            return addresses.get(0);

        } catch (IOException e) {
            // An I/O failure is printed and then falls through to null, the same result as no
            // match.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Address address) {
        super.onPostExecute(address);

    }
}
