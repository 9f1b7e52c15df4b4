package com.solrelia.ovalution.tracker.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the wallpaper detail views. The root is private and container is a second RelativeLayout,
 * so keep the two apart.
 */
public final class ActivityWallpaperDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final AppCompatButton setButton;

    @NonNull
    public final TextView titleText;

    /**
     * The two ImageView arguments come first and third. Their order decides which is imageView and
     * which is thumbnailImage.
     */
    public ActivityWallpaperDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull RelativeLayout container,
            @NonNull ImageView thumbnailImage, @NonNull AppCompatButton setButton,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.thumbnailImage = thumbnailImage;
        this.setButton = setButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
