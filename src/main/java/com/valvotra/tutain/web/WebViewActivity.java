/*
 * Shows either server-fetched HTML or a document preview in a WebView, with the source chosen from
 * the launching intent's extras. When an "id" extra is present, the activity asks WebPresenter for
 * the page and renders it in success. Otherwise it uses the "title", "url" and "previewUrl" extras
 * directly. The back key steps through WebView history first, and onDestroy tears the WebView
 * down.
 */
package com.valvotra.tutain.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.WebBean;
import com.valvotra.tutain.databinding.ActivityWebBinding;
import com.valvotra.tutain.repository.PortalRepository;

import java.util.Locale;

public class WebViewActivity extends BaseActivity<ActivityWebBinding> implements WebContract.View {
    private static final String TAG = "WebViewActivity";

    /**
     * Assigned in initView and used for all view access afterwards, so it stays null until
     * initView runs.
     */
    private ActivityWebBinding mBinding;
    private String mIdentifies = "";
    private WebPresenter presenter;

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        final Toolbar toolbar = mBinding.tbWebBack;
        // The page title is shown in tvWbTitle, so the toolbar's own title is blanked.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true); //设置返回键可用
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.wb.getSettings().setDomStorageEnabled(true);
        mBinding.wb.setWebViewClient(new MyWebViewClient());
        mBinding.wb.setWebChromeClient(new MyWebChromeClient());
        WebSettings settings = mBinding.wb.getSettings();
        settings.setLoadWithOverviewMode(true); //默认打开缩小到屏幕大小
        mBinding.wb.setVerticalScrollBarEnabled(false);//垂直不显示
        mBinding.wb.setHorizontalScrollBarEnabled(false);//水平不显示
        settings.setTextSize(WebSettings.TextSize.NORMAL);//字体适应
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        mBinding.wb.getSettings().setJavaScriptEnabled(true);
        // Installs a plain WebViewClient in place of the MyWebViewClient set above, so that
        // client's logging and override are no longer invoked; links still open inside this
        // WebView.
        mBinding.wb.setWebViewClient(new WebViewClient());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mIdentifies = getIntent().getStringExtra("id");
        presenter = new WebPresenter(this, PortalRepository.newInstance(getPortalService()));
        // A non-empty id takes priority; the title, url and previewUrl extras are read only when
        // it is empty or absent.
        if (!TextUtils.isEmpty(mIdentifies)) {
            presenter.getWebInfo(mIdentifies);
        } else {
            mBinding.tvWbTitle.setText(getIntent().getStringExtra("title"));

            if (TextUtils.isEmpty(getIntent().getStringExtra("previewUrl"))) {
                // Without a previewUrl, the "url" extra is rendered as HTML markup rather than
                // fetched as an address.
                mBinding.wb.loadDataWithBaseURL(null, getIntent().getStringExtra("url"), "text/html", "utf-8", null);
            } else {
                String url = getIntent().getStringExtra("previewUrl");
                Log.d(TAG, "url===  "+url);
                if (String.valueOf(Uri.parse(url).getPath()).toLowerCase(Locale.ROOT).endsWith(".pdf")){
                    // The encoded document address is passed as the file parameter of the bundled
                    // pdf.js viewer in the app's assets.
                    mBinding.wb.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(url));
                }else{
                    // Other file types are sent, encoded, as the src parameter of a remote online
                    // document viewer page.
                    mBinding.wb.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
                }
            }
        }
    }

    @Override
    public void success(WebBean webBean) {
        mBinding.tvWbTitle.setText(webBean.getTitle());
        // The content is HTML text with a null base URL, loaded the same way as the url extra.
        mBinding.wb.loadDataWithBaseURL(null, webBean.getContent(), "text/html", "utf-8", null);
    }

    static class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("WebViewClient", "Page started...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("WebViewClient", "Page Finished...");
        }
    }

    /**
     * Not static, because onReceivedTitle calls the activity's setTitle with each page title the
     * WebView reports.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setTitle(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; only when there is none does the activity
        // handle it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.wb.canGoBack()) {
            mBinding.wb.goBack(); //goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 清空并销毁WebView
     */
    @Override
    protected void onDestroy() {
        // Blanks the page and clears history, then detaches the WebView from its parent before
        // destroying it, all before the activity's own teardown.
        mBinding.wb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        mBinding.wb.clearHistory();
        ((ViewGroup) mBinding.wb.getParent()).removeView(mBinding.wb);
        mBinding.wb.destroy();
        super.onDestroy();
    }
}
