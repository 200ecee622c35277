/*
 * Opens the guide page whose address Util.base_urlforuserguide holds inside this activity's
 * WebView, with JavaScript turned on.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityUserGuideBinding;

/**
 * Shows the user guide page of the server in a WebView.
 */
public class User_guide extends AppCompatActivity {
    ActivityUserGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links followed from the guide inside this WebView instead of
        // handing them to an outside browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(Util.base_urlforuserguide);
    }
}
