/*
 * Shows the services in Next_Views.TITLE as a fixed list of ticked checkboxes; it sends no request
 * and keeps no selection state.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Activities.Next_Views;
import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Read-only grid of the services the vendor chose (Next_Views.TITLE). Every row is shown ticked
 * and cannot be toggled; changes are made in UpdateServices.
 */
public class Services3 extends RecyclerView.Adapter<Services3.MyViewHolder> {
    Context context;

    public Services3(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout, item_service, as the editable grids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.cb_service.setText(Next_Views.TITLE.get(position));
        // The box is ticked and made unclickable on every bind, because a recycled holder can be
        // reused for any row.
        holder.cb_service.setChecked(true);
        holder.cb_service.setClickable(false);
    }

    @Override
    public int getItemCount() {
        // The row count follows Next_Views.TITLE, so that list must not change unless this adapter
        // is notified.
        return Next_Views.TITLE.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_service;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_service = itemView.findViewById(R.id.cb_service);
        }
    }
}
