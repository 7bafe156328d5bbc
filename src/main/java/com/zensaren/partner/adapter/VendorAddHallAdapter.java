/*
 * Lists a vendor's halls, each row with an image, name, price, discount with a percent sign,
 * capacity, a locality derived from the hall's coordinates, and a review count with a star rating.
 * Taps on the edit, delete and image views go to the listener given by the creating screen, with
 * the view and the holder's position, so that screen decides what each one does. Tapping the
 * review area opens the review screen for that hall, but only when it has reviews. The locality
 * comes from a Geocoder lookup made during each bind.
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

import androidx.annotation.NonNull;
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

public class VendorAddHallAdapter extends RecyclerView.Adapter<VendorAddHallAdapter.VendorHallHolder> {

    /**
     * Held by reference from the constructor; the row count follows this list.
     */
    List<HallServiceList> vendorHallResultList;
    Context context;
    /**
     * Each adapter's own listener, so clicks go to the screen that made it.
     */
    private VendorAddHallAdapter.RecyclerViewClickListener itemListener;
    public interface RecyclerViewClickListener {
        void recyclerViewListClicked(View v, int position);
    }

    public VendorAddHallAdapter(Context context, List<HallServiceList> vendorHallResultList,
                                RecyclerViewClickListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
        this.vendorHallResultList = vendorHallResultList;
    }

    @NonNull
    @Override
    public VendorHallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_hall_list_item,
                parent,
                false);
        return new VendorHallHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorHallHolder holder, int position) {
        // A new animated spinner is made per bind and serves as the placeholder until the image
        // loads.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        // Glide's DiskCacheStrategy.ALL caches both the downloaded data and the cropped result, so
        // rebinding a row can skip the network.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(vendorHallResultList.get(position).getImage().trim())
                .apply(options)
                .into(holder.imgHotals);


        // The coordinates are kept as strings and turned into a locality name, or "" when none is
        // found.
        holder.tvvendorhallAddress.setText(getCityName(vendorHallResultList.get(position).getLatitude(),
                vendorHallResultList.get(position).getLongitude()
        ));
        holder.tvHallName.setText(vendorHallResultList.get(position).getName());
        holder.tvHallPrice.setText(vendorHallResultList.get(position).getPrice());
        // A discount of "10" shows as "10 %".
        holder.tvHallDiscountPrice.setText(vendorHallResultList.get(position).getDiscountPrice()+" %");
        holder.tvvendorHallcapacity.setText(vendorHallResultList.get(position).getCapacity());
        // Any failure here is swallowed. The count is set before the rating is parsed, so a
        // non-numeric rating still shows the count and an empty bar.
        try {
            String no = vendorHallResultList.get(position).getReview_count();
            holder.rating_number.setText("(" + no + ")");
            float rating = Float.parseFloat(vendorHallResultList.get(position).getRating());
            holder.ratingBar.setRating(rating);
        } catch (Exception e) {
            // The bar is set to 0 here because holders are reused; otherwise a bad rating would
            // keep the previous row's stars.
            holder.ratingBar.setRating(0);
        }
        holder.ll_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review screen opens only when the review count is above 0, and it receives
                // the hall id plus the "Hall" origin. A count that is not a number opens nothing.
                try {
                    // Uses the position captured when this row was bound.
                    if (Integer.parseInt(vendorHallResultList.get(position).getReview_count())>0) {
                        Intent intent = new Intent(context, ReviewAndComment.class);
                        intent.putExtra("HALL_ID", vendorHallResultList.get(position).getId());
                        intent.putExtra("calledFrom", "Hall");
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
     * Returns the locality of the first Geocoder match. It returns "" for null coordinates, no
     * match or an IOException.
     */
    private String getCityName(String latitude, String longitude) {

        // Both coordinates must be present; if either is null no lookup is made.
        if (latitude != null && longitude != null) {
            String fullAddress = "";
            // Locale.getDefault() sets the language of the returned place names.
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = null;
            try {
                // Asks for at most 1 result, so only the closest match is used; a string that is
                // not a number is parsed before the lookup.
                addresses = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1 /*limits the size of the list*/);
                // the geocoder may find no address for the coordinates
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    // Only the locality (city) part of the address is shown, not the street.
                    fullAddress = address.getLocality();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            return fullAddress;
        } else {
            return "";
        }
    }

    /**
     * The holder is the click listener for its edit, delete and image views.
     */
    public class VendorHallHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgHotals;
        TextView tvHallName, tvvendorhallAddress, tvvendorHallcapacity,tvHallPrice,
        tvHallDiscountPrice;
        LinearLayout imgEdithall;
        LinearLayout imgdeleteHall;
        TextView rating_number;
        RatingBar ratingBar;
        LinearLayout ll_review;
        public VendorHallHolder(@NonNull View itemView) {
            super(itemView);
            tvHallName = itemView.findViewById(R.id.vendor_hallName);
            tvvendorhallAddress = itemView.findViewById(R.id.vendor_hall_location);
            tvvendorHallcapacity = itemView.findViewById(R.id.vendor_hall_capacity);
            imgHotals = itemView.findViewById(R.id.vendor_hall_img);
            imgEdithall = itemView.findViewById(R.id.ll_edit_hall);
            ll_review = itemView.findViewById(R.id.ll_review);
            imgdeleteHall = itemView.findViewById(R.id.ll_delete_hall);
            rating_number = itemView.findViewById(R.id.rating_number);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            tvHallPrice = itemView.findViewById(R.id.tvHallPrice);
            tvHallDiscountPrice = itemView.findViewById(R.id.tvHallDiscountPrice);
            // All three views share one onClick, so the listener tells them apart by the View it
            // receives.
            imgdeleteHall.setOnClickListener(this);
            imgEdithall.setOnClickListener(this);
            imgHotals.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, not when the row was bound, so it matches
            // the row's current place in the list.
            itemListener.recyclerViewListClicked(v,this.getPosition());
        }
    }
}
