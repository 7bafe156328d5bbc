/*
 * Fetches the notification list once, on create, and shows it in a vertical list, or a no-data
 * frame when the list is empty. Before binding, each item's timestamp is rewritten in place into a
 * display format.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.NotificationAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.notification.NotificationData;
import com.zensaren.partner.modal.notification.NotificationRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BackPressActivity {

    RecyclerView recyclerNotification;
    FrameLayout nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the frame provided by BackPressActivity, which also supplies header_text.
        getLayoutInflater().inflate(R.layout.activity_notifications, frameLayout);
        initialise();
        header_text.setText("Notifications");
        getNotificationApi();
    }

    private void initialise() {
        recyclerNotification = findViewById(R.id.recyclerNotification);
        nodata = findViewById(R.id.nodata);
    }

    /**
     * API CALLING
     */
    private void getNotificationApi() {
        // Declared final so the anonymous callback can hide this same handler.
        final ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class).getNotification().enqueue(new Callback<NotificationRes>() {
            @Override
            public void onResponse(Call<NotificationRes> call, Response<NotificationRes> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body().getStatus()) {
                    // An empty list hides the recycler and shows the nodata frame. A non-empty one
                    // is bound without changing either view's visibility.
                    if (response.body().getData().size() > 0) {
                        setNotificationData(response.body().getData());
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                        recyclerNotification.setVisibility(View.GONE);
                    }
                } else {
                    // An HTTP error and a false status in the body show the same message, and the
                    // views are left as the layout set them.
                    Toast.makeText(NotificationsActivity.this, R.string.error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<NotificationRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), R.string.error, Toast.LENGTH_LONG).show();
            }
        });

    }

    private void setNotificationData(ArrayList<NotificationData> data) {
        // Converts a 24-hour server time into 12-hour display form: "14:30:00" becomes "02:30 PM",
        // and the date part goes from year-month-day to day-month-year.
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (NotificationData notification : data)
            try {
                notification.setDateTime(targetFormat.format(sourceFormat.parse(notification.getDateTime())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The adapter gets the same list that was just rewritten, so it shows the reformatted
        // times.
        NotificationAdapter notificationAdapter = new NotificationAdapter(this, data);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerNotification.setLayoutManager(layoutManager);
        recyclerNotification.setItemAnimator(new DefaultItemAnimator());
        recyclerNotification.setAdapter(notificationAdapter);
        notificationAdapter.notifyDataSetChanged();

    }
}
