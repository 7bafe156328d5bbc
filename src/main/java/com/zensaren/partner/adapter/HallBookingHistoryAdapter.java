/*
 * Lists hall bookings that await a decision, each with accept and cancel buttons. A tap posts the
 * booking's id and a status code (1 to accept, 2 to cancel) to the hall order endpoint. When the
 * server reports success, the booking is removed from the list shared with the caller, the removal
 * is animated, and the caller is told the new size through oncheckListSiz. Failures leave the list
 * unchanged and show a toast with the HTTP message, the server's message or the error text.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.vendor_bookinghistory.Datum;
import com.zensaren.partner.modal.vendor_bookinghistory.PostOrderResponse;
import com.zensaren.partner.utils.Preferences;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HallBookingHistoryAdapter extends RecyclerView.Adapter<HallBookingHistoryAdapter.Myholder> {
    private String user_token;
    private LoginResData loginResData;
    Context context;
    /**
     * Each holder constructor overwrites these, so they point at the buttons of the most recently
     * created row.
     */
    Button btnAccept,btnCancel;
    List<Datum> list;

    /**
     * Told the remaining item count after each successful removal.
     */
    oncheckListSiz oncheckListSiz;

    public interface oncheckListSiz {
        public void check(int size);
    }

    public HallBookingHistoryAdapter(Context context, List<Datum> list, HallBookingHistoryAdapter.oncheckListSiz oncheckListSiz) {
        this.oncheckListSiz = oncheckListSiz;
        this.context = context;
        this.list = list;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
        return new HallBookingHistoryAdapter.Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, final int position) {
        String label = "Hall info: ";

        SpannableString spanString = new SpannableString(label);
        spanString.setSpan(new UnderlineSpan(), 0, label.length(), 0);

        myholder.hal.setText(spanString);
        // Captured for the click handlers, which act on this booking rather than on a position.
        final Datum datum=list.get(position);
        myholder.tvHallName.setText(datum.getName());
        myholder.tvusername.setText("User Name : "+datum.getUsername());

        myholder.hallBookDate.setText("Booking : "+datum.getCheckIn()+" - "+datum.getCheckOut());

        myholder.btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callorderResponseApi("1",datum);
            }
        });

        myholder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callorderResponseApi("2",datum);

            }
        });

    }

    private void callorderResponseApi(final String status, final Datum booking) {
        try {
            // The saved login is read from preferences on every tap. If reading fails, the
            // exception is printed and the request is still sent.
            loginResData = Preferences.readObject(context, "login_data");
            user_token=loginResData.getToken();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The request body has two properties: order_id from the booking and status as passed in.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id",booking.getId());
        jsonObject.addProperty("status",status);

        // The progress indicator is shown before enqueue and hidden on the success, error-message,
        // HTTP-error and failure paths.
        final ProgressBarHandler progressBarHandler=new ProgressBarHandler(context);
        progressBarHandler.show();
        // enqueue returns at once, and Retrofit delivers the callbacks below later on the main
        // thread.
        ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class).postHallOrderStatus(jsonObject).enqueue(new Callback<PostOrderResponse>() {
            @Override
            public void onResponse(Call<PostOrderResponse> call, Response<PostOrderResponse> response) {


                // An HTTP error has no body; it is shown as a failure is. A true status means the
                // server applied the change. Only then is the row removed locally.
                if (response.body() == null) {
                    progressBarHandler.hide();
                    Toast.makeText(context, response.message(), Toast.LENGTH_LONG).show();
                } else if (response.body().getStatus()) {
                    progressBarHandler.hide();
                    // The row is found by its booking now: rows above it may have been removed
                    // since the tap.
                    int position = list.indexOf(booking);
                    // The booking must still be in the list here, since an index of -1 would make
                    // remove throw.
                    list.remove(position);
                    // notify the item removed by position
                    // to perform recycler view delete animations
                    notifyItemRemoved(position);
                    // Rebinds the rows from the removed index onward, so the views that shifted up
                    // show their new data.
                    notifyItemRangeChanged(position,list.size());
                    oncheckListSiz.check(list.size());

                    // The toast matches the status that was sent: 1 for accept, 2 for cancel.
                    if(status.equalsIgnoreCase("1")){
                        Toast.makeText(context, "Hall order accepted successfully.", Toast.LENGTH_LONG).show();
                    }
                    else if(status.equalsIgnoreCase("2")){
                        Toast.makeText(context, "Hall order cancelled successfully.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    progressBarHandler.hide();
                    // A false status means the server refused, and its own message explains why.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PostOrderResponse> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted; the list
                // stays as it was.
                progressBarHandler.hide();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void callOrderStatus(){




    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView tvHallName,hallBookDate;
        TextView tvusername,hal;
        Button btn_accept, btn_cancel;
        ImageView imgCall;
        public Myholder(View view) {
            super(view);
            btn_accept=view.findViewById(R.id.btn_accept);
            btn_cancel=view.findViewById(R.id.btn_cancel);
            tvHallName=view.findViewById(R.id.tv_hall_name);
            hallBookDate=view.findViewById(R.id.tv_start_end_date);
            tvusername=view.findViewById(R.id.tv_username);
            imgCall=view.findViewById(R.id.imgCall);
            hal=view.findViewById(R.id.hal);
            btnAccept=btn_accept;
            btnCancel=btn_cancel;
        }
    }
}
