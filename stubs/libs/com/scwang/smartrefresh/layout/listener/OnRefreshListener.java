// Stand-in (own code) for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener,
// adapted to the served refresh-layout-kernel 3.0.0-alpha.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /** The kernel calls this with the 1.x SmartRefreshLayout itself. */
    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
