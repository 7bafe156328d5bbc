/*
 * Runs the product-related server calls and publishes each response into its own MutableLiveData
 * for observers. Adding or updating a product, listing products, fetching details and deleting use
 * RxJava observables subscribed on a new thread and observed on the main thread. Category and
 * subcategory lookups use Retrofit's enqueue callbacks instead. Every call needs the context from
 * setContext, which feeds the progress indicator, the authenticated Retrofit client and the error
 * toasts. Each request hides its indicator on every outcome, and failures never reach the
 * LiveData.
 */
package com.zensaren.partner.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensaren.partner.R;
import com.zensaren.partner.apis.ApiClient;
import com.zensaren.partner.apis.ApiInterface;
import com.zensaren.partner.custom.ProgressBarHandler;
import com.zensaren.partner.modal.SimpleOkResponse;
import com.zensaren.partner.modal.addProduct.AddProductRes;
import com.zensaren.partner.modal.categoryService.CategoryServiceRes;
import com.zensaren.partner.modal.categoryService.SubCategoryRes;
import com.zensaren.partner.modal.product.ProductDetailsRes;
import com.zensaren.partner.modal.product.ProductListRes;
import com.zensaren.partner.modal.product.SingleProduct;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductViewModel extends ViewModel {

    /**
     * Starts null and must be set through setContext before any request method runs.
     */
    Context context=null;
    /**
     * Receives both add and update results, since both endpoints return AddProductRes.
     */
    public MutableLiveData<AddProductRes> addProductResponse = new MutableLiveData<>();
    public MutableLiveData<CategoryServiceRes> categoryListResponse = new MutableLiveData<>();
    public MutableLiveData<SubCategoryRes> subCategoryResponse = new MutableLiveData<>();
    public MutableLiveData<ProductListRes> productListResponse=new MutableLiveData<>();
    public MutableLiveData<ProductDetailsRes> productDetailsResponse=new MutableLiveData<>();
    public MutableLiveData<SimpleOkResponse> deleteProductResponse=new MutableLiveData<>();


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * SuppressLint hides the unused-result warning. The subscription is never stored, so it is not
     * cancelled when the ViewModel is cleared.
     */
    @SuppressLint("CheckResult")
    public void addProductApiResponse(SingleProduct singleProduct){

        ProgressBarHandler progressBarHandler=new ProgressBarHandler(context);
        progressBarHandler.show();
        ApiInterface apiInterface= ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        Observable<AddProductRes> observable = null;
        //check if its add product or update product//
        if (singleProduct.getProductId().equalsIgnoreCase("")){
            observable = apiInterface.addANewProduct(singleProduct);
        }else {
            observable = apiInterface.updateProduct(singleProduct);
        }

        // Both branches share one subscriber, so add and update handle success and failure the
        // same way.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddProductRes>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddProductRes addProductRes) {
                progressBarHandler.hide();
                // Posted as received, without inspecting its contents.
                addProductResponse.postValue(addProductRes);
            }

            @Override
            public void onError(Throwable e) {
                progressBarHandler.hide();
                // Shows the generic error string rather than the exception message, unlike the
                // other requests here.
                Toast.makeText(context,context.getResources().getString(R.string.error),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                progressBarHandler.hide();
            }
        });

    }

    public void getCategoryList(){

        ProgressBarHandler progressBarHandler= new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        // Uses a Retrofit Call with enqueue instead of an Observable; Retrofit delivers these
        // callbacks on the main thread.
        apiInterface.getProductCategory().enqueue(new Callback<CategoryServiceRes>() {
            @Override
            public void onResponse(Call<CategoryServiceRes> call, Response<CategoryServiceRes> response) {
                progressBarHandler.hide();
                // A non-2xx response hides the indicator but posts nothing and shows no toast.
                if (response.isSuccessful()){
                    // A 2xx body whose status is false is shown as an error; only a status of true
                    // is posted.
                    if (response.body().getStatus()){
                        categoryListResponse.postValue(response.body());
                    }else {
                        Toast.makeText(context,context.getResources().getString(R.string.error),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryServiceRes> call, Throwable t) {
                progressBarHandler.hide();
                // Network or conversion failures toast the throwable's message.
                Toast.makeText(context,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getProductList(){

        ProgressBarHandler progressBarHandler= new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        // Takes no parameters; each successful fetch replaces the previous list in
        // productListResponse.
        apiInterface.getProductList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductListRes>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProductListRes productListRes) {
                progressBarHandler.hide();
                productListResponse.postValue(productListRes);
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
    public void getProductDetails(String productId){

        ProgressBarHandler progressBarHandler= new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        // productId is passed through as given, and the newest details replace any earlier ones in
        // productDetailsResponse.
        apiInterface.getProductDetails(productId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailsRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductDetailsRes productDetailsRes) {
                        progressBarHandler.hide();
                        productDetailsResponse.postValue(productDetailsRes);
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
    public void deleteProduct(String productId) {

        ProgressBarHandler progressBarHandler= new ProgressBarHandler(context);
        progressBarHandler.show();

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        // Posts the SimpleOkResponse as received. productListResponse is not reloaded here, so it
        // keeps the old list until getProductList runs again.
        apiInterface.deleteVendorProduct(productId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleOkResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleOkResponse simpleOkResponse) {
                        progressBarHandler.hide();
                        deleteProductResponse.postValue(simpleOkResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBarHandler.hide();
                        // As in the other Rx calls, a failure leaves deleteProductResponse
                        // unchanged, so observers only ever see responses the server returned.
                        Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        progressBarHandler.hide();

                    }
                });
    }
    /**
     * Loads the subcategories for one category id. Unlike getCategoryList, it posts any successful
     * body without checking a status flag.
     */
    public void getSubCategory(String categoryId){

       ProgressBarHandler progressBarHandler=new ProgressBarHandler(context);

        ApiInterface apiInterface = ApiClient.getRetrofitClientForAuth(context).create(ApiInterface.class);
        apiInterface.getProductSubCategory(categoryId).enqueue(new Callback<SubCategoryRes>() {
            @Override
            public void onResponse(Call<SubCategoryRes> call, Response<SubCategoryRes> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()){
                    subCategoryResponse.postValue(response.body());

                }
            }

            @Override
            public void onFailure(Call<SubCategoryRes> call, Throwable t) {
                progressBarHandler.hide();
                // Failures toast the throwable's message, and subCategoryResponse keeps its
                // previous value.
                Toast.makeText(context,t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });

    }
}
