// Stand-in (own code) for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout,
// mapped onto the served refresh-layout-kernel 3.0.0-alpha.
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x name of the kernel's RefreshLayout; the 1.x SmartRefreshLayout is one, and the listeners
 * receive it.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
