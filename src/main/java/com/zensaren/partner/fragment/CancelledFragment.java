/*
 * Lists the vendor's cancelled bookings. onCreateView inflates the layout, reads the saved login
 * data for the user token, then asks the booking-list endpoint for status "2" while a progress
 * dialog is shown. When the answer arrives, an empty list shows the placeholder layout in place of
 * the RecyclerView, and a non-empty one gets a new CancelledListAdapter. Responses without a body
 * and network failures only show a toast. CompletedFragment follows the same flow with status "1".
 */
package com.zensaren.partner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.CancelledListAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.bookingdata.BookingResponse;
import com.zensaren.partner.modal.bookingdata.BookingResultData;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.utils.Preferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CancelledFragment extends Fragment {
    RecyclerView rvlistscancel;
    CancelledListAdapter cancelledListAdapter;
    LinearLayoutManager linearLayoutManagerCompleted;
    private LoginResData loginResData;
    ArrayList completedDate = new ArrayList<>(Arrays.asList(new String[]{"10", "15", "7"}));
    ArrayList hotalName = new ArrayList<>(Arrays.asList(new String[]{"Example Grand Banquet Venue", "Example Grand Banquet Venue", "Example Grand Banquet Venue"}));
    private ProgressBarHandler progressBarHandler;
    String user_token;
    LinearLayout hidden_cancel_layout;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cancelled_fragment, container, false);

        // initialize has to run first, because it sets the user token the request sends.
        initialize(view);
        callCancelledBookingApi();
        return view;
    }

    private void initialize(View view) {
        rvlistscancel = view.findViewById(R.id.rvlists_cancelled);
        hidden_cancel_layout=view.findViewById(R.id.hidden_cancel_layout);
        try {
            // If reading fails, the exception is only printed and user_token stays null, and the
            // request below is still made with it.
            loginResData=Preferences.readObject(getActivity(),"login_data");
            user_token=loginResData.getToken();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a new layout manager and adapter on each call, so the list shows exactly the latest
     * response.
     */
    private void getBookingListData(List<BookingResultData> resultData) {
        linearLayoutManagerCompleted = new LinearLayoutManager(getActivity());
        cancelledListAdapter = new CancelledListAdapter(getActivity(), resultData);
        rvlistscancel.setLayoutManager(linearLayoutManagerCompleted);
        rvlistscancel.setAdapter(cancelledListAdapter);
    }

    public void callCancelledBookingApi() {
        // A new handler for each call, so the one hidden in the callbacks is the one shown here.
        progressBarHandler = new ProgressBarHandler(getActivity());
        progressBarHandler.show();

        Retrofit retrofit= ApiClient.getRetrofitClient(getActivity());
        ApiInterface mApiInterface=retrofit.create(ApiInterface.class);
        // The second argument selects the booking status; this screen passes "2", while
        // CompletedFragment calls the same method with "1".
        Call<BookingResponse> call =mApiInterface.getCompletedBookinglist(user_token,"2");
         call.enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                // Hidden before any check of the result, so the dialog closes for every response,
                // error or not.
                progressBarHandler.hide();
                // An HTTP error has no body: it is shown as onFailure shows a failure.
                if (response.body() == null) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                List<BookingResultData>  resultData=response.body().getData();
                // An empty result swaps the list for the placeholder; GONE also removes the list
                // from the layout, so the placeholder takes its space.
                if (resultData.size()==0){
                    hidden_cancel_layout.setVisibility(View.VISIBLE);
                    rvlistscancel.setVisibility(View.GONE);
                }
                else {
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
