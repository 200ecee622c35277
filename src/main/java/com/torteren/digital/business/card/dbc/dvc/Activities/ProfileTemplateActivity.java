/*
 * Fetches the designs for the plan id stored under the "type_id" preference and lists them in a
 * vertical RecyclerView. onCreate binds the layout and calls getPlanData, which opens a
 * non-cancelable progress dialog and posts the id as a text request body. This activity is passed
 * as the listener, so the response comes back through onApiSuccess, onApiError or onApiFailure,
 * and each of them closes the dialog. Only a non-null success response fills the list through
 * setRecyclerView. The back button starts HomeActivity instead of finishing this screen.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.digital.business.card.dbc.dvc.Interfaces.ClickListnerTemplate;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.adapter.TemplateAdapter;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.response.TemplateResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.TemplateResponseData;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityProfileTemplateBinding;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfileTemplateActivity extends AppCompatActivity implements ApiResponseListener<TemplateResponse> {

    ActivityProfileTemplateBinding binding;
    Context context;
    /**
     * Holds the most recently created loader; showloader replaces it and hideloader later
     * dismisses through it.
     */
    Dialog dialog_progress;
    TemplateAdapter templateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding whose views (back, rvTemplate) are
        // used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_template);
        context = ProfileTemplateActivity.this;

        SavedPrefManager.getIntPreferences(this, "type_id");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, HomeActivity.class));
            }
        });
        // Runs after the listener is set up, so the loader covers the screen while the request is
        // in flight.
        getPlanData();
    }

    public void getPlanData() {
        showloader();
        // The plan id is sent as a plain text body, so a stored id of 3 becomes the string "3".
        // The path and this activity go into ApiCallBack together.
        ApiManager.getInstance(context).templateData(new ApiCallBack<>(this, "v2/getdesigns_byplan", context),
                RequestBody.create(MediaType.parse("text"), String.valueOf(SavedPrefManager.getIntPreferences(context, "type_id"))));
    }

    private void setRecyclerView(List<TemplateResponseData> data) {
        templateAdapter = new TemplateAdapter(data, context, new ClickListnerTemplate() {
            @Override
            public void OnClick(TemplateResponseData data, int position, View v) {

            }
        });
        // Vertical and not reversed, so items run top to bottom in response order.
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvTemplate.setLayoutManager(categoryLayoutManager);
        binding.rvTemplate.setAdapter(templateAdapter);
    }

    public void showloader() {
        dialog_progress = new Dialog(this);
        dialog_progress.setContentView(R.layout.dialog_prog);
        dialog_progress.getWindow().setBackgroundDrawableResource(R.drawable.back);
        dialog_progress.setCancelable(false);
        dialog_progress.show();

    }

    /**
     * The dismiss runs 700 ms later, on whatever dialog_progress refers to at that moment.
     */
    public void hideloader() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog_progress.dismiss();
            }
        }, 700);
    }

    @Override
    public void onApiSuccess(TemplateResponse response, String url) {
        // Both branches hide the loader; a null response leaves the list as it was.
        if (response != null) {
            hideloader();
            setRecyclerView(response.getData());
        } else {
            hideloader();
        }
    }

    @Override
    public void onApiError(String error, String url) {
        // Errors and failures only close the loader and show the user nothing.
        hideloader();
    }

    @Override
    public void onApiFailure(String error, String url) {
        hideloader();
    }
}
