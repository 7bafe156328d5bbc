/*
 * Renders the products inside one order: name, variant, quantity, discounted price, struck-through
 * original price, product image, an optional colour swatch and a nested list of variant
 * attributes. Each bind creates a new OrderAttributeAdapter for the item's attributes, so the
 * inner list is rebuilt for every row. Whether the colour row and the combined attribute block are
 * visible depends on the variant's colour string and its attribute count.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.modal.order.ItemsList;
import com.zensaren.partner.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderItemListAdapter extends RecyclerView.Adapter<OrderItemListAdapter.Myholder> {

    private Context context;
    private List<ItemsList> orderProductDetails;


    public OrderItemListAdapter(List<ItemsList> orderProductDetails, Context context) {
        this.context = context;
        this.orderProductDetails = orderProductDetails;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_details_list_item, parent, false);
        return new Myholder(listItem);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {

        ItemsList itemsList = orderProductDetails.get(position);

        // Product detail may be absent. The name view is then cleared.
        if (itemsList.getProductDetail() != null) {
            holder.tvProductName.setText(itemsList.getProductDetail().getProductName());
        } else {
            holder.tvProductName.setText("");
        }

        // The discounted price is the main figure and the list price is struck through. Both get a
        // rupee prefix, e.g. "₹450" and "₹500".
        holder.tvProductFinalPrice.setText("₹" + itemsList.getProductVariant().getDiscountPrice());
        holder.tvProductinitialPrice.setText("₹" + itemsList.getProductVariant().getPrice());
        // OR-ing the strike-through flag into the current flags keeps the other paint flags and
        // leaves the flags unchanged on repeated binds.
        holder.tvProductinitialPrice.setPaintFlags(holder.tvProductinitialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.tvProductQuantity.setText("Quantity: " + itemsList.getQuantity());

        holder.tvProductVariant.setText(itemsList.getVarientName());
        // An empty image string is replaced by null, so Glide treats it as a missing model instead
        // of requesting an empty path. The request options come from Utils.
        Glide.with(context).load(itemsList.getImage().isEmpty() ? null : itemsList.getImage()).transition(DrawableTransitionOptions.withCrossFade()).apply(Utils.getRequestOptions(context)).into(holder.imgProduct);



        // Records whether a swatch was shown, so the attribute block stays visible when the item
        // has a colour but no attributes.
        boolean colorExist=false;


        try {

            // If Color.parseColor rejects the colour string, it throws, and the catch then skips
            // the attribute section as well, leaving that section's visibility as the view's
            // previous use set it.
            if (!itemsList.getProductVariant().getColor().equalsIgnoreCase("")) {
                holder.llColor.setVisibility(View.VISIBLE);
                ColorDrawable cd = new ColorDrawable(Color.parseColor(itemsList.getProductVariant().getColor()));
                holder.imgColor.setImageDrawable(cd);
                holder.llFullAttr.setVisibility(View.VISIBLE);
                colorExist= true;


            } else {
                colorExist = false;
                holder.llColor.setVisibility(View.GONE);
            }
            int attlength = itemsList.getProductVariant().getAttributesList().size();
            // Colour "#FF0000" with no attributes shows both the swatch and the block. An empty
            // colour with two attributes hides the swatch but shows the block with two rows. When
            // both are empty, the block is hidden.
            if (attlength > 0) {

                holder.llFullAttr.setVisibility(View.VISIBLE);
                OrderAttributeAdapter itemListAdapter = new OrderAttributeAdapter(context, itemsList.getProductVariant().getAttributesList());
                holder.recyclerAttributeList.setLayoutManager(new LinearLayoutManager(context));
                holder.recyclerAttributeList.setAdapter(itemListAdapter);
            } else {
                if(colorExist) {
                    holder.llFullAttr.setVisibility(View.VISIBLE);
                }else {
                    holder.llFullAttr.setVisibility(View.GONE);
                }
            }


        } catch (Exception e) {
        }

    }


    @Override
    public int getItemCount() {
        return orderProductDetails.size();
    }

    /**
     * Caches the row's views, including the nested attribute RecyclerView and the circular colour
     * swatch.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        TextView tvProductName, tvProductVariant, tvProductQuantity, tvProductinitialPrice, tvProductFinalPrice;
        ImageView imgProduct;
        RecyclerView recyclerAttributeList;
        CircleImageView imgColor;
        LinearLayout llColor,llFullAttr;

        public Myholder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            imgProduct = itemView.findViewById(R.id.imgProduct);
            tvProductVariant = itemView.findViewById(R.id.tvProductVariant);
            tvProductQuantity = itemView.findViewById(R.id.tvProductQuantity);
            tvProductinitialPrice = itemView.findViewById(R.id.tvProductinitialPrice);
            tvProductFinalPrice = itemView.findViewById(R.id.tvProductFinalPrice);
            recyclerAttributeList = itemView.findViewById(R.id.recyclerAttributeList);
            imgColor = itemView.findViewById(R.id.imgColor);
            llColor = itemView.findViewById(R.id.llColor);
            llFullAttr = itemView.findViewById(R.id.llFullAttr);
        }
    }
}
