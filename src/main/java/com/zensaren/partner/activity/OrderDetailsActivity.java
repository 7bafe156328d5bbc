/*
 * Shows one order to the partner and lets them accept or cancel it. onCreate reads the "orderId"
 * extra and asks OrderViewModel for the order's details. The orderDetailsResResponse observer
 * passes each successful reply to updateData, which fills the views and stores the first item's id
 * in oId. The accept and cancel buttons send that oId to updateOrderStatus with "1" or "2". A
 * successful status reply makes the second observer fetch the details again, so the screen redraws
 * from the state the server now reports.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.partner.R;
import com.zensaren.partner.adapter.OrderItemListAdapter;
import com.zensaren.partner.fragment.BottomSheetRemove;
import com.zensaren.partner.modal.SimpleResponse;
import com.zensaren.partner.modal.order.ItemsList;
import com.zensaren.partner.modal.order.OrderDetailData;
import com.zensaren.partner.modal.order.OrderDetailsRes;
import com.zensaren.partner.myInterface.OnOkClick;
import com.zensaren.partner.utils.Utils;
import com.zensaren.partner.viewmodel.OrderViewModel;

import java.util.List;

public class OrderDetailsActivity extends BackPressActivity {

    /**
     * orderId comes from the launching intent and is used for every details fetch; oId is set only
     * by updateData and stays empty until the first successful details reply.
     */
    String orderId="",oId="";
    /**
     * Status from the last details reply; updateData uses "1" and "2" to decide which buttons to
     * hide.
     */
    String orderStatus="0";

    private TextView tvOrderId,tvOrderDate,tvCancelBy,tvStatus,customerName,customerAddress,tvcostomerCont,
            tvmrpTotal,tvDeliveryCharge,tvConvenienceAmount,tvTotalAmount,tvpayment_mode;

    private TextView tvDiscount;

    private RecyclerView recyclerView;

    private Button btnAcceptOrder,btnCancelOrder;
    private LinearLayout llBtnAccCancel;


    OrderViewModel orderViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_order_details,frameLayout);
        header_text.setText("Order Details");

        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        orderViewModel.setContext(this);
        // init must run before any details reply is handled, since updateData writes to the views
        // it looks up here.
        init();
        orderId=getIntent().getStringExtra("orderId");
        setObserve();
        // The first fetch; later fetches come only from the status observer after a successful
        // accept or cancel.
        orderViewModel.getOrderDetailsApi(orderId);

    }

    private void init(){

        recyclerView = findViewById(R.id.recycler_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        tvOrderId =findViewById(R.id.tvOrderId);
        customerName =findViewById(R.id.customerName);
        tvStatus =findViewById(R.id.tvStatus);
        customerAddress =findViewById(R.id.customerAddress);
        tvcostomerCont =findViewById(R.id.costomerCont);
        tvmrpTotal =findViewById(R.id.tvmrpTotal);
        tvDeliveryCharge =findViewById(R.id.tvDeliveryCharge);
        tvOrderDate=findViewById(R.id.tvOrderDate);
        tvCancelBy=findViewById(R.id.tvCancelBy);
        tvDiscount =findViewById(R.id.tvDiscount);
        tvTotalAmount =findViewById(R.id.tvTotalAmount);
        tvConvenienceAmount =findViewById(R.id.tvConvenienceAmount);
        tvpayment_mode =findViewById(R.id.tvpayment_mode);
        btnAcceptOrder=findViewById(R.id.btnAcceptOrder);
        btnCancelOrder=findViewById(R.id.btnCancelOrder);
        llBtnAccCancel=findViewById(R.id.llBtnAccCancel);

        btnAcceptOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the refresh, updateData treats status "1" as accepted: it hides this
                // button but keeps the cancel button.
                orderViewModel.updateOrderStatus("1",oId);
            }
        });

        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel goes through a confirmation sheet, and only its OK callback sends status
                // "2"; after the refresh, that status hides the whole button row.
                BottomSheetRemove bottomSheetRemove = new BottomSheetRemove(new OnOkClick() {
                    @Override
                    public void onOkClicked() {
                        orderViewModel.updateOrderStatus("2",oId);
                    }
                }, "Cancel Order?", "Are you sure to cancel this order?");
                bottomSheetRemove.show(getSupportFragmentManager(), "frag");
            }
        });
    }

    private void setObserve(){
        orderViewModel.orderDetailsResResponse.observe(this, new Observer<OrderDetailsRes>() {
            @Override
            public void onChanged(OrderDetailsRes orderDetailsRes) {
               // A reply whose status is false is ignored, and the views keep what they showed
               // before.
               if (orderDetailsRes.getStatus()){
                   OrderDetailData orderDetailData=orderDetailsRes.getOrderDetailData();
                   updateData(orderDetailData);
               }
            }
        });


        orderViewModel.orderStatusResponse.observe(this, new Observer<SimpleResponse>() {
            @Override
            public void onChanged(SimpleResponse simpleResponse) {
               // Fetching again, rather than changing the views here, makes button visibility
               // follow the status the server now reports.
               if (simpleResponse.getStatus()){
                   orderViewModel.getOrderDetailsApi(orderId);
               }
            }
        });

    }


    private void updateData(OrderDetailData data){
        // Any exception, such as an empty item list at get(0) or a null payment method, is only
        // printed. It stops the remaining setText calls, so later fields keep their old text.
        try {
            tvOrderId.setText("Order ID :" + data.getOrderid());
            tvStatus.setText(Utils.getOrderStatus(data.getStatus()));
            List<ItemsList> itemsList = data.getItemsList();
            orderStatus=data.getStatus();


            // Status updates are sent with the first item's id, not the order id; an empty list
            // throws here, before any button or total is touched.
            oId=itemsList.get(0).getId();

           if (orderStatus.equalsIgnoreCase("2")){
               tvCancelBy.setText("By "+Utils.getFirstLetterCaps(data.getCancelBy()));
           }
            // Visibility is only ever set to GONE, never back to VISIBLE. Any other status,
            // including the default "0", leaves the buttons as the layout or an earlier call left
            // them.
            switch (orderStatus) {
                case "1":
                    btnAcceptOrder.setVisibility(View.GONE);

                    break;

                case "2":
                    llBtnAccCancel.setVisibility(View.GONE);
                    break;
            }

            OrderItemListAdapter adapter = new OrderItemListAdapter(itemsList, OrderDetailsActivity.this);
            recyclerView.setAdapter(adapter);

            if (data.getUserAddress() != null) {
                customerName.setText(data.getUserAddress().getName());
            }
            tvOrderDate.setText(Utils.getFormattedDate(data.getCreated()));
            if (data.getUserAddress() != null) {
                // Example: address pieces A, B, C, D and zip Z give "A, B, C, D" on one line and
                // "Z" on the next.
                String address = data.getUserAddress().getAddress() + ", " + data.getUserAddress().getCity() + ", " +
                        data.getUserAddress().getState() + ", " + data.getUserAddress().getCountry()+"\n"+
                        data.getUserAddress().getZipCode();
                customerAddress.setText(address);
                tvcostomerCont.setText("Phone: " + data.getUserAddress().getContactNo());


            }else {
                // Without an address, only the address line is cleared; the name and phone keep
                // whatever text they had.
                customerAddress.setText("");
            }

            tvmrpTotal.setText("₹ " + data.getSubTotal());
            tvDiscount.setText("₹ " + data.getDiscount());
            // The delivery charge always shows ₹ 0, whatever the data holds.
            tvDeliveryCharge.setText("₹ " + 0);
            tvConvenienceAmount.setText("₹ " + data.getConvenienceCharge());
            tvTotalAmount.setText("₹ " + data.getGrandTotal());
            tvpayment_mode.setText("Payment Mode: " + data.getPaymentMethod().toUpperCase());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
