/*
 * Lets the user pick a steel product name from a two-column grid and returns the choice to the
 * calling activity with setResult. The first page loads at start, pull-to-refresh reloads from
 * page 1, and load-more fetches the next page, while SteelSelectPresenter calls success for
 * top-level lists. Tapping an item that has children asks for its child list, which arrives
 * through secondaryListSuccess and is shown in a bottom popup. Tapping a leaf or a popup row
 * finishes with RESULT_OK, and steelTypeBeanList is the list shared by the adapter callback and
 * the paging logic.
 */
package com.valvotra.tutain.steel.steelSelect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SteelTypeAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.request.ProductRequest;
import com.valvotra.tutain.databinding.ActivitySteelSelectBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.widget.BottomListPopup;

import java.util.ArrayList;
import java.util.List;

public class SteelSelectActivity extends BaseActivity<ActivitySteelSelectBinding> implements SteelSelectContract.View {


    private ActivitySteelSelectBinding mBinding;
    private SteelSelectPresenter presenter;
    private SteelTypeAdapter steelTypeAdapter;
    private BottomListPopup mBottomListPopup;

    /**
     * Items gathered across pages; only the refresh listener clears it.
     */
    private List<ProductBean.ResultsBean> steelTypeBeanList = new ArrayList<>();
    /**
     * pageNum is sent as a string with a page size of "20". A refresh resets it to 1, and a page
     * that load-more brings in advances it.
     */
    private int pageNum = 1;//页数从1开始。

    public class EventListener {

    }

    @Override
    protected ActivitySteelSelectBinding getViewBinding() {
        return ActivitySteelSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_steel_select);
        mBinding.setEventListener(new EventListener());
        Toolbar toolbar = mBinding.tbSteelSelect;
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Created before the adapter's click listener, which sets its steel name, and before
        // secondaryListSuccess can fill and show it.
        mBottomListPopup = new BottomListPopup(this);

        presenter = new SteelSelectPresenter(this, PortalRepository.newInstance(getPortalService()));
        mBinding.rlSteel.setLayoutManager(new GridLayoutManager(this, 2));
        steelTypeAdapter = new SteelTypeAdapter(this, new SteelTypeAdapter.ClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // pos indexes this list directly, so the adapter's positions must follow
                // steelTypeBeanList's order.
                ProductBean.ResultsBean steelTypeBean = steelTypeBeanList.get(pos);
                // An item with children asks for page "1" with size "20" and its own id as parent
                // id, which makes the presenter answer through secondaryListSuccess; the popup's
                // name is set now, before the list arrives.
                if (steelTypeBean.isCld()) {
                    presenter.getProductList(new ProductRequest("1", "20", "false", steelTypeBean.getId()));
                    mBottomListPopup.setSteelName(steelTypeBean.getTitle());
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // A leaf returns both steelName and steelId, while a popup row below returns
                    // only steelId.
                    bundle.putString("steelName", steelTypeBean.getTitle());
                    bundle.putString("steelId", steelTypeBean.getId());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        steelTypeAdapter.setSteelTypeList(steelTypeBeanList);
        mBinding.rlSteel.addItemDecoration(new SpaceItemDecoration(30));
        mBinding.rlSteel.setAdapter(steelTypeAdapter);
        // Keeps up to 500 off-screen item views before the RecyclerView recycles them.
        mBinding.rlSteel.setItemViewCacheSize(500);
        mBottomListPopup.setOnItemOnClickListener(new BottomListPopup.OnItemOnClickListener() {
            @Override
            public void itemOnclick(String steelId) {
                mBottomListPopup.dismiss();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("steelId", steelId);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Load-more stays off until success compares the loaded count with the total.
        mBinding.swipeLayout.setEnableLoadMore(false);
        // The empty parent id routes this first response to success rather than to the popup.
        presenter.getProductList(new ProductRequest(String.valueOf(pageNum), "20", "false", ""));
        mBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before the new request, so page 1 doesn't get appended after
                // the old items.
                steelTypeBeanList.clear();
                steelTypeAdapter.notifyDataSetChanged();
                pageNum = 1;
                presenter.getProductList(new ProductRequest(String.valueOf(pageNum), "20", "false", ""));
            }
        });
        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the loaded ones, so a failed load-more asks for it again.
                presenter.getProductList(new ProductRequest(String.valueOf(pageNum + 1), "20", "false", ""));
            }
        });
    }

    @Override
    public void success(ProductBean bean) {
        // A null or empty result leaves the list and pageNum unchanged, and only the visibility
        // below is updated.
        if (bean.getResults() != null && bean.getResults().size() > 0) {
            steelTypeBeanList.addAll(bean.getResults());
            steelTypeAdapter.notifyDataSetChanged();
            // Rounds the loaded count up to whole pages of 20: 40 items give (40+19)/20 = 2, so
            // load-more asks for page 3, and 45 items give 64/20 = 3.
            pageNum = (steelTypeBeanList.size() + 19) / 20;
            // Load-more stays on while the loaded count differs from total; with total "45", 40
            // loaded keeps it on and 45 turns it off.
            mBinding.swipeLayout.setEnableLoadMore(steelTypeBeanList.size() != (Integer.parseInt(bean.getTotal())));
        }
        // When the list is empty, the no-data layout replaces the swipe layout, so pull-to-refresh
        // is hidden too.
        mBinding.noDataLayout.setVisibility(steelTypeBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.swipeLayout.setVisibility(steelTypeBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void readSuccess(Integer data) {

    }

    @Override
    public void secondaryListSuccess(ProductBean data) {
        // An empty child list shows no popup and leaves the grid as it was.
        if (data.getResults() != null && data.getResults().size() > 0) {
            mBottomListPopup.setList(data.getResults());
            mBottomListPopup.show(mBinding.rlSteel);
        }
    }

    @Override
    public void onRefreshComplete() {
        // Both animations are ended because the presenter calls this for refresh and load-more
        // alike.
        super.onRefreshComplete();
        mBinding.swipeLayout.finishRefresh();
        mBinding.swipeLayout.finishLoadMore();
    }
}
