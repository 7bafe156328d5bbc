/*
 * Lists the halls the signed-in vendor has added and lets the vendor edit, view or delete them.
 * The list is fetched again on each onResume through an authenticated Retrofit client, and each
 * response replaces vendorHallResultList and builds a fresh adapter on it. Edit and image taps
 * open other screens with the hall's id under "HALL_ID". Delete asks for confirmation, then calls
 * the delete API with the token read from Preferences in initialize. On success it removes the
 * same index from vendorHallResultList so the row disappears without a refetch.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.VendorAddHallAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.OkDialog;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.deleteHall.DeleteHallResponse;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.vendorhallmodel.HallServiceList;
import com.zensaren.partner.modal.vendorhallmodel.ImageArr;
import com.zensaren.partner.modal.vendorhallmodel.VendorHallDataJson;
import com.zensaren.partner.modal.vendorhallmodel.VendorHallMainjson;
import com.zensaren.partner.utils.Preferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ChooseCategoryAdapter check callback is implemented with an empty body; only
 * recyclerViewListClicked drives behaviour here.
 */
public class AddedHallListActivity extends BaseActivity implements VendorAddHallAdapter.RecyclerViewClickListener , ChooseCategoryAdapter.oncheckListSiz {
    RecyclerView recyclerView;
    ImageView img_menu_left;
    ImageView img_back;
    ImageView imgAddMore;
    LinearLayoutManager linearLayoutManagerMyFavorite;
    private VendorAddHallAdapter vendorHallAdapter;
    private List<HallServiceList> vendorHallResultList;
    LoginResData loginResData;
    String user_token;
    private LinearLayout linearNoDataFound;
    private List<ImageArr> imageArrs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_added_hall_list, frameLayout);
        initialize();
        linearLayoutManagerMyFavorite = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManagerMyFavorite);
    }

    /**
     * Reads the saved login object to get the token that deleteHallApi sends. If reading throws
     * IOException or ClassNotFoundException, the stack trace is printed and user_token stays null.
     */
    public void initialize() {
        try {
            loginResData = Preferences.readObject(this, "login_data");
            user_token = loginResData.getToken();
            Log.e("TAG", "user : token: " + user_token);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        recyclerView = findViewById(R.id.recycler_vendor_halllist);
        img_menu_left=findViewById(R.id.img_menu_left);
        img_back=findViewById(R.id.img_back);
        linearNoDataFound = findViewById(R.id.linearNoDataFound);
        imgAddMore=findViewById(R.id.imgAddMore);
        // The menu icon stays visible and the add-more icon is hidden on this screen.
        img_menu_left.setVisibility(View.VISIBLE);
        imgAddMore.setVisibility(View.GONE);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Fetching here instead of in onCreate means edits made in AddNewHall show up when the user
     * returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        callVendorHallApi();
    }

    /**
     * The progress indicator is hidden in both callbacks. An unsuccessful HTTP status only hides
     * it and leaves the previous list and adapter on screen.
     */
    public void callVendorHallApi() {

        ProgressBarHandler pd = new ProgressBarHandler(this);
        pd.show();
        ApiInterface apiService = ApiClient.getRetrofitClientForAuth(this).create(ApiInterface.class);
        Call<VendorHallMainjson> call = apiService.getvendorAdddedHall();
        call.enqueue(new Callback<VendorHallMainjson>() {
            @Override
            public void onResponse(Call<VendorHallMainjson> call, Response<VendorHallMainjson> response) {
                pd.hide();

                if (response.isSuccessful()) {
                    vendorHallResultList = new ArrayList<>();
                    VendorHallDataJson vendorHallDataJson = response.body().getData();
                    vendorHallResultList = vendorHallDataJson.getHalls();

                    // An empty hall list swaps the recycler for the no-data view, so the user
                    // never sees a blank list.
                    if (vendorHallResultList.size() == 0) {
                        linearNoDataFound.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        linearNoDataFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        for (int i = 0; i < vendorHallResultList.size(); i++) {
                            imageArrs = vendorHallResultList.get(i).getImageArr();
                        }
                        // A new adapter is created on each load, bound to the freshly received
                        // list that click positions and deletions index into.
                        setVendorHallData(vendorHallResultList);

                    }

                }
            }

            @Override
            public void onFailure(Call<VendorHallMainjson> call, Throwable t) {
                pd.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                linearNoDataFound.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    private void setVendorHallData(List<HallServiceList> vendorHallResultList) {
        vendorHallAdapter = new VendorAddHallAdapter(this, vendorHallResultList,this);
        recyclerView.setAdapter(vendorHallAdapter);
        vendorHallAdapter.notifyDataSetChanged();
    }

    /**
     * position indexes vendorHallResultList, the list the current adapter was built on. Both edit
     * and image taps pass only the hall id, and the opened screen works from that id.
     */
    @Override
    public void recyclerViewListClicked(View view, int position) {
        switch (view.getId()) {
            case R.id.ll_edit_hall:
                Intent it = new Intent(this, AddNewHall.class);
                Bundle basket_Bundle = new Bundle();
                basket_Bundle.putString("HALL_ID", vendorHallResultList.get(position).getId());
                it.putExtras(basket_Bundle);
                startActivity(it);
                break;
            case R.id.ll_delete_hall:
                confirmDialogForRemove(vendorHallResultList, view, position);
                break;
            case R.id.vendor_hall_img:
                Intent intent = new Intent(this, HallDetailView.class);
                Bundle bundle = new Bundle();
                bundle.putString("HALL_ID", vendorHallResultList.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void check(int postion) {
    }

    /**
     * The position is captured when the dialog is built, and "Yes" deletes that entry. "No", a tap
     * outside or the back key just closes the dialog.
     */
    public void confirmDialogForRemove(final List<HallServiceList> vendorHallResult, View view, int position) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(AddedHallListActivity.this).inflate(R.layout.two_option_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);


        final Button buttonYes = dialogView.findViewById(R.id.button_yes);
        final Button buttonNo = dialogView.findViewById(R.id.button_no);
        TextView tv_dialog_title_name = dialogView.findViewById(R.id.headingtext);
        tv_dialog_title_name.setText("are you sure to remove from list?");

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });

        final TextView orderStatusText = dialogView.findViewById(R.id.order_status_text);
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteHallApi(vendorHallResult.get(position).getId(), position);
                alertDialog.cancel();
            }
        });

    }

    /**
     * Uses the plain Retrofit client with the token passed explicitly, unlike the listing call,
     * which uses the auth client. Any successful HTTP reply first toasts the server message. Only
     * status true also shows an OkDialog and removes the row locally. Status false shows the
     * message in a second, shorter toast.
     */
    public void deleteHallApi(String hallId, int itemposition) {

        ProgressBarHandler pd = new ProgressBarHandler(this);
        pd.show();
        ApiInterface apiService = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        Call<DeleteHallResponse> call = apiService.deleteVendorAdddedHall(user_token, hallId);
        call.enqueue(new Callback<DeleteHallResponse>() {
            @Override
            public void onResponse(Call<DeleteHallResponse> call, Response<DeleteHallResponse> response) {
                pd.hide();
                if (response.isSuccessful()) {
                    Toast.makeText(AddedHallListActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    DeleteHallResponse deleteHallResponse = response.body();
                    if (response.body().getStatus()) {
                        OkDialog.showDialog(AddedHallListActivity.this, response.body().getMessage());
                        deleteAtIndex(itemposition);
                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteHallResponse> call, Throwable t) {
                pd.hide();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The row is removed from the list the adapter renders and the whole list is redrawn. This
     * relies on index still pointing at the same hall that was shown when the dialog opened.
     */
    private void deleteAtIndex(int index) {
        vendorHallResultList.remove(index);
        vendorHallAdapter.notifyDataSetChanged();

    }
}
