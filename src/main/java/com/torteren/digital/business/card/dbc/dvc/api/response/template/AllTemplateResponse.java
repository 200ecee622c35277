package com.torteren.digital.business.card.dbc.dvc.api.response.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to allthemes. success is boxed and callers unbox it, so it must be present; templates
 * must be a list (not null); offerdata is the HTML of the offers shown in the subscribe dialog.
 */
public class AllTemplateResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("templates")
    @Expose
    private List<Template> templates = null;
    @SerializedName("offerdata")
    @Expose
    private String offerdata;

    public Boolean getSuccess() {
        return success;
    }

    public List<Template> getTemplates() {
        return templates;
    }

    public String getOfferdata() {
        return offerdata;
    }
}
