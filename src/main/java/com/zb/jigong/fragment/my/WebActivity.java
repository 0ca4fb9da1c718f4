/*
 * Shows a web page inside an AgentWeb view placed in binding.webview, with the toolbar title and
 * the address taken from the extras that startWebActivity sets. Each time a page finishes loading,
 * the JavaScript function callByAndroid is called on it. Page caching is turned off, and the
 * activity's resume, pause and destroy callbacks are forwarded to AgentWeb's web lifecycle.
 */
package com.zb.jigong.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.AgentWeb;
import com.zb.jigong.R;
import com.zb.jigong.base.BaseActivity;
import com.zb.jigong.databinding.ActivityWebviewBinding;

public class WebActivity extends BaseActivity {
    /**
     * Assigned in initView during onCreate; onResume, onPause and onDestroy dereference it, so it
     * must be created before those run.
     */
    private AgentWeb mAgentWeb;
    ActivityWebviewBinding binding;
    /**
     * The extra keys "title" and "url" must match the keys read in initView.
     */
    public static void startWebActivity(FragmentActivity activity, String title, String url){
        Intent intent = new Intent(activity,WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText(title);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Runs after every finished page load, including later navigations inside
                        // the view, not just the first page.
                        mAgentWeb.getJsAccessEntrace().callJs("callByAndroid");
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        WebSettings mWebSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // LOAD_NO_CACHE makes loads go to the network instead of the WebView cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onResume() {
        // The web view is resumed before the superclass resume; onPause and onDestroy also forward
        // to AgentWeb before calling super.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }


    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
