/*
 * Binds activity_main, whose only kept child is a FrameLayout found under R.id.container and
 * exposed as contentFrame. inflate builds the tree, requires that child, and casts the root to
 * RelativeLayout before constructing the binding.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    public ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_main with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        int id;
        missingId: {
            // The field is named contentFrame, but the lookup uses R.id.container, an ID name that
            // other layouts in this package also use for their own views.
            id = R.id.container;
            FrameLayout contentFrame = ViewBindings.findChildViewById(root, id);
            if (contentFrame == null) {
                break missingId;
            }
            return new ActivityMainBinding((RelativeLayout) root, contentFrame);
        }
        // Only reached through the break above, so id is R.id.container and the message names it
        // in package:id/container form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
