/*
 * A small in-app browser: a header title and a back arrow above a WebView that loads one URL from
 * the launching intent. A progress bar is shown before loading starts, and the WebViewClient hides
 * it when a page finishes.
 */
package com.zensaren.partner.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.partner.databinding.ActivityWebPageBinding;

/**
 * Shows a web page inside the app. Extras: "calledFrom", the header title (for example
 * "About Us"), and "webUrl", the page to load.
 */
public class WebPageActivity extends AppCompatActivity {

    private ActivityWebPageBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra leaves the header blank, because setText shows nothing for null.
        binding.headerText.setText(getIntent().getStringExtra("calledFrom"));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the screen and does not step back through the WebView's
                // own history.
                finish();
            }
        });

        // Enabled before loadUrl, so scripts run on the first page as well.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open in this WebView instead of an outside browser.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires for every finished page, including pages reached by links, so later
                // navigations show no progress bar.
                binding.webProgressBar.setVisibility(View.GONE);
            }
        });
        // The progress bar stays visible until the first page has finished loading.
        binding.webProgressBar.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
