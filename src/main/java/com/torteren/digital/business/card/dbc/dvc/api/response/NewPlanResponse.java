/*
 * Reads a reply holding a plan object and a data array of plan items; it shares both keys and
 * element types with ApiResponse, so the same JSON parses into either class.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewPlanResponse {

    @SerializedName("plan")
    @Expose
    private Plan plan;

    @SerializedName("data")
    @Expose
    private List<NewPlanResponseDatum> data = null;


    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public List<NewPlanResponseDatum> getData() {
        return data;
    }

    public void setData(List<NewPlanResponseDatum> data) {
        this.data = data;
    }
}
