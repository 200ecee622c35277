/*
 * One template entry holding an Integer ID and a PREVIEW string, the same two keys and types that
 * NewPlanResponseDatum carries besides its key and SELECTED fields.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateResponseData {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("PREVIEW")
    @Expose
    private String pREVIEW;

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
