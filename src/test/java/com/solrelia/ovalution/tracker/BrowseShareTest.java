/*
 * Checks two screens. The browse screen must load the given URL in its web view under the given
 * title and offer up navigation. The share button on the wallpaper screen must send a chooser
 * holding a PNG stream, invite text and a store link, and a thumbnail tap must finish that screen.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class BrowseShareTest extends BackendTest {

    @Test
    public void browseLoadsTheUrlUnderItsTitle() {
        // An image that the local backend serves, so the URL is reachable during the test.
        String url = backend.url() + "images/upi.png";
        BrowseActivity activity = start(BrowseActivity.class, new Intent(context(), BrowseActivity.class).putExtra("url", url).putExtra("title", "Offer"));
        assertEquals(url, shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertEquals("Offer", activity.binding.toolbar.getTitle().toString());
        // Up goes to the manifest's parent; the host's navigateUpTo does the rest.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheImageInviteAndStoreLink() throws Exception {
        WallpaperDetailActivity activity = start(WallpaperDetailActivity.class);
        click(activity.binding.setButton);
        // The share goes through a system chooser; the actual share intent rides in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is the app's logo, addressed by package name and resource id.
        assertEquals("android.resource://com.solrelia.ovalution.tracker/" + R.drawable.logo, image.toString());
        // Reading four bytes and matching the PNG signature proves the URI opens to real image
        // data, not just a well-formed address.
        byte[] header = new byte[4];
        try (InputStream stream = activity.getContentResolver().openInputStream(image)) {
            assertEquals(4, stream.read(header));
        }
        assertEquals("\u0089PNG", new String(header, StandardCharsets.ISO_8859_1));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(activity.getString(R.string.invite_more)));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.solrelia.ovalution.tracker"));
        // The thumbnail works as a close control.
        click(activity.binding.thumbnailImage);
        assertTrue(activity.isFinishing());
    }
}
