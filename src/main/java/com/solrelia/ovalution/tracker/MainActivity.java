/*
 * Hosts the home screen. It lays out the full-screen main view and places a HomeFragment in its
 * container on first creation only.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solrelia.ovalution.tracker.databinding.ActivityMainBinding;
import com.solrelia.ovalution.tracker.fragment.HomeFragment;
import com.solrelia.ovalution.tracker.util.Fun;

/**
 * The screen every login opens. Its container holds HomeFragment, which HomeClickListener may
 * replace with InviteFragment.
 */
public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());
        // After a recreation the fragment manager restores the fragment already in the container,
        // so adding one here as well would stack a second HomeFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }
}
