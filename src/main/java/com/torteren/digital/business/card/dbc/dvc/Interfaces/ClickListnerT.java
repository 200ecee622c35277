package com.torteren.digital.business.card.dbc.dvc.Interfaces;

import android.view.View;

import com.torteren.digital.business.card.dbc.dvc.api.response.template.Template;

/**
 * Click on a template page: the template, its position and the clicked view.
 */
public interface ClickListnerT {

    void OnClick(Template template, int position, View view);
}
