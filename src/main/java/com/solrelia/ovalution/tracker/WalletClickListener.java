package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for WalletActivity. Action 0 goes back, and any other value opens RedeemActivity
 * on top of the wallet.
 */
public final class WalletClickListener implements View.OnClickListener {
    public final WalletActivity activity;
    public final int action;

    public WalletClickListener(WalletActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WalletActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = WalletActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                return;
            default:
                int i2 = WalletActivity.DEFAULT_FLAG;
                activity.getClass();
                activity.startActivity(new Intent(activity.activity, RedeemActivity.class));
                return;
        }
    }
}
