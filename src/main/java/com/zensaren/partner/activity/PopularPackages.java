/*
 * Shows subscription plans as pages in a ViewPager and takes payment for a chosen plan through
 * Razorpay Checkout. onCreate wires the back icon and fetches the plans, and tapping a page
 * converts that plan's price to the smallest currency unit and opens checkout, prefilled from the
 * saved login data. Checkout reports back through onPaymentSuccess or onPaymentError. On success,
 * the payment ID and the user ID recorded in startPaymentFlow are posted to the server, and a
 * confirmed update reloads the plan list.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.PackagePagerAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.SimpleResponse;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.subscriptionPlan.SubscriptionPlan;
import com.zensaren.partner.modal.subscriptionPlan.SubscriptionResponse;
import com.zensaren.partner.myInterface.OnItemClick;
import com.zensaren.partner.utils.DepthTransformation;
import com.zensaren.partner.utils.Preferences;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.rd.PageIndicatorView;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As the PaymentResultListener, this activity receives the outcome of the checkout it opens in
 * startPaymentFlow.
 */
public class PopularPackages extends AppCompatActivity implements PaymentResultListener {

    ViewPager pagerPackages;
    ImageView backIcon;
    PageIndicatorView pageIndicator;
    PackagePagerAdapter packagePagerAdapter;
    /**
     * Set from the saved login data in startPaymentFlow and read by updateOnServer; it stays empty
     * until a payment flow has started.
     */
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_packages);

        initialize();
        getAllPackages();
    }

    private void initialize() {
        pagerPackages = findViewById(R.id.pagerPackages);
        pageIndicator = findViewById(R.id.pageIndicatorView);
        backIcon = findViewById(R.id.backIcon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds a new adapter for each call; it runs when the screen opens and again after the server
     * confirms a payment.
     */
    private void getAllPackages() {
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        apiInterface.getSubscriptionPlan().enqueue(new Callback<SubscriptionResponse>() {
            @Override
            public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                // An HTTP error has no body: it is reported and the screen stays empty.
                if (!response.isSuccessful()) {
                    Toast.makeText(PopularPackages.this, R.string.error, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The pager is filled only when the status is true and the list is non-empty;
                // otherwise the screen is left unchanged.
                if (response.body().getStatus() && response.body().getSubscriptionPlansList().size() > 0) {
                    final List<SubscriptionPlan> subscriptionPlansList = response.body().getSubscriptionPlansList();
                    packagePagerAdapter = new PackagePagerAdapter(PopularPackages.this, subscriptionPlansList, new OnItemClick() {
                        @Override
                        public void onItemClicked(int position) {
                            // The plan price may have paise, e.g. "499.50". A non-numeric price
                            // throws NumberFormatException here.
                            startPaymentFlow(Double.parseDouble(subscriptionPlansList.get(position).getSubsPrice()));
                        }
                    });
                    pagerPackages.setAdapter(packagePagerAdapter);
                    DepthTransformation depthTransformation = new DepthTransformation();
                    pagerPackages.setPageTransformer(true, depthTransformation);
                    // The indicator is bound after the adapter is set, so it reflects the plan
                    // pages.
                    pageIndicator.setViewPager(pagerPackages);
                }
            }

            @Override
            public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                // Transport failures, such as no connection, show the throwable's message.
                Toast.makeText(PopularPackages.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * paymentAmount is in rupees. Example: a plan priced 499 is sent as amount "49900", one priced
     * 499.50 as "49950".
     */
    private void startPaymentFlow(double paymentAmount) {
        // amount in the smallest currency unit
        String price = String.valueOf(Math.round(paymentAmount * 100));

        // The options set below are passed to checkout.open for this single payment.
        final Checkout checkout = new Checkout();
        JSONObject options = new JSONObject();
        try {
            // Reads the "login_data" object that OtpVerifyActivity writes after a successful
            // verification.
            LoginResData loginResData = Preferences.readObject(PopularPackages.this, "login_data");
            userId = loginResData.getUserId();
            options.put("name", "Venue Host App");
            options.put("description", "For Subscription");
            options.put("image", "https://www.venuehost.example/front_assets/images/partner.png");
            options.put("currency", "INR");
            options.put("amount", price);
            options.put("prefill.email", loginResData.getEmailId());
            options.put("prefill.contact", loginResData.getMobileNumber());
            // The result arrives later in onPaymentSuccess or onPaymentError. Any exception thrown
            // while building the options, including from reading login data, is logged and no
            // checkout opens.
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("TAG", "startPaymentFlow: error=" + e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        Toast.makeText(this, "Payment Success full", Toast.LENGTH_SHORT).show();
        // The string from Checkout is the payment ID, which updateOnServer records on the server
        // together with userId.
        updateOnServer(s);
    }

    private void updateOnServer(final String paymentId) {
        // The callbacks below hide this handler on both success and failure.
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("payment_id", paymentId);
        final ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        apiInterface.updatePaymentOnServer(jsonObject).enqueue(new Callback<SimpleResponse>() {
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    SimpleResponse simpleResponse = response.body();
                    if (simpleResponse.getStatus()) {
                        // Reloading the plans after a confirmed update rebuilds the pager with
                        // fresh server data.
                        getAllPackages();
                    } else {
                        Toast.makeText(PopularPackages.this, "Error:" + simpleResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SimpleResponse> call, Throwable t) {
                progressBarHandler.hide();
            }
        });
    }

    @Override
    public void onPaymentError(int i, String s) {
        // The error code and description from Checkout are not used; only a generic failure toast
        // is shown.
        Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show();
    }

}
