/*
 * Shows a form for creating a service listing or editing an existing one, and submits it as a
 * multipart request. onCreate binds the views. It then either loads the service named by the
 * SERVICE_ID extra into the form or prefills email and mobile from the saved profile, and in both
 * cases it loads the category list. Time pickers, the category bottom sheet, the map screen and
 * the camera or gallery fill the fields, along with the shared categoryId, coordinates and image
 * list. On submit, the field rules, the image check and the time check run in that order before
 * callAddnewServiceApi sends the update or add request.
 */
package com.zensaren.partner.activity;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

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
import com.zensaren.partner.fragment.ServiceCategoryBottomSheet;
import com.zensaren.partner.modal.VenueData.VenueListData;
import com.zensaren.partner.modal.addNewHallServie.AddHallServiceRes;
import com.zensaren.partner.modal.categoryService.CategoryService;
import com.zensaren.partner.modal.categoryService.CategoryServiceRes;
import com.zensaren.partner.modal.halldetail.HallServiceDetailData;
import com.zensaren.partner.modal.halldetail.ServiceRes;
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

/**
 * Implements View.OnClickListener so one onClick handles every registered view, told apart by id,
 * and OpenCamera.GetCameraPath so OpenCamera can hand back a photo path through getPath.
 */
public class AddNewService extends AppCompatActivity implements View.OnClickListener, OpenCamera.GetCameraPath {

    /**
     * Form fields bound by initialize. etServiceCategory shows only the category name; the id sent
     * to the server is kept in categoryId.
     */
    private EditText etServiceName, etEmail, etMobile, etAddress, etPrice, etDescription,
            etServiceCategory, etMetaTitle, etMetaDesc, etMetaTag, etDiscountPrice, etDetail1,
            etOpeningTime, etClosingTime, etYoutubeUrl;
    private AwesomeValidation awesomeValidation;
    /**
     * Extra key under which the gallery result carries the list of picked image paths read in
     * onActivityResult.
     */
    public static final String CustomGalleryIntentKey = "ImageArray";
    private static final int CustomGallerySelectId = 1;
    private static final int upload = 2;
    private RecyclerView recycleSelectedImage;
    private SelectedImageAdapter selectedImageAdapter;
    /**
     * Path of the last captured photo, set through getPath and added to the images when the result
     * with request code 100 arrives.
     */
    private String realPath;
    /**
     * Id of the chosen category, empty until a category is picked or loaded with the service
     * details. It is sent as the category part and matched against categoryServiceList to show a
     * name.
     */
    private String categoryId = "";

