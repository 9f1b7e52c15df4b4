/*
 * Shows a web page inside the app. onCreate inflates the browse layout, checks that the app bar,
 * toolbar and web view exist, and reads the "url" and "title" extras from the launching intent.
 * The title goes on the toolbar, which becomes the support action bar with an up arrow. The URL is
 * loaded into the web view, and JavaScript is enabled. onPause and onResume forward to the web
 * view so that it pauses and resumes along with the activity.
 */
package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solrelia.ovalution.tracker.databinding.ActivityBrowseBinding;

public class BrowseActivity extends AppCompatActivity {

  public ActivityBrowseBinding binding;
  public String url;

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View view = this.getLayoutInflater().inflate(R.layout.activity_browse, null, false);
    // Holds the id of the view being looked up, for the error message if it is missing
    int missingId = R.id.app_bar;
    // The app bar is only checked for presence, because the binding keeps just the root, the
    // toolbar and the web view.
    if (ViewBindings.findChildViewById(view, R.id.app_bar) != null) {
      missingId = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar != null) {
        missingId = R.id.web_view;
        final WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
        if (webView != null) {
          // The cast assumes the layout root is a RelativeLayout, and any other root type throws
          // ClassCastException here.
          final RelativeLayout rootLayout = (RelativeLayout) view;
          this.binding = new ActivityBrowseBinding(rootLayout, toolbar, webView);
          this.setContentView(rootLayout);
          final Intent intent = this.getIntent();
          this.url = intent.getStringExtra("url");
          this.binding.toolbar.setTitle(intent.getStringExtra("title"));
          this.getDelegate().setSupportActionBar(this.binding.toolbar);
          // getSupportActionBar returns the toolbar only because the toolbar was set as the action
          // bar on the line above, so these two lines must stay in this order.
          this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
          this.binding.webView.loadUrl(this.url);
          this.binding.webView.getSettings().setJavaScriptEnabled(true);
          return;
        }
      }
    }
    // Reached when a lookup fails, and missingId names the first view not found. For example, if
    // the app bar exists but the toolbar does not, the message names toolbar.
    final String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    // binding is set only when onCreate succeeds, and these calls rely on it.
    this.binding.webView.onPause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.binding.webView.onResume();
  }
}
