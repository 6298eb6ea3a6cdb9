/*
 * Screen that shows a paged futures list in a RecyclerView inside a swipe layout with
 * pull-to-refresh and load-more. initView builds the toolbar and the presenter, requests page 1,
 * and wires the listeners and adapter. FuturesPresenter answers each request by calling
 * onRefreshComplete() and then getFuturesListSuccess() with the page. The rows fetched so far
 * accumulate in list, which is handed to the adapter after each non-empty page.
 */
package com.valvotra.tutain.home.futures;

import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.FuturesAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.FuturesBean;
import com.valvotra.tutain.databinding.ActivityFuturesBinding;
import com.valvotra.tutain.repository.PortalRepository;

import java.util.ArrayList;
import java.util.List;

public class FuturesActivity extends BaseActivity<ActivityFuturesBinding> implements FuturesContract.View {
    private ActivityFuturesBinding mBinding;

    private FuturesAdapter adapter;
    private FuturesPresenter presenter;
    /**
     * Page to request next, counted from 1; refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Kept as a string because it is sent as-is, and it is parsed back with Integer.parseInt for
     * page arithmetic.
     */
    private String pageSize = "20";
    private List<FuturesBean.ResultsBean> list = new ArrayList<>();

    @Override
    protected ActivityFuturesBinding getViewBinding() {
        return ActivityFuturesBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_futures);
        mBinding.setEventListener(new EventListener());
        Toolbar toolbar = mBinding.icBack;
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        presenter = new FuturesPresenter(this, PortalRepository.newInstance(getPortalService()));

        getData();


        // Refresh empties both the held rows and the adapter, then reloads page 1; the size check
        // skips the clearing when nothing is held.
        mBinding.swipeLayout.setOnRefreshListener(refreshLayout -> {
            if (list.size() > 0) {
                list.clear();
                adapter.setList(new ArrayList<>());
            }
            page = 1;
            getData();
        });
        mBinding.swipeLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the page after the rows held, so a failed request is asked again.
            // Its rows are added in getFuturesListSuccess().
            page = list.size() / Integer.parseInt(pageSize) + 1;
            getData();
        });

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mBinding.rlFutures.setLayoutManager(layoutManager);
        adapter=new FuturesAdapter(this);
        mBinding.rlFutures.setAdapter(adapter);

    }

    private void getData() {
        presenter.getFuturesList(page + "", pageSize);
    }

    public class EventListener {
    }

    /**
     * 刷新结束
     */
    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        mBinding.swipeLayout.finishRefresh();
        mBinding.swipeLayout.finishLoadMore();
    }

    @Override
    public void getFuturesListSuccess(FuturesBean futuresList) {
        Log.d("log_log", "Size== " + list.size());
        // A missing or empty result page changes nothing, and load-more keeps its previous state.
        if (futuresList.getResults() == null || futuresList.getResults().size() <= 0) {

        } else {
            list.addAll(futuresList.getResults());
            adapter.setList(list);
            // Load-more stays on until the held row count equals the total: for total "45", 45
            // held rows turns it off. getTotal() must parse as an integer, or parseInt throws.
            mBinding.swipeLayout.setEnableLoadMore(list.size() == Integer.parseInt(futuresList.getTotal()) ? false : true);
        }
        Log.d("log_log", "Size== " + list.size());
    }


}
