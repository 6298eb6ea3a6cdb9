/*
 * Shows a two-column grid of online-order items under four tabs, each tab sending its own type
 * value to the server, with pull-to-refresh and paged load-more. Tab clicks and refresh reset to
 * page 1 and empty the held rows before fetching through the presenter, while load-more works out
 * the next page from the number of rows held. The presenter calls onRefreshComplete and then
 * getOnlineListSuccess. That method appends the page to list, passes it to the adapter and turns
 * load-more off once the held count matches the server total. list is the only record of how many
 * rows have been loaded, so paging depends on it matching what was fetched.
 */
package com.valvotra.tutain.home.online;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.OnlineAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.OnlineBean;
import com.valvotra.tutain.databinding.ActivityOnlineListBinding;
import com.valvotra.tutain.repository.PortalRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线订购
 */
public class OnlineListActivity extends BaseActivity<ActivityOnlineListBinding> implements OnlineContract.View {
    /**
     * Binding made by setContentView in initView; every view access in this class goes through it.
     */
    private ActivityOnlineListBinding mBinding;
    private OnlineAdapter adapter;
    private OnlinePresenter presenter;
    /**
     * tab is the tab to highlight (1 to 4); status is the value sent to the server as the list
     * type for that tab.
     */
    private int tab = 1;
    private String status = "";
    /**
     * 1-based page counter. Refresh and tab changes reset it to 1; load-more sets it to the page
     * after the rows held before fetching.
     */
    private int page = 1;
    /**
     * Kept as a string because the presenter takes strings; it is parsed back to an int for page
     * arithmetic.
     */
    private String pageSize = "20";
    /**
     * Running total of the rows fetched for the current tab; its size drives the next page number
     * and the end-of-list check, while the adapter is handed each page as it arrives.
     */
    private List<OnlineBean.ResultsBean> list = new ArrayList<>();

    @Override
    protected ActivityOnlineListBinding getViewBinding() {
        return ActivityOnlineListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_online_list);
        mBinding.setEventListener(new EventListener());
        presenter = new OnlinePresenter(this, PortalRepository.newInstance(getPortalService()));
        mBinding.swipeLayout.setOnRefreshListener(layout -> {
            // With rows held, both the list and the adapter are emptied so page 1 is not appended
            // to the old rows.
            if (list.size() > 0) {
                list.clear();
                adapter.setOnlineList(new ArrayList<>());
            }
            page = 1;
            getData();
        });
        // Load-more asks for the page after the rows held, so a failed request is asked again.
        mBinding.swipeLayout.setOnLoadMoreListener(layout -> {
            // For example, 40 rows held gives 40 / 20 + 1 = 3; integer division means 45 rows also
            // gives 3.
            page = list.size() / Integer.parseInt(pageSize) + 1;
            getData();
        });

        // Runs before the adapter is created below; with list still empty it skips the adapter,
        // styles tab 1 and requests its first page.
        setTab();
        mBinding.rlOne.setOnClickListener(view -> {
            // Each tab click sets the tab and its server type together, then reloads through
            // setTab.
            tab = 1;
            status = "";
            setTab();
        });
        mBinding.rlTwo.setOnClickListener(view -> {
            tab = 2;
            status = "102";
            setTab();
        });
        mBinding.rlThree.setOnClickListener(view -> {
            tab = 3;
            status = "101";
            setTab();
        });
        mBinding.rlFour.setOnClickListener(view -> {
            tab = 4;
            status = "103";
            setTab();
        });

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mBinding.rlOnline.setLayoutManager(manager);
        adapter = new OnlineAdapter(this);
        mBinding.rlOnline.setAdapter(adapter);

