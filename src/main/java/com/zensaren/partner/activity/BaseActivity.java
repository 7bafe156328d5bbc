/*
 * Shared screen frame with a navigation drawer and a toolbar. onCreate inflates activity_base,
 * wires the drawer, its header views and the notification bell, and sends drawer menu taps to
 * other screens. Each onResume fetches the user profile through the authenticated API client,
 * saves it to Preferences and fills the drawer header with the name, mobile number, counts, plan
 * and photo. The badge shows the stored "noti_count". It is read in onStart and read again on each
 * "com.zensaren" broadcast, which a receiver catches between onStart and onStop.
 */
package com.zensaren.partner.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.fragment.BottomSheetLogout;
import com.zensaren.partner.modal.profile.ProfileData;
import com.zensaren.partner.modal.profile.ProfileRespData;
import com.zensaren.partner.utils.Preferences;
import com.zensaren.partner.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {

    /**
     * Content container inside activity_base; it is public, so subclasses and other classes can
     * reach it.
     */
    public FrameLayout frameLayout;
    ImageView img_menu_left, logo_middle, imgAddMore, imgNotification;
    NavigationView navigationView;
    TextView txtUserName, txtUserMobile, txtSubsPlan,
            txtHallCount, txtHallOrderCount,
            txtServiceCount, txtServiceOrderCount, noti_badge;
    TextView txtVersionName;
    CircleImageView userProfilePic;
    DrawerLayout drawer_layout;
    private String TAG = "BASE_ACTIVITY";
    /**
     * A new receiver is created in each onStart and unregistered in onStop, so the badge only
     * updates while the screen is visible.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * The latest profile request, cancelled in onDestroy so that its reply never reaches a closed
     * screen.
     */
    private Call<ProfileRespData> profileCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FacebookSdk.sdkInitialize(getApplicationContext());
        img_menu_left = findViewById(R.id.img_menu_left);
        frameLayout = findViewById(R.id.frameLayout);
        imgAddMore = findViewById(R.id.imgAddMore);
        imgAddMore.setVisibility(View.GONE);

        logo_middle = findViewById(R.id.logo_middle);

        Toolbar toolbar = findViewById(R.id.toolbar);
        drawer_layout = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation button, using the two strings as
        // accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer_layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer_layout.addDrawerListener(toggle);

        // The bell and its badge sit inside the toolbar layout, so they are looked up from the
        // toolbar view.
        imgNotification = toolbar.findViewById(R.id.notification);
        noti_badge = toolbar.findViewById(R.id.noti_badge);


        // The left menu icon opens the drawer from the start edge, the same side that
        // onBackPressed and the item handler close.
        img_menu_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(Gravity.START);

            }
        });


        navigationView = findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        View linearDetails = headerView.findViewById(R.id.linearDetails);
        // The header's details block starts hidden, and nothing in this class makes it visible
        // again.
        linearDetails.setVisibility(View.INVISIBLE);
        txtUserMobile = navigationView.findViewById(R.id.tv_mobile);
        txtUserName = navigationView.findViewById(R.id.tv_user_name);
        txtSubsPlan = navigationView.findViewById(R.id.txtPlanName);
        txtHallCount = navigationView.findViewById(R.id.txtHallCount);
        txtServiceCount = navigationView.findViewById(R.id.txtServiceCount);
        txtHallOrderCount = navigationView.findViewById(R.id.txtHallOrderCount);
        txtServiceOrderCount = navigationView.findViewById(R.id.txtServiceOrderCount);
        txtVersionName = navigationView.findViewById(R.id.txtVersionName);
        userProfilePic = navigationView.findViewById(R.id.userProfilePic);

        // Drawer item taps go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        navigationView = findViewById(R.id.nav_view);

        navigationView.getMenu();

        // Tapping the header photo opens the profile screen and closes the drawer behind it.
        userProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseActivity.this, ProfileActivity.class);
                startActivity(intent);
                drawer_layout.closeDrawer(Gravity.START);
            }
        });

        imgNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user can open notifications. The stored count and the badge are
                // reset to 0 first, so onStart reads 0 when the user comes back.
                if (Preferences.getBoolean(BaseActivity.this, "is_login")) {
                    Preferences.saveInt(BaseActivity.this, "noti_count", 0);
                    noti_badge.setText("0");
                    Intent intent = new Intent(BaseActivity.this, NotificationsActivity.class);
                    startActivity(intent);
                }
            }
        });
        Log.e(TAG, "onCreate: ");


        // Shows the installed versionName after "Version: ". If the package lookup fails, the
        // label keeps its layout text.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            txtVersionName.setText("Version: " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Required by View.OnClickListener. This class registers itself on no view, so clicks reach
     * the anonymous listeners instead.
     */
    @Override
    public void onClick(View v) {


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // FLAG_ACTIVITY_CLEAR_TOP means that if a HallAndServiceListActivity is already in the
        // task, the activities above it are finished and it is brought back to the top.
        if (id == R.id.home_menu) {
            Intent intent = new Intent(this, HallAndServiceListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.about_us) {
            // All three content pages use WebPageActivity and differ only in the title passed as
            // "calledFrom" and the page passed as "webUrl".
            Intent intent = new Intent(this, WebPageActivity.class);
            intent.putExtra("calledFrom", "About Us");
            intent.putExtra("webUrl", "https://vendor-portal.example/cms/vendor_about");
            startActivity(intent);

        } else if (id == R.id.terms) {
            Intent intent = new Intent(this, WebPageActivity.class);
            intent.putExtra("calledFrom", "Terms Conditions");
            intent.putExtra("webUrl", "https://vendor-portal.example/cms/vendor_terms_conditions");
            startActivity(intent);

        } else if (id == R.id.privacy) {
            Intent intent = new Intent(this, WebPageActivity.class);
            intent.putExtra("calledFrom", "Privacy Policy");
            intent.putExtra("webUrl", "https://vendor-portal.example/cms/vendor_privacy_policy");
            startActivity(intent);
        } else if (id == R.id.share) {
            // The share text is the shareMessage string followed directly by the package name with
            // no separator, so the string itself must end with whatever should come before the
            // package name.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareMessage) + getPackageName());
            share.setType("text/plain");
            startActivity(share);

        } else if (id == R.id.signout_menu) {
            // Sign-out is handed to the BottomSheetLogout sheet, tagged "frag"; this method clears
            // no state itself.
            BottomSheetLogout bottomSheetDialog = new BottomSheetLogout();
            bottomSheetDialog.show(getSupportFragmentManager(), "frag");
        } else if (id == R.id.hall_list_vendor) {
            startActivity(new Intent(this, AddedHallListActivity.class));
        } else if (id == R.id.other_services) {
            startActivity(new Intent(this, OtherServicesList.class));
        } else if (id == R.id.popular_packages) {
            startActivity(new Intent(this, PopularPackages.class));
        } else if (id == R.id.booking_history) {
            startActivity(new Intent(this, BookingVendorHistoryActvity.class));
        } else if (id == R.id.product_list) {
            startActivity(new Intent(this, ProductList.class));
        } else if (id == R.id.your_enquiries) {
            startActivity(new Intent(this, EnquiryActivity.class));
        }


        // The drawer closes after every item, matched or not. Returning true marks the tapped item
        // as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does the default back
        // handling run.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.base, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");

        // This runs on every resume, so coming back from ProfileActivity or any other screen
        // refreshes the header.
        getProfileData();
    }

    /**
     * For each signing certificate of this package, computes a SHA digest of its bytes,
     * Base64-encodes it without line breaks and logs it. Lookup or algorithm failures are only
     * logged at debug level.
     */
    public void getHashkey() {
        try {
            PackageInfo info;
            info = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String something = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                Log.i("Base64: ", something);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.d("Name not found", e1.getMessage(), e1);
        } catch (NoSuchAlgorithmException e) {
            Log.d("Error", e.getMessage(), e);
        }
    }

    private void getProfileData() {
        // Each call gets a new progress dialog, which both callbacks hide. Retrofit reports a
        // cancelled call through onFailure, so a cancel in onDestroy still reaches pd.hide().
        ProgressBarHandler pd = new ProgressBarHandler(this);
        pd.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ProfileRespData> call = apiInterface.getUserProfile();
        // This is overwritten on every resume, so only the newest request can be cancelled.
        profileCall = call;
        call.enqueue(new Callback<ProfileRespData>() {
            @Override
            public void onResponse(Call<ProfileRespData> call, Response<ProfileRespData> response) {
                pd.hide();
                // A non-2xx reply, or a reply whose status flag is false, leaves the header as it
                // was and shows no message.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        ProfileData profileData = response.body().getData();
                        Log.e(TAG, "onResponse: ");

                        // An IOException from any step in this block skips the header updates
                        // after it; the steps already done stay applied.
                        try {

                            // Names are recased with Utils.getFirstLetterCaps before saving, so
                            // the stored profile and the header show the same form.
                            profileData.setFirstName(Utils.getFirstLetterCaps(profileData.getFirstName()));
                            profileData.setLastName(Utils.getFirstLetterCaps(profileData.getLastName()));

                            // The whole profile is stored under "profileData" and the subscription
                            // flag under "is_subscribed", so code outside this callback can read
                            // them.
                            Preferences.writeProfile(BaseActivity.this, "profileData", profileData);
                            Preferences.saveBoolean(BaseActivity.this, "is_subscribed", profileData.getSubscription());
                            txtHallCount.setText(profileData.getHallCount());
                            txtServiceCount.setText(profileData.getServiceCount());
                            txtHallOrderCount.setText(profileData.getHallOrderCount());
                            txtServiceOrderCount.setText(profileData.getServiceOrderCount());

                            txtUserName.setText(profileData.getFirstName() + " " + profileData.getLastName());
                            txtUserMobile.setText(profileData.getMobileNumber());

                            // A subscribed profile shows the name of its plan from
                            // getSubscriptionPlan(); otherwise the label reads "No Plans".
                            if (profileData.getSubscription())
                                txtSubsPlan.setText(profileData.getSubscriptionPlan().getSubsName());
                            else
                                txtSubsPlan.setText("No Plans");
                            // The photo is centre-cropped into the circle view and falls back to
                            // the profile drawable on a load error. It is cached on disk in both
                            // original and transformed form and loaded at high priority.
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .error(R.drawable.profile)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH);
                            Glide.with(BaseActivity.this)
                                    .load(profileData.getPhotoUrl())
                                    .apply(options)
                                    .into(userProfilePic);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileRespData> call, Throwable t) {
                // A network error or a cancel only hides the progress dialog; the header keeps any
                // earlier values.
                pd.hide();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The badge is reread from storage on each start, which picks up changes made while the
        // screen was stopped and the receiver was off.
        int noti_count = Preferences.getInt(this, "noti_count");
        noti_badge.setText(String.valueOf(noti_count));

        registerReceivers();
    }


    private void registerReceivers() {
        // The receiver ignores the broadcast's extras and just rereads "noti_count", so the sender
        // must save the new count before broadcasting.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    int noti_count = Preferences.getInt(BaseActivity.this, "noti_count");
                    noti_badge.setText(String.valueOf(noti_count));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Only intents whose action is "com.zensaren" reach this receiver.
        registerReceiver(broadcastReceiver, new IntentFilter("com.zensaren"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws if the receiver is not registered; the catch stops that from
        // breaking onStop.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // profileCall is null if onResume never ran. Cancelling a call that has already finished
        // has no effect.
        if (profileCall != null) {
            profileCall.cancel();
        }
    }
}
