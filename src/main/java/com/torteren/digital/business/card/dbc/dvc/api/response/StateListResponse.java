package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to stateslist: the states under "data", each with its NAME; null when the key is
 * missing.
 */
public class StateListResponse {

    @SerializedName("data")
    @Expose
    private List<StateListDatum> data = null;

    public List<StateListDatum> getData() {
        return data;
    }
}
