/*
 * Handles the invite screen's two actions with one listener whose action code picks the branch: 0
 * copies the stored referral id to the clipboard, and any other code shares it through a send
 * chooser. Both branches read the id from the fragment's preferences under the key spelled
 * "refferal_id".
 */
package com.solrelia.ovalution.tracker.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solrelia.ovalution.tracker.R;

public final class InviteClickListener implements View.OnClickListener {
    public final int action;
    public final InviteFragment fragment;

    public InviteClickListener(InviteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                ClipboardManager clipboard = (ClipboardManager) fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The key must keep this spelling to match the stored preference; the clip label
                // only describes the clip to the clipboard.
                ClipData clip = ClipData.newPlainText("link", fragment.pref.getPreference("refferal_id"));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(fragment.activity, "Copied!", Toast.LENGTH_SHORT).show();
                return;
            default:
                 // Share the referral code
                 Intent intent = new Intent(Intent.ACTION_SEND);
                 // requireContext throws IllegalStateException if the fragment is not attached to
                 // a context.
                 intent.putExtra(Intent.EXTRA_SUBJECT, fragment.requireContext().getString(R.string.app_name));
                 String message = fragment.requireContext().getString(R.string.invite_message);
                 intent.putExtra(Intent.EXTRA_TEXT,
                         message + "\nUse my referral code " + fragment.pref.getPreference("refferal_id")
                         + " on signup.\n\nDownload link:\nhttps://app.example/");
                 intent.setType("text/plain");
                 // The chooser makes the system ask for a target app each time instead of using a
                 // default one.
                 fragment.startActivity(Intent.createChooser(intent, "Share"));
                 return;
       }
    }
}
