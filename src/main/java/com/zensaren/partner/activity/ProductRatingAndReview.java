/*
 * Displays the product reviews passed in the "product_review" parcelable-list extra as a vertical
 * list under the BackPressActivity header.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.ProductReviewRatingAdapter;
import com.zensaren.partner.modal.product.ProdReview;

import java.util.List;

public class ProductRatingAndReview extends BackPressActivity {

    /**
     * Stays null when there are no extras or reading them fails, and is passed to the adapter as
     * it is.
     */
    List<ProdReview> prodReviewList;
    RecyclerView recyclerProdReviews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_product_rating_and_review, frameLayout);
        header_text.setText("Ratings and Reviews");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                prodReviewList = extras.getParcelableArrayList("product_review");
            } catch (Exception ex) {
                // The failure is only logged; the adapter is still created with whatever list was
                // read.
                Log.e("TAG", "onCreate: " + ex.getMessage());
            }
        }
        recyclerProdReviews = findViewById(R.id.reviewRecycler);
        ProductReviewRatingAdapter productReviewRatingAdapter = new ProductReviewRatingAdapter(this, prodReviewList);
        recyclerProdReviews.setLayoutManager(new LinearLayoutManager(this));
        recyclerProdReviews.setAdapter(productReviewRatingAdapter);

    }
}
