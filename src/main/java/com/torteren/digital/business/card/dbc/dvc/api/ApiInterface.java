/*
 * Declares the app's Retrofit endpoints. Each method returns a Call that does nothing until it is
 * executed or enqueued, and its path resolves against the base URL of the Retrofit instance that
 * creates it. @Body methods send a Gson JsonObject through that instance's converter. @Multipart
 * methods send each RequestBody argument as a form part named in its @Part annotation. Replies are
 * parsed into the declared model types by the same converter.
 */
package com.torteren.digital.business.card.dbc.dvc.api;

import android.content.Context;

import com.torteren.digital.business.card.dbc.dvc.api.response.ApiResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.GetallData;
import com.torteren.digital.business.card.dbc.dvc.api.response.PlanResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.Response.CheckUserResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.StateListResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.TemplateResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.appInfo.AppInfoResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.appInfov2.AppInfoVResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.template.AllTemplateResponse;
import com.torteren.digital.business.card.dbc.dvc.apiBanner.BannerResponse;
import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiInterface {




    /**
     * A POST that combines a JSON body with an ID placed in the URL path.
     */
    @POST("v1/Home_count/{id}")
    Call<GetallData> getAllData(@Body JsonObject body,@Path("id") String id);

    @GET("v1/allthemes/{id}")
    Call<AllTemplateResponse> getAllTemplate(@Path("id") String id);

    /**
     * The v1 and v2 appinfo endpoints return different model types, so the caller picks the
     * version by the reply it expects.
     */
    @GET("v1/appinfo")
    Call<AppInfoResponse> getAppInfo();

    @GET("v2/appinfo")
    Call<AppInfoVResponse> getAppInfoV2();

    @POST("v2/getallplans")
    Call<PlanResponse> getPlan(@Body JsonObject body);

    @GET("v2/stateslist")
    Call<StateListResponse> getStateList();

    @Multipart
    @POST("v2/citieslist")
    Call<CityListResponse> getCityList(@Part("state") RequestBody state);

    @Multipart
    @POST("v2/getdesigns_byplan")
    Call<TemplateResponse> getTemplate(
            @Part("plan_id") RequestBody planId);
    @Multipart
    @POST("v2/getdesigns_byuser")
    Call<ApiResponse> getNewPlan(
            @Part("user_id") RequestBody userId);

    /**
     * Same endpoint as getUserAvailable, but only the username part is sent.
     */
    @Multipart
    @POST("v1/checkusernameavailable")
    Call<ResponseAvailabe> getUser(
            @Part("username") RequestBody userName);

    @Multipart
    @POST("v3/checkuser")
    Call<CheckUserResponse> verifyregi(
            @Part("email") RequestBody email);

    @Multipart
    @POST("v1/checkusernameavailable")
    Call<ResponseAvailabe> getUserAvailable(
            @Part("username") RequestBody userName,
            @Part("vendor_id") RequestBody vendorId);

    /**
     * The first argument is sent as the plan_id part, whatever its parameter is called.
     */
    @Multipart
    @POST("v3/applycoupon")
    Call<CouponResponse> setCoupon(
            @Part("plan_id") RequestBody userName,
            @Part("vendor_id") RequestBody vendorId,
            @Part("coupon") RequestBody coupon);

    @Multipart
    @POST("v2/selectprofiledesign")
    Call<ApiResponse> selectDesign(
            @Part("vendor_id") RequestBody vendorId,
            @Part("design") RequestBody design);
    @Multipart
    @POST("v2/createpaytmorder")
    Call<ApiResponse> createOrder(
            @Part("vendor_id") RequestBody vendorId,
            @Part("plan_id") RequestBody planId);

    @Multipart
    @POST("v2/createrzrorder")
    Call<ApiResponse> razorID(
            @Part("vendor_id") RequestBody vendorId,
            @Part("plan_id") RequestBody planId,
            @Part("coupon") RequestBody coupon);

    /**
     * The part names are upper case, and the arguments fill STATUS, ORDERID, TXNAMOUNT and TXNID
     * in declaration order.
     */
    @Multipart
    @POST("v2/updatepaytmorder")
    Call<ApiResponse> getResponseCall(
            @Part("STATUS") RequestBody STATUS,
            @Part("ORDERID") RequestBody ORDERID,
            @Part("TXNAMOUNT") RequestBody TXNAMOUNT,
            @Part("TXNID") RequestBody TXNID
    );
    @GET("v1/slider")
    Call<BannerResponse> bannerlist();

    /**
     * Interface fields are implicitly public static final, so this is one shared constant that is
     * always null.
     */
    public final Context context = null;
}
