/*
 * Shows the details of one service, fetched by the "SERVICE_ID" extra, in a set of text fields,
 * with its images in a horizontal list. Two requests start together: one loads the service and one
 * loads all service categories. They share categoryId and categoryServiceList, so whichever reply
 * comes second turns the category id into a name. The share button builds a deep link from
 * SERVICE_ID and serviceName, then offers a menu that either sends the link through a share intent
 * or copies it to the clipboard.
 */
package com.zensaren.partner.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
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
import com.zensaren.partner.modal.VenueData.VenueListData;
import com.zensaren.partner.modal.categoryService.CategoryService;
import com.zensaren.partner.modal.categoryService.CategoryServiceRes;
import com.zensaren.partner.modal.halldetail.HallServiceDetailData;
import com.zensaren.partner.modal.halldetail.ServiceRes;
import com.zensaren.partner.modal.vendorhallmodel.ImageArr;
import com.zensaren.partner.myInterface.OnLinkCreate;
import com.zensaren.partner.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDetailView extends AppCompatActivity {
    private static final int LOCATION_PERMISSION_REQUEST = 100;
    private RecyclerView recycleSelectedImage;
    private EditText etServiceName,etMobile,etEmail,etAddress,etDescription,etPrice,etServiceCategory,etDiscountPrice,etMetaTag,etMetaDesc,etMetaTitle,
            etOpeningTime,etClosingTime,etDetail1,etYoutubeUrl;
    /**
     * Stays empty until the service details arrive. getCategoryList treats an empty value as
     * "details not here yet" and skips the lookup.
     */
    private String categoryId = "";
    private List<CategoryService> categoryServiceList =new ArrayList<>();
    /**
     * Holds the first data entry of the last successful detail reply.
     */
    HallServiceDetailData vendorHallResults = null;
    String category_id="";
    String vendorId="",SERVICE_ID="",serviceName="";
    private AwesomeValidation awesomeValidation;
    ArrayList<String> imgg;
    /**
     * Holds the images last shown, each marked as coming from the server by setEditableGridImage.
     */
    ArrayList<ImageArr> selectedImgs;
    List<VenueListData> venueData;
    private ArrayList<String> venuetypList;
    private String realPath;
    private SelectedImageAdapter selectedImageAdapter;
    String hallLatitude, hallLongitude;
    Button btnShare;
    TextView topHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail_view);
        initialize();
        Bundle bundle=getIntent().getExtras();
        // Without extras no detail request is made and the heading stays as the layout sets it.
        // The category list is still requested.
        if (bundle!=null){
            SERVICE_ID=bundle.getString("SERVICE_ID");
            getServiceDetails();
            topHeading.setText("Service Details");
        }
        // This request runs alongside getServiceDetails(). Whichever reply comes second names the
        // category.
        getCategoryList();
    }

    private void initialize() {
        ImageView backIcon;
        backIcon=findViewById(R.id.backIcon);
        recycleSelectedImage = findViewById(R.id.recycleImageList);
        etServiceName=findViewById(R.id.etServiceName);
        etEmail=findViewById(R.id.etServiceEmail);
        etMobile=findViewById(R.id.etServiceMobile);
        etAddress=findViewById(R.id.etServiceAddress);
        etDescription=findViewById(R.id.etServicedesc);
        etPrice=findViewById(R.id.etServicePriceRs);
        etServiceCategory=findViewById(R.id.etServiceType);
        etDiscountPrice=findViewById(R.id.etServiceDiscountPrice);
        etMetaTag=findViewById(R.id.etMetaTags);
        etMetaDesc=findViewById(R.id.etMetaDesc);
        etMetaTitle=findViewById(R.id.etMetaTitle);
        etOpeningTime=findViewById(R.id.etServiceOpeningTime);
        etClosingTime=findViewById(R.id.etServiceClosingTime);
        etDetail1=findViewById(R.id.etServiceDetail);
        etYoutubeUrl=findViewById(R.id.etServiceYoutubeUrl);
        topHeading=findViewById(R.id.topHeading);
        btnShare=findViewById(R.id.btnShare);

        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);

        imgg = new ArrayList<>();
        // The list starts with the resource name of the logo drawable, which is a string and not
        // an image path.
        imgg.add(getResources().getResourceName(R.drawable.logo));
        selectedImgs = new ArrayList<>();
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPopupMenu();
            }
        });
    }

    private void openPopupMenu() {
        // A one-element array lets the link callback store its result while the menu listener
        // below reads it. The menu therefore uses whatever link is stored when an item is tapped,
        // which is an empty string until the callback has run.
        final String[] linkedUrl = {""};
        // The link is built from serviceName, which setServiceData fills. Before the details
        // arrive, the name passed here is empty.
        Utils.createDeepLink(this, "service", SERVICE_ID, serviceName, new OnLinkCreate() {
            @Override
            public void onLinkCreated(String link) {
                Log.e("TAG", "service link: "+link);
                linkedUrl[0] = link;
            }
        });
        PopupMenu popupMenu = new PopupMenu(this,btnShare);
        popupMenu.getMenuInflater().inflate(R.menu.share_menu,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are told apart by their title: "Share" opens the system share sheet and
                // any other item copies the link text.
                if (item.getTitle().equals("Share")){
                    Intent share_intent = new Intent();
                    share_intent.setAction(Intent.ACTION_SEND);
                    share_intent.putExtra(Intent.EXTRA_TEXT, "Check out this nice service "+linkedUrl[0]);
                    share_intent.setType("text/plain");
                    startActivity(share_intent);
                    // Called right after startActivity, so the slide-in animation applies to the
                    // screen that was just opened.
                    overridePendingTransition( R.anim.slide_in_right, R.anim.anim_nothing );
                }
                else{
                    ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", "Checkout my service "+linkedUrl[0]);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(ServiceDetailView.this,"Link Copied",Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        popupMenu.show();
    }


    private void getCategoryList() {
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();
        // The old list is cleared at once. Until the reply arrives, setServiceData finds no
        // category to name.
        categoryServiceList.clear();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        Call<CategoryServiceRes> call = apiInterface.getCategoryServiceList();
        call.enqueue(new Callback<CategoryServiceRes>() {
            @Override
            public void onResponse(Call<CategoryServiceRes> call, Response<CategoryServiceRes> response) {
                progressBarHandler.hide();
                if (response.isSuccessful() && response.body().getStatus()) {
                    // The reply replaces the list object. The name is then set here only if the
                    // details already supplied a categoryId.
                    categoryServiceList = response.body().getService();
                    if (!categoryId.equalsIgnoreCase("")) {
                        for (CategoryService list : categoryServiceList) {
                            // The ids are compared ignoring case. If several entries match, the
                            // last one's name is the one shown.
                            if (list.getId().equalsIgnoreCase(categoryId)) {
                                etServiceCategory.setText(list.getName());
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

    private void getServiceDetails(){
        ProgressBarHandler progressBarHandler = new ProgressBarHandler(this);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<ServiceRes> call = apiInterface.serviceDetailsbyID(SERVICE_ID);
        call.enqueue(new Callback<ServiceRes>() {
            @Override
            public void onResponse(Call<ServiceRes> call, Response<ServiceRes> response) {
                progressBarHandler.hide();

                // Only the first entry of data is shown. A service that is no longer on the server
                // comes back without data.
                if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    // The entry is kept in vendorHallResults and also passed to setServiceData to
                    // fill the fields.
                    vendorHallResults =response.body().getData().get(0);
                    setServiceData(response.body().getData().get(0));
                }
            }

            @Override
            public void onFailure(Call<ServiceRes> call, Throwable t) {
                progressBarHandler.hide();
                // A network failure shows the throwable's message. An HTTP error status fails the
                // check above silently.
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void setServiceData(HallServiceDetailData hallDetailData) {
        etServiceName.setText(hallDetailData.getName());
        // Saved for openPopupMenu, which puts the name into the deep link.
        serviceName=hallDetailData.getName();
        etEmail.setText(hallDetailData.getEmailId());
        etMobile.setText(hallDetailData.getMobileNumber());
        etAddress.setText(hallDetailData.getAddress1());
        etOpeningTime.setText(hallDetailData.getOpeningTime());
        etClosingTime.setText(hallDetailData.getClosingTime());
        etPrice.setText(hallDetailData.getPrice());
        etDiscountPrice.setText(hallDetailData.getDiscountPrice());
        etMetaTitle.setText(hallDetailData.getMetaTitle());
        etMetaTag.setText(hallDetailData.getMetaTag());
        etMetaDesc.setText(hallDetailData.getMetaDesc());
        etDetail1.setText(hallDetailData.getDetails1());
        etDescription.setText(hallDetailData.getDescription());
        etYoutubeUrl.setText(hallDetailData.getYoutubeUrl());
        // When the category list came first, the category is named here; otherwise getCategoryList
        // names it.
        categoryId=hallDetailData.getCategory();
        // This is the same lookup as in getCategoryList. Here it runs against whatever list that
        // request has stored so far, which may still be empty.
        for (CategoryService list : categoryServiceList) {
            if (list.getId().equalsIgnoreCase(categoryId)) {
                etServiceCategory.setText(list.getName());
            }
        }
        // The coordinates are only stored in fields; nothing shown here reads them.
        hallLatitude = hallDetailData.getLatitude();
        hallLongitude = hallDetailData.getLongitude();
        setEditableGridImage(hallDetailData.getImage());
    }

    private void setEditableGridImage(List<ImageArr> imag) {
        // A null image list leaves both the adapter and selectedImgs unchanged.
        if (imag!=null){
            Iterator<ImageArr> iterator = imag.iterator();
            while (iterator.hasNext()){
                ImageArr img = iterator.next();
                // Every image object from the reply is marked "Server" in place, so the adapter
                // below and selectedImgs see the mark.
                img.setPathIs("Server");
            }

            selectedImgs.clear();
            selectedImgs.addAll(imag);
            // The adapter gets the reply's list itself, not selectedImgs. "ServiceDetail" is the
            // mode string passed to SelectedImageAdapter.
            selectedImageAdapter =new SelectedImageAdapter(this, imag,"ServiceDetail");
            LinearLayoutManager mlLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
            recycleSelectedImage.setLayoutManager(mlLayoutManager);
            recycleSelectedImage.setItemAnimator(new DefaultItemAnimator());
            recycleSelectedImage.setAdapter(selectedImageAdapter);
        }


    }
}
