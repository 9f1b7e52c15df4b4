/*
 * Binds the views of activity_game: a RelativeLayout root, four Lottie animations, title and
 * status text, a play button, an overlay layout, and nested banner and toolbar bindings. inflate
 * builds the view tree and looks up each child by ID in a fixed order. It calls the constructor
 * only once every lookup has returned non-null. A null lookup leaves the labeled block and throws
 * a NullPointerException naming the ID that failed.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityGameBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Built by LayoutBannerBinding.bind from the view found under R.id.banner, so that view must
     * itself contain banner_layout and template_view.
     */
    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final LottieAnimationView lottieFirst;

    @NonNull
    public final LottieAnimationView lottieSecond;

    @NonNull
    public final LottieAnimationView lottieThird;

    @NonNull
    public final LottieAnimationView lottieFourth;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    /**
     * Built by ToolbarBinding.bind from the view with ID R.id.toolbar rather than stored as the
     * raw view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatButton playButton;

    /**
     * Holds the play step; hidden once the play button is used.
     */
    @NonNull
    public final RelativeLayout overlayLayout;

    public ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull LayoutBannerBinding banner,
            @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieSecond,
            @NonNull LottieAnimationView lottieThird, @NonNull LottieAnimationView lottieFourth,
            @NonNull TextView titleText, @NonNull TextView statusText,
            @NonNull ToolbarBinding toolbar, @NonNull AppCompatButton playButton,
            @NonNull RelativeLayout overlayLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.lottieFirst = lottieFirst;
        this.lottieSecond = lottieSecond;
        this.lottieThird = lottieThird;
        this.lottieFourth = lottieFourth;
        this.titleText = titleText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.playButton = playButton;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_game with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and its
        // layout_* attributes are not applied until something adds it to a parent.
        View root = inflater.inflate(R.layout.activity_game, null, false);
        // Set just before each lookup, so when a check breaks out of the block, id still holds the
        // ID that was not found.
        int id;
        // The only way past this block is a break, since its last statement returns; a break
        // therefore always leads to the throw below.
        missingId: {
            id = R.id.banner;
            // Checks run in this order, so if both banner and play_button were absent, only banner
            // would be named in the exception.
            View banner = ViewBindings.findChildViewById(root, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.lottie_first;
            LottieAnimationView lottieFirst = ViewBindings.findChildViewById(root, id);
            if (lottieFirst == null) {
                break missingId;
            }
            id = R.id.lottie_second;
            LottieAnimationView lottieSecond = ViewBindings.findChildViewById(root, id);
            if (lottieSecond == null) {
                break missingId;
            }
            id = R.id.lottie_third;
            LottieAnimationView lottieThird = ViewBindings.findChildViewById(root, id);
            if (lottieThird == null) {
                break missingId;
            }
            id = R.id.lottie_fourth;
            LottieAnimationView lottieFourth = ViewBindings.findChildViewById(root, id);
            if (lottieFourth == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.play_button;
            AppCompatButton playButton = ViewBindings.findChildViewById(root, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.overlay_layout;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(root, id);
            if (overlayLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout; LayoutBannerBinding.bind can still throw here for its own missing
            // IDs.
            return new ActivityGameBinding((RelativeLayout) root, LayoutBannerBinding.bind(banner), lottieFirst, lottieSecond, lottieThird, lottieFourth, titleText, statusText, ToolbarBinding.bind(toolbar), playButton, overlayLayout);
        }
        // Example: if status_text is absent while the six IDs before it resolve, id equals
        // R.id.status_text, and the message ends with its name in package:id/status_text form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
