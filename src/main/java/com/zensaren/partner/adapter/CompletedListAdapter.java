/*
 * Renders a read-only list of completed bookings. Each row shows the booking's name, its price
 * with a rupee sign, the username in the address view, and a date derived from createdAt. The row
 * count and every bound value come from the booking list.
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CompletedListAdapter extends RecyclerView.Adapter<CompletedListAdapter.MyCompletedListHolder> {
    Context context;
    ArrayList<String> completedDate,hotalname;
    List<BookingResultData> bookingResultData;

    public CompletedListAdapter(Context context,ArrayList<String> completedDate, ArrayList<String> hotalname,List<BookingResultData> bookingResultData) {
        this.context = context;
        this.completedDate=completedDate;
        this.hotalname=hotalname;
        this.bookingResultData=bookingResultData;
    }

    @Override
    public MyCompletedListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.completed_layout_cell,parent,false);
        return new MyCompletedListHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCompletedListHolder holder, int position) {
       holder.tvhotalName.setText(bookingResultData.get(position).getName());
       holder.tvPrice.setText("₹ "+ bookingResultData.get(position).getPrice());
       holder.tvAddress.setText(bookingResultData.get(position).getUsername());
       // This full createdAt text is replaced further down by its date part alone, so the row ends
       // up showing only the text before the first space.
       holder.tvDate.setText(bookingResultData.get(position).getCreatedAt());




        String date=bookingResultData.get(position).getCreatedAt();
        // Locale.US makes the MMM month names English whatever the device language.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE dd-MMM-yyyy", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MMM-dd", Locale.US);
        // createdAt must contain a space, or indexOf gives -1 and substring throws. Pieces 0 and 2
        // of the hyphen-split part then fill the year and day views.
        String dateOutput=date.substring(0,date.indexOf(' '));
        parseDate(dateOutput,outputFormat,inputFormat);
        String[] arry = dateOutput.split("-");
        String year = arry[0];
        holder.tvYear.setText(year);
        String month = arry[1];
        String day=arry[2];
        holder.tvDateNumber.setText(day);
        holder.tvDate.setText(dateOutput);

    }

    /**
     * Reads text in yyyy-MM-dd HH:mm:ss form and returns the short month and day. Text that does
     * not parse yields an empty string, because the exception is swallowed.
     */
    private String formatDate(String dateToConvert) {
        String finalDate = "";
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateToConvert);
            finalDate = new SimpleDateFormat("MMM d").format(date);  // Mar 9
        } catch (ParseException e) { }
        return finalDate;
    }

    /**
     * Parses inputText with the first format and formats the result with the second. A
     * ParseException is printed and null is returned.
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
        return bookingResultData.size();
    }

    public class MyCompletedListHolder extends RecyclerView.ViewHolder {
        TextView tvStatus,tvDateNumber,tvhotalName,tvDate,tvAddress,tvYear,tvPrice;
        public MyCompletedListHolder(View view) {
            super(view);
            tvStatus=view.findViewById(R.id.tvStatus);
            tvDateNumber=view.findViewById(R.id.tvDateNumber);
            tvhotalName=view.findViewById(R.id.tvhotalName);
            tvDate=view.findViewById(R.id.tvDate);
            tvAddress=view.findViewById(R.id.tvAddress);
            tvYear=view.findViewById(R.id.tvYear);
            tvPrice=view.findViewById(R.id.tvPrice);
        }
    }
}
