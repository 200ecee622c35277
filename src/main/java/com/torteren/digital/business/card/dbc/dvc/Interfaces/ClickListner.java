package com.torteren.digital.business.card.dbc.dvc.Interfaces;

import android.view.View;

import com.torteren.digital.business.card.dbc.dvc.api.response.PlanResponseData;

/**
 * Click on a plan row: the plan, its position and the clicked view.
 */
public interface ClickListner {

    void OnClick(PlanResponseData data, int position, View view);
}
