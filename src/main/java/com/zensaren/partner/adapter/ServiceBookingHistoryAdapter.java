/*
 * Lists booked service requests, one row each with the service name and category, the user name
 * and the booking date and time, plus accept and cancel buttons. A tap sends the booking's id with
 * status "1" (accept) or "2" (cancel) to the authenticated API client while a progress dialog
 * shows. When the server reports success, the row leaves the list the caller passed in, which the
 * adapter changes in place, and the caller's callback gets the new size. A server-side or network
 * failure leaves the row and shows the message as a toast.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.bookedServiceList.BookedServiceData;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.vendor_bookinghistory.PostOrderResponse;
import com.zensaren.partner.utils.Preferences;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceBookingHistoryAdapter extends RecyclerView.Adapter<ServiceBookingHistoryAdapter.Myholder> {
    /**
     * Used to show toasts, build the progress dialog and API client, and read saved login data.
     */
    Context context;
    /**
     * Backing list, held by reference from the constructor, so removals here also change the
     * caller's list.
     */
    List<BookedServiceData> list;
    private String user_token;
    private LoginResData loginResData;
    /**
     * Told the remaining row count after each removal; removing one row of 3 calls check(2).
     */
    ServiceBookingHistoryAdapter.oncheckListSiz oncheckListSiz;

    /**
     * Lets the owning screen react to the list size, for example when it reaches 0.
     */
    public interface oncheckListSiz {
        void check(int size);
    }
    public ServiceBookingHistoryAdapter(Context context, List<BookedServiceData> list,
                                        oncheckListSiz onSizeList) {

        this.oncheckListSiz = onSizeList;
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_services_list_item,
                parent,
                false);

        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // The span end of 14 is the full length of "Service info: ", so the whole label is
        // underlined; an end past the text length makes setSpan throw.
        SpannableString spannableString = new SpannableString("Service info: ");
        spannableString.setSpan(new UnderlineSpan(), 0, 14, 0);
        holder.hal.setText(spannableString);
        // A name "Plumbing" with category "Home" shows as "Plumbing (Home)".
        holder.tvServiceName.setText(list.get(position).getName()+" ("+list.get(position).getCategoryName()+ ")");
        holder.tvusername.setText("User Name : "+list.get(position).getUsername());
        holder.serviceBookDate.setText("Booked date: " +list.get(position).getDate()+" "+
                list.get(position).getTime());
       // Both handlers capture the position given to this bind and use it to pick the booking id.
       holder.btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callorderResponseApi("1",list.get(position).getId(),position);
            }
        });
       holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               callorderResponseApi("2",list.get(position).getId(),position);
           }
       });
    }
    /**
     * Sends one status change for the row at pos, and on success removes that booking from the
     * list and updates the views and the size callback.
     */
    private void callorderResponseApi(final String status, String order_id, int pos) {
        try {
            // The login data saved under "login_data" is read on each call; a read error is only
            // printed and the request is still sent.
            loginResData = Preferences.readObject(context,"login_data");
            user_token = loginResData.getToken();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Request body is {"order_id": order_id, "status": status}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id",order_id);
        jsonObject.addProperty("status",status);
        // The booking object is captured before the async call so the success branch can look it
        // up again.
        final BookedServiceData booking = list.get(pos);
        // Each call makes its own dialog, and each callback branch hides that same instance.
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(context);
        progressBarHandler.show();
        // Retrofit's enqueue runs the call off the main thread and delivers the callback on the
        // Android main thread, so the list and views can be changed there.
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        Call<PostOrderResponse> postOrderResponseCall = apiInterface.postServiceOrderStatus(jsonObject);
        postOrderResponseCall.enqueue(new Callback<PostOrderResponse>() {
            @Override
            public void onResponse(Call<PostOrderResponse> call, Response<PostOrderResponse> response) {
                // Each branch hides the progress dialog itself, so every outcome dismisses it. An
                // HTTP error has no body; it is shown as a failure is.
                if (response.body() == null) {
                    progressBarHandler.hide();
                    Toast.makeText(context,response.message(),Toast.LENGTH_LONG).show();
                } else if (response.body().getStatus()){
                    progressBarHandler.hide();

                    // The row is found by its booking now: rows above it may have been removed
                    // since the tap. The backing list must shrink before the notify calls so
                    // getItemCount matches. The range change rebinds the rows after pos, so their
                    // click handlers pick up their shifted positions.
                    int pos = list.indexOf(booking);
                    list.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, list.size());
                    oncheckListSiz.check(list.size());
                     // Success shows two toasts: a fixed text chosen by the status code, then the
                     // server's own message.
                     if (status.equalsIgnoreCase("1")){
                         Toast.makeText(context,"Service order accepted successfully.",Toast.LENGTH_LONG).show();
                    }else if (status.equalsIgnoreCase("2"))
                        Toast.makeText(context,"Service order cancelled successfully.",Toast.LENGTH_LONG).show();

                    Toast.makeText(context,response.body().getMessage(),Toast.LENGTH_LONG).show();
                }else {
                    // The server returned a body with a false status: the row stays and the server
                    // message is shown.
                    progressBarHandler.hide();
                    Toast.makeText(context,response.body().getMessage(),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PostOrderResponse> call, Throwable t) {
                // Network or parse failure: the row stays and the exception message is shown.
                progressBarHandler.hide();
                Toast.makeText(context,t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });

    }

    public void callOrderStatus() {
    }

    @Override
    public int getItemCount() {
        // The row count always follows the shared list, so it drops by one after each successful
        // removal.
        return list.size();
    }

    /**
     * Finds each row's views once when the row is created, for reuse across binds.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        Button btn_accept, btn_cancel;
        TextView tvServiceName, serviceBookDate,tvusername;
        ImageView imgCall;
        TextView hal;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            btn_accept = itemView.findViewById(R.id.btnAcceptService);
            btn_cancel = itemView.findViewById(R.id.btnCancelService);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            serviceBookDate = itemView.findViewById(R.id.tvServiceDate);
            tvusername = itemView.findViewById(R.id.tv_username);
            imgCall = itemView.findViewById(R.id.imgCall);
            hal = itemView.findViewById(R.id.hal);
        }
    }
}
