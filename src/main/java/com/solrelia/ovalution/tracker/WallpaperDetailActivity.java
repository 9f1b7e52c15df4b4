/*
 * Full-screen image screen that hands its two controls to WallpaperDetailClickListener. The
 * thumbnail gets code 0 and the set button code 1. The listener does the work and reaches the
 * views through the public activity and binding fields set here.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solrelia.ovalution.tracker.databinding.ActivityWallpaperDetailBinding;
import com.solrelia.ovalution.tracker.util.Fun;

/**
 * Shows the image with a share button. Back is WallpaperDetailClickListener 0, share 1.
 */
public class WallpaperDetailActivity extends AppCompatActivity {

    public WallpaperDetailActivity activity;
    public ActivityWallpaperDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperDetailBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());
        activity = this;
        binding.thumbnailImage.setOnClickListener(new WallpaperDetailClickListener(this, 0));
        binding.setButton.setOnClickListener(new WallpaperDetailClickListener(this, 1));
    }
}
