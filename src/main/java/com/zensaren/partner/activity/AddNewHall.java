/*
 * Lets a vendor create a new hall or edit an existing one through a single form screen. onCreate
 * binds the views and starts loading the venue type list; when the launching intent carries a
 * HALL_ID, it also loads that hall and fills the form from it. Images come from a gallery screen,
 * the camera helper or the server, and each is kept as an ImageArr marked Local or Server. The
 * address and its coordinates come back from the map picker through onActivityResult. Pressing the
 * main button runs the checks in order, then posts every field as multipart parts to the update or
 * add endpoint, chosen by the button's label.
 */
package com.zensaren.partner.activity;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.zensaren.partner.R;
import com.zensaren.partner.adapter.SelectedImageAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.VenueData.MainVenueData;
import com.zensaren.partner.modal.VenueData.VenueListData;
import com.zensaren.partner.modal.addNewHallServie.AddHallServiceRes;
import com.zensaren.partner.modal.halldetail.HallRes;
import com.zensaren.partner.modal.halldetail.HallServiceDetailData;
import com.zensaren.partner.modal.profile.ProfileData;
import com.zensaren.partner.modal.vendorhallmodel.ImageArr;
import com.zensaren.partner.utils.OpenCamera;
import com.zensaren.partner.utils.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewHall extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, OpenCamera.GetCameraPath {
    private static final int LOCATION_PERMISSION_REQUEST = 100;
    private static final int REQUEST_CHECK_SETTINGS = 101;
    /**
     * Extra key under which the gallery screen returns its list of picked image paths, read in
     * onActivityResult for request code CustomGallerySelectId.
     */
    public static final String CustomGalleryIntentKey = "ImageArray";
    public static final int CustomGallerySelectId = 1;
    public static final String EMPTY = "";
    /**
     * Request code whose result (with result code 2) carries capacity, size and detail strings
     * that onActivityResult wraps into the RequestBody fields below.
     */
    private static final int upload = 2;
    static final int GET_ADDRESS_REQUEST_CODE = 201;
    ImageView btnSelectImage,backIcon;
    private RecyclerView recycleSelectedImage;
    private SelectedImageAdapter selectedImageAdapter;
    /**
     * Every image the form holds, whether fetched from the server or picked on the device; onClick
     * refuses to save while this is empty.
     */
    ArrayList<ImageArr> selectedImgs=new ArrayList<>();
    TextView topHeading;
    private AwesomeValidation awesomeValidation;
    private EditText etHallName,etEmail,etMetaTag,etMetaDesc,etMetaTitle;
    private EditText etMobile,etAddress,et_desc,etDetail1,et_openingTime,et_closingTime,etYoutubeUrl;
    private EditText etPriceRs,etNonVegPrice,etCapacity,etSizeSquareFeet,etDiscountPrice;
    RequestBody capacity,sqrfeet,detailone,detailtwo;
    Button btnAddHall;
    Spinner spinnerType;
    /**
     * Value sent as venue_type: the placeholder text "Select Type", a venue id from venueData, or
     * the hall's stored venue type in edit mode; it stays null until one of those assigns it.
     */
    String stringSpinner;
    private ArrayList<String> venuetypList;
    /**
     * Last camera file path handed over by OpenCamera through getPath, added as a Local image when
     * request code 100 returns RESULT_OK.
     */
    private String realPath;
    RadioGroup radioGroup;
    /**
     * Food type code sent to the server: 1 veg, 2 non-veg, 3 both, kept in step with the radio
     * group.
     */
    int foodType=1;
    RadioButton rdNonVeg,rdVeg,rdBoth;
    /**
     * vendorId stays empty if the stored login data cannot be read; venueType stays empty for new
     * halls, which makes the spinner start on its placeholder.
     */
    String android_id,vendorId="",venueType="";
    List<VenueListData> venueData;
    ProgressBarHandler progressBarHandler;
    /**
     * Loaded hall in edit mode; its id is sent so the server knows which hall to update, and it
     * stays null for a new hall.
     */
    HallServiceDetailData vendorHallResults = null;
    LinearLayout linearNonVeg;

    String HALL_ID;
    /**
     * Coordinates come from the loaded hall or from the map picker, and stay null for a new hall
     * until an address is picked.
     */
    String hallLatitude,hallLongitude;

    ArrayAdapter<String> adapter_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout must be set before initialize looks up views, and initialize must run before the
        // label and extras handling below touch topHeading and the button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hall_admin_booking);
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("android_id", android_id);
        initialize();
        // Runs asynchronously, so the spinner is filled only when the response arrives, possibly
        // after or before the hall details in edit mode.
        getVenueTypeApi();

        topHeading.setText("Add New Hall");
        btnAddHall.setText("Add Hall");
        Bundle extras = getIntent().getExtras();
        // Any extras switch the screen to edit mode; the "Update Hall" label set here is later
        // what callAdminHallBoardingApi checks to pick the update endpoint.
        if (extras != null) {
            HALL_ID = extras.getString("HALL_ID");
            getHallDetails(HALL_ID);
            topHeading.setText("Edit Hall");
            btnAddHall.setText("Update Hall");
        }else {
            try {
                // New halls start with the vendor's saved email and mobile number, so those fields
                // usually pass validation without typing.
                ProfileData profileData = Preferences.readProfile(this, "profileData");
                etEmail.setText(profileData.getEmailId());
                etMobile.setText(profileData.getMobileNumber());
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        addValidationToViews();
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        etAddress.setOnClickListener(this);
    }

    /**
     * Fetches one hall with the authenticated client and, on a successful response with data,
     * stores it and copies it into the form; failures only show the error text.
     */
    private void getHallDetails(String HALL_ID) {
        ProgressBarHandler progressBarHandler=new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<HallRes> call = apiInterface.hallDetailsbyID(HALL_ID);
        call.enqueue(new Callback<HallRes>() {
            @Override
            public void onResponse(Call<HallRes> call, Response<HallRes> response) {
                progressBarHandler.hide();
                // A hall that is no longer on the server comes back without data.
                if (response.isSuccessful() && response.body().getData() != null){
                    // Kept for callAdminHallBoardingApi, which reads its id to build the id part
                    // of the update request.
                    vendorHallResults=response.body().getData().getHallResponseData();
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
     * Each rule marks its field with the given string resource when awesomeValidation.validate()
     * runs in onClick.
     */
    private void addValidationToViews() {
        // This pattern requires at least one non-whitespace character, so "  Hall A" passes while
        // an empty or spaces-only field fails; the same rule guards the other required text fields
        // below.
        awesomeValidation.addValidation(this, R.id.etHallName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_name_hall);
        awesomeValidation.addValidation(this, R.id.etEmail, Patterns.EMAIL_ADDRESS, R.string.invalid_email);
        // Accepts an optional leading plus and then 10 to 13 digits, so a plus followed by 12
        // digits passes and five digits fail.
        awesomeValidation.addValidation(this, R.id.etMobile, "^[+]?[0-9]{10,13}$", R.string.invalid_phone);
        awesomeValidation.addValidation(this, R.id.etAddress, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_address);
        awesomeValidation.addValidation(this, R.id.et_closing_time, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_closing_time);
        awesomeValidation.addValidation(this, R.id.et_opening_time, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_opening_time);
        awesomeValidation.addValidation(this, R.id.etCapacity, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_capacity);
        awesomeValidation.addValidation(this, R.id.etDetail, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_details1);
        awesomeValidation.addValidation(this, R.id.et_desc, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_desc);

    }
    private boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Looks up every view, hides the non-veg price row to match the default foodType of 1, and
     * wires the time pickers, button, image picker and radio group.
     */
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
        linearNonVeg.setVisibility(View.GONE);

        // The picker opens at the current time in 24-hour mode and writes "%02d:%02d", so 9 and 5
        // become "09:05", the HH:mm shape compareTimeJava8 parses.
        et_openingTime.setOnClickListener(v -> {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(AddNewHall.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    et_openingTime.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                    // Clears any error left by a failed validation now that the field holds a
                    // value.
                    et_openingTime.setError(null);
                }
            }, hour, minute, true);//Yes 24 hour time
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        });
        et_closingTime.setOnClickListener(v -> {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(AddNewHall.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    et_closingTime.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                    et_closingTime.setError(null);
                }
            }, hour, minute, true);//Yes 24 hour time
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        });
        btnAddHall.setOnClickListener(this);
        btnSelectImage.setOnClickListener(this);

        // Only the non-veg choice shows the non-veg price row, and onClick demands that price only
        // when foodType is 2.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdVeg:
                        foodType = 1;
                        linearNonVeg.setVisibility(View.GONE);
                        break;
                    case R.id.rdNonVeg:
                        foodType = 2;
                        linearNonVeg.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rdBoth:
                        foodType = 3;
                        linearNonVeg.setVisibility(View.GONE);
                        break;
                }
            }

        });

        try {
            // The user id from the stored login data becomes the vendor_id part of every save
            // request.
            vendorId=Preferences.readObject(this, "login_data").getUserId();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a loaded hall into the form, keeps its venue type and coordinates for the save
     * request, and shows its server images.
     */
    public void setHallData(HallServiceDetailData data) {
        etHallName.setText(data.getName());
        etEmail.setText(data.getEmailId());
        etMobile.setText(data.getMobileNumber());
        etAddress.setText(data.getAddress1());
        et_desc.setText(data.getDescription());
        etPriceRs.setText(data.getPrice());
        etDiscountPrice.setText(data.getDiscountPrice());
        etCapacity.setText(data.getCapacity());
        etSizeSquareFeet.setText(data.getSquareFeet());
        etDetail1.setText(data.getDetails1());
        et_openingTime.setText(data.getOpeningTime());
        et_closingTime.setText(data.getClosingTime());
        etYoutubeUrl.setText(data.getYoutubeUrl());
        etMetaTitle.setText(data.getMetaTitle());
        etMetaTag.setText(data.getMetaTag());
        etMetaDesc.setText(data.getMetaDesc());
        etNonVegPrice.setText(data.getNonVegPrice());

        // The stored venue type is used both as the spinner position and as the value to send, so
        // a venue type of 3 selects position 3 and sends "3".
        venueType= String.valueOf(data.getVenueType());
        hallLatitude=data.getLatitude();
        hallLongitude=data.getLongitude();

        setEditableGridImage(data.getImage());

        // initializeSpinnerData repeats this selection because either network response may arrive
        // first; selecting before the spinner has its adapter has no lasting effect.
        if (venueType.equalsIgnoreCase("")) {
            spinnerType.setSelection(0, false);
        } else {
            spinnerType.setSelection(Integer.parseInt(venueType), false);
            stringSpinner=venueType;
        }

        // Checking a radio button fires the group listener, which sets foodType and the non-veg
        // row; any other value leaves the radios and foodType untouched.
        switch (data.getFoodType()) {
            case "1":
                rdVeg.setChecked(true);
                break;
            case "2":
                rdNonVeg.setChecked(true);
                break;
            case "3":
                rdBoth.setChecked(true);
                break;
        }
    }

    /**
     * Marks each fetched image as Server so the upload loop skips re-sending it, and copies the
     * list into selectedImgs so the empty check in onClick passes.
     */
    private void setEditableGridImage(List<ImageArr> imgList) {
        if (imgList != null) {
            for (ImageArr item : imgList) {
                item.setPathIs("Server");
            }
            selectedImgs.clear();
            selectedImgs.addAll(imgList);
            // The adapter is built on imgList itself, not on selectedImgs, so the two are separate
            // lists until a gallery or camera result rebuilds the adapter on selectedImgs.
            selectedImageAdapter = new SelectedImageAdapter(this, imgList,"Hall");
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recycleSelectedImage.setLayoutManager(mLayoutManager);
            recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
            recycleSelectedImage.setAdapter(selectedImageAdapter);
        }

    }

    @Override
    public void onClick(View v) {
        // Tapping the address field opens the map picker directly; its result arrives under
        // GET_ADDRESS_REQUEST_CODE.
        switch (v.getId()) {
            case R.id.img_back:
                super.onBackPressed();
                break;
            case R.id.btnSelect_image:
                OpenCamera camera=new OpenCamera(AddNewHall.this,AddNewHall.this);
                camera.showCameraGalaryPopup();
                break;

            case R.id.etAddress:
                Intent intent = new Intent(AddNewHall.this, GetAddressFromMap.class);
                startActivityForResult(intent,GET_ADDRESS_REQUEST_CODE);
                break;

            case R.id.btnOnBoard:
                // Checks run in this order, each showing its own message and stopping: field
                // rules, at least one image, a real venue type, a non-veg price when foodType is
                // 2, then closing time not before opening time.
                if (awesomeValidation.validate()){
                    if (selectedImgs.isEmpty()) {
                        Toast.makeText(getApplicationContext(),"Select Image For Hall", Toast.LENGTH_SHORT).show();
                    } else {
                        // Null means neither the spinner listener nor a loaded hall has set a
                        // venue type yet.
                        if (stringSpinner == null){
                            Toast.makeText(this,"Select Venue Type",Toast.LENGTH_SHORT).show();
                        }else if (stringSpinner.equals("Select Type")){
                            Toast.makeText(this,"Select Venue Type",Toast.LENGTH_SHORT).show();
                        }else if (foodType == 2 && etNonVegPrice.getText().toString().equalsIgnoreCase("")){
                            Toast.makeText(this,"Enter NonVeg Price",Toast.LENGTH_SHORT).show();
                        } else {
                            // Equal times pass this check, and a field that fails to parse makes
                            // compareTimeJava8 return false.
                            if (compareTimeJava8(et_openingTime.getText().toString(), et_closingTime.getText().toString())) {
                                try {
                                    callAdminHallBoardingApi();
                                } catch (Exception e) {
                                    // Hides the handler stored in the field, which
                                    // callAdminHallBoardingApi replaces as its first step before
                                    // anything in it can throw.
                                    progressBarHandler.hide();
                                    Toast.makeText(this,"Something went wrong",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Please select valid closing time .", Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(AddNewHall.this, GetAddressFromMap.class);
                startActivityForResult(intent,GET_ADDRESS_REQUEST_CODE);
            } else {
                Log.d("Constraints", "User denied location");
            }
        }
    }

    /**
     * Loads the venue type names, puts a "Select Type" placeholder first, and hands the list to
     * initializeSpinnerData; a non-successful response shows a toast and leaves the spinner as it
     * was.
     */
    public void getVenueTypeApi() {
        progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        Call<MainVenueData> call = apiInterface.getVenueList();
        call.enqueue(new Callback<MainVenueData>() {
            @Override
            public void onResponse(Call<MainVenueData> call, Response<MainVenueData> response) {
                progressBarHandler.hide();
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                venueData = response.body().getData();
                venuetypList = new ArrayList<>();
                // Because of the placeholder, spinner position p maps to venueData entry p - 1 in
                // onItemSelected.
                venuetypList.add("Select Type");
                for (int i = 0; i < venueData.size(); ++i) {
                    venuetypList.add(venueData.get(i).getName());
                }
                initializeSpinnerData(venuetypList);
            }

            @Override
            public void onFailure(Call<MainVenueData> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CustomGallerySelectId:
                if (data != null) {
                    List<String> selectedImages = data.getStringArrayListExtra(CustomGalleryIntentKey);
                    // Picked paths are appended as Local images, so images already shown,
                    // including server ones in selectedImgs, are kept.
                    for (String imgPath:selectedImages) {
                        selectedImgs.add(new ImageArr(imgPath,"","Local"));
                    }

                    // A new adapter over selectedImgs replaces the old one, so it now shows the
                    // server images together with the new picks.
                    selectedImageAdapter = new SelectedImageAdapter(this, selectedImgs,"Hall");
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                    recycleSelectedImage.setLayoutManager(mLayoutManager);
                    recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
                    recycleSelectedImage.setAdapter(selectedImageAdapter);
                    selectedImageAdapter.notifyDataSetChanged();
                    break;
                }
                // without data this falls through to the upload result handling
            case upload:
                // Only result code 2 carries these extras; any other result leaves the four
                // RequestBody fields unchanged.
                if (resultCode == 2) {
                    String capacities = data.getStringExtra("capacity");
                    capacity = RequestBody.create(MediaType.parse("text/plain"), capacities);
                    String sqrfeet1 = data.getStringExtra("size_square_feet");
                    sqrfeet = RequestBody.create(MediaType.parse("text/plain"), sqrfeet1);
                    String details_one = data.getStringExtra("details_one");
                    detailone = RequestBody.create(MediaType.parse("text/plain"), details_one);
                    String details_two = data.getStringExtra("details_two");
                    detailtwo = RequestBody.create(MediaType.parse("text/plain"), details_two);
                }
                break;
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // After the user enables location settings, the map picker opens only if
                        // fine location permission is already held.
                        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED) return;
                        Intent intent = new Intent(AddNewHall.this, GetAddressFromMap.class);
                        startActivityForResult(intent,GET_ADDRESS_REQUEST_CODE);
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            case GET_ADDRESS_REQUEST_CODE:
                if (data != null) {
                    String address = data.getStringExtra("selectedAddress");
                    // Coordinates replace any loaded from the hall, so an edited address is saved
                    // with the picked location.
                    hallLatitude = data.getStringExtra("latitude");
                    hallLongitude = data.getStringExtra("longitude");
                    etAddress.setText(address);
                    etAddress.setError(null);
                 }
                break;
            // result of a camera capture started by OpenCamera
            case 100:
                // A canceled capture adds nothing; with RESULT_OK the path last stored by getPath
                // is added, and the list is redrawn even when that path is null.
                if (resultCode == Activity.RESULT_OK) {
                    if (realPath != null) {
                        selectedImgs.add(new ImageArr(realPath, "", "Local"));
                    }
                    selectedImageAdapter = new SelectedImageAdapter(AddNewHall.this, selectedImgs,"Hall");
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(AddNewHall.this, RecyclerView.HORIZONTAL, false);
                    recycleSelectedImage.setLayoutManager(mLayoutManager);
                    recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
                    recycleSelectedImage.setAdapter(selectedImageAdapter);
                    selectedImageAdapter.notifyDataSetChanged();
                }
                break;
        }

    }
    /**
     * Builds one text part per form field plus an image part per Local image, then sends them to
     * the update or add endpoint; on a true status it opens the hall list and closes this screen.
     */
    private void callAdminHallBoardingApi() {
        progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // Trims the name and collapses runs of whitespace, so "  Grand   Hall " is sent as "Grand
        // Hall".
        String hallName = etHallName.getText().toString().trim().replaceAll("\\s{2,}", " ");
        String email = etEmail.getText().toString();
        String hallAddress = etAddress.getText().toString();

        RequestBody hall_name =
                RequestBody.create(MediaType.parse("text/plain"), hallName);
        RequestBody vendor_Id =
                RequestBody.create(MediaType.parse("text/plain"), vendorId);
        RequestBody hall_email =
                RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody hall_mobile =
                RequestBody.create(MediaType.parse("text/plain"), etMobile.getText().toString());

        // A hall stored without coordinates sends none (Retrofit leaves a null part out), so the
        // server keeps them as they are.
        RequestBody latitude = hallLatitude == null ? null :
                RequestBody.create(MediaType.parse("text/plain"), hallLatitude);
        RequestBody longitude = hallLongitude == null ? null :
                RequestBody.create(MediaType.parse("text/plain"), hallLongitude);

        RequestBody address=RequestBody.create(MediaType.parse("text/plain"), hallAddress);
        RequestBody capacity =
                RequestBody.create(MediaType.parse("text/plain"), etCapacity.getText().toString());
        RequestBody squareFeet =
                RequestBody.create(MediaType.parse("text/plain"), etSizeSquareFeet.getText().toString());
        RequestBody details1 =
                RequestBody.create(MediaType.parse("text/plain"), etDetail1.getText().toString());

        // Sent as the numeric code 1, 2 or 3 kept by the radio listener.
        RequestBody foodType1 =
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(foodType));
        RequestBody nonVegPrice =
                RequestBody.create(MediaType.parse("text/plain"), etNonVegPrice.getText().toString());

        RequestBody weekDays_openingTime =
                RequestBody.create(MediaType.parse("text/plain"), et_openingTime.getText().toString());
        RequestBody weekDays_closingTime =
                RequestBody.create(MediaType.parse("text/plain"), et_closingTime.getText().toString());

        // Holds the venue id picked in the spinner, or the stored venue type in edit mode, never
        // the placeholder, which onClick already rejected.
        RequestBody venue_type =
                RequestBody.create(MediaType.parse("text/plain"), stringSpinner);

        RequestBody price =
                RequestBody.create(MediaType.parse("text/plain"), etPriceRs.getText().toString());
        RequestBody description =
                RequestBody.create(MediaType.parse("text/plain"), et_desc.getText().toString());

        RequestBody metaTitle =
                RequestBody.create(MediaType.parse("text/plain"), etMetaTitle.getText().toString());
        RequestBody metaDesc =
                RequestBody.create(MediaType.parse("text/plain"), etMetaDesc.getText().toString());
        RequestBody metaTag =
                RequestBody.create(MediaType.parse("text/plain"), etMetaTag.getText().toString());
        RequestBody discountPrice =
                RequestBody.create(MediaType.parse("text/plain"), etDiscountPrice.getText().toString());
        RequestBody youtubeUrl =
                RequestBody.create(MediaType.parse("text/plain"), etYoutubeUrl.getText().toString());

        // Edit mode sends the loaded hall's id; a new hall sends an empty id part.
        RequestBody id;
        if (vendorHallResults != null) {
            id =
                    RequestBody.create(MediaType.parse("text/plain"), vendorHallResults.getId());
        } else {
            id =
                    RequestBody.create(MediaType.parse("text/plain"), "");
        }
        // Images are read from the adapter's list, so the upload matches what the list on screen
        // holds rather than selectedImgs.
        List<ImageArr> imgList = selectedImageAdapter.getImageList();
        Log.e("tag@", imgList.toString());
        // One slot per image; only Local entries get a part, so slots for Server images stay null.
        MultipartBody.Part[] imagesArray = new MultipartBody.Part[imgList.size()];
        for (int index = 0; index < imgList.size(); index++) {
            if (imgList.get(index).getPathIs().equalsIgnoreCase("Local")) {
                File file = new File(imgList.get(index).getImage());
                // A shrunk copy of the picked file is uploaded, and this gets null back if any step
                // of making it throws.
                file = saveBitmapToFile(file);

                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                imagesArray[index] = MultipartBody.Part.createFormData("files[]", file.getName(), requestFile);
            }
        }
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<AddHallServiceRes> call;
        // The label set in onCreate decides the endpoint; both calls take the same parts in the
        // same order.
        if (btnAddHall.getText().toString().equalsIgnoreCase("Update Hall")) {
            call = apiInterface.updateHall(id,vendor_Id, hall_name, hall_email, hall_mobile, latitude, longitude,address, capacity, squareFeet, details1, foodType1, price, discountPrice,nonVegPrice, weekDays_openingTime, weekDays_closingTime, imagesArray, description, venue_type, metaTitle, metaTag, metaDesc, youtubeUrl);
        }
        else {
            call = apiInterface.addANewHall(id,vendor_Id, hall_name, hall_email, hall_mobile, latitude, longitude,address, capacity, squareFeet, details1, foodType1, price, discountPrice,nonVegPrice, weekDays_openingTime, weekDays_closingTime, imagesArray, description, venue_type, metaTitle, metaTag, metaDesc, youtubeUrl);
        }

        call.enqueue(new Callback<AddHallServiceRes>() {
            @Override
            public void onResponse(Call<AddHallServiceRes> call, Response<AddHallServiceRes> response) {
                progressBarHandler.hide();
                try {
                    if (response.isSuccessful()) {
                        // Status true means the save worked: the hall list opens and this screen
                        // finishes; otherwise the server message is shown and the form stays
                        // filled.
                        if (response.body().getStatus()) {
                            Intent intent = new Intent(AddNewHall.this, AddedHallListActivity.class);
                            startActivity(intent);
                            finish();
                            Toast.makeText(AddNewHall.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(AddNewHall.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddNewHall.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<AddHallServiceRes> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Downsamples the image at the given path and writes it as JPEG into a new file in the
     * temporary folder (the app's cache on Android), so the original file is left as it was.
     * Returns the new File, or null on any exception.
     */
    public static File saveBitmapToFile(File file) {
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // This first pass reads only the image's dimensions into outWidth and outHeight
            // without decoding its pixels.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            // factor of downsizing the image

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE = 75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles the scale while both halved sides stay at least 75; a 4000 by 3000 image
            // stops at 32, because 4000/32/2 is 62, giving a decode of about 125 by 93.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // Second pass decodes the pixels at the chosen power-of-two sample size.
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // a new file for the shrunk copy; the original image file stays as it was
            File copy = File.createTempFile("upload", ".jpg");

            try (FileOutputStream outputStream = new FileOutputStream(copy)) {
                // Quality 100 keeps JPEG loss minimal; the size saving comes from the downsampled
                // decode above.
                selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }

            return copy;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Installs the venue names in the spinner, restores the loaded hall's venue type if that
     * already arrived, and only then attaches the selection listener.
     */
    public void initializeSpinnerData(ArrayList<String> venuetypList) {
        Preferences.getVenueTypeArrayList(this, "venue_type_data");

        adapter_state = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, venuetypList);
        adapter_state.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(adapter_state);

        if (venueType.equalsIgnoreCase("")) {
            spinnerType.setSelection(0, false);
        } else {
            // Same rule as in setHallData: the stored venue type number doubles as the spinner
            // position and the value to send.
            spinnerType.setSelection(Integer.parseInt(venueType), false);
            stringSpinner=venueType;
        }
        spinnerType.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spVenueType) {
            String listItem;
            int listId = 0;
            if (position == 0) {
                 // The "Select Type" placeholder itself, which onClick refuses to save.
                 listItem=venuetypList.get(listId);
            }else
            {
                listItem=venueData.get(position-1).getId();
            }
            stringSpinner = listItem;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void getPath(String cameraFilePath) {
        realPath=cameraFilePath;
    }
    /**
     * Parses both texts as HH:mm and returns true unless the closing time falls before the opening
     * time; "09:00" to "22:30" gives true, "22:00" to "09:00" gives false, and unparseable text
     * gives false.
     */
    public boolean compareTimeJava8(String time1, String time2) {
            boolean validity = false;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Date date1 = sdf.parse(time1);
                Date date2 = sdf.parse(time2);
                if (isTimeAfter(date1, date2)) {
                    validity = true;
                } else {
                    validity = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return validity;
    }
    /**
     * Equal times count as valid, since only an end strictly before the start returns false.
     */
    public boolean isTimeAfter(Date startTime, Date endTime) {
        if (endTime.before(startTime)) {
            return false;
        }
        return true;
    }

}
