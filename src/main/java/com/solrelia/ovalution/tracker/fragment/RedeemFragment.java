/*
 * Wallet tab that lists redeem options in two columns and sends a UPI id for one of them.
 * onCreateView builds the dialogs and the adapter, then fetches the options. Tapping an option
 * opens redeemDialog with that option's image, and its submit button gets a
 * RedeemSubmitClickListener that leads to submitUpi. submitUpi posts the redeem payload, saves any
 * new balance and asks WalletActivity to show it. redeemList is shared by reference with the
 * adapter, so each change to it is followed by a notify.
 */
package com.solrelia.ovalution.tracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.solrelia.ovalution.tracker.R;
import com.solrelia.ovalution.tracker.RedeemActivity;
import com.solrelia.ovalution.tracker.RedeemSubmitClickListener;
import com.solrelia.ovalution.tracker.WalletActivity;
import com.solrelia.ovalution.tracker.adapter.RedeemAdapter;
import com.solrelia.ovalution.tracker.databinding.FragmentRedeemBinding;
import com.solrelia.ovalution.tracker.modal.RedeemResp;
import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.services.WebApi;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.OnItemClickListener;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet's redeem tab: the same options and answer flow as RedeemActivity.
 */
public class RedeemFragment extends Fragment implements OnItemClickListener {

    public FragmentActivity activity;
    public FragmentRedeemBinding binding;
    public Pref pref;
    /**
     * Final and handed to the adapter: its contents are replaced but the list object never is, so
     * the adapter always sees the current rows.
     */
    public final ArrayList<RedeemResp> redeemList = new ArrayList<>();
    public RedeemAdapter adapter;
    /**
     * loadingDialog covers requests, redeemDialog is the answer form for one option, and
     * resultDialog shows the server's text.
     */
    public AlertDialog loadingDialog, redeemDialog, resultDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRedeemBinding.inflate(getLayoutInflater());
        activity = requireActivity();
        pref = new Pref(activity);
        loadingDialog = Fun.createLoadingDialog(activity);
        resultDialog = Fun.createMessageDialog(activity);
        // The window background is cleared so only the layout's own shape shows, and touches
        // outside the dialog leave it open.
        redeemDialog = new AlertDialog.Builder(activity).setView(R.layout.layout_redeem_ans).create();
        redeemDialog.getWindow().setBackgroundDrawableResource(R.color.clear);
        redeemDialog.setCanceledOnTouchOutside(false);

        // Two options per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new RedeemAdapter(activity, redeemList);
        // Set before the adapter is attached, so no row can be tapped while the listener is still
        // null.
        adapter.itemClickListener = this;
        binding.recyclerView.setAdapter(adapter);

        ApiClient.getRetrofit(activity).create(ApiInterface.class).getRedeemList().enqueue(new Callback<List<RedeemResp>>() {
            @Override
            public void onResponse(Call<List<RedeemResp>> call, Response<List<RedeemResp>> response) {
                // An unsuccessful, bodiless or empty reply shows emptyLayout and leaves the list
                // as it was.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    // A revisited tab fetches again: its rows replace the ones listed before.
                    redeemList.clear();
                    redeemList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<RedeemResp>> call, Throwable t) {
                // A network failure is shown the same way as an empty list.
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
        return binding.rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Shown first: the dialog's views exist only once it is shown.
        redeemDialog.show();
        EditText answer = redeemDialog.findViewById(R.id.answer);
        Button submit = redeemDialog.findViewById(R.id.submit);
        ImageView image = redeemDialog.findViewById(R.id.image);
        // Shows the tapped option's own image; a tap on position 3 loads redeemList.get(3)'s
        // image.
        Glide.with(activity).load(WebApi.Api.apiUrl + "images/" + redeemList.get(position).getImage()).into(image);
        // A new listener replaces the old one on every tap, so submit always carries the position
        // last tapped.
        submit.setOnClickListener(new RedeemSubmitClickListener(this, answer, submit, position, 1));
    }

    /** Checks the UPI id as RedeemActivity does and sends the same "redeem" request. */
    public static void submitUpi(RedeemFragment fragment, EditText input, Button button, int position) {
        // The only check is for an "@": "name@bank" passes and "name" is refused, with no request
        // sent.
        if (!input.getText().toString().trim().contains("@")) {
            Toast.makeText(fragment.activity, "Please Enter valid UPI ID", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled and dimmed until a reply or failure arrives, so repeated taps
        // cannot send duplicate requests.
        button.setEnabled(false);
        button.setAlpha(0.7f);
        fragment.loadingDialog.show();
        // The payload carries the chosen option's own type and id along with the trimmed UPI id.
        RedeemResp option = fragment.redeemList.get(position);
        String payload = RedeemActivity.createRedeemPayload(fragment.activity, input.getText().toString().trim(), option.getType(),
                fragment.pref.getUid(), option.getId(), fragment.pref.getDeviceId());
        ApiClient.getRetrofit(fragment.activity).create(ApiInterface.class).getSpin(payload).enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                fragment.loadingDialog.dismiss();
                button.setEnabled(true);
                button.setAlpha(1f);
                SpinResponse body = response.body();
                if (body == null) return;
                if (body.getStatus() == 1) {
                    fragment.pref.saveInt(body.getBalance(), "walletbal");
                    ((WalletActivity) fragment.activity).showBalance();
                    // The form closes only on success; after a refusal it stays open so the id can
                    // be corrected.
                    fragment.redeemDialog.dismiss();
                }
                Fun.showMessage(fragment.resultDialog, body.getData(), view -> fragment.resultDialog.dismiss());
                ((TextView) fragment.resultDialog.findViewById(R.id.message)).setText(body.getStatus() == 1 ? "Congratulation" : "Oops");
            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                // A failure re-enables the button but shows no message, and the form stays open.
                fragment.loadingDialog.dismiss();
                button.setEnabled(true);
                button.setAlpha(1f);
            }
        });
    }
}
