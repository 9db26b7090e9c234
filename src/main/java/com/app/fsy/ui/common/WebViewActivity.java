/*
 * Loads a page in a full-screen WebView: the static helper packs the url and title extras, and
 * onCreate reads them back to set the title and load the address. Both sides use the same literal
 * keys, so they must change together.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {
    public static void Jump2WebViewActivity(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
