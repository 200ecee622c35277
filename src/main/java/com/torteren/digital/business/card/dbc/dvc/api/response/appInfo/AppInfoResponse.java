/*
 * Holds the top-level JSON reply of an app-information request after Gson parses it. It carries a
 * success flag, a message, a nested AppInfoResponseData under "data", and settings that sit beside
 * "data" rather than inside it. Gson fills each field by reflection under its @SerializedName key,
 * so the accessors play no part in parsing. Keys absent from the JSON leave their fields null.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response.appInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInfoResponse {

    /**
     * Boxed, so an absent "success" key leaves null, and unboxing that null in a plain if test
     * throws NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private AppInfoResponseData data;
    /**
     * For "gallery_limit": 10 this holds Integer 10. When the key is absent it stays null, and
     * assigning it to an int throws.
     */
    @SerializedName("gallery_limit")
    @Expose
    private Integer galleryLimit;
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
     * Returns the same nested object Gson built, not a copy, so calling its setters changes what
     * this response holds.
     */
    public AppInfoResponseData getData() {
        return data;
    }

    public void setData(AppInfoResponseData data) {
        this.data = data;
    }

}
