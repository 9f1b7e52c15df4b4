/*
 * Home screen fragment. It inflates its layout, greets the user by the saved "name" preference and
 * gives each card and button a HomeClickListener with its own code. Each time it resumes it shows
 * the saved balance in the footer. Its public activity, pref, dialog and promoDialog are shared
 * with HomeClickListener and PromoClaimClickListener, which use them to show results and refresh
 * the footer through showBalance.
 */
package com.solrelia.ovalution.tracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solrelia.ovalution.tracker.databinding.FragmentHomeBinding;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

/**
 * Home screen: each card and button carries its own HomeClickListener code, 1 to 9.
 */
public class HomeFragment extends Fragment {

    public FragmentActivity activity;
    public FragmentHomeBinding binding;
    public Pref pref;
    /**
     * Not assigned in this class; PromoClaimClickListener dismisses it after a claim that returns
     * status 1.
     */
    public BottomSheetDialog promoDialog;
    /** Shows the result of the promo sheet's claim; its close button is code 0. */
    public AlertDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container; the framework attaches the
        // returned root itself.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        activity = requireActivity();
        pref = new Pref(activity);
        dialog = Fun.createMessageDialog(activity);
        binding.titleText.setText("Hi, " + pref.getPreference("name"));
        binding.cardOne.setOnClickListener(new HomeClickListener(this, 1));
        binding.buttonOne.setOnClickListener(new HomeClickListener(this, 2));
        binding.cardSix.setOnClickListener(new HomeClickListener(this, 3));
        binding.cardFour.setOnClickListener(new HomeClickListener(this, 4));
        binding.cardThree.setOnClickListener(new HomeClickListener(this, 5));
        binding.cardFive.setOnClickListener(new HomeClickListener(this, 6));
        binding.cardTwo.setOnClickListener(new HomeClickListener(this, 7));
        binding.buttonTwo.setOnClickListener(new HomeClickListener(this, 8));
        binding.buttonThree.setOnClickListener(new HomeClickListener(this, 9));
        return binding.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showBalance();
    }

    public void showBalance() {
        // Reads "walletbal" with a default of 0, so with nothing saved the footer reads "Balance:
        // 0 coins".
        binding.footerText.setText("Balance: " + pref.prefs.getInt("walletbal", 0) + " coins");
    }
}
