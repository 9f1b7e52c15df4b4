/*
 * Binds fragment_invite: a RelativeLayout root, a plain View called divider, a title TextView, a
 * LinearLayout container and a message TextView. inflate checks divider, title_text, container and
 * message_text in that order, and constructs the binding only when all four are present.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentInviteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view class under R.id.divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView messageText;

    public FragmentInviteBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull TextView titleText, @NonNull LinearLayout container,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_invite with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached from any hierarchy.
        View root = inflater.inflate(R.layout.fragment_invite, null, false);
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.container;
            // The shared container ID must resolve to a LinearLayout in this layout, or the
            // assignment throws ClassCastException.
            LinearLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }
            // Casting root throws ClassCastException if fragment_invite's top element is not a
            // RelativeLayout.
            return new FragmentInviteBinding((RelativeLayout) root, divider, titleText, container, messageText);
        }
        // Example: if title_text is missing but divider exists, id is R.id.title_text, and
        // container and message_text are not looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
