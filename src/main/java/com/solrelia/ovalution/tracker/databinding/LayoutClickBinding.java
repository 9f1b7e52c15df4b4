/*
 * Binds layout_click: a RelativeLayout root and an AppCompatButton. inflate checks click_button,
 * progressbar_framelayout and textView in that order and throws a NullPointerException naming the
 * first one missing, so all three must exist for a binding to be returned.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelia.ovalution.tracker.R;

public final class LayoutClickBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton clickButton;

    public LayoutClickBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton clickButton) {
        this.rootView = rootView;
        this.clickButton = clickButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The only factory here; it inflates with a null parent, so the root is returned detached.
     */
    @NonNull
    public static LayoutClickBinding inflate(@NonNull LayoutInflater inflater) {

        View root = inflater.inflate(R.layout.layout_click, null, false);

        int id;
        missingId: {
            id = R.id.click_button;
            AppCompatButton clickButton = ViewBindings.findChildViewById(root, id);
            if (clickButton == null) {
                break missingId;
            }

            id = R.id.progressbar_framelayout;
            // The view under progressbar_framelayout must be a LinearLayout, or this assignment
            // throws ClassCastException.
            LinearLayout progressbarFramelayout = ViewBindings.findChildViewById(root, id);
            if (progressbarFramelayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only after all three lookups pass; the root cast throws if the top element
            // is not a RelativeLayout.
            return new LayoutClickBinding((RelativeLayout) root, clickButton);
        }
        // Example: if textView is missing, id is R.id.textView and the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
