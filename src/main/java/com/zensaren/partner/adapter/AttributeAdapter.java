/*
 * Shows one editable row per category attribute and writes each edit straight back into the
 * attribute list passed in, so the caller reads the entered values from that same list. Each row
 * gets the attribute name as a label and its current value in a text field. A per-row TextWatcher,
 * replaced on every bind, carries typed text into the entry at the position the row was bound to.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.modal.categoryService.CatAttributes;

import java.util.List;

public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.Myholder>{
    Context context;
    /**
     * Shared with the caller and changed in place, because setValue is called on its entries as
     * the user types.
     */
    List<CatAttributes> list;

    public AttributeAdapter(Context context, List<CatAttributes> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_attribute_list_item,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        final CatAttributes catAttributes=list.get(position);
        holder.txtAttName.setText(catAttributes.getName());
        // The watcher of the row's earlier bind goes first, so a recycled row keeps one watcher
        // and the text set below is not written into the earlier attribute's entry.
        holder.etAttValue.removeTextChangedListener(holder.watcher);
        // A null value clears the field, so a recycled row does not show the earlier text.
        if(catAttributes.getValue()!=null)
            holder.etAttValue.setText(catAttributes.getValue());
        else
            holder.etAttValue.setText("");
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the position captured when this row was bound, so the write lands at that
                // index of the list.
                list.get(position).setValue(s.toString());
            }
        };
        // The watcher is added only after setText, so filling the field during bind does not call
        // setValue and only later edits reach the list.
        holder.etAttValue.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView txtAttName;
        EditText etAttValue;
        /**
         * Kept on the holder so the next bind of this recycled row can remove it.
         */
        TextWatcher watcher;
        public Myholder(View view) {
            super(view);
            txtAttName=view.findViewById(R.id.txtAttName);
            etAttValue=view.findViewById(R.id.etAttValue);
        }
    }
}
