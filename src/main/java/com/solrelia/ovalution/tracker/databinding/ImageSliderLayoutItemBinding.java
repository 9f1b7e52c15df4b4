/*
 * Wraps an ImageView that is itself the layout's root. No children are bound, and getRoot returns
 * that ImageView with its exact type rather than as a ViewGroup.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    public ImageSliderLayoutItemBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
