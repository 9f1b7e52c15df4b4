package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the game screen's views. banner and toolbar are nested bindings whose own roots sit inside
 * this layout.
 */
public final class ActivityGameBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is an included layout, so reach its views through this binding rather than through the
     * root.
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

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatButton playButton;

    /**
     * The four Lottie views are positional arguments of one type. Swapping two at a call site
     * still compiles, and the animations land in the wrong fields.
     */
    public ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull LayoutBannerBinding banner,
            @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieSecond,
            @NonNull LottieAnimationView lottieThird, @NonNull LottieAnimationView lottieFourth,
            @NonNull TextView titleText, @NonNull TextView statusText,
            @NonNull ToolbarBinding toolbar, @NonNull AppCompatButton playButton) {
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
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
