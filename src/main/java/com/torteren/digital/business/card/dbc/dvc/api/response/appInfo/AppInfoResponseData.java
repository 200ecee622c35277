/*
 * Holds the object found under "data" in the app-information reply, with one String field per JSON
 * key, such as links, version values, flags and ad identifiers. Gson sets the fields by reflection
 * using each @SerializedName key. The getters and setters only pass values through, with no
 * parsing, defaults or checks. Every field is a String, so callers convert flags and numbers
 * themselves.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response.appInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson uses the implicit no-argument one and each field stays
 * null until a matching key is read.
 */
public class AppInfoResponseData {

    /**
     * Gson's String handling also accepts a JSON number or boolean here, so "id": 42 arrives as
     * the String "42" rather than failing.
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
     * Kept as the raw text sent, such as "1" or "true", and nothing here interprets it. Each
     * caller's own comparison decides what counts as enabled, and an absent key leaves null, which
     * that comparison has to allow for.
     */
    @SerializedName("paid_enabled")
    @Expose
    private String paidEnabled;
    /**
     * Version values are text, so ordering them needs parsing. Compared as Strings,
     * "10".compareTo("9") is negative, which puts 10 before 9.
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
     * The quoted key must match the server's spelling exactly. If it differs, Gson ignores that
     * JSON key and this field silently stays null.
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
     * A day count carried as text. "register_account_trial_days": 7 arrives as "7", and
     * Integer.parseInt turns that into 7. It throws NumberFormatException when the key was absent
     * (null) or the text is not a whole number.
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
     * Gson writes fields directly and never calls these setters. They serve code that builds or
     * edits the object, and they accept null without complaint.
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
