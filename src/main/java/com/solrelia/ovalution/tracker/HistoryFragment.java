/*
 * Shows the user's transaction history as a vertical list. onCreateView inflates the layout and
 * checks that the empty layout, recycler view and shimmer exist. It then wires the adapter to the
 * fragment's items list and requests the history for the uid kept in Pref. The result arrives
 * later through HistoryCallback, which appends to items and toggles views through the public
 * binding and adapter fields.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solrelia.ovalution.tracker.adapter.HistoryAdapter;
import com.solrelia.ovalution.tracker.databinding.FragmentHistoryBinding;
import com.solrelia.ovalution.tracker.modal.HistoryResp;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {

  public HistoryAdapter adapter;
  public FragmentActivity activity;
  /**
   * Created once and passed to the adapter, so the adapter and HistoryCallback work on the same
   * list. The list is final and is only appended to.
   */
  public final ArrayList<HistoryResp> items;
  public FragmentHistoryBinding binding;
  public Pref pref;

  public HistoryFragment() {
    items = new ArrayList<>();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflater and container parameters go unused: the fragment's own inflater is used, and
    // the view is inflated with no parent.
    final LayoutInflater layoutInflater = this.getLayoutInflater();
    final View view = layoutInflater.inflate(R.layout.fragment_history, null, false);
    // Holds the id of the view being looked up, for the error message if it is missing
    int missingId = R.id.empty_layout;
    final RelativeLayout emptyLayout = ViewBindings.findChildViewById(view, R.id.empty_layout);
    if (emptyLayout != null) {
      missingId = R.id.recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
      if (recyclerView != null) {
        missingId = R.id.shimmer_layout;
        final ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, R.id.shimmer_layout);
        if (shimmerLayout != null) {
          this.binding = new FragmentHistoryBinding((RelativeLayout) view, emptyLayout, recyclerView, shimmerLayout);
          // requireActivity throws IllegalStateException if the fragment is not attached to an
          // activity.
          this.activity = this.requireActivity();
          this.pref = new Pref(this.activity);
          this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
          this.adapter = new HistoryAdapter(this.activity, this.items);
          this.binding.recyclerView.setAdapter(this.adapter);
          // Enqueued last so that binding and adapter are already set when HistoryCallback runs.
          ApiClient.getRetrofit(this.activity).create(ApiInterface.class).getTransactionHistory(this.pref.getUid()).enqueue(new HistoryCallback(this));
          return this.binding.rootView;
        }
      }
    }
    // missingId names the first view not found. For example, if the empty layout exists but the
    // recycler view does not, the message names recycler_view.
    final String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
