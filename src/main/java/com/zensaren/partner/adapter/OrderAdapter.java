/*
 * Lists orders as cards, where each row shows the order id, status, customer, total, payment
 * method, item count and creation time. A tap opens OrderDetailsActivity for that order. Status
 * and time text come from Utils helpers, and the other fields get fixed prefixes such as "Total:
 * ".
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.activity.OrderDetailsActivity;
import com.zensaren.partner.modal.order.OrderData;
import com.zensaren.partner.utils.Utils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.VendorHallHolder> {
    Context context;
    List<OrderData> orderDataList;

    public OrderAdapter(Context context, List<OrderData> orderDataList) {
        this.context = context;
        this.orderDataList = orderDataList;
    }

    @Override
    public VendorHallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item, parent, false);
        return new VendorHallHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final VendorHallHolder holder, final int position) {

        OrderData orderData = orderDataList.get(position);
        // All the text setting shares one try block, so if a getter or a Utils helper throws, the
        // fields after it keep whatever text the recycled view held before.
        try {
            holder.txtOrderId.setText("Order Id: " + orderData.getOrderid());
            holder.txtStatus.setText(Utils.getOrderStatus(orderData.getStatus()));
            holder.txtCustName.setText("Name: " + orderData.getFullname());
            holder.txtTotalPrice.setText("Total: " + orderData.getGrandTotal());
            holder.txtPaymentMode.setText("Payment: " + orderData.getPaymentMethod());
            holder.txtItemCount.setText("Items: " + orderData.getItemCount());
            holder.txtOrderTime.setText(Utils.getFormattedDate(orderData.getCreated()));
        } catch (Exception e) {
        }


        // A new listener is set on every bind and replaces the one left by the view's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                // OrderDetailsActivity receives the order id in the "orderId" extra, and the
                // position used is the one captured when this row was bound.
                intent.putExtra("orderId", orderDataList.get(position).getOrderid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderDataList.size();
    }

    /**
     * Looks up the row's views once, so each bind only assigns their content.
     */
    public class VendorHallHolder extends RecyclerView.ViewHolder {
        TextView txtOrderId, txtStatus, txtCustName, txtTotalPrice, txtPaymentMode, txtItemCount;
        TextView txtOrderTime;
        ImageView imgProd;

        public VendorHallHolder(View itemView) {
            super(itemView);
            txtOrderId = itemView.findViewById(R.id.txtOrderId);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtCustName = itemView.findViewById(R.id.txtCustName);
            txtTotalPrice = itemView.findViewById(R.id.txtTotalPrice);
            txtPaymentMode = itemView.findViewById(R.id.txtPaymentMode);
            txtItemCount = itemView.findViewById(R.id.txtItemCount);
            txtOrderTime = itemView.findViewById(R.id.txtOrderTime);
            imgProd = itemView.findViewById(R.id.imgProduct);
        }
    }
}
