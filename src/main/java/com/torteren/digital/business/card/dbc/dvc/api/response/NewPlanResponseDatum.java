/*
 * One element of a plan data array: a string key, a SELECTED number, an ID and a PREVIEW string,
 * filled by Gson through the exact key names shown.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPlanResponseDatum {

    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Integer rather than int, so a missing SELECTED stays null instead of 0; Gson's Integer
     * reading also accepts a quoted numeric string such as "1" here.
     */
    @SerializedName("SELECTED")
    @Expose
    private Integer sELECTED;
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("PREVIEW")
    @Expose
    private String pREVIEW;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getsELECTED() {
        return sELECTED;
    }

    public void setsELECTED(Integer sELECTED) {
        this.sELECTED = sELECTED;
    }

    public Integer getiD() {
        return iD;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    public String getpREVIEW() {
        return pREVIEW;
    }

    public void setpREVIEW(String pREVIEW) {
        this.pREVIEW = pREVIEW;
    }

}
