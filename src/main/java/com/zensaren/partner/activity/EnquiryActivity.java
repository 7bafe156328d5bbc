/*
 * Fetches the vendor's enquiry list once when the screen is created, then either fills a
 * RecyclerView with it or shows the no-data panel. onCreate inflates the layout into
 * BaseActivity's frame before calling getEnquiryList, because the callbacks write to that binding.
 * getEnquiryList shows a progress dialog and sends the authenticated Retrofit request
 * asynchronously. Both callbacks hide the dialog before choosing which of the two views is
 * visible.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensaren.partner.adapter.EnquiryAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.databinding.ActivityEnquiryBinding;
import com.zensaren.partner.modal.enquiry.EnquiryListRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the enquiries customers have sent to this vendor, inside the drawer screen of
 * BaseActivity.
 */
public class EnquiryActivity extends BaseActivity {

    private ActivityEnquiryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated into the frame from BaseActivity, which supplies the toolbar and drawer.
        binding = ActivityEnquiryBinding.inflate(getLayoutInflater(), frameLayout, true);
        // Runs on every creation, including after a configuration change, so the list is fetched
        // again each time.
        getEnquiryList();
    }

    private void getEnquiryList() {
        // A new handler is made for each request, and both callbacks hide this same instance, so
        // the dialog closes on success, on a server error and on a network failure alike.
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        // enqueue returns at once, and Retrofit delivers onResponse or onFailure later on the
        // Android main thread, which is why the views can be changed directly.
        apiInterface.getEnquiryList().enqueue(new Callback<EnquiryListRes>() {
            @Override
            public void onResponse(Call<EnquiryListRes> call, Response<EnquiryListRes> response) {
                progressBarHandler.hide();
                EnquiryListRes enquiryListRes = response.body();
                // Anything but a true status with at least one enquiry shows the no-data panel.
                if (response.isSuccessful() && enquiryListRes != null && enquiryListRes.getStatus()
                        && enquiryListRes.getData() != null && enquiryListRes.getData().size() > 0) {
                    binding.linearNoDataFound.setVisibility(View.GONE);
                    binding.recyclerEnquiry.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on each successful load instead of
                    // updating an existing adapter.
                    binding.recyclerEnquiry.setLayoutManager(new LinearLayoutManager(EnquiryActivity.this));
                    // The adapter casts its context to Activity for the details dialog.
                    binding.recyclerEnquiry.setAdapter(new EnquiryAdapter(EnquiryActivity.this, enquiryListRes.getData()));
                } else {
                    binding.linearNoDataFound.setVisibility(View.VISIBLE);
                    binding.recyclerEnquiry.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<EnquiryListRes> call, Throwable t) {
                progressBarHandler.hide();
                binding.linearNoDataFound.setVisibility(View.VISIBLE);
                binding.recyclerEnquiry.setVisibility(View.GONE);
                // Shows the throwable's own message, such as a timeout or no-connection text from
                // the network layer.
                Toast.makeText(EnquiryActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
