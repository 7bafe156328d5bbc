/*
 * Fetches the order list and one order's details, sends order status updates, and publishes each
 * server response into its own MutableLiveData for observers. setContext must be called first,
 * because every request uses the stored context for the progress indicator, the authenticated
 * Retrofit client and the error toasts. Each request follows the same RxJava path: show a fresh
 * indicator, subscribe on a new thread, observe on the main thread, and post the response in
 * onNext. On error it hides the indicator and toasts the exception message instead of posting.
 */
package com.zensaren.partner.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.SimpleResponse;
import com.zensaren.partner.modal.order.OrderDetailsRes;
import com.zensaren.partner.modal.order.OrderListRes;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderViewModel extends ViewModel {

    public MutableLiveData<OrderListRes> orderListResResponse = new MutableLiveData<>();
    public MutableLiveData<OrderDetailsRes> orderDetailsResResponse = new MutableLiveData<>();
    public MutableLiveData<SimpleResponse> orderStatusResponse = new MutableLiveData<>();

    Context context;

    /**
     * The Disposable from onSubscribe is not kept, so nothing here cancels a request once it has
     * started.
     */
    @SuppressLint("CheckResult")
    public void  getOrderListApi(){

        ProgressBarHandler progressBarHandler =new  ProgressBarHandler(context);
        // Hidden again in onNext, onError and onComplete, so a normal run hides it twice.
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        // Each call gets a new thread rather than a pooled one, and results come back on the main
        // thread.
        apiInterface.getOrderList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListRes>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderListRes o) {
                progressBarHandler.hide();
                // postValue queues delivery to the main thread, so observers see the value on the
                // next loop pass rather than immediately.
                orderListResResponse.postValue(o);
            }

            @Override
            public void onError(Throwable e) {
                progressBarHandler.hide();
                // Failures only toast the exception message, and orderListResResponse keeps its
                // previous value.
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                progressBarHandler.hide();
            }
        });

    }

    @SuppressLint("CheckResult")
    public void getOrderDetailsApi(String orderId){

        ProgressBarHandler progressBarHandler =new  ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface.getOrderDetails(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailsRes>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderDetailsRes o) {
                progressBarHandler.hide();
                // Replaces any earlier order's details, so observers see only the most recently
                // requested order.
                orderDetailsResResponse.postValue(o);
            }

            @Override
            public void onError(Throwable e) {
                progressBarHandler.hide();
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                progressBarHandler.hide();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void updateOrderStatus(String status,String orderId){

        ProgressBarHandler progressBarHandler =new  ProgressBarHandler(context);
        progressBarHandler.show();

        // For status "1" and orderId "42" the body is {"orderid":"42","status":"1"}; both values
        // are sent as strings.
        JsonObject obj = new JsonObject();
        obj.addProperty("orderid",orderId);
        obj.addProperty("status",status);

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface.updateOrderStatus(obj)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpleResponse o) {
                progressBarHandler.hide();
                // Posted as received; this code does not check whether the server accepted the
                // change.
                orderStatusResponse.postValue(o);
            }

            @Override
            public void onError(Throwable e) {
                progressBarHandler.hide();
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                progressBarHandler.hide();
            }
        });

    }

    public Context getContext() {
        return context;
    }

    /**
     * Must be called before any request method, because all of them read this field.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
