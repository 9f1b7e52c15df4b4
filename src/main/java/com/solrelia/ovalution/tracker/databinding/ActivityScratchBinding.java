/*
 * Binds activity_scratch: a RelativeLayout root, nested banner and toolbar bindings, a prize
 * TextView, a scratch button and a ScratchCard view. inflate looks up banner, prize_text,
 * scratch_button, scratch_card and toolbar in that order and stops at the first null. Otherwise it
 * builds both nested bindings before constructing this one.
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

import com.solrelia.ovalution.tracker.util.ScratchCard;

public final class ActivityScratchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final AppCompatButton scratchButton;

    /**
     * Typed as the app's own ScratchCard view; the lookup in inflate casts to it, so a different
     * class under scratch_card fails with ClassCastException.
     */
    @NonNull
    public final ScratchCard scratchCard;

    @NonNull
    public final ToolbarBinding toolbar;

    public ActivityScratchBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBannerBinding banner, @NonNull TextView prizeText,
            @NonNull AppCompatButton scratchButton, @NonNull ScratchCard scratchCard,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.banner = banner;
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

    /**
     * Inflates activity_scratch with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached, with its own layout_* attributes
        // unresolved.
        View root = inflater.inflate(R.layout.activity_scratch, null, false);
        int id;
        missingId: {
            id = R.id.banner;
            View banner = ViewBindings.findChildViewById(root, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.prize_text;
            TextView prizeText = ViewBindings.findChildViewById(root, id);
            if (prizeText == null) {
                break missingId;
            }
            id = R.id.scratch_button;
            AppCompatButton scratchButton = ViewBindings.findChildViewById(root, id);
            if (scratchButton == null) {
                break missingId;
            }
            id = R.id.scratch_card;
            ScratchCard scratchCard = ViewBindings.findChildViewById(root, id);
            if (scratchCard == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Looked up as a View and handed to ToolbarBinding.bind, unlike the other children,
            // which are stored as found.
            View toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            // Both nested binds run only after all five lookups pass; the banner one can still
            // throw for IDs inside the banner view.
            return new ActivityScratchBinding((RelativeLayout) root, LayoutBannerBinding.bind(banner), prizeText, scratchButton, scratchCard, ToolbarBinding.bind(toolbar));
        }
        // Example: with scratch_card missing and the three IDs before it present, id is
        // R.id.scratch_card and toolbar is never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
