package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.solrelia.ovalution.tracker.util.ScratchCard;

/**
 * Holds the scratch screen's views. toolbar is a nested binding and scratchCard is the custom
 * ScratchCard view.
 */
public final class ActivityScratchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final AppCompatButton scratchButton;

    @NonNull
    public final ScratchCard scratchCard;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Every stored field is final, so these references cannot change after this runs.
     */
    public ActivityScratchBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBannerBinding banner, @NonNull TextView prizeText,
            @NonNull AppCompatButton scratchButton, @NonNull ScratchCard scratchCard,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.prizeText = prizeText;
        this.scratchButton = scratchButton;
        this.scratchCard = scratchCard;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
