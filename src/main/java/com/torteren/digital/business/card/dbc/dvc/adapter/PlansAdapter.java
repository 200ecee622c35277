/*
 * Lists subscription plans in a RecyclerView and highlights a single chosen row. The field pos
 * holds the chosen index, with -1 meaning none. A tap on either of the two clickable areas sets
 * pos, rebinds every row so the highlight moves, and forwards the plan to the ClickListner. Each
 * row shows the title, the price cut at its first dot behind "Rs.", the duration in days and the
 * description.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Interfaces.ClickListner;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.api.response.PlanResponseData;
import com.torteren.digital.business.card.dbc.dvc.databinding.ItemPlansBinding;

import java.util.List;

public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.ViewHolder> {
    Context context;
    ClickListner clickListner;
    int pos = -1;
    private List<PlanResponseData> list;

    public PlansAdapter(List<PlanResponseData> list, Context context, ClickListner clickListner) {
        this.list = list;
        this.context = context;
        this.clickListner = clickListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plans, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PlanResponseData planResponseData = list.get(position);
        holder.binding.tvPlan.setText(list.get(position).gettITLE());

        // Keeps the text before the first literal dot, so "499.00" shows as "Rs.499"; a price
        // without a dot shows unchanged.
        String string = String.format(list.get(position).getpRICE());
        String[] parts = string.split("\\.");
        String part1 = parts[0];


        holder.binding.tvprice.setText("Rs." + part1);
        holder.binding.tvValidity.setText(list.get(position).getdAYSDURATION() + " days");
        holder.binding.tvDescribe.setText(list.get(position).getdESCRIPTION());
        // Both backgrounds must be set, because recycled views keep whatever the previous row
        // left.
        if (pos == position) {
            holder.binding.llCard.setBackground(context.getResources().getDrawable(R.drawable.backgroundd_card_color));
        } else {
            holder.binding.llCard.setBackground(context.getResources().getDrawable(R.drawable.backgroundd_card));
        }

        holder.binding.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebinding every row is what removes the highlight from the previously chosen
                // row.
                pos = position;
                notifyDataSetChanged();
                clickListner.OnClick(planResponseData, position, view);
            }
        });

        // Does the same as the llView tap, so either area selects the plan.
        holder.binding.llPlanPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = position;
                notifyDataSetChanged();
                clickListner.OnClick(planResponseData, position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPlansBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Binds the generated ItemPlansBinding to the inflated item_plans view, so the rows
            // can be set by field name.
            binding = DataBindingUtil.bind(v);
        }
    }
}
