/*
 * Supplies CityListResponseData entries to a spinner-style widget, drawing each one as a
 * spinner_layout row whose text is the entry's getnAME().
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponseData;

import java.util.List;

public class AdapterForCity extends BaseAdapter {
    Context c;
    List<CityListResponseData> slotList;

    public AdapterForCity(Context c, List<CityListResponseData> slotList) {
        this.c = c;
        this.slotList = slotList;
    }

    /**
     * Assumes the list given to the constructor is not null.
     */
    @Override
    public int getCount() {
        return slotList.size();
    }

    @Override
    public Object getItem(int position) {
        return slotList.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (slotList != null) {
            return slotList.size();
        }
        return 0;
    }

    /**
     * Inflates a fresh row on every call instead of reusing convertView, and the cast requires c
     * to be an Activity. A null name shows as the text null because of the empty-string prefix.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflateror = ((Activity) c).getLayoutInflater();
        View view = layoutInflateror.inflate(R.layout.spinner_layout, parent, false);
        TextView txtValue = (TextView) view.findViewById(R.id.tv_nameS);
        txtValue.setText("" + slotList.get(position).getnAME());
        return view;
    }


}
