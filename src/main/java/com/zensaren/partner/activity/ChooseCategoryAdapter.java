/*
 * Single-choice list of categories. Each row shows a name, an image loaded with Glide and a radio
 * icon, and tapping a row makes it the chosen one. The chosen index is kept in mCheckedPostion,
 * where -1 means nothing is chosen, and is read back through getSelectedproduct. update replaces
 * the list and clears the choice.
 */
package com.zensaren.partner.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zensaren.partner.R;
import com.zensaren.partner.modal.categoryService.CategoryService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChooseCategoryAdapter extends RecyclerView.Adapter<ChooseCategoryAdapter.Myholder> {
    Context context;
    oncheckListSiz listSiz;
    List<CategoryService> list;
    int positionSelected = 0;
    /**
     * Index of the chosen row, or -1 when nothing is chosen; it starts at -1.
     */
    private int mCheckedPostion = -1;

    /**
     * Replaces the list and clears the choice, because an index into the old list names another
     * category, or none, in the new one.
     */
    public void update(List<CategoryService> categories) {
        this.list = categories;
        mCheckedPostion = -1;
        notifyDataSetChanged();
    }

    public interface oncheckListSiz{
        void check(int position);
    }

    public ChooseCategoryAdapter(List<CategoryService> list, Context context) {
        this.list = list;
        this.context = context;
        this.listSiz = listSiz;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cate_list_item,parent,false);

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

        // Each branch sets the radio icon, so a recycled holder never keeps the icon of its
        // previous row. With no choice every row is empty, and otherwise only the chosen index is
        // filled.
        if (mCheckedPostion == -1) {
            holder.imggChoose.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);

        } else {
            if (mCheckedPostion == position) {
                holder.imggChoose.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
            } else {
                holder.imggChoose.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
            }
        }


        holder.tvname.setText(list.get(position).getName());

        // The placeholder shows while the image loads, and the error image replaces it if loading
        // fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.no_image_found);
        options.error(R.drawable.no_image_found);

        Glide.with(context)
                .load(list.get(position).getImg())
                .apply(options)
                .into(holder.imgg);



        // The tapped row is marked at once, then the old row is redrawn. For example, with row 2
        // chosen, tapping row 5 fills row 5's radio, queues a redraw of row 2 and sets the index
        // to 5, so row 2 is redrawn empty. Tapping the chosen row again changes nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.imggChoose.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                if (mCheckedPostion != position) {
                    notifyItemChanged(mCheckedPostion);
                    mCheckedPostion = position;
                }


            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the chosen index into the current list, or -1 when nothing is chosen.
     */
    public int getSelectedproduct() {
        return mCheckedPostion;
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView tvname;
        CircleImageView imgg;
        ImageView imggChoose;

        public Myholder(View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvname);
            imgg = itemView.findViewById(R.id.imgg);
            imggChoose = itemView.findViewById(R.id.imgchosoe);

        }
    }
}
