package com.solrelia.ovalution.tracker;

import android.os.CountDownTimer;
import android.view.View;

class ScratchActivity$6 extends CountDownTimer {

    public final ScratchActivity activity;

    public ScratchActivity$6(ScratchActivity activity) {
        super(15000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long secondsLeft = millisUntilFinished / 1000;
        activity.timerRunning = true;
        activity.binding.scratchButton.setVisibility(View.VISIBLE);
        activity.binding.scratchButton.setAlpha(1f);
        activity.binding.scratchButton.setEnabled(false);
        activity.binding.scratchButton.setText(String.valueOf(secondsLeft));
    }

    @Override
    public void onFinish() {
        activity.timerRunning = false;
        activity.binding.scratchButton.setText("Play Again");
        activity.binding.scratchButton.setEnabled(true);
        activity.binding.scratchButton.setAlpha(1f);
    }
}
