/*
 * Shows the saved "refferal_id" preference as its title. It binds InviteClickListener code 0 to
 * the title and code 1 to the container. The listener reaches the id through the public binding
 * and pref fields.
 */
package com.solrelia.ovalution.tracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrelia.ovalution.tracker.databinding.FragmentInviteBinding;
import com.solrelia.ovalution.tracker.util.Pref;

/**
 * Shows the saved referral id: a tap on it copies it (InviteClickListener 0), the share control
 * sends it on (1).
 */
public class InviteFragment extends Fragment {

    public FragmentActivity activity;
    public FragmentInviteBinding binding;
    public Pref pref;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInviteBinding.inflate(getLayoutInflater());
        activity = requireActivity();
        pref = new Pref(activity);
        binding.titleText.setText(pref.getPreference("refferal_id"));
        binding.titleText.setOnClickListener(new InviteClickListener(this, 0));
        binding.container.setOnClickListener(new InviteClickListener(this, 1));
        return binding.rootView;
    }
}
