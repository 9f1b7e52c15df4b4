/*
 * Renders redeem options as rows from item_redeem. Each image is loaded with Glide from the API
 * base URL followed by "images/". Taps are passed on as adapter positions to itemClickListener.
 * The list belongs to the caller and is shared by reference; RedeemFragment fills it and notifies
 * this adapter.
 */
package com.solrelia.ovalution.tracker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrelia.ovalution.tracker.R;
import com.solrelia.ovalution.tracker.modal.RedeemResp;
import com.solrelia.ovalution.tracker.services.WebApi;
import com.solrelia.ovalution.tracker.util.OnItemClickListener;

import java.util.List;

/**
 * Shows each redeem option's title and image; a tap reports the option's position to
 * itemClickListener.
 */
public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.ViewHolder> {
    public final Activity activity;
    public final List<RedeemResp> list;
    /**
     * Not set by the constructor; it must be assigned before any row is tapped, as RedeemFragment
     * does.
     */
    public OnItemClickListener itemClickListener;

    public RedeemAdapter(Activity activity, List<RedeemResp> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_redeem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedeemResp item = list.get(position);
        holder.title.setText(item.getTitle());
        // An option whose image is "upi.png" loads from apiUrl followed by "images/upi.png".
        Glide.with(activity).load(WebApi.Api.apiUrl + "images/" + item.getImage()).into(holder.image);
        // The position is read at tap time rather than bind time, so it follows rows that have
        // moved; during a removal it can be RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }
    }
}
