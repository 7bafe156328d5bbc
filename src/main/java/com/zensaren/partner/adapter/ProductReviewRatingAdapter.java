/*
 * Binds product reviews into rows showing the comment, a date formatted by Utils, the rating with
 * ".0" appended and the reviewer's name. Each row's binding is wrapped in a try, so a failure is
 * logged under "tagerror" instead of crashing the list.
 */
package com.zensaren.partner.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.modal.product.ProdReview;
import com.zensaren.partner.utils.Utils;

import java.util.List;

public class ProductReviewRatingAdapter extends RecyclerView.Adapter<ProductReviewRatingAdapter.Myholder> {

    Context context;
    List<ProdReview> reviewList;

    public ProductReviewRatingAdapter(Context context, List<ProdReview> reviewList) {
        this.context = context;
        this.reviewList = reviewList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_reviews, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {

        final ProdReview prodReview = reviewList.get(position);


            // If any setter throws, the setters after it are skipped, so those views keep whatever
            // they showed before.
            try {

                holder.tvComment.setText(prodReview.getComment());
                holder.tvDate.setText(Utils.getFormattedDate(prodReview.getCreatedAt()));
                // For example, a rating of 4 is shown as "4.0".
                holder.tvRating.setText(prodReview.getRating()+".0");
                holder.tvName.setText(prodReview.getUserName());

            } catch (Exception e) {
                Log.e("tagerror",e.getLocalizedMessage());
            }



    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    /**
     * Caches the four text views of row_reviews so that rebinding only sets text.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        TextView tvName,tvRating,tvComment,tvDate;

        public Myholder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvUserName);
            tvRating = itemView.findViewById(R.id.tvRating);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
