/*
 * Holds a plan as Gson reads it from the plan key of ApiResponse and NewPlanResponse. Every value
 * is a String, including DAYS_DURATION and PRICE. Gson's string reading also takes JSON numbers,
 * so 30 or 99.5 arrive as "30" and "99.5", and callers must parse them before doing arithmetic.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan {

    /**
     * The Java field names only name the accessors; the SerializedName value alone decides which
     * JSON key fills each field, so renaming a field leaves parsing unchanged.
     */
    @SerializedName("ID")
    @Expose
    private String iD;

    @SerializedName("TITLE")
    @Expose
    private String tITLE;

    @SerializedName("DESCRIPTION")
    @Expose
    private String dESCRIPTION;

    @SerializedName("DAYS_DURATION")
    @Expose
    private String dAYSDURATION;

    @SerializedName("PRICE")
    @Expose
    private String pRICE;

    @SerializedName("DESIGNS")
    @Expose
    private String dESIGNS;

    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    public String gettITLE() {
        return tITLE;
    }

    public void settITLE(String tITLE) {
        this.tITLE = tITLE;
    }

    public String getdESCRIPTION() {
        return dESCRIPTION;
    }

    public void setdESCRIPTION(String dESCRIPTION) {
        this.dESCRIPTION = dESCRIPTION;
    }

    public String getdAYSDURATION() {
        return dAYSDURATION;
    }

    public void setdAYSDURATION(String dAYSDURATION) {
        this.dAYSDURATION = dAYSDURATION;
    }

    public String getpRICE() {
        return pRICE;
    }

    public void setpRICE(String pRICE) {
        this.pRICE = pRICE;
    }

    public String getdESIGNS() {
        return dESIGNS;
    }

    public void setdESIGNS(String dESIGNS) {
        this.dESIGNS = dESIGNS;
    }

}
