/*
 * Lists the current user's redeem history: onCreateView binds a list adapter to historyList and
 * requests history for pref.getUid(). When the reply arrives the shimmer placeholder is stopped
 * and hidden, then either the list is filled and revealed or the empty layout is shown.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrelia.ovalution.tracker.adapter.RedeemHistoryAdapter;
import com.solrelia.ovalution.tracker.databinding.FragmentRedeemHistoryBinding;
import com.solrelia.ovalution.tracker.modal.RedeemHistoryResp;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemHistoryFragment extends Fragment {

    public FragmentActivity activity;
    public FragmentRedeemHistoryBinding binding;
    public Pref pref;
    /**
     * Final and created along with the fragment, so adapters made on later view recreations share
     * this same list.
     */
    public final ArrayList<RedeemHistoryResp> historyList = new ArrayList<>();
    public RedeemHistoryAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; the root is returned at the end of this method.
        binding = FragmentRedeemHistoryBinding.inflate(getLayoutInflater());

        activity = requireActivity();
        pref = new Pref(activity);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RedeemHistoryAdapter(activity, historyList);
        binding.recyclerView.setAdapter(adapter);

        ApiInterface apiInterface = ApiClient.getRetrofit(activity).create(ApiInterface.class);
        // The request is keyed by the uid stored in Pref; the callback touches binding, so it
        // assumes the view still exists when the reply arrives.
        apiInterface.getRedeemHistory(pref.getUid()).enqueue(new Callback<List<RedeemHistoryResp>>() {
            @Override
            public void onResponse(Call<List<RedeemHistoryResp>> call, Response<List<RedeemHistoryResp>> response) {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.hideShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                // A failed or empty reply shows the empty layout, and the recycler stays in its
                // initial state.
                if (response.isSuccessful() && response.body().size() != 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // A revisited tab fetches again: its rows replace the ones listed before.
                    historyList.clear();
                    historyList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            // A failed request stops the shimmer and shows the empty view, as an error reply does.
            @Override
            public void onFailure(Call<List<RedeemHistoryResp>> call, Throwable t) {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });

        return binding.getRoot();
    }
}
