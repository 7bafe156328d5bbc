/*
 * Lets the user choose an address and its coordinates in three ways that all end in
 * setSelectedAddress: reverse geocoding the map centre when the camera stops, forward geocoding
 * the typed text, and reverse geocoding the last known device location. The selection lives in
 * three fields shared by all these paths, and the last writer wins. A camera idle after moveCamera
 * can therefore replace a search result with the address found under the new centre. moveCamera
 * does nothing until onMapReady has stored the map, and onMapReady then moves to any earlier
 * selection.
 */
package com.zensaren.partner.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zensaren.partner.custom.GeoCodeAsynTask;
import com.zensaren.partner.databinding.ActivityGetAddressFromMapBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick an address: the place under the fixed centre pin of the map, a typed
 * address, or the device's last known location. Returns "selectedAddress", "latitude" and
 * "longitude", all as Strings; Back returns no data.
 */
public class GetAddressFromMap extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Ties the permission request in showCurrentLocation to its answer in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 100;
    /**
     * Street-level zoom used for every camera move that moveCamera makes.
     */
    private static final float MAP_ZOOM = 16f;

    private ActivityGetAddressFromMapBinding binding;
    /**
     * Null until the map is ready; without Google Play services it stays null, and the search and
     * current-location buttons still select an address.
     */
    private GoogleMap googleMap;
    /**
     * Null until an address has been selected.
     */
    private String selectedAddress;
    /**
     * Meaningful only while selectedAddress is non-null, because all three are set together in
     * setSelectedAddress.
     */
    private double selectedLatitude;
    private double selectedLongitude;
    /**
     * One geocoder for the typed search and the current location. Package-private, so a test in
     * this package can give it results (Robolectric's geocoder shadow is per instance).
     */
    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetAddressFromMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created before any listener can fire, because both the search path and the
        // current-location path use it.
        geocoder = new Geocoder(this, Locale.getDefault());

        // After a recreation the fragment manager has already restored the map fragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(binding.frameLayout.getId());
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(binding.frameLayout.getId(), mapFragment).commit();
        }
        // onMapReady is called later, so googleMap stays null until then and moveCamera skips its
        // moves.
        mapFragment.getMapAsync(this);

        binding.etGetLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the Search and the Done keyboard actions start a lookup, and returning true
                // consumes the action; any other action keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // The text is trimmed, and searchAddress ignores it if it is empty.
                    searchAddress(binding.etGetLocation.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        binding.imgCurrLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCurrentLocation();
            }
        });

        binding.btnSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection the screen stays open and only a toast is shown.
                if (selectedAddress != null) {
                    // The callers read all three with getStringExtra.
                    Intent intent = new Intent()
                            .putExtra("selectedAddress", selectedAddress)
                            .putExtra("latitude", String.valueOf(selectedLatitude))
                            .putExtra("longitude", String.valueOf(selectedLongitude));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(GetAddressFromMap.this, "Select an address", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Whenever the map comes to rest, the address under the centre pin becomes the selection.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Captured when the camera stops, so the result is stored with the coordinates
                // that were actually geocoded even if the map moves again before the lookup
                // returns.
                final LatLng centre = googleMap.getCameraPosition().target;
                // A new lookup is started for each idle event, given the centre's latitude and
                // then its longitude.
                new GeoCodeAsynTask(GetAddressFromMap.this) {
                    @Override
                    protected void onPostExecute(Address address) {
                        super.onPostExecute(address);
                        // No address found keeps the previous selection and its text.
                        if (address != null) {
                            setSelectedAddress(address.getAddressLine(0), centre.latitude, centre.longitude);
                        }
                    }
                }.execute(centre.latitude, centre.longitude);
            }
        });
        // A selection made before the map was ready is shown now.
        if (selectedAddress != null) {
            moveCamera(selectedLatitude, selectedLongitude);
        }
    }

    /**
     * Looks up the typed address and selects the first match.
     */
    private void searchAddress(String locationName) {
        // Empty input does nothing, not even the not-found toast.
        if (locationName.isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the blocking lookup only waits for this one; the answer may come on
            // another thread.
            geocoder.getFromLocationName(locationName, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull final List<Address> addresses) {
                    // Moves back to the UI thread, because onSearchResult changes views and shows
                    // toasts.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSearchResult(addresses);
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    // An error is treated like no match and gives the not-found toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSearchResult(null);
                        }
                    });
                }
            });
        } else {
            // Before API 33 the lookup blocks the calling thread, which is the UI thread here. An
            // IOException, for example when there is no network, leaves the list null, and that is
            // reported as not found.
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocationName(locationName, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            onSearchResult(addresses);
        }
    }

    private void onSearchResult(List<Address> addresses) {
        // Only the first match is used, and getAddressLine(0) is its first address line.
        if (addresses != null && !addresses.isEmpty()) {
            Address address = addresses.get(0);
            setSelectedAddress(address.getAddressLine(0), address.getLatitude(), address.getLongitude());
            moveCamera(address.getLatitude(), address.getLongitude());
        } else {
            Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Selects the device's last known location (GPS, else network). Without the location
     * permission it asks for it and tries again once granted.
     */
    private void showCurrentLocation() {
        // Only fine location is checked, though both fine and coarse are requested. A denial ends
        // here with no message.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        // GPS is tried first. A disabled provider is skipped, and a provider with no cached fix
        // returns null, so the network provider is the fallback in both cases.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // No fresh fix is requested, so with no cached location on either provider the user only
        // gets a toast.
        if (location == null) {
            Toast.makeText(this, "Current location not available", Toast.LENGTH_SHORT).show();
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        try {
            // This reverse lookup blocks the UI thread on every API level, unlike the API 33 path
            // in searchAddress.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                setSelectedAddress(addresses.get(0).getAddressLine(0), latitude, longitude);
            } else {
                Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show();
        }
        // The camera moves even when no address was found, so the idle lookup at the new centre
        // can still select one.
        moveCamera(latitude, longitude);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which belongs to fine location, the first permission
        // requested. An empty result array, as when the request is cancelled, does nothing.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCurrentLocation();
        }
    }

    private void setSelectedAddress(String address, double latitude, double longitude) {
        selectedAddress = address;
        selectedLatitude = latitude;
        selectedLongitude = longitude;
        // Only the text view is updated here; callers that need the map to follow move the camera
        // themselves.
        binding.txtSelectedAddress.setText(address);
    }

    private void moveCamera(double latitude, double longitude) {
        // A move asked for before onMapReady is skipped, and onMapReady catches up using the
        // stored selection.
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), MAP_ZOOM));
        }
    }
}
