/*
 * Loads one hall by the id passed in the launching intent, fills the form with its fields, images
 * and food type, and offers a share menu with a link to it. onCreate binds the views first and
 * then starts two network calls at once: one for the venue-type list and one for the hall detail.
 * Both callbacks turn the hall's venue type id into a display name using venueData, so the name
 * appears whichever response arrives last. The hall's id and name are kept in fields and feed the
 * link that is built when the share button is tapped.
 */
package com.zensaren.partner.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.SelectedImageAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.VenueData.MainVenueData;
import com.zensaren.partner.modal.VenueData.VenueListData;
import com.zensaren.partner.modal.halldetail.HallRes;
import com.zensaren.partner.modal.halldetail.HallServiceDetailData;
import com.zensaren.partner.modal.vendorhallmodel.ImageArr;
import com.zensaren.partner.myInterface.OnLinkCreate;
import com.zensaren.partner.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HallDetailView extends AppCompatActivity {

    private RecyclerView recycleSelectedImage;
    ImageView btnSelectImage, backIcon;
    /**
     * Mirrors the image list last passed to setEditableGridImage. It is cleared and refilled on
     * each call, not appended to.
     */
    ArrayList<ImageArr> selectedImgs = new ArrayList<>();
    private SelectedImageAdapter selectedImageAdapter;
    ProgressBarHandler progressBarHandler;
    Spinner spinnerType;

    /**
     * venueType starts empty, so the venue-list callback matches no name until setHallData has
     * stored the hall's type id.
     */
    String vendorId = "", venueType = "";
    private EditText etHallName, etEmail, etMobile, etAddress, et_desc;
    private EditText etPriceRs, etCapacity, etSizeSquareFeet, etDetail1, et_openingTime, et_closingTime;
    private EditText etDiscountPrice, etYoutubeUrl, etMetaTitle, etMetaTag, etNonVegPrice, etMetaDesc;
    private EditText etVenueType;
    RadioGroup radioGroup;
    RadioButton rdVeg, rdNonVeg, rdBoth;

    TextView topHeading;
    Button btnShare, btnAddHall;
    LinearLayout linearNonVeg;
    /**
     * Set to an empty list in initialize, so the matching loop in setHallData does nothing when
     * the hall arrives before the venue list.
     */
    List<VenueListData> venueData;

    /**
     * HALL_ID stays null when the intent has no extras. hallName stays empty until setHallData
     * runs, and both are read when the share link is built.
     */
    String HALL_ID, hallName = "";
    /**
     * Holds the hall object from the last successful detail response.
     */
    HallServiceDetailData vendorHallResults = null;

    String hallLatitude, hallLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_hall_detail_view);
        // Views must be bound before either call starts, because both callbacks write into them.
        initialize();
        // Runs even without extras, so the venue list loads even when no hall is requested.
        getVenueTypeApi();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            HALL_ID = bundle.getString("HALL_ID");
            // Bundle.getString returns null when the "HALL_ID" key is absent, and that value is
            // what gets sent as the id.
            getHallDetails(HALL_ID);
            topHeading.setText("Hall Details");
        }
    }

    private void initialize() {
        topHeading = findViewById(R.id.topHeading);
        recycleSelectedImage = findViewById(R.id.recycleImageList);
        backIcon = findViewById(R.id.backIcon);
        etHallName = findViewById(R.id.etHallName);
        etEmail = findViewById(R.id.etEmail);
        etMobile = findViewById(R.id.etMobile);
        etAddress = findViewById(R.id.etAddress);
        et_desc = findViewById(R.id.et_desc);
        btnAddHall = findViewById(R.id.btnOnBoard);
        btnSelectImage = findViewById(R.id.btnSelect_image);
        etPriceRs = findViewById(R.id.etPriceRs);
        etNonVegPrice = findViewById(R.id.etNonVegPrice);
        etCapacity = findViewById(R.id.etCapacity);
        etSizeSquareFeet = findViewById(R.id.etSizeSquareFeet);
        spinnerType = findViewById(R.id.spVenueType);
        etDetail1 = findViewById(R.id.etDetail);
        et_openingTime = findViewById(R.id.et_opening_time);
        et_closingTime = findViewById(R.id.et_closing_time);
        etVenueType = findViewById(R.id.etVenueType);
        btnShare = findViewById(R.id.btnShare);
        radioGroup = findViewById(R.id.rgFoodType);
        rdVeg = findViewById(R.id.rdVeg);
        rdNonVeg = findViewById(R.id.rdNonVeg);
        rdBoth = findViewById(R.id.rdBoth);
        etDiscountPrice = findViewById(R.id.etDiscountPrice);
        etMetaTag = findViewById(R.id.etMetaTags);
        etMetaDesc = findViewById(R.id.etMetaDesc);
        etMetaTitle = findViewById(R.id.etMetaTitle);
        etYoutubeUrl = findViewById(R.id.etYoutubeUrl);
        linearNonVeg = findViewById(R.id.linearNonVeg);
        // The non-veg price row stays hidden unless the hall's food type is "2".
        linearNonVeg.setVisibility(View.GONE);
        venueData = new ArrayList<>();
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPopupMenu();
            }
        });
    }

    /**
     * API CALLING
     */

    public void getVenueTypeApi() {
        // Stored in the field, while getHallDetails shows its own local handler, so each call
        // hides only the spinner it showed.
        progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface service = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        Call<MainVenueData> call = service.getVenueList();
        call.enqueue(new Callback<MainVenueData>() {
            @Override
            public void onResponse(Call<MainVenueData> call, Response<MainVenueData> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body().getStatus()) {
                    // Replaces the whole list. The loop variable below shadows this field's name,
                    // so inside the loop it means a single item.
                    venueData = response.body().getData();
                    for (VenueListData venueData : venueData) {
                        // Ids are compared ignoring case against the type id string. Every match
                        // sets the text, so if ids repeat the last match wins.
                        if (venueData.getId().equalsIgnoreCase(venueType)) {
                            etVenueType.setText(venueData.getName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MainVenueData> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    private void getHallDetails(String Id) {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // Uses the auth client, unlike the venue-list call, which uses the plain client.
        ApiInterface service = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<HallRes> call = service.hallDetailsbyID(Id);
        call.enqueue(new Callback<HallRes>() {
            @Override
            public void onResponse(Call<HallRes> call, Response<HallRes> response) {
                progressBarHandler.hide();
                // Only a successful HTTP response with the hall fills the form (a hall that is no
                // longer on the server comes back without data). Anything else just hides the
                // progress bar.
                if (response.isSuccessful() && response.body().getData() != null) {
                    vendorHallResults = response.body().getData().getHallResponseData();
                    setHallData(response.body().getData().getHallResponseData());
                }
            }

            @Override
            public void onFailure(Call<HallRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Copies each detail field into its EditText and keeps the name, the venue type id and the
     * coordinates in fields for later use. It then rebuilds the image strip and applies the venue
     * name and food type.
     */
    public void setHallData(HallServiceDetailData hallData) {
        etHallName.setText(hallData.getName());
        hallName = hallData.getName();
        etEmail.setText(hallData.getEmailId());
        etMobile.setText(hallData.getMobileNumber());
        etAddress.setText(hallData.getAddress1());
        et_desc.setText(hallData.getDescription());
        etPriceRs.setText(hallData.getPrice());
        etDiscountPrice.setText(hallData.getDiscountPrice());
        etCapacity.setText(hallData.getCapacity());
        etSizeSquareFeet.setText(hallData.getSquareFeet());
        etDetail1.setText(hallData.getDetails1());
        et_openingTime.setText(hallData.getOpeningTime());
        et_closingTime.setText(hallData.getClosingTime());
        etYoutubeUrl.setText(hallData.getYoutubeUrl());
        etMetaTitle.setText(hallData.getMetaTitle());
        etMetaTag.setText(hallData.getMetaTag());
        etMetaDesc.setText(hallData.getMetaDesc());
        etNonVegPrice.setText(hallData.getNonVegPrice());
        // String.valueOf turns whatever type getVenueType returns into text, so it can be compared
        // with the string ids in venueData.
        venueType = String.valueOf(hallData.getVenueType());
        hallLatitude = hallData.getLatitude();
        hallLongitude = hallData.getLongitude();
        setEditableGridImage(hallData.getImage());
        for (VenueListData venueData : venueData) {
            if (venueData.getId().equalsIgnoreCase(venueType)) {
                etVenueType.setText(venueData.getName());
            }
        }
        // Food type codes: "1" checks veg and hides the non-veg price row, "2" checks non-veg and
        // shows it, "3" checks both and hides it. Any other value leaves the radio group and the
        // row as they were.
        switch (hallData.getFoodType()) {
            case "1":
                rdVeg.setChecked(true);
                linearNonVeg.setVisibility(View.GONE);
                break;
            case "2":
                rdNonVeg.setChecked(true);
                linearNonVeg.setVisibility(View.VISIBLE);
                break;
            case "3":
                rdBoth.setChecked(true);
                linearNonVeg.setVisibility(View.GONE);
                break;

        }
    }

    private void openPopupMenu() {
        // A one-element array lets the link callback, an inner class, store a value that the menu
        // listener reads later, when an item is clicked.
        final String[] linkedUrl = {""};
        // A link is requested on every tap of the share button, built from the "hall" type,
        // HALL_ID and hallName.
        Utils.createDeepLink(HallDetailView.this, "hall", HALL_ID, hallName, new OnLinkCreate() {
            @Override
            public void onLinkCreated(String link) {
                Log.e("TAG", "hall link: " + link);
                linkedUrl[0] = link;
            }
        });
        PopupMenu pm_open = new PopupMenu(this, btnShare);
        MenuInflater menuInflater = pm_open.getMenuInflater();
        menuInflater.inflate(R.menu.share_menu, pm_open.getMenu());
        pm_open.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The action is chosen by comparing the item's title with the literal "Share".
                // Every other item copies to the clipboard, so renaming the title in the menu
                // resource changes which action runs.
                if (item.getTitle().equals("Share")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "Check out this nice hall " + linkedUrl[0]);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                    // Applies a slide-in animation to the activity the chooser starts.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                    // The copied text uses a different prefix from the shared text but carries the
                    // same link.
                    ClipData clip = ClipData.newPlainText("label", "Checkout my hall " + linkedUrl[0]);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(HallDetailView.this, "Link Copied", Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        pm_open.show();
    }


    private void setEditableGridImage(List<ImageArr> list) {
        // A null list leaves the previous adapter and selectedImgs untouched.
        if(list!=null) {
            for (ImageArr imageArr : list) {
                // Every image from the response is tagged "Server" before the adapter receives it.
                imageArr.setPathIs("Server");
            }
            selectedImgs.clear();
            selectedImgs.addAll(list);
            // The adapter gets the response list itself, not selectedImgs. These are separate list
            // objects holding the same elements, and a new adapter and layout manager are made on
            // each call.
            this.selectedImageAdapter = new SelectedImageAdapter(this, list, "HallDetails");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            this.recycleSelectedImage.setLayoutManager(linearLayoutManager);
            this.recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
            this.recycleSelectedImage.setAdapter(this.selectedImageAdapter);
        }
    }


}
