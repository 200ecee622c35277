/*
 * Reads one entry of a state list and keeps only its NAME key; Gson ignores any other keys in the
 * entry.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateListDatum {

    @SerializedName("NAME")
    @Expose
    private String nAME;

    public String getnAME() {
        return nAME;
    }

    public void setnAME(String nAME) {
        this.nAME = nAME;
    }

}
