package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

public class BrowseShareTest extends BackendTest {

    @Test
    public void browseLoadsTheUrlUnderItsTitle() {
        String url = backend.url() + "images/upi.png";
        BrowseActivity activity = start(BrowseActivity.class, new Intent(context(), BrowseActivity.class).putExtra("url", url).putExtra("title", "Offer"));
        assertEquals(url, shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertEquals("Offer", activity.binding.toolbar.getTitle().toString());
    }

    @Test
    public void shareSendsTheImageInviteAndStoreLink() {
        WallpaperDetailActivity activity = start(WallpaperDetailActivity.class);
        click(activity.binding.setButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertEquals("android.resource://com.solrelia.ovalution.tracker/0", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(activity.getString(R.string.invite_more)));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.solrelia.ovalution.tracker"));
        click(activity.binding.thumbnailImage);
        assertTrue(activity.isFinishing());
    }
}
