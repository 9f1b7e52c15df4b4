/*
 * Wraps a toolbar layout whose root view is the Toolbar itself, so the single field and getRoot
 * return the same view.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included toolbar layout, whose root is itself the Toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(@NonNull Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return toolbar;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given root view is not a Toolbar.
        return new ToolbarBinding((Toolbar) rootView);
    }
}
