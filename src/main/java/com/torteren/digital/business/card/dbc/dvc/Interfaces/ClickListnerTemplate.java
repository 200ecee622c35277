package com.torteren.digital.business.card.dbc.dvc.Interfaces;

import android.view.View;

import com.torteren.digital.business.card.dbc.dvc.api.response.TemplateResponseData;

/**
 * Click on a design row: the design, its position and the clicked view.
 */
public interface ClickListnerTemplate {

    void OnClick(TemplateResponseData data, int position, View view);
}
