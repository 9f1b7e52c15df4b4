/*
 * Handles the two WalletActivity controls by action code: 0 runs back navigation, and any other
 * value opens RedeemActivity on top of the wallet screen without finishing it.
 */
package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.view.View;

public final class WalletClickListener implements View.OnClickListener {
    public final WalletActivity activity;
    public final int action;

    public WalletClickListener(WalletActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                activity.startActivity(new Intent(activity.activity, RedeemActivity.class));
                return;
        }
    }
}
