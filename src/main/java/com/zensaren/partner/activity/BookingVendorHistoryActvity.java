/*
 * Vendor booking history screen. onCreate sets a vertical layout manager on the list, then
 * requests the booking orders through the authenticated API client. A non-empty reply is shown
 * through a new HistoryAdapter. An empty reply, or a later check(1) from that adapter, hides the
 * list and shows the empty-state layout instead.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.HistoryAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.vendor_bookinghistory.Datum;
import com.zensaren.partner.modal.vendor_bookinghistory.HistoryResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingVendorHistoryActvity extends AppCompatActivity implements HistoryAdapter.oncheckListSiz {

    HistoryAdapter historyAdapter;
    RecyclerView recyclerView;
    LinearLayout hidden_Layout;

    private LoginResData loginResData;
    private String user_token;
    private LinearLayoutManager linearLayoutManager;

    List<Datum> datumList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history_actvity);

        hidden_Layout = findViewById(R.id.hidden_cancel_layout);
        recyclerView = findViewById(R.id.recycler_v_bookedhall);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The layout manager is set before the request, so the list can lay out as soon as
        // setAdapter runs in the callback.
        initAdapter();

        callHistoryAPI();
    }

    public void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void callHistoryAPI() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<HistoryResponse> call = apiInterface.getvendorBookingOrder();
        call.enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                progressBarHandler.hide();
                // Only a 2xx reply is handled. Any other code just hides the progress dialog and
                // leaves the list empty without a message.
                if (response.isSuccessful()) {
                    datumList = new ArrayList<>();
                    datumList = response.body().getData();
                    // Zero bookings replace the list with hidden_Layout, and nothing in this class
                    // switches them back.
                    if (datumList.size() > 0) {
                        setAdapter(datumList);
                    } else {
                        hidden_Layout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                // A network failure shows the throwable's message in a long toast.
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    public void setAdapter(List<Datum> datumList) {
        // A new adapter is built on every call, with this activity passed in as its check
        // listener.
        historyAdapter = new HistoryAdapter(this, datumList, this);
        recyclerView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

    }

    @Override
    public void check(int check) {
        if (check == 1) {
            hidden_Layout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}
