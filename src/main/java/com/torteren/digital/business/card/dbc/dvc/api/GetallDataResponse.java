/*
 * Holds one Gson-parsed reply of account and dashboard data, with each field bound to the JSON key
 * named in its @SerializedName, whatever the Java field is called. Gson writes the fields directly
 * by reflection, so the getters and setters matter only to app code, and renaming one never
 * changes parsing. Keys missing from the JSON leave their fields null, the Integer ones included,
 * so callers must check before unboxing.
 */
package com.torteren.digital.business.card.dbc.dvc.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetallDataResponse {


    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("account_type")
    @Expose
    private String accountType;
    /**
     * Upper-case keys such as DATE_ADDED, NAME and PROFILE_URL must match exactly, because Gson
     * matches key names case-sensitively.
     */
    @SerializedName("DATE_ADDED")
    @Expose
    private String dATEADDED;
    /**
     * The trial length arrives as a string, so any arithmetic needs a parse first.
     */
    @SerializedName("account_trial_days")
    @Expose
    private String accountTrialDays;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: for example a String for
     * text, a Double for a number, or null.
     */
    @SerializedName("account_live_expiry_on")
    @Expose
    private Object accountLiveExpiryOn;
    @SerializedName("NAME")
    @Expose
    private String nAME;
    @SerializedName("PROFILE_URL")
    @Expose
    private String pROFILEURL;
    @SerializedName("LOGIN_ID")
    @Expose
    private String lOGINID;
    @SerializedName("PROFILE_PHOTO")
    @Expose
    private String pROFILEPHOTO;
    /**
     * The share and view totals are strings, not numbers, so comparing them as text orders "9"
     * after "10".
     */
    @SerializedName("total_shares")
    @Expose
    private String totalShares;
    @SerializedName("total_views")
    @Expose
    private String totalViews;
    /**
     * have_shop_images and have_gallery_images stay raw strings; no mapping to boolean happens
     * here.
     */
    @SerializedName("have_shop_images")
    @Expose
    private String haveShopImages;
    @SerializedName("have_gallery_images")
    @Expose
    private String haveGalleryImages;
    /**
     * The expiry flags are Integer, so a missing key gives null rather than 0.
     */
    @SerializedName("live_expired")
    @Expose
    private Integer liveExpired;
    @SerializedName("trial_expired")
    @Expose
    private Integer trialExpired;

    @SerializedName("account_status")
    @Expose
    private String accountStatus;
    /**
     * The counts of special offers, products and services are also null when their keys are
     * absent.
     */
    @SerializedName("special_offers")
    @Expose
    private Integer specialOffers;
    @SerializedName("products")
    @Expose
    private Integer products;
    @SerializedName("services")
    @Expose
    private Integer services;

    /**
     * The accessor names follow the field capitalisation (getiD, getnAME, getdATEADDED), so
     * callers must use these exact spellings.
     */
    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getdATEADDED() {
        return dATEADDED;
    }

    public void setdATEADDED(String dATEADDED) {
        this.dATEADDED = dATEADDED;
    }

    public String getAccountTrialDays() {
        return accountTrialDays;
    }

    public void setAccountTrialDays(String accountTrialDays) {
        this.accountTrialDays = accountTrialDays;
    }

    public Object getAccountLiveExpiryOn() {
        return accountLiveExpiryOn;
    }

    public void setAccountLiveExpiryOn(Object accountLiveExpiryOn) {
        this.accountLiveExpiryOn = accountLiveExpiryOn;
    }

    public String getnAME() {
        return nAME;
    }

    public void setnAME(String nAME) {
        this.nAME = nAME;
    }

    public String getpROFILEURL() {
        return pROFILEURL;
    }

    public void setpROFILEURL(String pROFILEURL) {
        this.pROFILEURL = pROFILEURL;
    }

    public String getlOGINID() {
        return lOGINID;
    }

    public void setlOGINID(String lOGINID) {
        this.lOGINID = lOGINID;
    }

    public String getpROFILEPHOTO() {
        return pROFILEPHOTO;
    }

    public void setpROFILEPHOTO(String pROFILEPHOTO) {
        this.pROFILEPHOTO = pROFILEPHOTO;
    }

    public String getTotalShares() {
        return totalShares;
    }

    public void setTotalShares(String totalShares) {
        this.totalShares = totalShares;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    public String getHaveShopImages() {
        return haveShopImages;
    }

    public void setHaveShopImages(String haveShopImages) {
        this.haveShopImages = haveShopImages;
    }

    public String getHaveGalleryImages() {
        return haveGalleryImages;
    }

    public void setHaveGalleryImages(String haveGalleryImages) {
        this.haveGalleryImages = haveGalleryImages;
    }

    public Integer getLiveExpired() {
        return liveExpired;
    }

    public void setLiveExpired(Integer liveExpired) {
        this.liveExpired = liveExpired;
    }

    public Integer getTrialExpired() {
        return trialExpired;
    }

    public void setTrialExpired(Integer trialExpired) {
        this.trialExpired = trialExpired;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public Integer getSpecialOffers() {
        return specialOffers;
    }

    public void setSpecialOffers(Integer specialOffers) {
        this.specialOffers = specialOffers;
    }

    public Integer getProducts() {
        return products;
    }

    public void setProducts(Integer products) {
        this.products = products;
    }

    public Integer getServices() {
        return services;
    }

    public void setServices(Integer services) {
        this.services = services;
    }
}
