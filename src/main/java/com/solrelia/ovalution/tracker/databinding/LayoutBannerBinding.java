/*
 * Binds the banner layout. bind searches inside a given view for a RelativeLayout under
 * banner_layout and a TemplateView under template_view, and throws a NullPointerException naming
 * the first one missing.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.solrelia.ovalution.tracker.R;

public final class LayoutBannerBinding implements ViewBinding {
    /**
     * Set from the banner_layout child found inside the view passed to bind, so getRoot returns
     * that child rather than the passed view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TemplateView templateView;

    public LayoutBannerBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TemplateView templateView) {
        this.rootLayout = rootLayout;
        this.templateView = templateView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Called by the activity bindings on their raw banner view. It checks banner_layout before
     * template_view, so with both absent only banner_layout is named.
     */
    @NonNull
    public static LayoutBannerBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.banner_layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.template_view;
            TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }

            // The inflated root must be a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;
            return new LayoutBannerBinding(rootLayout, templateView);
        }
        // Example: if template_view is missing, id is R.id.template_view here and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
