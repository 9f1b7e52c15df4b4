/*
 * Serves two RedeemActivity controls by action code: 0 runs back navigation, and any other value
 * dismisses resultDialog, which must already exist when the tap arrives.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;

public final class RedeemNavClickListener implements View.OnClickListener {
    public final RedeemActivity activity;
    public final int action;

    public RedeemNavClickListener(RedeemActivity activity, int action) {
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
                activity.resultDialog.dismiss();
                return;
        }
    }
}
