/*
 * Turns a list of TemplateResponseData into rows of preview images through the generated
 * ImageBinding. Glide loads each item's getpREVIEW() into the binding's iv. A tap on that image
 * hands the item, its position and the tapped view to the ClickListnerTemplate given at
 * construction.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torteren.digital.business.card.dbc.dvc.Interfaces.ClickListnerTemplate;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.api.response.TemplateResponseData;
import com.torteren.digital.business.card.dbc.dvc.databinding.ImageBinding;

import java.util.List;

/**
 * Lists the designs of a plan, one PREVIEW image per row (layout image). A tap hands the design
 * to the listener.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
    Context context;
    ClickListnerTemplate clickListner;
    /**
     * This is the caller's list itself, not a copy, so the caller's changes show after a notify
     * call; it must not be null, since getItemCount reads its size.
     */
    private List<TemplateResponseData> list;

    public TemplateAdapter(List<TemplateResponseData> list, Context context, ClickListnerTemplate clickListner) {
        this.list = list;
        this.context = context;
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToParent false, because RecyclerView
        // attaches rows itself.
        ImageBinding binding = ImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final TemplateResponseData templateResponseData = list.get(position);
        // The placeholder shows while the image loads; for a recycled ImageView, Glide replaces
        // the previous row's request with this one.
        Glide.with(context).load(templateResponseData.getpREVIEW())
                .placeholder(R.drawable.placeholder)
                .into(holder.binding.iv);

        holder.binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item and position are the ones captured at bind time, and the view is the
                // tapped ImageView.
                clickListner.OnClick(templateResponseData, position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageBinding binding;

        public ViewHolder(ImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
