/*
 * Shows a row of image thumbnails loaded by Glide, each with a close button that removes the
 * image. An image whose path kind is "Local" is dropped from the list at once; others are deleted
 * on the server through the endpoint chosen by calledFrom, then dropped when the reply has a true
 * status. pos carries the tapped place from the click to that later reply. For "HallDetails" or
 * "ServiceDetail" the close button is hidden, so the list can only be viewed.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.SimpleOkResponse;
import com.zensaren.partner.modal.vendorhallmodel.ImageArr;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.ViewHolder>  {
    private List<ImageArr> imageList;
    private Context context;
    private ProgressBarHandler progressBarHandler;
    /**
     * Place of the last close tap; set before the server call and read in its callback.
     */
    private int pos = 0;
    /**
     * Matched case-insensitively, both to hide the close button and to pick the delete endpoint.
     */
    private String calledFrom = "";

    public class  ViewHolder extends  RecyclerView.ViewHolder  {
        public TextView name;
        public ImageView img,imgClose;
        public ViewHolder(View itemView)  {
            super(itemView );
            img  = itemView.findViewById(R.id.icon);
            imgClose  = itemView.findViewById(R.id.imgClose);


        }
    }

    public SelectedImageAdapter(Context context,List<ImageArr> imageList,String calledFrom) {
        this.imageList = imageList;
        this.context = context;
        this.calledFrom = calledFrom;
        // One handler per adapter, shown when a delete call starts and hidden in both callbacks.
        progressBarHandler = new ProgressBarHandler(context);
    }

    @Override
    public SelectedImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_images_cell,parent,false);
        SelectedImageAdapter.ViewHolder viewHolder = new SelectedImageAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SelectedImageAdapter.ViewHolder holder, final int position) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(circularProgressDrawable)
                .error(R.drawable.no_image_found)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(context).load(imageList.get(position).getImage()).apply(options).into(holder.img);

        // calledFrom is fixed per adapter, so all rows either show or hide the close button alike.
        if(calledFrom.equalsIgnoreCase("HallDetails") || calledFrom.equalsIgnoreCase("ServiceDetail")){
            holder.imgClose.setVisibility(View.GONE);
        }

        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(imageList.size() != 0){
                    // The tapped place is kept in pos before any server call, since the callback
                    // gets only the reply, not the image.
                    pos = position;
                    // After a local removal, notifyDataSetChanged rebinds every row, so each
                    // listener's captured position is refreshed to match the shorter list.
                    if(imageList.get(position).getPathIs().equalsIgnoreCase("Local")){
                        imageList.remove(position);
                        notifyDataSetChanged();
                    }else{
                        callGetImageDeleteApi(imageList.get(position).getId());
                    }
                }
            }
        });

    }//end onBindViewHolder

    /**
     * Sends the delete for imgId to the hall, service or product endpoint picked by calledFrom,
     * using the auth client. On a true status the image at pos is removed and the list is redrawn.
     */
    public void callGetImageDeleteApi(String imgId){
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);


        Call<SimpleOkResponse> call = null;
        if(calledFrom.equalsIgnoreCase("Hall")){
            call = apiInterface.deleteHallImageById(imgId);
        }else if(calledFrom.equalsIgnoreCase("Service")){
            call = apiInterface.deleteServiceImageById(imgId);
        }else if(calledFrom.equalsIgnoreCase("Product")){
            call =  apiInterface.deleteProductImageById(imgId);
        }


        call.enqueue(new Callback<SimpleOkResponse>() {
            @Override
            public void onResponse(Call<SimpleOkResponse> call, Response<SimpleOkResponse> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    if(response.body().getStatus()){
                        Toast.makeText(context,response.body().getMessage(),Toast.LENGTH_LONG).show();
                        // The range check keeps a pos past the end from throwing if the list
                        // shrank before the reply.
                        if (imageList.size()>pos){
                            imageList.remove(pos);
                        }

                        // A full refresh rather than notifyItemRemoved, so every row's click
                        // listener gets its new position.
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<SimpleOkResponse> call, Throwable t) {
                progressBarHandler.hide();
                // On failure the error message is shown and the image stays in the list.
                Toast.makeText(context,t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    /**
     * Returns the live list, reflecting every removal made here.
     */
    public List<ImageArr> getImageList(){
        return imageList;
    }
}
