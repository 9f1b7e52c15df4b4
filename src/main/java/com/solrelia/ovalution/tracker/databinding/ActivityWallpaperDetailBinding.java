/*
 * Binds activity_wallpaper_detail: a private RelativeLayout root, two ImageViews, a RelativeLayout
 * container, an AppCompatButton and a title TextView. inflate resolves the five children in field
 * order and throws for the first missing ID. Otherwise it casts the root and constructs the
 * binding.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActivityWallpaperDetailBinding implements ViewBinding {
    /**
     * Private here, unlike most sibling bindings, so callers reach the root only through getRoot.
     */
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

    /**
     * Inflates activity_wallpaper_detail with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root detached; its layout_* attributes apply only after it is
        // added to a parent.
        View root = inflater.inflate(R.layout.activity_wallpaper_detail, null, false);
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }
            // R.id.container is an ID name used elsewhere in this package, but here it must be a
            // RelativeLayout; a LinearLayout under that ID would fail the cast.
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.thumbnail_image;
            ImageView thumbnailImage = ViewBindings.findChildViewById(root, id);
            if (thumbnailImage == null) {
                break missingId;
            }
            id = R.id.set_button;
            AppCompatButton setButton = ViewBindings.findChildViewById(root, id);
            if (setButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only after all five lookups returned non-null; the root cast throws if the
            // top element is not a RelativeLayout.
            return new ActivityWallpaperDetailBinding((RelativeLayout) root, imageView, container, thumbnailImage, setButton, titleText);
        }
        // Example: if thumbnail_image is missing, image_view and container pass and id is
        // R.id.thumbnail_image; set_button and title_text are never checked.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
