/*
 * Shows a brand or factory detail page, picked by the "type" extra: "1" requests the brand detail
 * and any other value requests the factory detail, both for the "id" extra. SteelPresenter runs
 * the request and calls back getBrandSuccess or getFactorySuccess. Each callback fills the same
 * logo, name, address, contact and phone views and loads the record's rich-text HTML into the
 * WebView. The phone number saved by either callback is what the phone icon later dials, and the
 * other SteelContract.View callbacks stay empty.
 */
package com.valvotra.tutain.steel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.BrandDetailBean;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.bean.ChartBean;
import com.valvotra.tutain.bean.FactoryDetailBean;
import com.valvotra.tutain.bean.SteelBean;
import com.valvotra.tutain.databinding.ActivityBrandDetailBinding;
import com.valvotra.tutain.repository.PortalRepository;

import java.util.List;

public class BrandDetailActivity extends BaseActivity<ActivityBrandDetailBinding> implements SteelContract.View {

    private ActivityBrandDetailBinding mBinding;
    private Context mContext;
    private SteelPresenter presenter;
    private String type;
    private String id;
    private String phoneNumber;

    /**
     * Has no members, yet initView still hands an instance to the binding through
     * setEventListener.
     */
    public class EventListener {
    }

    @Override
    protected ActivityBrandDetailBinding getViewBinding() {
        return ActivityBrandDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The binding returned here is the one every other method in this class reads views from.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_brand_detail);
        mBinding.setEventListener(new EventListener());
        mContext = this;

        // Passing this activity as the view is what routes the presenter's results into
        // getBrandSuccess and getFactorySuccess.
        presenter = new SteelPresenter(this, PortalRepository.newInstance(getPortalService()));
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Only the exact string "1" picks the brand branch, so an empty or unexpected type falls
        // through to the factory request.
        if (type.equals("1")){
            presenter.getBrandDetail(id);
            mBinding.tvTitle.setText("品牌详情");
        }else {
            presenter.getFactoryDetail(id);
            mBinding.tvTitle.setText("工厂详情");
        }
        setWebView();

        // phoneNumber is filled in only by getBrandSuccess or getFactorySuccess; until then the
        // dialer opens empty. ACTION_DIAL opens the dialer with the number prefilled and needs no
        // call permission.
        mBinding.ivPhone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+(phoneNumber == null ? "" : phoneNumber)))));

        mBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * These callbacks are left empty because this screen only ever calls getBrandDetail or
     * getFactoryDetail on its presenter.
     */
    @Override
    public void calculatorSuccess(CalculatorBean bean) {

    }

    @Override
    public void imputedPriceSuccess(List<CalculatorBean.Result> result) {

    }

    @Override
    public void imputedPriceSuccessV2(CalculatorBean bean) {

    }

    @Override
    public void success(SteelBean bean) {

    }

    @Override
    public void getBrandSuccess(BrandDetailBean bean) {
        Glide.with(mContext).load(bean.getBrandLogo())
                .placeholder(R.mipmap.icon_defaultimg)   //占位图
                .error(R.mipmap.icon_errorimg) //错误图
                .diskCacheStrategy(DiskCacheStrategy.RESULT)   //缓存已解码的文件
                .into(mBinding.ivLogo);
        mBinding.tvCompanyName.setText(bean.getBrandCompanyName());
        mBinding.tvAddress.setText(bean.getCorporateName());
        mBinding.tvName.setText(bean.getBrandContactPerson());
        mBinding.tvNumber.setText(bean.getBrandManagerPhone());
        // With a null base URL the HTML loads as about:blank, so relative links or image paths in
        // the rich text have no base to resolve against, while absolute URLs still load.
        mBinding.webView.loadDataWithBaseURL(null, bean.getBrandRichText(), "text/html", "utf-8", null);
        // Saved after the views are filled, and read later by the ivPhone click listener when the
        // dial intent is built.
        phoneNumber = bean.getBrandManagerPhone();
    }

    @Override
    public void getFactorySuccess(FactoryDetailBean bean) {
        Glide.with(mContext).load(bean.getFactoryLogo())
                .placeholder(R.mipmap.icon_defaultimg)   //占位图
                .error(R.mipmap.icon_errorimg) //错误图
                .diskCacheStrategy(DiskCacheStrategy.RESULT)   //缓存已解码的文件
                .into(mBinding.ivLogo);
        // The factory name and plant location go into the same views the brand branch uses, so one
        // layout serves both kinds of record.
        mBinding.tvCompanyName.setText(bean.getFactoryName());
        mBinding.tvAddress.setText(bean.getPlantLocation());
        mBinding.tvName.setText(bean.getFactoryContactPerson());
        mBinding.tvNumber.setText(bean.getFactoryManagerPhone());
        mBinding.webView.loadDataWithBaseURL(null, bean.getFactoryRichText(), "text/html", "utf-8", null);
        phoneNumber = bean.getFactoryManagerPhone();
    }

    @Override
    public void getChartSuccess(ChartBean bean) {

    }

    /**
     * 设置WebView 基本信息
     */
    private void setWebView() {
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.setWebViewClient(new MyWebViewClient());
        mBinding.webView.setWebChromeClient(new MyWebChromeClient());
        WebSettings settings = mBinding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        mBinding.webView.setVerticalScrollBarEnabled(false);//不显示垂直滚动条
        mBinding.webView.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
        // DOM storage is enabled here, and the WebView clients are set before the WebSettings
        // object is fetched, which only changes the view and not its settings.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With universal access, file access and file-URL access all turned off, loaded pages
        // can't read local files through file: URLs.
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置是否可以访问本地文件。
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setSupportZoom(true);//设置支持缩放
        //设置内置的缩放控件。
        settings.setBuiltInZoomControls(true);
        /**
         * true表示增加对<meta>标签的支持
         * false表示使用默认宽度
         */
        settings.setUseWideViewPort(false);
        // JavaScript is enabled last, after the zoom and viewport settings, so scripts in the rich
        // text run.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient());
        // SINGLE_COLUMN asks the WebView to fit content into one column at the view's width, which
        // goes with setUseWideViewPort(false) above.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    /**
     * WebClient主要帮助WebView/处理各种通知、请求事件
     */
    static class MyWebViewClient extends WebViewClient {
        /**
         * A tapped link is loaded with loadUrl into this same WebView, and super's return value is
         * passed back.
         */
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
     * WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站title、加载进度等
     */
    class MyWebChromeClient extends WebChromeClient {
        /**
         * Only forwards to super, so loading progress is not shown anywhere.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        //获取Web页中的标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // This class is an inner, non-static class because setTitle is a method of the
            // enclosing activity; it changes the activity title, not tvTitle, which keeps the text
            // set in initView.
            super.onReceivedTitle(view, title);
            setTitle(title);
        }
    }

}
