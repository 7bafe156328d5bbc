/*
 * Lists a vendor's services as cards with image, name, review count, star rating, price, discount
 * and a city name looked up from the service's coordinates. Taps on the edit, delete and image
 * views go through the holder to the RecyclerViewClickListener given to the constructor, along
 * with the row position, so the owning screen decides what each tap does. A tap on the review area
 * opens ReviewAndComment instead, and the adapter handles that itself.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.activity.ReviewAndComment;
import com.zensaren.partner.modal.vendorhallmodel.HallServiceList;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class OtherServiceAdapter extends RecyclerView.Adapter<OtherServiceAdapter.VendorHallHolder> {
    Context context;
    int[] images;
    List<HallServiceList> vendorHallResultList;
    /**
     * Each adapter's own listener, so clicks go to the screen that made it.
     */
    private RecyclerViewClickListener itemListener;



    public OtherServiceAdapter(Context context, List<HallServiceList> vendorHallResultList, RecyclerViewClickListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
        this.vendorHallResultList = vendorHallResultList;
    }

    @Override
    public VendorHallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_services_list_item, parent, false);
        return new VendorHallHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final VendorHallHolder holder, final int position) {
        // Each bind builds its own spinning placeholder, so rows do not share one animated
        // drawable.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // The image URL is trimmed first, so spaces around the stored string are not part of the
        // request.
        Glide.with(context).load(vendorHallResultList.get(position).getImage().trim()).apply(requestOptions).into(holder.imgHotals);

        holder.tvHallName.setText(vendorHallResultList.get(position).getName());
        try {
            // The plural appears only above one: "3" gives "3 reviews", while "1" and "0" give the
            // singular form. A count that is not a number throws and also skips the rating, since
            // both share this try block.
            if(Integer.parseInt(vendorHallResultList.get(position).getReview_count())>1) {
                holder.rating_number.setText(vendorHallResultList.get(position).getReview_count() +" reviews");
            }else {
                holder.rating_number.setText(vendorHallResultList.get(position).getReview_count() +" review");
            }

            // The rating string is parsed as a float, e.g. "4.5" becomes 4.5f.
            holder.ratingBar.setRating(Float.parseFloat(vendorHallResultList.get(position).getRating()));
        } catch (Exception e) {
        }
        holder.tvServicePrice.setText(vendorHallResultList.get(position).getPrice());
        // The discount value is shown with a percent sign appended, e.g. "10" becomes "10 %".
        holder.tvServiceDiscountPrice.setText(vendorHallResultList.get(position).getDiscountPrice() +" %");
        // getCityName runs a new geocoder lookup on every bind, with no caching between rows.
        holder.tvServiceAddress.setText(getCityName(vendorHallResultList.get(position).getLatitude(),vendorHallResultList.get(position).getLongitude()));
        holder.ll_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review screen opens only when the count is above 0. It receives the service
                // id as "SERVICE_ID" and "calledFrom" set to "Service". A count that is not a
                // number, as the bind above allows, opens nothing.
                try {
                    if (Integer.parseInt(vendorHallResultList.get(position).getReview_count()) > 0) {
                        Intent intent = new Intent(context, ReviewAndComment.class);
                        intent.putExtra("SERVICE_ID", vendorHallResultList.get(position).getId());
                        intent.putExtra("calledFrom","Service");
                        context.startActivity(intent);
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return vendorHallResultList.size();
    }

    /**
     * One handler serves the delete, edit and image views. The listener receives the clicked view,
     * so it can tell them apart, for example by id.
     */
    public class VendorHallHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvHallName,tvServiceAddress,tvServicePrice,tvServiceDiscountPrice;
        ImageView imgHotals;
        LinearLayout imgEdithall,imgdeleteHall,ll_review;
        TextView rating_number;
        RatingBar ratingBar;

        public VendorHallHolder(View itemView) {
            super(itemView);
            tvHallName = itemView.findViewById(R.id.vendor_hallName);
            imgHotals = itemView.findViewById(R.id.vendor_hall_img);
            imgEdithall = itemView.findViewById(R.id.ll_edit_hall);
            imgdeleteHall = itemView.findViewById(R.id.ll_delete_hall);
            ll_review =  itemView.findViewById(R.id.ll_review);
            rating_number =  itemView.findViewById(R.id.rating_number);
            ratingBar =  itemView.findViewById(R.id.ratingBar);
            tvServiceAddress =  itemView.findViewById(R.id.vendorServiceLocation);
            tvServicePrice =  itemView.findViewById(R.id.tvSerPrice);
            tvServiceDiscountPrice =  itemView.findViewById(R.id.tvSerDiscountPrice);

            imgdeleteHall.setOnClickListener(this);
            imgEdithall.setOnClickListener(this);
            imgHotals.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getPosition reports the holder's position at the moment of the click, not a value
            // captured at bind time.
            itemListener.recyclerViewListClicked(v,getPosition());
        }
    }
    /**
     * The screen that creates the adapter implements this to handle taps on the edit, delete and
     * image views.
     */
    public interface RecyclerViewClickListener {
        void recyclerViewListClicked(View v, int position);
    }

    /**
     * Returns the locality of the first geocoder match for the coordinates, or an empty string
     * when either coordinate is null or the lookup fails with an IOException. The strings are
     * parsed as decimal degrees, e.g. "12.5" and "45.25", and only one result is requested.
     */
    private String getCityName(String latitude, String longitude) {
        String cityname = "";
        if (latitude != null && longitude != null) {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
                // the geocoder may find no address for the coordinates
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    // getLocality can return null for an address that has no locality, and that
                    // null is returned as is.
                    cityname = address.getLocality();
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cityname;
    }

}
