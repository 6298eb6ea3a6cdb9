// Stand-in (own code) for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout.
// The refresh/load-more work is done by the served refresh-layout-kernel 3.0.0-alpha it extends.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The kernel's layout under the 1.x name. The 1.x listeners extend the kernel's and are handed to
 * it as they are; setEnableLoadMore, finishRefresh and finishLoadMore are the kernel's own methods.
 * The kernel ships no header or footer; it refreshes without a header, but leaves the loading
 * state only through a footer, so a plain spinner footer is set here.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Added here, after the layout's own children are sorted into content, header and footer. */
    @Override
    protected void onAttachedToWindow() {
        if (getRefreshFooter() == null) {
            setRefreshFooter(new SpinnerFooter(getContext()));
        }
        super.onAttachedToWindow();
    }

    /** Overloads so that lambdas get the 1.x RefreshLayout as their parameter. */
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    private static class SpinnerFooter extends SimpleComponent implements RefreshFooter {
        SpinnerFooter(Context context) {
            super(context, null, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall), params);
        }
    }
}
