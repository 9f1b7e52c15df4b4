/*
 * Binds RedeemHistoryResp items to rows from item_redeem_history, one text each for detail, amount
 * and date. The list is held by reference and read on every bind, so the owner must notify after
 * changing it.
 */
package com.solrelia.ovalution.tracker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrelia.ovalution.tracker.R;
import com.solrelia.ovalution.tracker.modal.RedeemHistoryResp;

import java.util.List;

/**
 * One row per redeem request: where it was sent, the amount and the date.
 */
public class RedeemHistoryAdapter extends RecyclerView.Adapter<RedeemHistoryAdapter.ViewHolder> {
    public final Activity activity;
    public final List<RedeemHistoryResp> list;

    public RedeemHistoryAdapter(Activity activity, List<RedeemHistoryResp> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_redeem_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedeemHistoryResp item = list.get(position);
        holder.detail.setText(item.getDetail());
        // The amount is set as given, without the plus sign and "coins" that HistoryAdapter adds.
        holder.amount.setText(item.getAmount());
        holder.date.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView detail, amount, date;

        public ViewHolder(View itemView) {
            super(itemView);
            detail = itemView.findViewById(R.id.detail);
            amount = itemView.findViewById(R.id.amount);
            date = itemView.findViewById(R.id.date);
        }
    }
}
