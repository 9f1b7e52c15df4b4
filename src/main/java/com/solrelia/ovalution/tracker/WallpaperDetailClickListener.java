/*
 * Handles WallpaperDetailActivity taps: 0 goes back, and any other code builds an ACTION_SEND
 * share with an image stream and invite text, then opens the system chooser.
 */
package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class WallpaperDetailClickListener implements View.OnClickListener {
    public final WallpaperDetailActivity activity;
    public final int action;

    public WallpaperDetailClickListener(WallpaperDetailActivity activity, int action) {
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
                // The attached stream is always R.drawable.logo. It is addressed by its numeric
                // resource id in the URI, and the intent declares it as image/png.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("image/png");
                // The image URI is an android.resource URI inside this app's own package: the
                // image_view's drawable, by its resource id.
                intent.putExtra(Intent.EXTRA_STREAM,
                        Uri.parse("android.resource://" + activity.activity.getPackageName() + "/" + R.drawable.logo));
                // The text ends with a Play Store link built from this app's package name at
                // runtime, so it matches whichever package is installed.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_more) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.activity.getPackageName());
                // createChooser makes the system show its app picker on every share instead of
                // using a saved default app.
                activity.startActivity(Intent.createChooser(intent, "Send your image"));
                return;
        }
    }
}
