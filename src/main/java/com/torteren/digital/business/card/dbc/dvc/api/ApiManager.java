/*
 * Wraps ApiInterface calls so a screen can start a request with one method and get the result on a
 * callback. Every method asks the inherited current(mContext, false) for the service, builds the
 * Call and enqueues it. Each method therefore returns immediately, and the callback runs when
 * Retrofit finishes. getInstance keeps one shared instance, although the public constructor also
 * allows separate ones. Several parameter names differ from the form parts they fill, so the part
 * names in ApiInterface are what the server sees.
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

import retrofit2.Callback;

public class ApiManager extends ApiClient {
    /**
     * The context given at construction, passed to current on every call.
     */
    private Context mContext;
    private static ApiManager apiManager;
    private String accessToken;


    public ApiManager(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Created on the first call. Later calls return that same instance and ignore their context
     * argument, so the first caller's context is the one kept.
     */
    public static ApiManager getInstance(Context context) {
        if (apiManager == null) {
            apiManager = new ApiManager(context);

        }
        return apiManager;
    }


    public void getAllTemplate(ApiCallBack<AllTemplateResponse> response,String id){
        current(mContext, false).getAllTemplate(id).enqueue(response);

    }

    /**
     * Calls the v2 appinfo endpoint. getAppInformation below calls v1 and yields a different
     * model.
     */
    public void getAppInfo(ApiCallBack<AppInfoVResponse> response){
        current(mContext, false).getAppInfoV2().enqueue(response);
    }
    public void stateList(ApiCallBack<StateListResponse> response){
        current(mContext, false).getStateList().enqueue(response);
    }

    public void getAllCity(ApiCallBack<CityListResponse> response,RequestBody body){
        current(mContext, false).getCityList(body).enqueue(response);
    }

    public void getAppInformation(ApiCallBack<AppInfoResponse> response){
        current(mContext, false).getAppInfo().enqueue(response);
    }
    public void planData(ApiCallBack<PlanResponse> response, JsonObject body){
        current(mContext, false).getPlan(body).enqueue(response);
    }

    /**
     * The id goes into the URL path and the object into the request body.
     */
    public void allData(ApiCallBack<GetallData> response,JsonObject object,String id){
        current(mContext, false).getAllData(object,id).enqueue(response);
    }



    /**
     * Takes a plain Retrofit Callback instead of an ApiCallBack. Both work because enqueue accepts
     * any Callback of the matching type.
     */
    public void templateData(Callback<TemplateResponse> response,RequestBody planid){
        current(mContext, false).getTemplate(planid).enqueue(response);
    }

    public void getNewData(Callback<ApiResponse> response,RequestBody userId){
        current(mContext, false).getNewPlan(userId).enqueue(response);
    }
    public void saveDesign(Callback<ApiResponse> response, RequestBody vendorId, RequestBody design){
        current(mContext, false).selectDesign(vendorId,design).enqueue(response);
    }
    /**
     * The design argument is sent as the plan_id part.
     */
    public void createOrderId(Callback<ApiResponse> response, RequestBody vendorId, RequestBody design){
        current(mContext, false).createOrder(vendorId,design).enqueue(response);
    }
    public void createrazorId(Callback<ApiResponse> response, RequestBody vendorId, RequestBody design,RequestBody coupon){
        current(mContext, false).razorID(vendorId,design,coupon).enqueue(response);
    }
    /**
     * rs through rs3 fill STATUS, ORDERID, TXNAMOUNT and TXNID in that order.
     */
    public void getCallBackIds(Callback<ApiResponse> response, RequestBody rs, RequestBody rs1, RequestBody rs2, RequestBody rs3){
        current(mContext, false).getResponseCall(rs,rs1,rs2,rs3).enqueue(response);
    }

    public void getBannerList(ApiCallBack<BannerResponse> response){
        current(mContext, false).bannerlist().enqueue(response);
    }

    /**
     * Sends only the username. getUserAvailableid adds the vendor_id part on the same endpoint.
     */
    public void getUserAvailable(ApiCallBack<ResponseAvailabe> response,RequestBody username){
        current(mContext, false).getUser(username).enqueue(response);
    }
    public void getUserAvailableid(ApiCallBack<ResponseAvailabe> response, RequestBody username,RequestBody vendorId){
        current(mContext, false).getUserAvailable(username,vendorId).enqueue(response);
    }
    /**
     * The username argument is sent as the email part of v3/checkuser.
     */
    public void checkUser(ApiCallBack<CheckUserResponse> response, RequestBody username){
        current(mContext, false).verifyregi(username).enqueue(response);
    }

    /**
     * username fills plan_id, followed by vendor_id and coupon, on v3/applycoupon.
     */
    public void getCoupon(Callback<CouponResponse> response, RequestBody username, RequestBody vendorId, RequestBody coupon){
        current(mContext, false).setCoupon(username,vendorId,coupon).enqueue(response);
    }


}
