package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city; only NAME is read, like StateListDatum.
 */
public class CityListResponseData {

    @SerializedName("NAME")
    @Expose
    private String nAME;

    public String getnAME() {
        return nAME;
    }
}
