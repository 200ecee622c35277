/*
 * Shows one row per shared profile from three static lists of Shared_profiles, taking the name,
 * the number and the date at the same index. The adapter only reads those lists and holds the
 * activity as the context for inflating rows.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Activities.Shared_profiles;
import com.torteren.digital.business.card.dbc.dvc.R;

/**
 * Rows come from the parallel static lists of Shared_profiles: name, number and date at the same
 * index.
 */
public class Shared_list_Adapter extends RecyclerView.Adapter<Shared_list_Adapter.MyViewHolder> {
    Context mContext;

    public Shared_list_Adapter(Shared_profiles mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shared, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each get uses the same position, so sharedArrayname and dateTo must hold at least as
        // many entries as sharedArrayList, or binding throws IndexOutOfBoundsException.
        holder.tv_name.setText(Shared_profiles.sharedArrayname.get(position));
        holder.tv_number.setText(Shared_profiles.sharedArrayList.get(position));
        holder.tv_date.setText(Shared_profiles.dateTo.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows sharedArrayList alone; with five numbers, rows 0 to 4 read indices 0
        // to 4 of all three lists.
        return Shared_profiles.sharedArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_number, tv_date;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