        //返回按钮
        mBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        // The page number is sent as a string along with the size and the current tab's type.
        presenter.getOnlineList((page + ""), pageSize, status);
    }

    private void setTab() {
        if (list.size() > 0) {
            list.clear();
            adapter.setOnlineList(new ArrayList<>());
        }
        // A tab outside 1 to 4 leaves the tab styling unchanged, but the page still resets and a
        // fetch still runs.
        switch (tab) {
            case 1:
                // Each case shows the selected tab's indicator and hides the other three, and sets
                // the selected label to 16 and bold while the rest go back to 14 and normal.
                mBinding.viewOne.setVisibility(View.VISIBLE);
                mBinding.viewTwo.setVisibility(View.GONE);
                mBinding.viewThree.setVisibility(View.GONE);
                mBinding.viewFour.setVisibility(View.GONE);
                mBinding.tvOne.setTextSize(16);
                mBinding.tvTwo.setTextSize(14);
                mBinding.tvThree.setTextSize(14);
                mBinding.tvFour.setTextSize(14);
                mBinding.tvOne.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvTwo.setTypeface(null, Typeface.NORMAL);
                mBinding.tvThree.setTypeface(null, Typeface.NORMAL);
                mBinding.tvFour.setTypeface(null, Typeface.NORMAL);
                break;
            case 2:
                mBinding.viewOne.setVisibility(View.GONE);
                mBinding.viewTwo.setVisibility(View.VISIBLE);
                mBinding.viewThree.setVisibility(View.GONE);
                mBinding.viewFour.setVisibility(View.GONE);
                mBinding.tvOne.setTextSize(14);
                mBinding.tvTwo.setTextSize(16);
                mBinding.tvThree.setTextSize(14);
                mBinding.tvFour.setTextSize(14);
                mBinding.tvOne.setTypeface(null, Typeface.NORMAL);
                mBinding.tvTwo.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvThree.setTypeface(null, Typeface.NORMAL);
                mBinding.tvFour.setTypeface(null, Typeface.NORMAL);
                break;
            case 3:
                mBinding.viewOne.setVisibility(View.GONE);
                mBinding.viewTwo.setVisibility(View.GONE);
                mBinding.viewThree.setVisibility(View.VISIBLE);
                mBinding.viewFour.setVisibility(View.GONE);
                mBinding.tvOne.setTextSize(14);
                mBinding.tvTwo.setTextSize(14);
                mBinding.tvThree.setTextSize(16);
                mBinding.tvFour.setTextSize(14);
                mBinding.tvOne.setTypeface(null, Typeface.NORMAL);
                mBinding.tvTwo.setTypeface(null, Typeface.NORMAL);
                mBinding.tvThree.setTypeface(Typeface.DEFAULT_BOLD);
                mBinding.tvFour.setTypeface(null, Typeface.NORMAL);
                break;
            case 4:
                mBinding.viewOne.setVisibility(View.GONE);
                mBinding.viewTwo.setVisibility(View.GONE);
                mBinding.viewThree.setVisibility(View.GONE);
                mBinding.viewFour.setVisibility(View.VISIBLE);
                mBinding.tvOne.setTextSize(14);
                mBinding.tvTwo.setTextSize(14);
                mBinding.tvThree.setTextSize(14);
                mBinding.tvFour.setTextSize(16);
                mBinding.tvOne.setTypeface(null, Typeface.NORMAL);
                mBinding.tvTwo.setTypeface(null, Typeface.NORMAL);
                mBinding.tvThree.setTypeface(null, Typeface.NORMAL);
                mBinding.tvFour.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
        page = 1;
        getData();
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // Both the refresh and the load-more indicators are stopped, since this one callback ends
        // either kind of request.
        mBinding.swipeLayout.finishRefresh();
        mBinding.swipeLayout.finishLoadMore();
    }

    @Override
    public void getOnlineListSuccess(OnlineBean result) {
        Log.d("onLine_log", "Size== " + list.size());
        // A null or empty page adds nothing; the empty layout replaces the list only when no rows
        // are held.
        if (result.getResults() != null && result.getResults().size() > 0) {
            mBinding.rlOnline.setVisibility(View.VISIBLE);
            mBinding.noDataLayout.setVisibility(View.GONE);
            list.addAll(result.getResults());
            // Only the new page's rows are passed, while list keeps the running total.
            adapter.setOnlineList(result.getResults());
            // Total is parsed as a decimal int; with a total of 45, load-more stays on at 20 and
            // 40 rows and turns off at 45.
            mBinding.swipeLayout.setEnableLoadMore(list.size() == Integer.parseInt(result.getTotal()) ? false : true);
        } else {
            mBinding.rlOnline.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.noDataLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        }
        Log.d("onLine_log", "listSize== " + list.size());
    }

    public class EventListener {

    }
}
