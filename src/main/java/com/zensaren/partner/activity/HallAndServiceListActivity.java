/*
 * Shows a vendor's hall bookings, service bookings or product orders in one shared RecyclerView,
 * picked by three radio buttons, under a banner slider that moves on by itself. onCreate inflates
 * the layout into the frame inherited from BaseActivity, finds the views, then starts the banner,
 * device-token and storage-credential requests. onResume always resets the screen to the halls tab
 * and fetches that list again. Each tab's response swaps in a new adapter, and showHideNoHistory
 * switches between the list and the empty panel. onStart and onStop pair up to run the Play in-app
 * flexible update check and its install-state listener.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.HallBookingHistoryAdapter;
import com.zensaren.partner.adapter.MyCustomPagerAdapter;
import com.zensaren.partner.adapter.OrderAdapter;
import com.zensaren.partner.adapter.ServiceBookingHistoryAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.bannerData.BannerData;
import com.zensaren.partner.modal.bannerData.DatumList;
import com.zensaren.partner.modal.bookedServiceList.BookedServiceData;
import com.zensaren.partner.modal.bookedServiceList.BookedServiceResponse;
import com.zensaren.partner.modal.categoryService.CategoryService;
import com.zensaren.partner.modal.cred.CredResponse;
import com.zensaren.partner.modal.order.OrderListRes;
import com.zensaren.partner.modal.vendor_bookinghistory.Datum;
import com.zensaren.partner.modal.vendor_bookinghistory.HistoryResponse;
import com.zensaren.partner.utils.Preferences;
import com.zensaren.partner.viewmodel.OrderViewModel;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HallAndServiceListActivity extends BaseActivity {
    OrderViewModel orderViewModel;
    private ImageView img_menu_left;
    private RecyclerView recyclerHallAndService;
    private Button btnAddHallServiceProduct;
    private RadioButton rbHalls, rbServices, rbProducts;
    private HallBookingHistoryAdapter hallAdapter;
    /**
     * Rebuilt from scratch on each successful hall response and handed to a new
     * HallBookingHistoryAdapter.
     */
    private List<Datum> bookedHallList;
    /**
     * Rebuilt from scratch on each successful service response and handed to a new
     * ServiceBookingHistoryAdapter.
     */
    private List<BookedServiceData> bookedServiceList;
    private List<CategoryService> categoryServiceList = new ArrayList<>();
    private ServiceBookingHistoryAdapter serviceAdapter;
    private TextView txtnobookingfound;
    private RelativeLayout linearNoDataFound;
    private static final String TAG = "HallAndServiceBookingAc";
    /**
     * Stays null until retriveToken's task succeeds; the same token is also written to Preferences
     * under "deviceId".
     */
    private String deviceId;

    MyCustomPagerAdapter myCustomPagerAdapter;
    private ViewPager viewPager;
    /**
     * Passed to startUpdateFlowForResult to tag the flexible update flow started from AppUpdater.
     */
    private static final int UPDATE_REQUEST_CODE = 99;
    /**
     * A fresh manager is created on every onStart, so this always refers to the one whose listener
     * onStop removes.
     */
    AppUpdateManager appUpdateManager;
    Timer timer;
    /**
     * Banner items, null until the banner response arrives; both the pager adapter and the
     * auto-swipe runnable read this same list.
     */
    List<DatumList> data;

    private OrderAdapter orderAdapter;


    FloatingActionsMenu fabMenu;

    FloatingActionButton fabHall;
    FloatingActionButton fabService;
    FloatingActionButton fabProduct;

    /**
     * Tracks a flexible update's progress: DOWNLOADED offers the restart snackbar, INSTALLED makes
     * the listener remove itself, and any other status is only logged.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }

            } else {
                Log.i("TAG", "InstallStateUpdatedListener: state: " + installState.installStatus());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content goes into frameLayout from BaseActivity, and this must happen before any
        // findViewById below or those lookups return null.
        getLayoutInflater().inflate(R.layout.activity_hall_and_service_booking, frameLayout);
        // ViewModelProvider returns the same OrderViewModel across configuration changes, and
        // setContext gives it this activity for its own calls.
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        orderViewModel.setContext(this);

        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // initialize must run before callBannerApis and the observer below, because their
        // callbacks use the views it looks up.
        retriveToken();
        initialize();
        callBannerApis();
        // The tab indicator follows the pager's adapter, which generateSliderData attaches later,
        // once the banner response arrives.
        tabLayout.setupWithViewPager(viewPager, true);

        // advances the banner slider every 3 seconds
        TimerTask swipeTimerTask = new TimerTask() {
            public void run() {
                // TimerTask runs on the Timer's background thread, so the page change is posted to
                // the ViewPager's UI thread.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips ticks before banners load or when the list is empty, which also
                        // keeps the modulo below from dividing by zero.
                        if (data != null && !data.isEmpty()) {
                            int currentPosition = viewPager.getCurrentItem();
                            // Wraps back to the first page: with 3 banners, position 2 becomes (2
                            // + 1) % 3 = 0.
                            viewPager.setCurrentItem((currentPosition + 1) % data.size());
                        }

                    }
                });
            }
        };

        timer = new Timer();
        // First tick after 3000 ms, then one every 3000 ms until onDestroy cancels the timer.
        timer.schedule(swipeTimerTask, 3000, 3000);

        // order api
        orderViewModel.orderListResResponse.observe(this, new Observer<OrderListRes>() {
            @Override
            public void onChanged(OrderListRes orderListRes) {
                if(orderListRes.getStatus()){
                    showHideNoHistory(orderListRes.getOrderData().size());
                    orderAdapter = new OrderAdapter(HallAndServiceListActivity.this, orderListRes.getOrderData());
                    LinearLayoutManager layoutmanager = new LinearLayoutManager(getApplicationContext());
                    recyclerHallAndService.setLayoutManager(layoutmanager);
                    recyclerHallAndService.setAdapter(orderAdapter);
                    orderAdapter.notifyDataSetChanged();

                }
            }
        });

        // Runs without a progress dialog, so the screen is usable while the credentials load.
        callCredApi();
    }

    /**
     * Uses the plain Retrofit client, not the auth one. A true status stores the banners and
     * builds the slider, and a false status toasts the server's message. An HTTP error or a
     * network failure only hides the progress dialog.
     */
    private void callBannerApis() {
        final ProgressBarHandler pDialog = new ProgressBarHandler(this);
        pDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        Call<BannerData> call = apiInterface.getBannerData();
        call.enqueue(new Callback<BannerData>() {
            @Override
            public void onResponse(Call<BannerData> call, Response<BannerData> response) {
                pDialog.hide();
                if (response.isSuccessful()) {
                    BannerData bannerData = response.body();
                    if (bannerData.getStatus()) {
                        data = new ArrayList<>();
                        data = bannerData.getData();
                        generateSliderData();
                    }else {
                        Toast.makeText(HallAndServiceListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<BannerData> call, Throwable t) {
                pDialog.hide();
            }
        });
    }
    /**
     * Creates a new adapter over data on each call; the auto-swipe timer uses the size of this
     * same list to wrap.
     */
    private void generateSliderData() {
        myCustomPagerAdapter = new MyCustomPagerAdapter(this, data);
        viewPager.setAdapter(myCustomPagerAdapter);
        viewPager.requestFocus();
    }


    /**
     * Looks up every view this screen uses and sends all their clicks to onClick below, which
     * tells them apart by view id.
     */
    public void initialize() {
        img_menu_left = findViewById(R.id.img_menu_left);
        img_menu_left.setVisibility(View.VISIBLE);
        recyclerHallAndService = findViewById(R.id.recyclerHallService);
        btnAddHallServiceProduct = findViewById(R.id.btnAddHallService);
        rbHalls = findViewById(R.id.rbHalls);
        rbServices = findViewById(R.id.rbServices);
        rbProducts = findViewById(R.id.rbProducts);
        txtnobookingfound = findViewById(R.id.txtnobookingfound);
        fabMenu = findViewById(R.id.fabMenu);
        fabHall = findViewById(R.id.fabHall);
        fabService = findViewById(R.id.fabService);
        fabProduct = findViewById(R.id.fabProduct);
        fabHall.setTitle("Add Hall");

        linearNoDataFound = findViewById(R.id.linearNoDataFound);
        btnAddHallServiceProduct.setOnClickListener(this);
        img_menu_left.setOnClickListener(this);
        rbHalls.setOnClickListener(this);
        rbServices.setOnClickListener(this);
        rbProducts.setOnClickListener(this);
        fabMenu.setOnClickListener(this);
        fabHall.setOnClickListener(this);
        fabService.setOnClickListener(this);
        fabProduct.setOnClickListener(this);
    }

    /**
     * Tab index: 0 halls, 1 services, 2 products. It decides which add screen the main button
     * opens, and onResume resets it to 0.
     */
    int showBooking = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddHallService:
                // After tapping rbServices, for example, showBooking is 1, so this button opens
                // AddNewService.
                if (showBooking == 0) {
                    startActivity(new Intent(this, AddNewHall.class));
                } else if (showBooking == 1) {
                    startActivity(new Intent(this, AddNewService.class));

                } else if (showBooking == 2) {
                    startActivity(new Intent(this, AddProduct.class));
                }

                break;
            // Opens the popup offering all three add screens, whichever tab is active.
            case R.id.imgAddMore:
                showPopUpMenu();
                break;
            case R.id.img_menu_left:
                sideMenu();
                break;

            case R.id.rbHalls:
                callHallBookingApi();
                btnAddHallServiceProduct.setText("Add Hall");
                showBooking = 0;
                txtnobookingfound.setText("No Bookings Found");
                break;

            case R.id.rbServices:
                callServiceBookingApi();
                btnAddHallServiceProduct.setText("Add Service");
                showBooking = 1;
                txtnobookingfound.setText("No Bookings Found");
                break;

            // The product list comes through the view model, and its result arrives in the
            // observer set up in onCreate rather than in a callback here.
            case R.id.rbProducts:
                orderViewModel.getOrderListApi();
                btnAddHallServiceProduct.setText("Add Product");
                txtnobookingfound.setText("No Orders Found");
                showBooking = 2;
                break;
            case R.id.fabService:
                startActivity(new Intent(this, AddNewService.class));
                // Collapsing right away means the floating menu is closed when the user comes back
                // from the add screen.
                fabMenu.collapseImmediately();
                break;
            case R.id.fabHall:
                startActivity(new Intent(this, AddNewHall.class));
                fabMenu.collapseImmediately();
                break;
            case R.id.fabProduct:
                startActivity(new Intent(this, AddProduct.class));
                fabMenu.collapseImmediately();
                break;
        }
    }



    /**
     * Item ids 0, 1 and 2 open the hall, service and product screens, matching showBooking's
     * numbering; returning true marks the click as handled.
     */
    private void showPopUpMenu() {
        PopupMenu menu = new PopupMenu(this, imgAddMore);
        menu.getMenu().add(0, 0, 0, "Add Hall");
        menu.getMenu().add(0, 1, 0, "Add Services");
        menu.getMenu().add(0, 2, 0, "Add Product");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 0) {
                    Intent intent = new Intent(HallAndServiceListActivity.this, AddNewHall.class);
                    startActivity(intent);
                } else if (item.getItemId() == 1) {
                    Intent intent = new Intent(HallAndServiceListActivity.this, AddNewService.class);
                    startActivity(intent);
                }
                else if (item.getItemId() == 2) {
                    Intent intent = new Intent(HallAndServiceListActivity.this, AddProduct.class);
                    startActivity(intent);
                }
                return true;
            }
        });
        menu.show();
    }

    private void sideMenu() {
        // drawer_layout is inherited from BaseActivity; START opens the drawer from the
        // layout-direction start edge.
        drawer_layout.openDrawer(Gravity.START);
    }

    /**
     * Uses the authenticated client. On a true status it copies the data into a new list and
     * redraws the shared RecyclerView with the service adapter; otherwise it toasts the message or
     * only hides the dialog.
     */
    private void callServiceBookingApi() {
        final ProgressBarHandler pDialog = new ProgressBarHandler(this);
        pDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<BookedServiceResponse> call = apiInterface.getServiceBookingList();
        call.enqueue(new Callback<BookedServiceResponse>() {
            @Override
            public void onResponse(Call<BookedServiceResponse> call, Response<BookedServiceResponse> response) {
                pDialog.hide();
                if (response.isSuccessful()) {
                    BookedServiceResponse res = response.body();
                    if (res.getStatus()) {
                        bookedServiceList = new ArrayList<>();
                        bookedServiceList.addAll(res.getData());
                        updateServiceList(bookedServiceList);
                    } else {
                        Toast.makeText(HallAndServiceListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<BookedServiceResponse> call, Throwable t) {
                pDialog.hide();
            }
        });
    }

    /**
     * Replaces whichever tab's adapter was attached. The oncheckListSiz callback lets the adapter
     * report a new count later, so the empty panel appears once that count reaches 0.
     */
    private void updateServiceList(List<BookedServiceData> bookedServiceList) {
        showHideNoHistory(bookedServiceList.size());
        serviceAdapter = new ServiceBookingHistoryAdapter(this, bookedServiceList, new ServiceBookingHistoryAdapter.oncheckListSiz() {
            @Override
            public void check(int value) {
                showHideNoHistory(value);
            }
        });
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getApplicationContext());
        recyclerHallAndService.setLayoutManager(layoutmanager);
        recyclerHallAndService.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Any count above zero shows the list; zero or less hides it and shows the empty panel, whose
     * text the current tab has set.
     */
    private void showHideNoHistory(int value) {
        if (value > 0) {
            recyclerHallAndService.setVisibility(View.VISIBLE);
            linearNoDataFound.setVisibility(View.GONE);
        } else {
            recyclerHallAndService.setVisibility(View.GONE);
            linearNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors callServiceBookingApi but fetches hall bookings, and builds the list with the hall
     * adapter.
     */
    private void callHallBookingApi() {
        final ProgressBarHandler pDialog = new ProgressBarHandler(this);
        pDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<HistoryResponse> call = apiInterface.getHallBookingList();
        call.enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                pDialog.hide();
                if (response.isSuccessful()) {
                    HistoryResponse res = response.body();

                    if (res.getStatus()) {
                        bookedHallList = new ArrayList<>();
                        bookedHallList.addAll(res.getData());
                        updateHallList(bookedHallList);
                    } else {
                        Toast.makeText(HallAndServiceListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                pDialog.hide();
            }
        });
    }

    /**
     * Same flow as updateServiceList; the adapter's callback keeps the empty panel in step as
     * items change.
     */
    private void updateHallList(List<Datum> bookedHallList) {
        showHideNoHistory(bookedHallList.size());
        hallAdapter = new HallBookingHistoryAdapter(this, bookedHallList, new HallBookingHistoryAdapter.oncheckListSiz() {
            @Override
            public void check(int value) {
                showHideNoHistory(value);
            }
        });
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getApplicationContext());
        recyclerHallAndService.setLayoutManager(layoutmanager);
        recyclerHallAndService.setAdapter(hallAdapter);
        hallAdapter.notifyDataSetChanged();
    }


    /**
     * Fetches the Firebase instance token without blocking. On failure it logs and leaves deviceId
     * and the stored preference unchanged; on success it saves the token under "deviceId".
     */
    private void retriveToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "getInstanceId failed", task.getException());
                            return;
                        }
                        deviceId = task.getResult().getToken();
                        Log.e("TOKENKEY", deviceId);
                        Preferences.saveString(HallAndServiceListActivity.this, "deviceId", deviceId);
                    }
                });
    }

    /**
     * Every start creates a new update manager and registers the listener, matching the unregister
     * in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AppUpdater();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart registers the listener again on a new manager.
        appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slider's timer is made in onCreate, so it ends with the screen.
        timer.cancel();
    }

    /**
     * Asks Play for update info. If an update is available and the flexible type is allowed, it
     * starts the flexible flow, which downloads while the app stays usable. If an earlier download
     * already finished, it offers the restart snackbar right away; otherwise it only logs.
     */
    private void AppUpdater() {
        appUpdateManager = AppUpdateManagerFactory.create(HallAndServiceListActivity.this);
        appUpdateManager.registerListener(installStateUpdatedListener);
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo result) {
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, HallAndServiceListActivity.this, UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is only printed, and the screen carries on without an
                        // update.
                        e.printStackTrace();
                    }

                } else if (result.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else {
                    Log.e("TAG", "checkForAppUpdateAvailability: something else");
                }
            }
        });
    }

    /**
     * LENGTH_INDEFINITE keeps the bar on screen until acted on; Restart calls completeUpdate,
     * which installs the downloaded update and restarts the app.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Restart", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        snackbar.show();
    }

    /**
     * Fetches storage credentials through the authenticated client and saves the access key,
     * secret key and bucket name to Preferences under "awsKey", "awsSecretKey" and
     * "awsBucketName". A failure or a false status leaves earlier saved values in place.
     */
    private void callCredApi() {
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<CredResponse> call = apiInterface.getApiCred();
        call.enqueue(new Callback<CredResponse>() {
            @Override
            public void onResponse(Call<CredResponse> call, Response<CredResponse> response) {
                CredResponse res = response.body();
                // The null check on the body comes before getStatus, so an empty body is skipped
                // instead of dereferenced.
                if (response.isSuccessful() && res != null && res.getStatus()) {
                    CredResponse.AwsCred data = res.getAwsCred();
                    Preferences.saveString(HallAndServiceListActivity.this, "awsKey", data.getAccessKey());
                    Preferences.saveString(HallAndServiceListActivity.this, "awsSecretKey", data.getSecretKey());
                    Preferences.saveString(HallAndServiceListActivity.this, "awsBucketName", data.getBucketName());
                }
            }

            @Override
            public void onFailure(Call<CredResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Runs after onCreate and again each time the user returns, for instance from an add screen,
     * so the halls tab is reselected and refetched. setChecked does not fire the click listener,
     * which is why callHallBookingApi is called here directly.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showBooking = 0;
        callHallBookingApi();
        rbHalls.setChecked(true);
        btnAddHallServiceProduct.setText("Add Hall");
        showBooking = 0;
        txtnobookingfound.setText("No Bookings Found");

    }
}
