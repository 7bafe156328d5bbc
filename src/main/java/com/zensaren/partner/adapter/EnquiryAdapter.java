/*
 * Lists enquiries as cards, each with an image loaded through Glide plus hall name, enquirer name,
 * phone and type, and opens a details dialog when a card is tapped. The dialog adds the email and
 * message, loads the image again with the same Glide options, and closes on its button. The
 * context given to the constructor must be an Activity, because the dialog code casts it to find
 * the content view.
 */
package com.zensaren.partner.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.modal.enquiry.EnquiryData;
import com.zensaren.partner.utils.Utils;

import java.util.List;

public class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.VendorHallHolder>{
    Context context;
    List<EnquiryData> enquiryDataList;

    public EnquiryAdapter(Context context,List<EnquiryData> enquiryDataList) {
        this.context = context;
        this.enquiryDataList = enquiryDataList;
    }

    @Override
    public VendorHallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.enquiry_list_item,parent,false);
        return new VendorHallHolder(view);
    }

    @Override
    public void onBindViewHolder(VendorHallHolder holder, final int position) {
        EnquiryData data=enquiryDataList.get(position);

        // A new spinning drawable is made on each bind and serves as the placeholder while the
        // image loads; start() is what makes it animate.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        // Crops the image to fill the view, falls back to no_image_found when loading fails,
        // caches both source and transformed images on disk, and asks for high load priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_image_found)
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // getImage() must not be null, since trim() is called on it. Trimming drops surrounding
        // whitespace from the image string before loading.
        Glide.with(context).load(data.getImage().trim()).apply(options)
                .into(holder.imgHall);

        holder.txtHallName.setText(data.getHallName());
        holder.txtUserName.setText(data.getName());
        holder.txtUserMobile.setText(data.getPhone());
        holder.txtType.setText(Utils.getFirstLetterCaps(data.getType()));

        // The position is the one captured at bind time, and the dialog looks up the enquiry at
        // that index of the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEnquiryDetailsPopup(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return enquiryDataList.size();
    }

    public class VendorHallHolder extends RecyclerView.ViewHolder {
        TextView txtHallName,txtUserName,txtUserMobile,txtType;
        ImageView imgHall;
        public VendorHallHolder(View view) {
            super(view);
            txtHallName=view.findViewById(R.id.txtHallName);
            txtUserName=view.findViewById(R.id.txtUserName);
            txtUserMobile=view.findViewById(R.id.txtUserMobile);
            txtType=view.findViewById(R.id.txtType);
            imgHall=view.findViewById(R.id.imgHall);
        }
    }

    private void showEnquiryDetailsPopup(int position) {
        // Throws ClassCastException if context is not an Activity. The content view is used only
        // as the parent for layout parameters while inflating, and inflate is told not to attach
        // to it.
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);

        final View dialogView = LayoutInflater.from(context).inflate(R.layout.enquiry_details_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // The dialog can be closed by tapping outside it, by the back button, or by btnYes.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        final Button btnYes=dialogView.findViewById(R.id.btnYes);
        ImageView imgHallImage=dialogView.findViewById(R.id.imgHallImage);
        TextView txtType=dialogView.findViewById(R.id.txtType);
        TextView txtHallName=dialogView.findViewById(R.id.txtHallName);
        TextView txtUserName=dialogView.findViewById(R.id.txtUserName);
        TextView txtMobile=dialogView.findViewById(R.id.txtMobile);
        TextView txtEmail=dialogView.findViewById(R.id.txtEmail);
        TextView txtMessage=dialogView.findViewById(R.id.txtMessage);

        final EnquiryData data=enquiryDataList.get(position);

        txtHallName.setText(data.getHallName());
        txtType.setText(Utils.getFirstLetterCaps(data.getType()));
        txtUserName.setText(data.getName());
        txtMobile.setText(data.getPhone());
        txtEmail.setText(data.getEmail());
        txtMessage.setText(data.getMessage());

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_image_found)
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // Same load options as the list row, built again for the dialog's image view.
        Glide.with(context).load(data.getImage()).apply(options)
                .into(imgHallImage);

        // The button only closes the dialog and takes no other action.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
