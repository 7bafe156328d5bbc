/*
 * Lists reviews for either a hall or a service, depending on the "calledFrom" extra. Only "Hall"
 * (any letter case) selects the hall request; every other value selects the service request. Both
 * requests show a progress bar, run asynchronously through Retrofit, hide the bar on reply or
 * failure, and bind the returned list only when the HTTP call succeeded and the body's status is
 * true. The layout is placed inside the frameLayout and header supplied by BackPressActivity.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.ReviewCommentAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.review.ReviewData;
import com.zensaren.partner.modal.review.ReviewResponseData;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewAndComment extends BackPressActivity {
    RecyclerView reviewRecycler;
    String calledFrom,hallID,serviceID;
    ReviewCommentAdapter reviewCommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content goes into the parent's frameLayout rather than through setContentView, so
        // the header_text and back handling of BackPressActivity stay in place.
        getLayoutInflater().inflate(R.layout.activity_review_and_comment, frameLayout);
        reviewRecycler=findViewById(R.id.reviewRecycler);
        header_text.setText("Review and Comments");
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            calledFrom=bundle.getString("calledFrom");
        }

        // Which id extra is read depends on calledFrom: "HALL_ID" for halls and "SERVICE_ID" for
        // everything else.
        if (calledFrom.equalsIgnoreCase("Hall")){
            hallID=bundle.getString("HALL_ID");
            callHallReviewApi();
        }else {
            serviceID=bundle.getString("SERVICE_ID");
           callServiceReviewApi();
        }
    }

    private void callHallReviewApi() {
        JsonObject hallIDjson = new JsonObject();
        hallIDjson.addProperty("hallId", hallID);
        // Each call creates its own progress bar, and both callbacks hide it, so it closes whether
        // the request succeeds or fails.
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ReviewResponseData> call=apiInterface.hallReviewList(hallIDjson);
        call.enqueue(new Callback<ReviewResponseData>() {
            @Override
            public void onResponse(Call<ReviewResponseData> call, Response<ReviewResponseData> response) {
                progressBarHandler.hide();
                // A failed HTTP status or a false body status leaves the list empty, with no
                // message shown.
                if (response.isSuccessful() && response.body().getStatus()){
                    setReviewAdapter(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ReviewResponseData> call, Throwable t) {
                progressBarHandler.hide();
            }
        });
    }

    private void callServiceReviewApi() {
        JsonObject serviceIDjson = new JsonObject();
        serviceIDjson.addProperty("serviceId", serviceID);
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ReviewResponseData> call=apiInterface.serviceReviewList(serviceIDjson);
        call.enqueue(new Callback<ReviewResponseData>() {
            @Override
            public void onResponse(Call<ReviewResponseData> call, Response<ReviewResponseData> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body().getStatus()){
                    setReviewAdapter(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ReviewResponseData> call, Throwable t) {
                progressBarHandler.hide();
            }
        });

    }

    /**
     * Each call builds a new layout manager and adapter from the given list. The vertical layout
     * shows one review per row, with horizontal and vertical divider decorations added.
     */
    private void setReviewAdapter(List<ReviewData> data) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        reviewCommentAdapter=new ReviewCommentAdapter(getApplicationContext(),data);
        reviewRecycler.setLayoutManager(linearLayoutManager);
        reviewRecycler.setAdapter(reviewCommentAdapter);
        reviewRecycler.setHasFixedSize(true);
        reviewRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL));
        reviewRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }
}