    private ArrayList<String> venuetypList;
    private List<CategoryService> categoryServiceList = new ArrayList<>();
    Button btnAddService;
    TextView topHeading;
    List<VenueListData> venueData;
    /**
     * The coordinates stay null until the service details or the map screen supply them. vendorId
     * starts empty and is replaced by the user id from the saved login data.
     */
    String hallLatitude, hallLongitude, vendorId;
    static final int GET_ADDRESS_REQUEST_CODE = 201;
    /**
     * Holds the loaded service in edit mode and stays null in add mode. callAddnewServiceApi takes
     * the service id part from it.
     */
    HallServiceDetailData vendorHallResults = null;
    /**
     * Shared by callAddnewServiceApi, its callbacks and the catch in onClick, so all of them hide
     * the same progress bar.
     */
    ProgressBarHandler progressBarHandler;
    ArrayList<String> imgg;
    /**
     * Images shown in the strip, each tagged Local for a device file or Server for an image
     * already stored. Submission is refused while this list is empty.
     */
    ArrayList<ImageArr> selectedImgs;
    /**
     * Filled from the extras of a result with request code upload and resultCode 2.
     */
    RequestBody detailone,detailtwo,capacity,sqrfeet;
    /**
     * Id of the service to edit, taken from the launching intent's extras. It stays empty in add
     * mode.
     */
    String SERVICE_ID = "";
    private static final int LOCATION_PERMISSION_REQUEST = 100;
    private static final int REQUEST_CHECK_SETTINGS = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_extra_service);
        vendorId = "";
        // initialize has to run first: it binds the views that the setText calls below and the
        // network callbacks write to.
        initialize();
        topHeading.setText("Add New Service");
        btnAddService.setText("Add Service");
        // Any extras switch the screen to edit mode. The button label set here is what
        // callAddnewServiceApi later checks to choose the update endpoint.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            SERVICE_ID = data.getString("SERVICE_ID");
            getServiceDetails();
            topHeading.setText("Edit Service");
            btnAddService.setText("Update Service");
        } else {

            try {
                // Add mode prefills the contact fields from the saved profile. If the read fails,
                // the fields stay empty and only the stack trace is printed.
                ProfileData profileData = Preferences.readProfile(this, "profileData");
                etEmail.setText(profileData.getEmailId());
                etMobile.setText(profileData.getMobileNumber());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Runs in both modes. The validation rules are registered only after initialize has bound
        // the views they refer to.
        getCategoryList();
        addValidationToViews();
    }

    /**
     * Loads one service by SERVICE_ID with the client from getRetrofitClientForAuth. When the
     * response holds data, the first record is kept in vendorHallResults and copied into the form.
     * A network failure hides the progress bar and shows the error message; an unsuccessful
     * response only hides the bar.
     */
    private void getServiceDetails() {
        ProgressBarHandler pb = new ProgressBarHandler(this);
        pb.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ServiceRes> call = apiInterface.serviceDetailsbyID(SERVICE_ID);
        call.enqueue(new Callback<ServiceRes>() {
            @Override
            public void onResponse(Call<ServiceRes> call, Response<ServiceRes> response) {
                pb.hide();
                // A service that is no longer on the server comes back without data.
                if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    vendorHallResults = response.body().getData().get(0);
                    setServiceData(response.body().getData().get(0));

                }
            }

            @Override
            public void onFailure(Call<ServiceRes> call, Throwable t) {
                pb.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fetches the categories behind the bottom sheet with the client from getRetrofitClient.
     * categoryServiceList is replaced only on a successful response whose status is true. On
     * failure the list stays empty, so tapping the category field then opens nothing.
     */
    private void getCategoryList() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // The list is cleared first, so the sheet offers no stale entries while the request is
        // pending.
        categoryServiceList.clear();


        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        Call<CategoryServiceRes> call = apiInterface.getCategoryServiceList();
        call.enqueue(new Callback<CategoryServiceRes>() {
            @Override
            public void onResponse(Call<CategoryServiceRes> call, Response<CategoryServiceRes> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body().getStatus()) {
                    categoryServiceList = response.body().getService();
                    // In edit mode, when the details came first, their categoryId is named here;
                    // otherwise setServiceData names it.
                    if (!categoryId.equalsIgnoreCase("")) {
                        for (CategoryService item : categoryServiceList) {
                            if (item.getId().equalsIgnoreCase(categoryId)) {
                                etServiceCategory.setText(item.getName());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryServiceRes> call, Throwable t) {
                progressBarHandler.hide();
            }
        });
    }

    /**
     * Copies a loaded service into the form and into the shared state the submit path reads:
     * categoryId, the coordinates and the image list. Ids are compared ignoring case when looking
     * up the category name, and the name is filled here only if the categories have already
     * arrived.
     */
    public void setServiceData(HallServiceDetailData item) {
        etServiceName.setText(item.getName());
        etEmail.setText(item.getEmailId());
        etMobile.setText(item.getMobileNumber());
        etAddress.setText(item.getAddress1());
        etOpeningTime.setText(item.getOpeningTime());
        etClosingTime.setText(item.getClosingTime());
        etPrice.setText(item.getPrice());
        etDiscountPrice.setText(item.getDiscountPrice());
        etMetaTitle.setText(item.getMetaTitle());
        etMetaTag.setText(item.getMetaTag());
        etMetaDesc.setText(item.getMetaDesc());
        etDetail1.setText(item.getDetails1());
        etDescription.setText(item.getDescription());
        etYoutubeUrl.setText(item.getYoutubeUrl());
        categoryId = item.getCategory();
        for (CategoryService category : categoryServiceList) {
            if (category.getId().equalsIgnoreCase(categoryId)) {
                etServiceCategory.setText(category.getName());
            }
        }
        hallLatitude = item.getLatitude();
        hallLongitude = item.getLongitude();
        setEditableGridImage(item.getImage());
    }

    /**
     * Opens the category sheet only once categories are loaded. The callback receives an index
     * into categoryServiceList; it shows that name, clears any validation error on the field and
     * stores the id for submission.
     */
    private void showBottomSheetPage() {
        if (categoryServiceList.size() > 0) {
            ServiceCategoryBottomSheet serviceCategoryBottomSheet = new ServiceCategoryBottomSheet(this, categoryServiceList, new ServiceCategoryBottomSheet.GetSelected() {
                @Override
                public void selectedPos(int pos) {
                    etServiceCategory.setText(categoryServiceList.get(pos).getName());
                    etServiceCategory.setError(null);
                    categoryId = categoryServiceList.get(pos).getId();
                }
            });
            serviceCategoryBottomSheet.show(getSupportFragmentManager(), "TAG");
        }
    }

    /**
     * Marking each loaded image as Server stops callAddnewServiceApi from turning it into a file
     * part. selectedImgs gets the same entries, so the empty-image check passes in edit mode. A
     * null list leaves both the strip and selectedImgs unchanged.
     */
    private void setEditableGridImage(List<ImageArr> list) {
        if (list != null) {
            for (ImageArr item : list) {
                item.setPathIs("Server");
            }
           selectedImgs.clear();
            selectedImgs.addAll(list);
            // The adapter receives the server list itself. A later gallery or camera result
            // rebuilds the adapter over selectedImgs.
            selectedImageAdapter = new SelectedImageAdapter(this, list,"Service");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recycleSelectedImage.setLayoutManager(layoutManager);
            recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
            recycleSelectedImage.setAdapter(selectedImageAdapter);
        }
    }

    /**
     * Registers the rules that validate() checks on submit. The repeated pattern accepts any text
     * with at least one non-whitespace character, so "" and "   " fail while " Hall" passes. The
     * mobile rule allows an optional plus and 10 to 13 digits, so "+919876543210" passes and
     * "98765" fails. Price, discount, meta fields and the YouTube URL have no rule.
     */
    private void addValidationToViews() {
        awesomeValidation.addValidation(this, R.id.etServiceName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_name_service);
        awesomeValidation.addValidation(this, R.id.etServiceType, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_service_type);
        awesomeValidation.addValidation(this, R.id.etServiceEmail, Patterns.EMAIL_ADDRESS, R.string.invalid_email);
        awesomeValidation.addValidation(this, R.id.etServiceMobile, "^[+]?[0-9]{10,13}$", R.string.invalid_phone);
        awesomeValidation.addValidation(this, R.id.etServiceAddress, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_address);
        awesomeValidation.addValidation(this, R.id.etServiceOpeningTime, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_opening_time);
        awesomeValidation.addValidation(this, R.id.etServiceClosingTime, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_closing_time);
        awesomeValidation.addValidation(this, R.id.etServiceDetail, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_details1);
        awesomeValidation.addValidation(this, R.id.etServicedesc, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.invalid_desc);

    }


    /**
     * Only checks whether ACCESS_FINE_LOCATION is held; it does not request it.
     */
    private boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Binds every view, creates the validator and the image list, and registers this activity as
     * the click listener for the back icon, submit button, image picker and the category, address
     * and time fields.
     */
    private void initialize() {
        ImageView back_icon = findViewById(R.id.backIcon);
        recycleSelectedImage = findViewById(R.id.recycleImageList);
        etServiceName = findViewById(R.id.etServiceName);
        etEmail = findViewById(R.id.etServiceEmail);
        etMobile = findViewById(R.id.etServiceMobile);
        etAddress = findViewById(R.id.etServiceAddress);
        etDescription = findViewById(R.id.etServicedesc);
        etPrice = findViewById(R.id.etServicePriceRs);
        etServiceCategory = findViewById(R.id.etServiceType);
        etDiscountPrice = findViewById(R.id.etServiceDiscountPrice);
        etMetaTag = findViewById(R.id.etMetaTags);
        etMetaDesc = findViewById(R.id.etMetaDesc);
        etMetaTitle = findViewById(R.id.etMetaTitle);
        etOpeningTime = findViewById(R.id.etServiceOpeningTime);
        etClosingTime = findViewById(R.id.etServiceClosingTime);
        etDetail1 = findViewById(R.id.etServiceDetail);
        etYoutubeUrl = findViewById(R.id.etServiceYoutubeUrl);
        topHeading = findViewById(R.id.topHeading);

        btnAddService = findViewById(R.id.btnServiceOnBoard);
        ImageView btnSelectImg = findViewById(R.id.btnSelect_image);
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        imgg = new ArrayList<>();
        imgg.add(this.getResources().getResourceName(R.drawable.logo));
        selectedImgs = new ArrayList<>();
        back_icon.setOnClickListener(this);
        btnAddService.setOnClickListener(this);
        btnSelectImg.setOnClickListener(this);
        etServiceCategory.setOnClickListener(this);
        etAddress.setOnClickListener(this);
        etOpeningTime.setOnClickListener(this);
        etClosingTime.setOnClickListener(this);

        try {
            // The user id from the saved login data becomes the owner part of the request. If the
            // read fails, vendorId stays empty.
            vendorId = Preferences.readObject(this, "login_data").getUserId();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIcon:
                super.onBackPressed();
                break;
            case R.id.btnSelect_image:
                // OpenCamera offers camera or gallery. Its results come back through getPath and
                // onActivityResult.
                new OpenCamera(this, this).showCameraGalaryPopup();


                break;
            case R.id.btnServiceOnBoard:
                // The checks run in order: field rules, then at least one image, then the time
                // order. The request is built only when all three pass.
                if (awesomeValidation.validate()) {
                    if (selectedImgs.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "select image from device", Toast.LENGTH_SHORT).show();
                    } else {
                        String openingTime = etOpeningTime.getText().toString();
                        String closingTime = etClosingTime.getText().toString();
                        // A failed time check stops here with a message, and nothing is sent.
                        if (compareTimeJava8(openingTime, closingTime)) {
                            try {
                                callAddnewServiceApi();
                            } catch (Exception e) {
                                // progressBarHandler is the one callAddnewServiceApi showed first.
                                progressBarHandler.hide();
                                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please select valid closing time .", Toast.LENGTH_LONG).show();

                        }
                    }

                }
                break;
            case R.id.etServiceType:
                showBottomSheetPage();
                break;
            case R.id.etServiceOpeningTime:
                // The picker starts at the current time in 24-hour mode. The chosen value is
                // written as HH:mm, so 9 and 5 give "09:05", the format compareTimeJava8 parses.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String aTime = String.format("%02d:%02d", selectedHour, selectedMinute);
                        etOpeningTime.setText(aTime);
                        etOpeningTime.setError(null);
                    }
                }, hour, minute, true);
                mTimePicker.setTitle("Select Time");
                mTimePicker.show();
                break;
            case R.id.etServiceClosingTime:
                // Works like the opening picker but writes etClosingTime. On submit,
                // compareTimeJava8 rejects a closing time earlier than the opening one.
                Calendar myCurrentTime = Calendar.getInstance();
                int myHour = myCurrentTime.get(Calendar.HOUR_OF_DAY);
                int myMinute = myCurrentTime.get(Calendar.MINUTE);
                TimePickerDialog myTimePicker;
                myTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String aTime = String.format("%02d:%02d", selectedHour, selectedMinute);
                        etClosingTime.setText(aTime);
                        etClosingTime.setError(null);
                    }
                }, myHour, myMinute, true);
                myTimePicker.setTitle("Select Time");
                myTimePicker.show();
                break;

            case R.id.etServiceAddress:
                // Without fine location permission the tap does nothing. With it, the map screen
                // returns the address and coordinates under GET_ADDRESS_REQUEST_CODE.
                if (isLocationPermissionGranted()) {
                    Intent intent = new Intent(this, GetAddressFromMap.class);
                    startActivityForResult(intent, GET_ADDRESS_REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code alone. The gallery and address cases check that data is
        // present; the others check resultCode.
        switch (requestCode) {
            case CustomGallerySelectId:
                if (data != null) {
                    ArrayList<String> picPathList = new ArrayList<>();
                    // Picked paths are appended rather than replacing the list, so repeated picks
                    // add to the strip and to any server images already listed.
                    picPathList = data.getStringArrayListExtra(CustomGalleryIntentKey);
                    for (String imagePath : picPathList) {
                        ImageArr arr = new ImageArr(imagePath, "", "Local");
                        selectedImgs.add(arr);
                    }

                    // The adapter and layout manager are rebuilt on each result, so the strip
                    // shows the whole of selectedImgs.
                    selectedImageAdapter = new SelectedImageAdapter(this, selectedImgs,"Service");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    recycleSelectedImage.setLayoutManager(layoutManager);
                    recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
                    recycleSelectedImage.setAdapter(selectedImageAdapter);
                    selectedImageAdapter.notifyDataSetChanged();
                    break;
                }
                // without data, falls through to the upload handling
            case upload:
                // Only resultCode 2 carries these extras. Each one is wrapped as a plain-text part
                // and kept in a field.
                if (resultCode == 2) {
                    String price = data.getStringExtra("price");
                    String capacityData = data.getStringExtra("capacity");
                    capacity = RequestBody.create(MediaType.parse("text/plain"), capacityData);
                    String sqfeet = data.getStringExtra("size_square_feet");
                    sqrfeet = RequestBody.create(MediaType.parse("text/plain"), sqfeet);
                    String dtlone = data.getStringExtra("details_one");
                    detailone = RequestBody.create(MediaType.parse("text/plain"), dtlone);
                    String dtltwo = data.getStringExtra("details_two");
                    detailtwo = RequestBody.create(MediaType.parse("text/plain"), dtltwo);
                }
                break;
            case 100:
                if (resultCode == RESULT_OK) {
                    // realPath comes from getPath. If it is null, no image is added, but the strip
                    // is still rebuilt.
                    if (realPath != null) {
                        ImageArr arr = new ImageArr(realPath, "", "Local");
                        selectedImgs.add(arr);
                    }

                    selectedImageAdapter = new SelectedImageAdapter(this, selectedImgs,"Service");
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    recycleSelectedImage.setLayoutManager(layoutManager);
                    recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
                    recycleSelectedImage.setAdapter(selectedImageAdapter);
                    selectedImageAdapter.notifyDataSetChanged();

                }
                break;

            case REQUEST_CHECK_SETTINGS:
                if (resultCode == RESULT_OK) {
                    // Returns without opening the map when fine location permission is not held,
                    // even though the result was OK.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    Intent intent = new Intent(this, GetAddressFromMap.class);
                    startActivityForResult(intent, GET_ADDRESS_REQUEST_CODE);
                } else if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();
                }
                break;
            case GET_ADDRESS_REQUEST_CODE:
                if (data != null) {
                    // The address is shown in the field, while the coordinates replace any loaded
                    // with the service and go into the request.
                    String selectedAddress = data.getStringExtra("selectedAddress");
                    hallLatitude = data.getStringExtra("latitude");
                    hallLongitude = data.getStringExtra("longitude");
                    etAddress.setText(selectedAddress);
                    etAddress.setError(null);
                }
                break;
        }
    }

    /**
     * Builds one plain-text part per form field, plus file parts for device images, and sends them
     * to updateService or addNewService, which take the same arguments in the same order. An
     * exception thrown while building reaches the catch in onClick.
     */
    private void callAddnewServiceApi() {
        progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        String serviceName = etServiceName.getText().toString().trim();
        // Trims, then collapses each run of two or more whitespace characters into one space, so "
        // Grand   Hall " becomes "Grand Hall".
        serviceName = serviceName.replaceAll("\\s{2,}", " ");
        String email = etEmail.getText().toString();
        String address = etAddress.getText().toString();

        RequestBody venuename_request = RequestBody.create(MediaType.parse("text/plain"), serviceName);
        RequestBody venueowner_request = RequestBody.create(MediaType.parse("text/plain"), vendorId);
        RequestBody email_request = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody mobile_request = RequestBody.create(MediaType.parse("text/plain"), etMobile.getText().toString());
        // A service stored without coordinates sends none (Retrofit leaves a null part out), so
        // the server keeps them as they are.
        RequestBody hallLatitude_request = hallLatitude == null ? null : RequestBody.create(MediaType.parse("text/plain"), hallLatitude);
        RequestBody hallLongitude_request = hallLongitude == null ? null : RequestBody.create(MediaType.parse("text/plain"), hallLongitude);
        RequestBody address_request = RequestBody.create(MediaType.parse("text/plain"), address);
        RequestBody details1 = RequestBody.create(MediaType.parse("text/plain"), etDetail1.getText().toString());
        RequestBody opeing_time = RequestBody.create(MediaType.parse("text/plain"), etOpeningTime.getText().toString());
        RequestBody closing_time = RequestBody.create(MediaType.parse("text/plain"), etClosingTime.getText().toString());
        RequestBody category_request = RequestBody.create(MediaType.parse("text/plain"), categoryId);
        RequestBody price_request = RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString());
        RequestBody description_request = RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString());
        RequestBody metaTitle = RequestBody.create(MediaType.parse("text/plain"), etMetaTitle.getText().toString());
        RequestBody metaDescription = RequestBody.create(MediaType.parse("text/plain"), etMetaDesc.getText().toString());
        RequestBody metaTagRequestBody = RequestBody.create(MediaType.parse("text/plain"), etMetaTag.getText().toString());
        RequestBody discountPriceServiceRequestBody = RequestBody.create(MediaType.parse("text/plain"), etDiscountPrice.getText().toString());
        RequestBody youtubeUrlRequestBody = RequestBody.create(MediaType.parse("text/plain"), etYoutubeUrl.getText().toString());
        RequestBody serviceIdRequestBody;
        // Edit mode takes the id from the loaded record. Add mode sends an empty string, and so
        // does edit mode if the details have not loaded.
        if (vendorHallResults != null) {
            String serviceId = vendorHallResults.getId() ;
              serviceIdRequestBody= RequestBody.create(MediaType.parse("text/plain"), serviceId);
        } else {
            serviceIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), "");
        }

        // Images are read from the adapter, not from selectedImgs. The array has one slot per
        // listed image, and the slots for Server entries stay null.
        List<ImageArr> intakeImage = selectedImageAdapter.getImageList();
        Log.e("tag@", intakeImage.toString());
        MultipartBody.Part[] image = new MultipartBody.Part[intakeImage.size()];
        RequestBody requestFile;
        File file;
        for (int index = 0; index < intakeImage.size(); index++) {
            if (intakeImage.get(index).getPathIs().equalsIgnoreCase("Local")) {
                // saveBitmapToFile writes a smaller JPEG copy of the picked file for the upload.
                file = saveBitmapToFile(new File(intakeImage.get(index).getImage()));
                requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // If the copy could not be made, file is null and file.getName() throws; the catch
                // in onClick turns that into a message.
                image[index] = MultipartBody.Part.createFormData("files[]", file.getName(), requestFile);
            }
        }
        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<AddHallServiceRes> call;
        // The label set in onCreate decides the endpoint, so changing that text changes which
        // request is sent.
        if (btnAddService.getText().toString().equalsIgnoreCase("Update Service")) {
            call = apiInterface.updateService(
                    serviceIdRequestBody,
                    venueowner_request, venuename_request,
                    email_request, mobile_request,
                    hallLatitude_request, hallLongitude_request,
                    address_request,
                    price_request,
                    discountPriceServiceRequestBody,
                    opeing_time,
                    closing_time,
                    details1,
                    description_request,
                    category_request,
                    metaTitle,
                    metaTagRequestBody,
                    metaDescription,
                    youtubeUrlRequestBody,
                    image
            );
        } else {
            call = apiInterface.addNewService(
                    serviceIdRequestBody,
                    venueowner_request, venuename_request,
                    email_request, mobile_request,
                    hallLatitude_request, hallLongitude_request,
                    address_request,
                    price_request,
                    discountPriceServiceRequestBody,
                    opeing_time,
                    closing_time,
                    details1,
                    description_request,
                    category_request,
                    metaTitle,
                    metaTagRequestBody,
                    metaDescription,
                    youtubeUrlRequestBody,
                    image
            );
        }
        call.enqueue(new Callback<AddHallServiceRes>() {
            @Override
            public void onResponse(Call<AddHallServiceRes> call, Response<AddHallServiceRes> response) {
                // On a true status the activity finishes. Otherwise the server's message is shown
                // and the form stays open for correction. Any exception while reading the response
                // is printed and dropped.
                progressBarHandler.hide();
                try {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus()) {
                            finish();
                            Toast.makeText(AddNewService.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(AddNewService.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AddNewService.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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
     * Downscales the image and writes it as a JPEG at quality 100 into a new file in the app's
     * cache, leaving the original as it was. Returns null if reading, decoding or writing fails.
     */
    public File saveBitmapToFile(File file) {
        try {
            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // This first pass decodes only the bounds, filling outWidth and outHeight without
            // allocating pixels.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();
            // The new size we want to scale to
            final int REQUIRED_SIZE = 75;
            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles scale while both halved sides stay at least 75. A 4000x3000 image goes 2, 4,
            // 8, 16, 32 and stops there, because 4000/32/2 = 62 is below 75.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }
            // The second pass decodes the pixels with that sample size, so the 4000x3000 example
            // comes out at about 125x93.
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);
            Bitmap selectedBitmap;
            selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();
            // createTempFile gives each upload its own name in the cache, so several images in one
            // request do not overwrite one another.
            File copy = File.createTempFile("upload", ".jpg", getCacheDir());
            try (FileOutputStream outputStream = new FileOutputStream(copy)) {
                selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            return copy;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * OpenCamera calls this with a photo path. onActivityResult reads it when the result with
     * request code 100 comes in.
     */
    @Override
    public void getPath(String path) {
        realPath = path;
    }

    /**
     * Parses both strings as HH:mm and reports whether the closing time is not earlier than the
     * opening time; a string that fails to parse gives false. "09:00" and "18:30" give true,
     * "18:30" and "09:00" give false, and equal times give true.
     */
    public boolean compareTimeJava8(String startTime, String endTime) {
        boolean valid = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date oldTime = sdf.parse(startTime);
            Date newTime = sdf.parse(endTime);
            valid = isTimeAfter(oldTime, newTime);
        } catch (Exception e) {
        }

        return valid;
    }

    /**
     * Returns false only when endTime is strictly before startTime, so equal times count as valid.
     */
    public boolean isTimeAfter(Date startTime, Date endTime) {
        if (endTime.before(startTime)) {
            return false;
        }

        return true;
    }
}
