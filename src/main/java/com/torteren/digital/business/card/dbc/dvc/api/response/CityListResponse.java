package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to citieslist: the cities of the state sent, under "data"; null when the key is
 * missing.
 */
public class CityListResponse {

    @SerializedName("data")
    @Expose
    private List<CityListResponseData> data = null;

    public List<CityListResponseData> getData() {
        return data;
    }
}
