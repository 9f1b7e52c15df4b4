package com.solrelia.ovalution.tracker;

import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.util.Fun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScratchActivity$5 implements Callback<SpinResponse> {

    public final ScratchActivity activity;

    public ScratchActivity$5(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
        if (response.isSuccessful()) {
            SpinResponse res = response.body();
            ScratchActivity.spinCount = res.getLimit();
            Fun.retryCount = res.getMin();
            Fun.sessionCount = res.getMax();
            if (res.getLimit() == 0) {
                activity.binding.scratchButton.setAlpha(.7f);
                activity.binding.scratchButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onFailure(Call<SpinResponse> call, Throwable t) {

    }
}
