/*
 * Binds a list of HistoryResp items to RecyclerView rows inflated from item_history. The list is
 * kept by reference and read directly in onBindViewHolder, so whoever changes it must notify this
 * adapter.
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
import com.solrelia.ovalution.tracker.modal.HistoryResp;

import java.util.ArrayList;

/**
 * One row per transaction: what was earned, the coins and the date.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    public final Activity activity;
    public final ArrayList<HistoryResp> list;

    public HistoryAdapter(Activity activity, ArrayList<HistoryResp> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryResp item = list.get(position);
        holder.title.setText(item.getTitle());
        // The amount always gets a plus sign and a unit, so 25 shows as "+25 coins".
        holder.amount.setText("+" + item.getAmount() + " coins");
        holder.date.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once per row, so rebinding does not search the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, amount, date;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            amount = itemView.findViewById(R.id.amount);
            date = itemView.findViewById(R.id.date);
        }
    }
}
