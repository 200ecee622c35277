/*
 * Reads a reply whose data array lists templates; data stays null when the key is missing, and an
 * empty array gives an empty list.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateResponse {

    @SerializedName("data")
    @Expose
    private List<TemplateResponseData> data = null;

    public List<TemplateResponseData> getData() {
        return data;
    }

    public void setData(List<TemplateResponseData> data) {
        this.data = data;
    }

}
