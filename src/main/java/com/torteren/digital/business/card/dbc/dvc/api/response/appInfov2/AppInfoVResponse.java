/*
 * Maps the outer JSON of an app-information reply. The nested detail object, AppInfoVResponseData,
 * is read from "data", and further settings are read from the keys next to it. Gson assigns fields
 * reflectively by their @SerializedName keys and bypasses the accessors, so a key the server omits
 * simply leaves its field null.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response.appInfov2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInfoVResponse {

    /**
     * A missing key leaves null here, and auto-unboxing that null throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private AppInfoVResponseData data;
    @SerializedName("gallery_limit")
    @Expose
    private Integer galleryLimit;
    /**
     * This is a boxed Integer. "shop_limit": 5 gives 5 and a missing key gives null, so code
     * reading it as an int has to handle null first.
     */
    @SerializedName("shop_limit")
    @Expose
    private Integer shopLimit;
    @SerializedName("admin_phone")
    @Expose
    private String adminPhone;
    @SerializedName("google_map")
    @Expose
    private String googleMap;
    @SerializedName("terms_url")
    @Expose
    private String termsUrl;
    @SerializedName("RZR_KEY")
    @Expose
    private String rZRKEY;
    @SerializedName("RZR_SECRET")
    @Expose
    private String rZRSECRET;

    public Integer getGalleryLimit() {
        return galleryLimit;
    }

    public void setGalleryLimit(Integer galleryLimit) {
        this.galleryLimit = galleryLimit;
    }

    public Integer getShopLimit() {
        return shopLimit;
    }

    public void setShopLimit(Integer shopLimit) {
        this.shopLimit = shopLimit;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public String getGoogleMap() {
        return googleMap;
    }

    public void setGoogleMap(String googleMap) {
        this.googleMap = googleMap;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public String getrZRKEY() {
        return rZRKEY;
    }

    public void setrZRKEY(String rZRKEY) {
        this.rZRKEY = rZRKEY;
    }

    public String getrZRSECRET() {
        return rZRSECRET;
    }

    public void setrZRSECRET(String rZRSECRET) {
        this.rZRSECRET = rZRSECRET;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Hands back the nested object itself, so edits made through its setters show up in this
     * response too.
     */
    public AppInfoVResponseData getData() {
        return data;
    }

    public void setData(AppInfoVResponseData data) {
        this.data = data;
    }

}
