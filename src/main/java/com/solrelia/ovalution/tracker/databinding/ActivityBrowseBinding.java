/*
 * Holds the views of a browse screen: a RelativeLayout root kept private and reachable only
 * through getRoot, plus a public MaterialToolbar and WebView. The constructor stores the three
 * references as given, and the class has no inflate or bind method, so nothing here looks views
 * up.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityBrowseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    public ActivityBrowseBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
