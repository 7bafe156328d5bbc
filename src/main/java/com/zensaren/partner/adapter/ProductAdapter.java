package com.zensaren.partner.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.activity.AddProduct;
import com.zensaren.partner.modal.product.ProductData;

import java.util.List;

/**
 * Lists products as rows, each with a Glide-loaded image, name, discounted price, struck-through
 * original price and rating. Both prices come from the product's first variant. Tapping a row
 * opens AddProduct with the product id and a calledFrom value of "Product".
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.VendorHallHolder> {
    Context context;
    List<ProductData> productDataList;

    public ProductAdapter(Context context, List<ProductData> productDataList) {
        this.context = context;
        this.productDataList = productDataList;
    }

    @Override
    public VendorHallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);
        return new VendorHallHolder(view);

    }

    @Override
    public void onBindViewHolder(VendorHallHolder holder, final int position) {
        final ProductData productData = productDataList.get(position);

        // A new spinner is built for each bind and shown as the placeholder while the image loads.
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        drawable.start();

        // Center-crops the image, shows no_image_found if loading fails, caches on disk through
        // Glide's ALL strategy and loads at high priority.
        RequestOptions options = new RequestOptions().centerCrop()
                .error(R.drawable.no_image_found)
                .placeholder(drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // Whitespace is trimmed from the image URL before loading.
        Glide.with(context).load(productData.getImage().trim())
                .apply(options).into(holder.imgProd);

        // A product with no variants throws at get(0). The empty catch swallows it, so the price
        // and rating setters after that point are skipped for that row.
        try {

            holder.txtProdName.setText(productData.getProductName());
            holder.txtProdDiscPrice.setText("₹ " + productData.getVariant().get(0).getDisPrice());
            holder.txtProdPrice.setText("₹ " + productData.getVariant().get(0).getPrice());
            // ORs the strike-through flag into the existing paint flags so other text flags are
            // kept.
            holder.txtProdPrice.setPaintFlags(holder.txtProdPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvRating.setText(productData.getRating());

        } catch (Exception e) {

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddProduct.class);
                // The list is read at click time using the position captured for this bind.
                intent.putExtra("product_id",productDataList.get(position).getId());
                intent.putExtra("calledFrom", "Product");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productDataList.size();
    }

    public class VendorHallHolder extends RecyclerView.ViewHolder {
        TextView txtProdName, txtProdPrice, txtProdDiscPrice,tvRating;
        ImageView imgProd;

        public VendorHallHolder(View itemView) {
            super(itemView);

            txtProdName = itemView.findViewById(R.id.txtProdName);
            txtProdDiscPrice = itemView.findViewById(R.id.txtProdDiscPrice);
            txtProdPrice = itemView.findViewById(R.id.txtProdPrice);
            tvRating = itemView.findViewById(R.id.tvRating);
            imgProd = itemView.findViewById(R.id.imgProduct);
        }
    }
}
