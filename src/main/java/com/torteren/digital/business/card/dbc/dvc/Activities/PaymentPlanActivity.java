/*
 * Asks ApiManager.planData for the plan list, passing an empty JsonObject and an ApiCallBack
 * tagged "plans" that reports back to this activity. onApiSuccess builds a PlansAdapter from the
 * response data and sets it on the list. The error and failure callbacks are empty, so in those
 * cases the list stays without an adapter and nothing is shown.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.adapter.PlansAdapter;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.response.PlanResponse;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.PaymentPlanActivityBinding;

/**
 * Lists the plans of v2/getallplans (opened from the dashboard's payments card). A plan's tap keeps
 * its id as "type_id" and opens ProfileTemplateActivity with that plan's designs.
 */
public class PaymentPlanActivity extends AppCompatActivity implements ApiResponseListener<PlanResponse> {
    PaymentPlanActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil finds the generated binding through the merged DataBinderMapperImpl.
        binding = DataBindingUtil.setContentView(this, R.layout.payment_plan_activity);
        binding.back.setOnClickListener(v -> finish());
        binding.rvPlans.setLayoutManager(new LinearLayoutManager(this));
        ApiManager.getInstance(this).planData(new ApiCallBack<>(this, "plans", this), new JsonObject());
    }

    @Override
    public void onApiSuccess(PlanResponse response, String tag) {
        binding.rvPlans.setAdapter(new PlansAdapter(response.getData(), this, (data, position, view) -> {
            // The plan's string id goes through Integer.parseInt, so a non-numeric id throws
            // NumberFormatException here. This screen is not finished, so backing out of
            // ProfileTemplateActivity returns to the plan list.
            SavedPrefManager.saveIntPreferences(this, "type_id", Integer.parseInt(data.getiD()));
            startActivity(new Intent(this, ProfileTemplateActivity.class));
        }));
    }

    @Override
    public void onApiError(String json, String tag) {
    }

    @Override
    public void onApiFailure(String json, String tag) {
    }
}
