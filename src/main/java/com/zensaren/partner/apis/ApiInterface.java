/*
 * Declares the Retrofit endpoints the partner app calls on its backend: OTP login and
 * registration, halls, services, shop products and orders, bookings, reviews, enquiries, profile
 * and lookup lists. Retrofit generates an implementation from the annotations, and each method
 * maps to one HTTP request. Paths have no leading slash, so they resolve against the Retrofit
 * instance's base URL, and `@Path` values replace the matching braces. Methods that return `Call`
 * send when the caller runs `execute` or `enqueue`. Methods that return `Observable` need an
 * RxJava call adapter on the Retrofit instance and send when subscribed.
 */
package com.zensaren.partner.apis;

import com.zensaren.partner.modal.SimpleOkResponse;
import com.zensaren.partner.modal.SimpleResponse;
import com.zensaren.partner.modal.VenueData.MainVenueData;
import com.zensaren.partner.modal.addNewHallServie.AddHallServiceRes;
import com.zensaren.partner.modal.addProduct.AddProductRes;
import com.zensaren.partner.modal.bannerData.BannerData;
import com.zensaren.partner.modal.bookedServiceList.BookedServiceResponse;
import com.zensaren.partner.modal.bookingdata.BookingResponse;
import com.zensaren.partner.modal.categoryService.CategoryServiceRes;
import com.zensaren.partner.modal.categoryService.SubCategoryRes;
import com.zensaren.partner.modal.cred.CredResponse;
import com.zensaren.partner.modal.deleteHall.DeleteHallResponse;
import com.zensaren.partner.modal.enquiry.EnquiryListRes;
import com.zensaren.partner.modal.halldetail.HallRes;
import com.zensaren.partner.modal.halldetail.ServiceRes;
import com.zensaren.partner.modal.login.LoginRes;
import com.zensaren.partner.modal.notification.NotificationRes;
import com.zensaren.partner.modal.order.OrderDetailsRes;
import com.zensaren.partner.modal.order.OrderListRes;
import com.zensaren.partner.modal.otpVerify.OtpRes;
import com.zensaren.partner.modal.product.ProductDetailsRes;
import com.zensaren.partner.modal.product.ProductListRes;
import com.zensaren.partner.modal.product.SingleProduct;
import com.zensaren.partner.modal.profile.ProfileRespData;
import com.zensaren.partner.modal.review.ReviewResponseData;
import com.zensaren.partner.modal.subscriptionPlan.SubscriptionResponse;
import com.zensaren.partner.modal.vendor_bookinghistory.HistoryResponse;
import com.zensaren.partner.modal.vendor_bookinghistory.PostOrderResponse;
import com.zensaren.partner.modal.vendorhallmodel.OtherServicesRes;
import com.zensaren.partner.modal.vendorhallmodel.VendorHallMainjson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The body is whatever `JsonObject` the caller builds, and the configured converter writes it
     * out unchanged. Its field names must therefore match what this endpoint reads, and nothing
     * here checks them.
     */
    @POST("vendor/send_email_vendor")
    Call<SimpleOkResponse> buyPackagePurchase(@Body JsonObject jsonObject);

    /**
     * Unlike `verifyOtp` and `registerNewUser`, which return `Observable<LoginRes>`, this returns
     * a `Call`, so the caller drives it with `execute` or `enqueue`.
     */
    @POST("vendor/loginOtp")
    Call<OtpRes> sendOtpOnPhone(@Body JsonObject jsonObject);

    @GET("subscription/get_list")
    Call<SubscriptionResponse> getSubscriptionPlan();

    /**
     * Takes no arguments; any authentication for it must come from headers the HTTP client adds.
     */
    @GET("vendor/getawsdata")
    Call<CredResponse> getApiCred();

    @POST("vendor/otpVerify")
    Observable<LoginRes> verifyOtp(@Body JsonObject jsonObject);

    @POST("vendor/register_new")
    Observable<LoginRes> registerNewUser(@Body JsonObject jsonObject);

    @GET("notification")
    Call<NotificationRes> getNotification();

    @GET("vendor/bannerget")
    Call<BannerData> getBannerData();

    @GET("hall/myhall")
    Call<VendorHallMainjson> getvendorAdddedHall();

    @GET("category/shop_category_list")
    Call<CategoryServiceRes> getProductCategory();

    /**
     * Retrofit URL-encodes `catId` before putting it into the path, and a null value makes
     * Retrofit throw instead of sending the request.
     */
    @GET("category/shop_subcategory_list/{catId}")
    Call<SubCategoryRes> getProductSubCategory(@Path("catId") String catId);

    /**
     * The whole `SingleProduct` object goes through the converter as the JSON body.
     * `updateProduct` sends the same type to a different endpoint, so one object shape serves both
     * add and update.
     */
    @POST("product/add1")
    Observable<AddProductRes> addANewProduct(@Body SingleProduct Data);

    /**
     * Each `RequestBody` becomes a form part named by its annotation, and parts go out in
     * parameter order. A null `RequestBody` or a null `imageList` is left out of the request. Each
     * element of `imageList` is its own part, and its form-field name and file name come from how
     * the caller built that `MultipartBody.Part`. `hall_id` is part of the form even here.
     */
    @Multipart
    @POST("hall/add")
    Call<AddHallServiceRes> addANewHall(
            @Part("hall_id") RequestBody hallId,
            @Part("ownerId") RequestBody ownerid,
            @Part("name") RequestBody name,
            @Part("emailId") RequestBody emailId,
            @Part("mobileNumber") RequestBody mobileNumber,
            @Part("latitude") RequestBody latitude,
            @Part("longitude") RequestBody longitude,
            @Part("address1") RequestBody address1,
            @Part("capacity") RequestBody capacity,
            @Part("squareFeet") RequestBody squareFeet,
            @Part("details1") RequestBody details1,
            @Part("foodType") RequestBody foodType,
            @Part("price") RequestBody price,
            @Part("discount_price") RequestBody discount_price,
            @Part("nonveg_price") RequestBody nonveg_price,
            @Part("openingTime") RequestBody openingTime,
            @Part("closingTime") RequestBody closingTime,
            @Part MultipartBody.Part[] imageList,
            @Part("description") RequestBody description,
            @Part("venueType") RequestBody venueType,@Part("meta_title") RequestBody meta_title,
            @Part("meta_tags") RequestBody meta_tags,@Part("meta_description") RequestBody meta_description,
            @Part("youtube_url") RequestBody youtube_url
    );

    /**
     * The part list matches `addANewHall` one for one; only the endpoint is different. A caller
     * can fill both from the same values, and a change to either list should be made in both.
     */
    @Multipart
    @POST("hall/hall_update")
    Call<AddHallServiceRes> updateHall(
            @Part("hall_id") RequestBody hallId,
            @Part("ownerId") RequestBody ownerid,
            @Part("name") RequestBody name,
            @Part("emailId") RequestBody emailId,
            @Part("mobileNumber") RequestBody mobileNumber,
            @Part("latitude") RequestBody latitude,
            @Part("longitude") RequestBody longitude,
            @Part("address1") RequestBody address1,
            @Part("capacity") RequestBody capacity,
            @Part("squareFeet") RequestBody squareFeet,
            @Part("details1") RequestBody details1,
            @Part("foodType") RequestBody foodType,
            @Part("price") RequestBody price,
            @Part("discount_price") RequestBody discount_price,
            @Part("nonveg_price") RequestBody nonveg_price,
            @Part("openingTime") RequestBody openingTime,
            @Part("closingTime") RequestBody closingTime,
            @Part MultipartBody.Part[] imageList,
            @Part("description") RequestBody description,
            @Part("venueType") RequestBody venueType,@Part("meta_title") RequestBody meta_title,
            @Part("meta_tags") RequestBody meta_tags,@Part("meta_description") RequestBody meta_description,
            @Part("youtube_url") RequestBody youtube_url
            );

    /**
     * Returns an `Observable`, so nothing is sent until something subscribes to the result.
     */
    @POST("product/product_update")
    Observable<AddProductRes> updateProduct(@Body SingleProduct Data);

    /**
     * The caller builds the JSON body and the server's reply arrives as a `SimpleResponse` through
     * the `Observable`.
     */
    @POST("order/order_accept_reject")
    Observable<SimpleResponse> updateOrderStatus(@Body JsonObject jsonObject);

    /**
     * Services carry `category` but not the hall-only fields (`capacity`, `squareFeet`,
     * `foodType`, `nonveg_price`, `venueType`). Here `imageList` comes last, while in the hall
     * methods the images sit before `description`, and the parts follow that order in the request.
     */
    @Multipart
    @POST("Service/update_service")
    Call<AddHallServiceRes> updateService(
            @Part("service_id") RequestBody serviceid,
            @Part("ownerId") RequestBody ownerid,
            @Part("name") RequestBody name,
            @Part("emailId") RequestBody emailId,
            @Part("mobileNumber") RequestBody mobileNumber,
            @Part("latitude") RequestBody latitude,
            @Part("longitude") RequestBody longitude,
            @Part("address1") RequestBody address1,
            @Part("price") RequestBody price,
            @Part("discount_price") RequestBody discount_price,
            @Part("openingTime") RequestBody openingTime,
            @Part("closingTime") RequestBody closingTime,
            @Part("details1") RequestBody details1,
            @Part("description") RequestBody description,
            @Part("category") RequestBody category,
            @Part("meta_title") RequestBody meta_title,
            @Part("meta_tags") RequestBody meta_tags,
            @Part("meta_description") RequestBody meta_description,
            @Part("youtube_url") RequestBody youtube_url,
            @Part MultipartBody.Part[] imageList
    );

    /**
     * Same parts and order as `updateService`, posted to an endpoint under `hall/`.
     */
    @Multipart
    @POST("hall/addservice")
    Call<AddHallServiceRes> addNewService(
            @Part("service_id") RequestBody serviceid,
            @Part("ownerId") RequestBody ownerid,
            @Part("name") RequestBody name,
            @Part("emailId") RequestBody emailId,
            @Part("mobileNumber") RequestBody mobileNumber,
            @Part("latitude") RequestBody latitude,
            @Part("longitude") RequestBody longitude,
            @Part("address1") RequestBody address1,
            @Part("price") RequestBody price,
            @Part("discount_price") RequestBody discount_price,
            @Part("openingTime") RequestBody openingTime,
            @Part("closingTime") RequestBody closingTime,
            @Part("details1") RequestBody details1,
            @Part("description") RequestBody description,
            @Part("category") RequestBody category,@Part("meta_title") RequestBody meta_title,
            @Part("meta_tags") RequestBody meta_tags,@Part("meta_description") RequestBody meta_description,
            @Part("youtube_url") RequestBody youtube_url,
            @Part MultipartBody.Part[] imageList
    );

    /**
     * The payment details the server stores are whatever fields the caller puts in the
     * `JsonObject`.
     */
    @POST("payment/savepaymentinfo")
    Call<SimpleResponse> updatePaymentOnServer(@Body JsonObject jsonObject);

    /**
     * Hall and service status updates hit separate endpoints but share `PostOrderResponse`, so one
     * response handler can serve both.
     */
    @POST("vendor/hall_status")
    Call<PostOrderResponse> postHallOrderStatus(@Body JsonObject jsonObject);

    @POST("vendor/service_status")
    Call<PostOrderResponse> postServiceOrderStatus(@Body JsonObject jsonObject);

    /**
     * Hall bookings come back as `HistoryResponse` and service bookings as
     * `BookedServiceResponse`, so the two lists are parsed into different models.
     */
    @GET("vendor/hall_myorder")
    Call<HistoryResponse> getHallBookingList();

    @GET("vendor/services_myorder")
    Call<BookedServiceResponse> getServiceBookingList();

    /**
     * `hallId` is substituted into the path and URL-encoded.
     */
    @GET("hall/detailshall/{hallid}")
    Call<HallRes> hallDetailsbyID(@Path("hallid") String hallId);

    @GET("Service/detailservices/{serviceId}")
    Call<ServiceRes> serviceDetailsbyID(@Path("serviceId") String serviceId);

    /**
     * Shares `HistoryResponse` with `getHallBookingList`, so both lists parse into the same model.
     */
    @GET("vendor/order_history")
    Call<HistoryResponse> getvendorBookingOrder();

    @GET("hall/venuelist")
    Call<MainVenueData> getVenueList();

    /**
     * Review lists are fetched with a POST carrying a JSON body, not with a GET. The hall and
     * service variants share `ReviewResponseData`.
     */
    @POST("vendor/hall_review_list")
    Call<ReviewResponseData> hallReviewList(@Body JsonObject jsonObject);

    @POST("vendor/service_review_list")
    Call<ReviewResponseData> serviceReviewList(@Body JsonObject jsonObject);

    /**
     * These product and order calls return an `Observable`, unlike most hall and service calls, so
     * each caller must subscribe to get a result.
     */
    @GET("product/owner_list")
    Observable<ProductListRes> getProductList();

    @GET("product/details/{prodId}")
    Observable<ProductDetailsRes> getProductDetails(@Path("prodId") String prodId);

    /**
     * A DELETE whose reply is delivered through an `Observable`; the id is URL-encoded into the
     * path.
     */
    @DELETE("product/productDelete/{prodId}")
    Observable<SimpleOkResponse> deleteVendorProduct(@Path("prodId") String prodId);

    /**
     * The token is passed explicitly as a header named `token`. If the client also runs
     * `TokenInterceptor` with a saved token, that interceptor's `header("token", ...)` replaces
     * this value.
     */
    @GET("hall/services_list_vender/{userid}")
    Call<OtherServicesRes> getOtherServiceList(@Header("token") String token, @Path("userid") String userId);

    /**
     * The hall id goes into the path. The `header` argument is sent as the `token` header, under
     * the same override rule as above.
     */
    @DELETE("hall/delete/{hallId}")
    Call<DeleteHallResponse> deleteVendorAdddedHall(@Header("token") String header, @Path("hallId") String delId);

    /**
     * Note the capitalised `Service/` prefix here, while `deleteServiceImageById` uses lowercase
     * `service/`.
     */
    @DELETE("Service/servicesDelete/{servId}")
    Call<DeleteHallResponse> deleteVendorAdddedService(@Header("token") String header, @Path("servId") String delId);

    /**
     * These DELETE endpoints take only the id in the path and no explicit token.
     */
    @DELETE("product/deleteProductVarient/{variantId}")
    Call<SimpleResponse> deleteVariantById(@Path("variantId") String variantId);

    @DELETE("hall/image/delete/{imageId}")
    Call<SimpleOkResponse> deleteHallImageById(@Path("imageId") String imageId);

    @DELETE("product/deleteProductImage/{imageId}")
    Call<SimpleOkResponse> deleteProductImageById(@Path("imageId") String imageId);

    @DELETE("service/deleteServiceImage/{imageId}")
    Call<SimpleOkResponse> deleteServiceImageById(@Path("imageId") String imageId);

    /**
     * A plain GET with no parameters; the reply has the same model as the two profile updates
     * below.
     */
    @GET("vendor/profile")
    Call<ProfileRespData> getUserProfile();

    /**
     * Same endpoint as `postUpdateProfileWithPic`; this form simply has no file part.
     */
    @Multipart
    @POST("vendor/update_profile")
    Call<ProfileRespData> postUpdateProfile(@Part("firstName") RequestBody firstName,
                                            @Part("lastName") RequestBody lastName,
                                            @Part("mobileNumber") RequestBody mobileNumber,
                                            @Part("emailId") RequestBody emailId);

    /**
     * The file part carries its own form-field name, set when the caller creates the
     * `MultipartBody.Part`. A null part is left out, which sends the same request as
     * `postUpdateProfile`.
     */
    @Multipart
    @POST("vendor/update_profile")
    Call<ProfileRespData> postUpdateProfileWithPic(@Part("firstName") RequestBody firstName,
                                                   @Part("lastName") RequestBody lastName,
                                                   @Part("mobileNumber") RequestBody mobileNumber,
                                                   @Part("emailId") RequestBody emailId,
                                                   @Part MultipartBody.Part file);

    /**
     * Shares `CategoryServiceRes` with `getProductCategory`, but reads the general category list
     * rather than the shop one.
     */
    @GET("category/category_list")
    Call<CategoryServiceRes> getCategoryServiceList();

    /**
     * `OrderId` is URL-encoded into the path; the details arrive through an `Observable`.
     */
    @GET("product/owner_order_detail/{orderId}")
    Observable<OrderDetailsRes> getOrderDetails(@Path("orderId") String OrderId);

    @GET("product/owner_order_history")
    Observable<OrderListRes> getOrderList();

    @GET("vendor/enquiry_history")
    Call<EnquiryListRes> getEnquiryList();

    /**
     * `status` is appended as the query parameter `st`, and a null value leaves the parameter out.
     * The token is sent explicitly as the `token` header.
     */
    @GET("user/myorder")
    Call<BookingResponse> getCompletedBookinglist(@Header("token") String token,@Query("st") String status);
}
