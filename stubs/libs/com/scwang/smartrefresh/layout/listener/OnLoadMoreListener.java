// Stand-in (own code) for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
// adapted to the served refresh-layout-kernel 3.0.0-alpha.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    /** The kernel calls this with the 1.x SmartRefreshLayout itself. */
    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
