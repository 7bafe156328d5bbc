/*
 * Replaces Geocoder in tests that list it in @Config shadows, and answers from a fixed table of
 * places. Reverse lookup matches coordinates to within 0.001 degrees on both axes. Name lookup
 * matches any place whose address line contains the query. Both cap the result at maxResults and
 * return an empty list when nothing matches. The name lookup calls its listener directly on the
 * caller's thread, before returning.
 */
package com.zensaren.partner;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's geocoder: the places of the stand-in server's halls and services, and one in Bengaluru.
 * Robolectric's ShadowGeocoder answers per instance, and the lists make a new Geocoder for each row,
 * so this answers for every instance.
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    /**
     * Each row is address line, locality, latitude and longitude, in that order. The casts below
     * depend on this order and on the coordinates being boxed doubles.
     */
    private static final Object[][] PLACES = {
            {"Fergusson College Road, Shivajinagar, Pune, Maharashtra 411005", "Pune", 18.5308, 73.8475},
            {"Survey 12, Baner Road, Baner, Pune, Maharashtra 411045", "Pune", 18.5590, 73.7868},
            {"Laxmi Road, Sadashiv Peth, Pune, Maharashtra 411030", "Pune", 18.5204, 73.8567},
            {"Karve Road, Kothrud, Pune, Maharashtra 411038", "Pune", 18.5074, 73.8077},
            {"MG Road, Bengaluru, Karnataka 560001", "Bengaluru", 12.9756, 77.6050},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            // Both axes must be within 0.001 degrees. For example, a query of 18.5595, 73.7870
            // matches the Baner row (differences of 0.0005 and 0.0002).
            if (Math.abs((double) place[2] - latitude) < 0.001 && Math.abs((double) place[3] - longitude) < 0.001) {
                found.add(address(place));
            }
        }
        // subList returns a view of found. A maxResults above the match count returns every match,
        // and 0 returns an empty list.
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            // The match is a case-sensitive substring test. "Baner Road" matches only the second
            // row, and an empty query matches every row.
            if (((String) place[0]).contains(locationName)) {
                found.add(address(place));
            }
        }
        listener.onGeocode(found.subList(0, Math.min(maxResults, found.size())));
    }

    private static Address address(Object[] place) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, (String) place[0]);
        address.setLocality((String) place[1]);
        address.setLatitude((double) place[2]);
        address.setLongitude((double) place[3]);
        return address;
    }
}
