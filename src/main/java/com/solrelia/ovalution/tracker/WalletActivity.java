/*
 * Wallet screen: the saved balance, plus a tab strip over a pager of three fragments. onCreate
 * wires back and redeem to WalletClickListener codes 0 and 1 and builds the pager adapter. It then
 * links the tabs to the pager so they take their titles from getPageTitle. onResume and
 * RedeemFragment both call showBalance to refresh the coin count from preferences.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solrelia.ovalution.tracker.databinding.ActivityWalletBinding;
import com.solrelia.ovalution.tracker.fragment.RedeemFragment;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

/**
 * Wallet: the saved balance, and tabs for the redeem options, the transaction history and the
 * redeem history. Back is WalletClickListener 0, the redeem control 1.
 */
public class WalletActivity extends AppCompatActivity {

    /**
     * Titles in page order. getItem uses the same indices, so 0 is RedeemFragment, 1 is
     * HistoryFragment and 2 is RedeemHistoryFragment.
     */
    private static final String[] TABS = {"Redeem", "History", "Redeem History"};

    public WalletActivity activity;
    public ActivityWalletBinding binding;
    public Pref pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());
        activity = this;
        pref = new Pref(this);
        binding.iconImage.setOnClickListener(new WalletClickListener(this, 0));
        binding.animationView.setOnClickListener(new WalletClickListener(this, 1));
        // With this behaviour only the page on screen reaches the resumed state; the other pages
        // stop at started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getCount limits positions to 0 to 2, so the final branch serves only position 2.
                return position == 0 ? new RedeemFragment() : position == 1 ? new HistoryFragment() : new RedeemHistoryFragment();
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return, so a balance saved on another screen is shown when the user
        // comes back.
        showBalance();
    }

    /** Shows the saved balance; RedeemFragment calls it when a redeem saves a new one. */
    public void showBalance() {
        // Reads "walletbal" with a default of 0, so with nothing saved the text is "0 Coins".
        binding.balanceText.setText(pref.prefs.getInt("walletbal", 0) + " Coins");
    }
}
