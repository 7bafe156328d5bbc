/*
 * Shows pending bookings. onCreateView reads the saved login token, then starts an asynchronous
 * booking-list request with status "0". A response either fills the RecyclerView through
 * PendingListAdapter or shows the empty placeholder; an HTTP error or a network failure shows a
 * toast instead. A ProgressBarHandler spinner covers the screen from the start of the request
 * until either callback runs.
 */
package com.zensaren.partner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensaren.partner.adapter.PendingListAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.databinding.PendingFragmentBinding;
import com.zensaren.partner.modal.bookingdata.BookingResponse;
import com.zensaren.partner.modal.bookingdata.BookingResultData;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.utils.Preferences;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lists pending bookings, fetched from the server each time the view is created.
 */
public class PendingFragment extends Fragment {
    /**
     * Set in onCreateView. The callbacks use it to switch between the list and the placeholder.
     */
    private PendingFragmentBinding binding;
    /**
     * Replaced by a new instance on each non-empty result; never updated in place.
     */
    PendingListAdapter pendingListAdapter;
    LinearLayoutManager linearLayoutManagerPending;
    /**
     * The login data deserialized from the "login_data" preference; only its token is used here.
     */
    private LoginResData loginResData;
    private ProgressBarHandler progressBarHandler;
    /**
     * Sent as the first argument of the booking call.
     */
    String user_token;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PendingFragmentBinding.inflate(inflater, container, false);

        // Must run before the API call, because it reads the token the request sends.
        initialize();
        callPendingBookingApi();
        return binding.getRoot();
    }

    private void initialize() {
        try {
            // If reading the stored login data fails, the exception is only logged and user_token
            // stays null.
            loginResData = Preferences.readObject(getActivity(), "login_data");
            user_token = loginResData.getToken();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void getBookingListData(List<BookingResultData> resultData) {
        // A new layout manager and adapter are made on each call and replace any set before, so
        // the list shows only the latest result.
        linearLayoutManagerPending = new LinearLayoutManager(getActivity());
        pendingListAdapter = new PendingListAdapter(getActivity(), resultData);
        binding.rvlistsPending.setLayoutManager(linearLayoutManagerPending);
        binding.rvlistsPending.setAdapter(pendingListAdapter);
    }

    /**
     * Public, so it can be called again to refresh. Each call adds a new overlay and sends a new
     * request.
     */
    public void callPendingBookingApi() {
        // A new handler is created for each call. It stays visible until the response or failure
        // callback hides it.
        progressBarHandler = new ProgressBarHandler(getActivity());
        progressBarHandler.show();

        // Uses the plain client with no TokenInterceptor; the token travels as a call argument
        // instead.
        Retrofit retrofit = ApiClient.getRetrofitClient(getActivity());
        ApiInterface mApiInterface = retrofit.create(ApiInterface.class);
        // Same endpoint as CompletedFragment ("1") and CancelledFragment ("2"); "0" is an ordered,
        // not yet handled booking.
        Call<BookingResponse> call = mApiInterface.getCompletedBookinglist(user_token, "0");
        // enqueue returns at once. The callbacks run later on the main thread, through ApiClient's
        // executor.
        call.enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                // Hidden first, so every path below, including the early return, clears the
                // spinner.
                progressBarHandler.hide();
                // An HTTP error has no body: it is shown as onFailure shows a failure.
                if (response.body() == null) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                List<BookingResultData> resultData = response.body().getData();
                // An empty result shows the placeholder layout and hides the list, and no adapter
                // is set in that case.
                if (resultData.size() == 0) {
                    binding.hiddenPendingLayout.setVisibility(View.VISIBLE);
                    binding.rvlistsPending.setVisibility(View.GONE);
                } else {
                    getBookingListData(resultData);
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                progressBarHandler.hide();
                // Shows the throwable's message. The list keeps whatever it showed before.
                // A fragment the user has left has no activity to show it in.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
