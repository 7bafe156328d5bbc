/*
 * Shows past hall and service bookings read-only, reusing the pending-bookings row layout with its
 * button bar hidden and a status label shown. Rows whose type is hall, ignoring case, show
 * check-in and check-out dates under a Hall info heading. All other types show an appointment date
 * and time under Service info.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.vendor_bookinghistory.Datum;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Myholder> {
    private String user_token;
    private LoginResData loginResData;
    Context context;
    List<Datum> list;


    oncheckListSiz oncheckListSiz;
    public interface oncheckListSiz{
        public void check(int size);

    }

    /**
     * The list is shown as given; this adapter does not modify it.
     */
    public HistoryAdapter(Context context, List<Datum> list, oncheckListSiz oncheckListSiz) {
        this.oncheckListSiz=oncheckListSiz;
        this.context = context;
        this.list = list;

    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, final int position) {
        final Datum datum=list.get(position);
        SpannableString underlineSpannable;
        // getType() and getStatus() must be non-null, because equalsIgnoreCase is called on them.
        if(datum.getType().equalsIgnoreCase("hall")){
            String label = "Hall info: ";
            underlineSpannable = new SpannableString(label);
            underlineSpannable.setSpan(new UnderlineSpan(), 0, underlineSpannable.length(), 0);
            // The two dates go on separate lines of the same view.
            myholder.hallBookDate.setText("CheckIn date: "+datum.getCheckIn()+"\n" +
                    "CheckOut date: "+datum.getCheckOut());

        }
        else {
            String label = "Service info: ";
            underlineSpannable = new SpannableString(label);
            underlineSpannable.setSpan(new UnderlineSpan(), 0, underlineSpannable.length(), 0);

            myholder.hallBookDate.setText("Appointment date: "+datum.getAppointDate()+" "+datum.getAppointTime());
        }
       // Both branches set underlineSpannable, so it is always assigned here.
       myholder.hal.setText(underlineSpannable);
        myholder.tvHallName.setText(datum.getName());
        myholder.tvusername.setText("User Name : "+datum.getUsername());
        // Status 1 shows ACCEPTED and 2 shows CANCELLED. Any other value sets nothing, so a
        // recycled row keeps the label it had.
        if(datum.getStatus().equalsIgnoreCase("1")){
            myholder.txtStatus.setText("ACCEPTED");
        }
        else if(datum.getStatus().equalsIgnoreCase("2")){
            myholder.txtStatus.setText("CANCELLED");
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Myholder extends RecyclerView.ViewHolder {
        TextView tvHallName,hallBookDate,txtStatus;
        TextView tvusername,hal;
        Button btn_accept, btn_cancel;
        ImageView imgCall;
        LinearLayout linearBtn;
        public Myholder(View view) {
            super(view);
            btn_accept=view.findViewById(R.id.btn_accept);
            btn_cancel=view.findViewById(R.id.btn_cancel);
            tvHallName=view.findViewById(R.id.tv_hall_name);
            hallBookDate=view.findViewById(R.id.tv_start_end_date);
            tvusername=view.findViewById(R.id.tv_username);
            imgCall=view.findViewById(R.id.imgCall);
            hal=view.findViewById(R.id.hal);
            txtStatus=view.findViewById(R.id.txtStatus);
            // Done once per holder, since every row of this adapter shows a status and never shows
            // the accept and cancel buttons.
            txtStatus.setVisibility(View.VISIBLE);
            linearBtn=view.findViewById(R.id.linearBtn);
            linearBtn.setVisibility(View.GONE);
        }
    }
}
