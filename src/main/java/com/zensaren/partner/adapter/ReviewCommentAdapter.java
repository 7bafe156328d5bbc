/*
 * Shows each review of a caller-owned list as a row with the reviewer's name in title case, the
 * comment, a reformatted creation time, a photo loaded by Glide and a star rating parsed from
 * text. capitalize and getFormattedDate are the text helpers used while binding.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.modal.review.ReviewData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReviewCommentAdapter extends RecyclerView.Adapter<ReviewCommentAdapter.MyBookingHistoryHolder> {

    Context context;
    List<ReviewData> reviewList;


    public ReviewCommentAdapter(Context context, List<ReviewData> reviewList) {
        this.context = context;
        this.reviewList = reviewList;
    }

    @Override
    public MyBookingHistoryHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.review_comment_item_list, viewGroup, false);
        return new MyBookingHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyBookingHistoryHolder holder, final int position) {
        // Any exception while binding is swallowed. The rating is set last, so a rating string
        // that Float.parseFloat cannot read still leaves the name, comment, date and photo in
        // place, and shows an empty bar rather than a recycled row's rating.
        try {

            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            // Images are cached on disk at every size and loaded at high priority; a failed load
            // shows the primary color.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(circularProgressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .error(R.color.colorPrimary)
                    .placeholder(R.color.colorPrimary);



            // A missing name part is left out rather than shown as "Null".
            String firstName = reviewList.get(position).getFirstName(), lastName = reviewList.get(position).getLastName();
            // Example: "john" and "o'neil" join to "john o'neil", and capitalize treats the
            // apostrophe as a break, giving "John O'Neil". Both parts null give "" after the trim.
            holder.txtUserName.setText(capitalize(((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim()));
            holder.txtUserComment.setText(reviewList.get(position).getComment());
            // A time that is missing or unreadable shows as empty text.
            holder.txtCommentTime.setText(getFormattedDate(reviewList.get(position).getCreatedAt()));

            Glide.with(context).load(reviewList.get(position).getPhotoUrl()).apply(options).into(holder.userPic);
            // Example: "4.5" sets four and a half stars; null or "abc" throws and lands in the
            // catch.
            holder.userRating.setRating(Float.parseFloat(reviewList.get(position).getRating()));
        } catch (Exception e) {
            holder.userRating.setRating(0);
        }
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public class MyBookingHistoryHolder extends RecyclerView.ViewHolder {
        CircleImageView userPic;
        TextView txtCommentTime,txtUserName,txtUserComment;
        RatingBar userRating;

        public MyBookingHistoryHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.userPic);
            txtCommentTime = itemView.findViewById(R.id.txtCommentTime);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtUserComment = itemView.findViewById(R.id.txtUserComment);
            userRating = itemView.findViewById(R.id.ratingBar);
            txtUserName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" with a 24-hour HH and writes "dd-MM-yyy hh:mm a". Input that
     * is missing or does not parse returns "".
     */
    private String getFormattedDate(String dateString){
        // New formatters are made per call, as SimpleDateFormat holds parse state. Both use the
        // default time zone and locale, so the clock time is not shifted.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // With three y letters the year still prints in full; only two letters cut it to two
        // digits. Example: an hour of 14 prints as 02, with a giving PM in an English locale.
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyy hh:mm a");
        Date parseDate;
        String time = "";
        try {

            parseDate = dateFormat.parse(dateString);
            time = outputFormat.format(parseDate);
        }catch (ParseException | NullPointerException e){
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Upper-cases the first letter of each run of ASCII letters and lower-cases the rest, copying
     * any other character unchanged. Example: "mARY-ann" gives "Mary-Ann". Letters outside a to z,
     * such as accented ones, break a run and keep their case.
     */
    private String capitalize(final String text) {
        final StringBuffer sb = new StringBuffer();
        final Matcher m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text);
        while (m.find()) {
            // The replacement holds only letters, so appendReplacement finds no $ or backslash to
            // read as a group reference.
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(sb).toString();
    }




}
