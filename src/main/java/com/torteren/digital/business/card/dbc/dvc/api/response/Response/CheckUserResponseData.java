/*
 * Holds one user record read by Gson from upper-case JSON keys such as LOGIN_ID, NAME, EMAIL and
 * PROFILE_URL, with every value kept as a String. It sits in the Response subpackage, apart from
 * the other response holders. No method does more than store or return a field, so any check on
 * the values falls to the caller.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckUserResponseData {

    /**
     * ID is a String here, while TemplateResponseData and NewPlanResponseDatum read their ID as
     * Integer; a numeric JSON ID still parses into this field as text, so 42 becomes "42".
     */
    @SerializedName("ID")
    @Expose
    private String iD;

    @SerializedName("LOGIN_ID")
    @Expose
    private String lOGINID;


    /**
     * The PASSWORD value is kept exactly as the JSON gives it, since this class does no hashing or
     * masking, and its getter returns the stored string.
     */
    @SerializedName("PASSWORD")
    @Expose
    private String pASSWORD;


    @SerializedName("NAME")
    @Expose
    private String nAME;


    @SerializedName("EMAIL")
    @Expose
    private String eMAIL;


    @SerializedName("MOBILE")
    @Expose
    private String mOBILE;

    @SerializedName("COMPANY")
    @Expose
    private String cOMPANY;

    @SerializedName("COMPANY_AREA")
    @Expose
    private String cOMPANYAREA;

    /**
     * Kept as text, so a numeric comparison needs Integer.parseInt first, which throws
     * NumberFormatException on null or non-digit values.
     */
    @SerializedName("ESTABLISHED_YEAR")
    @Expose
    private String eSTABLISHEDYEAR;

    @SerializedName("PROFILE_ID")
    @Expose
    private String pROFILEID;

    @SerializedName("PROFILE_URL")
    @Expose
    private String pROFILEURL;

    @SerializedName("PROFILE_PHOTO")
    @Expose
    private String pROFILEPHOTO;

    /**
     * Unlike the other fields this one is named in upper case, which gives the accessors
     * getCOUNTRY and setCOUNTRY; the JSON key stays COUNTRY either way.
     */
    @SerializedName("COUNTRY")
    @Expose
    private String COUNTRY;




    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }


    public String getpASSWORD() {
        return pASSWORD;
    }

    public void setpASSWORD(String pASSWORD) {
        this.pASSWORD = pASSWORD;
    }

    public String getnAME() {
        return nAME;
    }

    public void setnAME(String nAME) {
        this.nAME = nAME;
    }

    public String geteMAIL() {
        return eMAIL;
    }

    public void seteMAIL(String eMAIL) {
        this.eMAIL = eMAIL;
    }

    public String getmOBILE() {
        return mOBILE;
    }

    public void setmOBILE(String mOBILE) {
        this.mOBILE = mOBILE;
    }

    public String getcOMPANY() {
        return cOMPANY;
    }

    public void setcOMPANY(String cOMPANY) {
        this.cOMPANY = cOMPANY;
    }

    public String getcOMPANYAREA() {
        return cOMPANYAREA;
    }

    public void setcOMPANYAREA(String cOMPANYAREA) {
        this.cOMPANYAREA = cOMPANYAREA;
    }

    public String geteSTABLISHEDYEAR() {
        return eSTABLISHEDYEAR;
    }

    public void seteSTABLISHEDYEAR(String eSTABLISHEDYEAR) {
        this.eSTABLISHEDYEAR = eSTABLISHEDYEAR;
    }

    public String getpROFILEID() {
        return pROFILEID;
    }

    public void setpROFILEID(String pROFILEID) {
        this.pROFILEID = pROFILEID;
    }

    public String getpROFILEURL() {
        return pROFILEURL;
    }

    public void setpROFILEURL(String pROFILEURL) {
        this.pROFILEURL = pROFILEURL;
    }

    /**
     * These LOGIN_ID accessors come after the others but read and write the same lOGINID field
     * declared near the top.
     */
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
}
