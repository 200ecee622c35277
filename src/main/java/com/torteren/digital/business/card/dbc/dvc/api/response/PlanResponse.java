package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to getallplans: the plans under "data", listed by PaymentPlanActivity.
 */
public class PlanResponse {

    @SerializedName("data")
    @Expose
    private List<PlanResponseData> data = null;

    public List<PlanResponseData> getData() {
        return data;
    }
}
