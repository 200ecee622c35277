/*
 * Wraps the value under the JSON key data so Gson can read a reply whose content is nested one
 * level down; the accessors only pass the reference through.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.torteren.digital.business.card.dbc.dvc.api.GetallDataResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetallData {

    @SerializedName("data")
    @Expose
    private GetallDataResponse data;

    public GetallDataResponse getData() {
        return data;
    }

    public void setData(GetallDataResponse data) {
        this.data = data;
    }

}
