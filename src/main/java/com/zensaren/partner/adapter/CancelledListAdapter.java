/*
 * Renders a read-only list of cancelled bookings. Each row shows the price with a rupee sign, a
 * fixed Cancelled status, and a date taken from the booking's createdAt text. The date is cut at
 * the first space and split on hyphens; the first piece is shown as the year and the third as the
 * day number.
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
import java.util.Date;
import java.util.List;

public class CancelledListAdapter extends RecyclerView.Adapter<CancelledListAdapter.MyCompletedListHolder> {
    Context context;
    List<BookingResultData> bookingResultData;

    public CancelledListAdapter(Context context,List<BookingResultData> bookingResultData) {
        this.context = context;
        this.bookingResultData=bookingResultData;
    }

    @Override
    public MyCompletedListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cancelled_list_cell,parent,false);
        return new MyCompletedListHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCompletedListHolder holder, int position) {
        holder.tvPrice.setText("₹ "+ bookingResultData.get(position).getPrice());
        // The label is fixed and is not read from the booking.
        holder.tvStatus.setText("Cancelled");

        String date=bookingResultData.get(position).getCreatedAt();
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE dd-MMM-yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MMM-dd");
        // createdAt must contain a space; with none, indexOf returns -1 and substring throws. The
        // text before the space is what the row shows as its date.
        String dateOutput=date.substring(0,date.indexOf(' '));
        parseDate(dateOutput,outputFormat,inputFormat);
        // The date part needs at least three hyphen-separated pieces. Piece 0 goes to the year
        // view and piece 2 to the day view, so a part shaped like yyyy-MMM-dd yields its year and
        // its day.
        String[] arry = dateOutput.split("-");
        String year = arry[0];
        holder.tvYear.setText(year);
        String month = arry[1];
        String day=arry[2];
        holder.tvDateNumber.setText(day);
        holder.tvDate.setText(dateOutput);

    }

    /**
     * Parses inputText with the first format and returns it rendered with the second. On a
     * ParseException it prints the stack trace and returns null.
     */
    public static String parseDate(String inputText,  SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        String parsedDate = null;
        try {
            Date date = inputFormat.parse(inputText);
            parsedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    @Override
    public int getItemCount() {
        return  bookingResultData.size();
    }

    public class MyCompletedListHolder extends RecyclerView.ViewHolder {
        TextView tvhotalName,tvStatus,tvDateNumber,tvDate,tvAddress,tvYear,tvPrice;
        public MyCompletedListHolder(View view) {
            super(view);
            tvStatus=view.findViewById(R.id.tvStatus);
            tvDateNumber=view.findViewById(R.id.tvDateNumber);
            tvDate=view.findViewById(R.id.tvDate);
            tvAddress=view.findViewById(R.id.tvAddress);
            tvYear=view.findViewById(R.id.tvYear);
            tvPrice=view.findViewById(R.id.tvPrice);
        }
    }
}
