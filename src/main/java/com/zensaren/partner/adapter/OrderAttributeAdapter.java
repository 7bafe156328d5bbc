/*
 * Lists a product variant's attributes as name and value rows. OrderItemListAdapter builds one of
 * these for each ordered item that has attributes and sets it on that item's nested list.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.modal.categoryService.CatAttributes;

import java.util.List;

public class OrderAttributeAdapter extends RecyclerView.Adapter<OrderAttributeAdapter.MyAttributeHolder> {

    Context context;
    List<CatAttributes> catAttributes;


    /**
     * The list is held by reference and read on each bind and each count, so it must not be null.
     */
    public OrderAttributeAdapter(Context context, List<CatAttributes> catAttributes) {
        this.context = context;
        this.catAttributes = catAttributes;
    }

    @NonNull
    @Override
    public MyAttributeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.attribute_list_item, parent, false);
        return new MyAttributeHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyAttributeHolder holder, final int position) {

        // Name and value go into the row without formatting, e.g. name "Size" and value "M" appear
        // in two separate text views.
        CatAttributes attribute = catAttributes.get(position);
        holder.txtAttName.setText(attribute.getName());
        holder.txtAttValue.setText(attribute.getValue());


    }


    @Override
    public int getItemCount() {
        return catAttributes.size();
    }

    public class MyAttributeHolder extends RecyclerView.ViewHolder {
        TextView txtAttName, txtAttValue;


        public MyAttributeHolder(View itemView) {
            super(itemView);
            txtAttName = itemView.findViewById(R.id.txtAttName);
            txtAttValue = itemView.findViewById(R.id.txtAttValue);
        }
    }
}
