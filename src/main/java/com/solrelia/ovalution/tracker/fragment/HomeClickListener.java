/*
 * Routes every click on the home screen through one listener class whose int action code, fixed at
 * construction, picks the branch in onClick. Most codes start another activity or swap in
 * InviteFragment. Code 2 builds the promo code bottom sheet and stores it in the fragment's
 * promoDialog field, and codes 10 and above dismiss that same field, so they are meant to fire
 * only after code 2 has created the sheet. Code 0 dismisses a different dialog held by the
 * fragment.
 */
package com.solrelia.ovalution.tracker.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solrelia.ovalution.tracker.R;
import com.solrelia.ovalution.tracker.CaptchaActivity;
import com.solrelia.ovalution.tracker.GaneActivity;
import com.solrelia.ovalution.tracker.PromoCodeActivity;
import com.solrelia.ovalution.tracker.ScratchActivity;
import com.solrelia.ovalution.tracker.WalletActivity;
import com.solrelia.ovalution.tracker.util.Const;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 10 have their own cases, and any other value
     * falls to default.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.dialog.dismiss();
                return;
            case 1:
                Intent game = new Intent(fragment.activity, GaneActivity.class);
                fragment.startActivity(game);
                return;
            case 2:
                // Promo code bottom sheet
                fragment.promoDialog = new BottomSheetDialog(fragment.activity, R.style.BaseBottomSheetDialog);
                // Inflates with the llActiveTodos view as parent but with attachToRoot false, so
                // the parent only supplies layout params and the sheet view stays free to become
                // the dialog's content.
                View sheetView = ((LayoutInflater) fragment.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_promocode, fragment.binding.rootView.findViewById(R.id.llActiveTodos), false);
                fragment.promoDialog.setContentView(sheetView);
                fragment.promoDialog.setCancelable(true);
                EditText editText = sheetView.findViewById(R.id.etPromocode);
                Button claim = sheetView.findViewById(R.id.btnClaim);
                Button cancel = sheetView.findViewById(R.id.btnCancel);
                RelativeLayout closeArea = sheetView.findViewById(R.id.close);
                // The claim listener is handed the EditText itself, while cancel (code 10) and the
                // close area (code 11, handled by default) both dismiss the sheet built here.
                claim.setOnClickListener(new PromoClaimClickListener(2, fragment, editText));
                cancel.setOnClickListener(new HomeClickListener(fragment, 10));
                closeArea.setOnClickListener(new HomeClickListener(fragment, 11));
                // Showing a dialog window on an activity that is finishing can fail, so the sheet
                // is shown only while the activity is still live; otherwise it is built but never
                // shown.
                if (!fragment.activity.isFinishing()) {
                    fragment.promoDialog.show();
                    return;
                }
                return;
            case 3:
                // Codes 3 and 4 both open WalletActivity with no extras, so they behave
                // identically.
                Intent redeem = new Intent(fragment.activity, WalletActivity.class);
                fragment.startActivity(redeem);
                return;
            case 4:
                Intent wallet = new Intent(fragment.activity, WalletActivity.class);
                fragment.startActivity(wallet);
                return;
            case 5:
                Intent captcha = new Intent(fragment.activity, CaptchaActivity.class);
                fragment.startActivity(captcha);
                return;
            case 6:
                InviteFragment inviteFragment = new InviteFragment();
                FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.container, inviteFragment);
                // The back stack entry lets Back return from InviteFragment to the home screen.
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 7:
                Intent scratch = new Intent(fragment.activity, ScratchActivity.class);
                fragment.startActivity(scratch);
                return;
            case 8:
                // String.valueOf turns a null telegram value into the text "null", so the intent
                // is still built from whatever the loaded config holds.
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(Const.configItem.getTelegram())));
                fragment.startActivity(browse);
                return;
            case 9:
                Intent promoCode = new Intent(fragment.activity, PromoCodeActivity.class);
                fragment.startActivity(promoCode);
                return;
            case 10:
                // Dismisses the sheet last built by code 2, since each run of code 2 overwrites
                // promoDialog with a new sheet.
                fragment.promoDialog.dismiss();
                return;

            default:
                 // Code 11 from the close area lands here, as does any other unmatched code.
                 fragment.promoDialog.dismiss();
                 return;
       }
    }
}
