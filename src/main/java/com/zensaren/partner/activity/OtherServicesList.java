/*
 * Lists the services the logged-in vendor has added and lets them edit, delete or open each one.
 * onCreate starts getOtherServiceList, which reads the saved login and keeps its token in
 * user_token. When a reply has services, it stores them in serviceList and builds the adapter with
 * this activity as the click listener. Row clicks come back through recyclerViewListClicked: edit
 * and open start other screens with a SERVICE_ID extra. Delete asks for confirmation, calls the
 * delete endpoint with the saved token and, on success, removes the row locally. The list load
 * must therefore have set user_token and serviceList before any row action runs.
 */
package com.zensaren.partner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.OtherServiceAdapter;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.OkDialog;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.deleteHall.DeleteHallResponse;
import com.zensaren.partner.modal.login.LoginResData;
import com.zensaren.partner.modal.vendorhallmodel.HallServiceList;
import com.zensaren.partner.modal.vendorhallmodel.OtherServicesRes;
import com.zensaren.partner.utils.Preferences;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherServicesList extends BaseActivity implements OtherServiceAdapter.RecyclerViewClickListener {

    private RecyclerView recyclerServiceList;
    private OtherServiceAdapter otherServiceAdapter;
    /**
     * Null until a reply with at least one service arrives; row positions from the adapter index
     * into this list.
     */
    private List<HallServiceList> serviceList;
    /**
     * Set by getOtherServiceList and reused by deleteServiceApi, which does not read the login
     * itself.
     */
    String user_token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_other_services_list, frameLayout);

        recyclerServiceList = findViewById(R.id.recycler_vendor_servicelist);
        getOtherServiceList();
    }

    private void getOtherServiceList() {

        // Each path below hides the bar: a missing login, any HTTP reply and a network failure.
        final ProgressBarHandler pDialog = new ProgressBarHandler(this);
        pDialog.show();
        LoginResData loginData = null;
        try {
            // Either read failure is only printed; loginData then stays null, and the check below
            // ends the load.
            loginData = Preferences.readObject(this, "login_data");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Without the saved login there is no token or user id to ask with.
        if (loginData == null) {
            pDialog.hide();
            Toast.makeText(OtherServicesList.this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        user_token = loginData.getToken();
        String user_id =loginData.getUserId();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        retrofit2.Call<OtherServicesRes> call = apiInterface.getOtherServiceList(user_token,user_id);
        call.enqueue(new Callback<OtherServicesRes>() {
            @Override
            public void onResponse(Call<OtherServicesRes> call, Response<OtherServicesRes> response) {
                pDialog.hide();
                // An unsuccessful HTTP response hides the progress bar without any message.
                if (response.isSuccessful()) {
                    // A false status shows the server's message instead of the list.
                    if (response.body().getStatus()) {
                        int serviceCount = response.body().getServiceList().size();
                        // An empty list only shows a toast, so serviceList stays as it was and no
                        // adapter is set.
                        if(serviceCount > 0) {

                            serviceList = response.body().getServiceList();
                            showOtherServicesList(serviceList);

                        }else{
                            Toast.makeText(OtherServicesList.this, "No Services Added", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(OtherServicesList.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<OtherServicesRes> call, Throwable t) {
                pDialog.hide();
                Toast.makeText(getApplicationContext(),t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showOtherServicesList(List<HallServiceList> serviceList) {

        otherServiceAdapter = new OtherServiceAdapter(OtherServicesList.this, serviceList, this);
        // The layout manager and adapter are set each time a list arrives, replacing any earlier
        // adapter.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerServiceList.setLayoutManager(layoutManager);
        recyclerServiceList.setAdapter(otherServiceAdapter);
        otherServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {

        // Dispatches on the id of the clicked child view, so one listener serves all three row
        // actions; any other id does nothing.
        switch(v.getId()) {

            case  R.id.ll_edit_hall:
                editService(position);
                break;

            case R.id.ll_delete_hall:
                // The position is captured here and used to remove that index after the server
                // confirms the delete.
                confirmDialogForRemove(serviceList.get(position).getId(),position);
                break;

            case R.id.vendor_hall_img:
                GoToDetailPage(serviceList.get(position).getId());

        }
    }

    public void confirmDialogForRemove(String serviceId,int itemposition){

        // The layout is inflated against the content view for its layout params but not attached,
        // because the AlertDialog takes it as its own view.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.two_option_dialog,viewGroup,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Tapping outside or pressing back closes the dialog without deleting.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        Button no =  dialogView.findViewById(R.id.button_no);
        Button yes = dialogView.findViewById(R.id.button_yes);
        TextView headingText = dialogView.findViewById(R.id.headingtext);
        headingText.setText("are you sure to remove from list?");
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               deleteServiceApi(serviceId,itemposition);
                // The dialog closes at once; the progress bar from deleteServiceApi shows while
                // the request runs.
                alertDialog.cancel();
            }
        });
    }

    public void deleteServiceApi(String serviceId, int itemposition){

        final ProgressBarHandler pDialog = new ProgressBarHandler(this);
        pDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface.class);
        retrofit2.Call<DeleteHallResponse> call = apiInterface.deleteVendorAdddedService(user_token,serviceId);
        call.enqueue(new Callback<DeleteHallResponse>() {
            @Override
            public void onResponse(Call<DeleteHallResponse> call, Response<DeleteHallResponse> response) {
                pDialog.hide();
                if (response.isSuccessful()) {

                    // Every reply that succeeds at the HTTP level first toasts the server's
                    // message, whatever its status.
                    Toast.makeText(OtherServicesList.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    if (response.body().getStatus()) {
                        // On success the list is trimmed locally instead of being fetched again.
                        OkDialog.showDialog(OtherServicesList.this,response.body().getMessage());
                        deleteAtIndex(itemposition);

                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteHallResponse> call, Throwable t) {
                pDialog.hide();
                Toast.makeText(getApplicationContext(),t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    private void deleteAtIndex(int position){
        // Example: with three services and position 1, the middle entry is removed and all rows
        // redraw, so the entry that was at index 2 moves to index 1.
        serviceList.remove(position);
        otherServiceAdapter.notifyDataSetChanged();
    }

    private void editService(int position){

        Intent intent = new Intent(OtherServicesList.this, AddNewService.class);
        Bundle b = new Bundle();
        // The target screen gets the service by id under "SERVICE_ID", the same key GoToDetailPage
        // uses.
        b.putString("SERVICE_ID",serviceList.get(position).getId());
        intent.putExtras(b);
        startActivity(intent);
    }

    private void GoToDetailPage(String serviceId){

                Intent intent = new Intent(OtherServicesList.this, ServiceDetailView.class);
                Bundle b = new Bundle();
                b.putString("SERVICE_ID",serviceId);
                intent.putExtras(b);
                startActivity(intent);

    }
}
