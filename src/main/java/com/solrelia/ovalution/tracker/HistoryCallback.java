/*
 * Handles the answer to the transaction history request sent by HistoryFragment. Every outcome
 * stops and hides the loading shimmer, then either fills the list or shows the empty layout. A
 * successful, non-empty reply is appended to the fragment's items list, which the adapter shares,
 * and the adapter is told to redraw.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;

import com.solrelia.ovalution.tracker.modal.HistoryResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HistoryCallback implements Callback<List<HistoryResp>> {

  public final HistoryFragment fragment;

  public HistoryCallback(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(Call<List<HistoryResp>> call, Throwable t) {
    // A failed request stops the shimmer and shows the empty layout, as an error reply does.
    fragment.binding.shimmerLayout.stopShimmer();
    fragment.binding.shimmerLayout.setVisibility(View.GONE);
    fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onResponse(Call<List<HistoryResp>> call, Response<List<HistoryResp>> response) {
    fragment.binding.shimmerLayout.stopShimmer();
    fragment.binding.shimmerLayout.hideShimmer();
    fragment.binding.shimmerLayout.setVisibility(View.GONE);
    // For example, a successful reply with 3 entries shows 3 rows, while an empty list or an error
    // status shows the empty layout.
    if (response.isSuccessful() && !response.body().isEmpty()) {
      fragment.binding.recyclerView.setVisibility(View.VISIBLE);
      fragment.items.addAll(response.body());
      fragment.adapter.notifyDataSetChanged();
    } else {
      fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
  }
}
