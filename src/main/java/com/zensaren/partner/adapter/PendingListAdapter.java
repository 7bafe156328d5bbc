/*
 * Binds booking records into list rows showing the price, name and the creation date split into
 * year and day. onBindViewHolder expects getCreatedAt to hold a date part and a time part
 * separated by a space, with the date written year-month-day using hyphens. The holder looks up
 * its views once so that rebinding only sets text.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.modal.bookingdata.BookingResultData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PendingListAdapter extends RecyclerView.Adapter<PendingListAdapter.MyCompletedListHolder> {
    Context context;
    ArrayList<String> hotalname;
    ArrayList<String> completedDate;
    List<BookingResultData> bookingResultData;

    public PendingListAdapter(Context context,List<BookingResultData> bookingResultData) {
        this.context = context;
        this.completedDate = completedDate;
        this.hotalname = hotalname;
        this.bookingResultData = bookingResultData;
    }

    @Override
    public MyCompletedListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pending_list_cell, parent, false);
        return new MyCompletedListHolder(view);

    }

    @Override
    public void onBindViewHolder(MyCompletedListHolder holder, int position) {

        holder.tvPrice.setText("₹ "+bookingResultData.get(position).getPrice());
        holder.tvhotalName.setText(bookingResultData.get(position).getName());
        String date = bookingResultData.get(position).getCreatedAt();


        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE dd-MMM-yyyy");
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MMM-dd");

        // date part before the first space
        String updateedDate = date.substring(0, date.indexOf(' '));

        // Formats the date part into weekday form using the two patterns above.
        String Meetingdate = parseDate(updateedDate, dateformat, weekdayFormat);

        // For example "2021-05-14 10:30:00" gives "2021-05-14", which splits into year "2021",
        // month "05" and day "14". A date part with fewer than three pieces throws at dateArr[2].
        String[] dateArr = updateedDate.split("-");
        String year = dateArr[0];
        String month = dateArr[1];
        String day = dateArr[2];

        holder.tvYear.setText(year);
        holder.tvDateNumber.setText(day);
        // The full date part is shown as it stands, not reformatted.
        holder.tvDate.setText(updateedDate);

    }

    /**
     * Parses inputDate with inputStr and re-formats it with weekdayFormat. On ParseException it
     * prints the trace and returns null.
     */
    public static String parseDate(String inputDate, SimpleDateFormat inputStr, SimpleDateFormat weekdayFormat) {
        String weekday = null;
        try {
            weekday = weekdayFormat.format(inputStr.parse(inputDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weekday;
    }

    @Override
    public int getItemCount() {
        return bookingResultData.size();
    }


    public class MyCompletedListHolder extends RecyclerView.ViewHolder {
        TextView tvhotalName, tvDateNumber, tvDate,  tvYear, tvAddress,tvPrice,tvStatus;

        public MyCompletedListHolder(View itemView) {
            super(itemView);

            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDateNumber = itemView.findViewById(R.id.tvDateNumber);
            tvhotalName = itemView.findViewById(R.id.tvhotalName);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvPrice = itemView.findViewById(R.id.tvPrice);

        }
    }
}
