/*
 * Carries the detail object read from the "data" key of an app-information reply. Every value is
 * kept as a String under its @SerializedName key, covering links, version values, on/off flags, ad
 * identifiers and registration settings. Gson populates the fields by reflection, and the
 * accessors neither convert nor validate anything. Any numeric or boolean meaning is left to the
 * code that reads these values.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response.appInfov2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With only the implicit no-argument constructor, a fresh instance has every field null, and Gson
 * then sets only the keys present in the JSON.
 */
public class AppInfoVResponseData {

    /**
     * A JSON number or boolean is read into this String as its text, so "id": 7 becomes "7"
     * instead of raising a parse error.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("app_package_name")
    @Expose
    private String appPackageName;
    @SerializedName("app_url")
    @Expose
    private String appUrl;
    @SerializedName("app_share_url")
    @Expose
    private String appShareUrl;
    @SerializedName("splash_stages")
    @Expose
    private String splashStages;
    /**
     * Nothing here maps the text to a boolean. Whether "1", "true" or something else means enabled
     * depends on the caller's comparison, and a missing key yields null.
     */
    @SerializedName("paid_enabled")
    @Expose
    private String paidEnabled;
    /**
     * Held as text, so ordering by String comparison misleads. "10".compareTo("9") is negative,
     * which ranks 10 below 9 unless the values are parsed first.
     */
    @SerializedName("current_version")
    @Expose
    private String currentVersion;
    @SerializedName("priority_version")
    @Expose
    private String priorityVersion;
    @SerializedName("ios_version")
    @Expose
    private String iosVersion;
    @SerializedName("priority_version_title")
    @Expose
    private String priorityVersionTitle;
    @SerializedName("priority_version_description")
    @Expose
    private String priorityVersionDescription;
    @SerializedName("under_development")
    @Expose
    private String underDevelopment;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("ad_enabled")
    @Expose
    private String adEnabled;
    /**
     * The JSON key is matched character for character. Any mismatch makes Gson skip the key, and
     * this field silently stays null.
     */
    @SerializedName("ad_id_intersticial")
    @Expose
    private String adIdIntersticial;
    @SerializedName("ad_id_banner")
    @Expose
    private String adIdBanner;

    @SerializedName("register_enabled")
    @Expose
    private String registerEnabled;
    /**
     * "register_account_trial_days": 30 arrives as "30", and Integer.parseInt gives 30. A null
     * from an absent key, or non-digit text, makes parseInt throw NumberFormatException.
     */
    @SerializedName("register_account_trial_days")
    @Expose
    private String registerAccountTrialDays;
    @SerializedName("trial_mobile_number")
    @Expose
    private String trialMobileNumber;

    public String getId() {
        return id;
    }

    /**
     * Gson does not go through these setters during parsing. They let other code fill or change
     * values, and they store null as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppShareUrl() {
        return appShareUrl;
    }

    public void setAppShareUrl(String appShareUrl) {
        this.appShareUrl = appShareUrl;
    }

    public String getSplashStages() {
        return splashStages;
    }

    public void setSplashStages(String splashStages) {
        this.splashStages = splashStages;
    }

    public String getPaidEnabled() {
        return paidEnabled;
    }

    public void setPaidEnabled(String paidEnabled) {
        this.paidEnabled = paidEnabled;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getPriorityVersion() {
        return priorityVersion;
    }

    public void setPriorityVersion(String priorityVersion) {
        this.priorityVersion = priorityVersion;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getPriorityVersionTitle() {
        return priorityVersionTitle;
    }

    public void setPriorityVersionTitle(String priorityVersionTitle) {
        this.priorityVersionTitle = priorityVersionTitle;
    }

    public String getPriorityVersionDescription() {
        return priorityVersionDescription;
    }

    public void setPriorityVersionDescription(String priorityVersionDescription) {
        this.priorityVersionDescription = priorityVersionDescription;
    }

    public String getUnderDevelopment() {
        return underDevelopment;
    }

    public void setUnderDevelopment(String underDevelopment) {
        this.underDevelopment = underDevelopment;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getAdEnabled() {
        return adEnabled;
    }

    public void setAdEnabled(String adEnabled) {
        this.adEnabled = adEnabled;
    }

    public String getAdIdIntersticial() {
        return adIdIntersticial;
    }

    public void setAdIdIntersticial(String adIdIntersticial) {
        this.adIdIntersticial = adIdIntersticial;
    }

    public String getAdIdBanner() {
        return adIdBanner;
    }

    public void setAdIdBanner(String adIdBanner) {
        this.adIdBanner = adIdBanner;
    }

    public String getRegisterEnabled() {
        return registerEnabled;
    }

    public void setRegisterEnabled(String registerEnabled) {
        this.registerEnabled = registerEnabled;
    }

    public String getRegisterAccountTrialDays() {
        return registerAccountTrialDays;
    }

    public void setRegisterAccountTrialDays(String registerAccountTrialDays) {
        this.registerAccountTrialDays = registerAccountTrialDays;
    }

    public String getTrialMobileNumber() {
        return trialMobileNumber;
    }

    public void setTrialMobileNumber(String trialMobileNumber) {
        this.trialMobileNumber = trialMobileNumber;
    }
}
