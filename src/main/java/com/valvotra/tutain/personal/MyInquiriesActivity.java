/*
 * Shows the user's inquiries as a pull-to-refresh list loaded 20 rows per page. Rows live in
 * mMyInquiriesBeanList, which the adapter receives once; afterwards the list is only cleared or
 * appended to, and each change is followed by notifyDataSetChanged. Refresh goes back to page 1,
 * load-more works out the next page from the row count, and success appends rows, turning
 * load-more off once the row count equals the server total. Tapping a row fetches its quote
 * details and opens them in WebViewActivity; tapping an image opens ImagePagerActivity at that
 * image.
 */
package com.valvotra.tutain.personal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.MyInquiriesAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.MyInquiriesBean;
import com.valvotra.tutain.bean.QuoteBean;
import com.valvotra.tutain.databinding.ActivityMyInquiriesBinding;
import com.valvotra.tutain.databinding.ActivityPersonalBinding;
import com.valvotra.tutain.image.ImagePagerActivity;
import com.valvotra.tutain.personal.renewal.RenewalActivity;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MyInquiriesActivity extends BaseActivity<ActivityPersonalBinding> implements MyInquiriesContract.View {

    private static final String TAG = "PersonalActivity";

    /**
     * 调用
     */
    private MyInquiriesPresenter presenter;

    /**
     * 数据绑定
     */
    private ActivityMyInquiriesBinding mBinding;

    /**
     * 我的询价适配器
     */
    private MyInquiriesAdapter mMyInquiriesAdapter;

    /**
     * 我的询价Bean
     */
    private List<MyInquiriesBean.ResultsBean> mMyInquiriesBeanList = new ArrayList<>();

    /**
     * 默认显示第一页
     */
    private int pageNum = 1;

    @Override
    protected ActivityPersonalBinding getViewBinding() {
        return ActivityPersonalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_inquiries);
        mBinding.setEventListener(new EventListener());
        Toolbar bar = mBinding.tbLogOutBack;
        bar.setTitle("");
        bar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(bar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        presenter = new MyInquiriesPresenter(this,PortalRepository.newInstance(getPortalService()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvMyInquiries.setLayoutManager(linearLayoutManager);
        mMyInquiriesAdapter = new MyInquiriesAdapter(this, new MyInquiriesAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Log.d(TAG, "onClick: " + position);
                // Sends the id of the row at this position; the result comes back in
                // detailsSuccess.
                presenter.getQuoteDetails(mMyInquiriesBeanList.get(position).getId());
            }

            @Override
            public void onImageClick(View view, int position, ArrayList<String> imageList) {
                // Here position is the index of the tapped image within imageList, not the row,
                // and it is sent as image_index.
                Intent intent = new Intent(MyInquiriesActivity.this, ImagePagerActivity.class);
                intent.putExtra("image_urlArrays", imageList);
                intent.putExtra("image_index", position);
                startActivity(intent);
            }
        });
        // The spacing is 10 dp, converted by dp2px with the system display density.
        mBinding.rvMyInquiries.addItemDecoration(new SpacesItemDecoration(SpacesItemDecoration.dp2px(10)));
        mBinding.rvMyInquiries.setAdapter(mMyInquiriesAdapter);
        mMyInquiriesAdapter.setMyInquiriesList(mMyInquiriesBeanList);
        mMyInquiriesAdapter.notifyDataSetChanged();

        // Load-more stays off until a first page arrives, and success turns it on while rows
        // remain. The first page is requested right away.
        mBinding.swipeLayout.setEnableLoadMore(false);
        presenter.getMyInquiry(String.valueOf(pageNum), "20");

        mBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and shown empty before the page 1 request, so if that
                // request fails the list stays empty.
                mBinding.swipeLayout.setEnableLoadMore(true);
                mMyInquiriesBeanList.clear();
                mMyInquiriesAdapter.notifyDataSetChanged();
                pageNum = 1;
                presenter.getMyInquiry(String.valueOf(pageNum), "20");
            }
        });

        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum follows the rows held, so a page whose request failed is asked for again,
                // and the next page's rows are appended in success.
                pageNum = mMyInquiriesBeanList.size() / 20 + 1;
                // Example: with 40 rows held, pageNum is 40 / 20 + 1 = 3. The divisor matches the
                // page size "20" sent with every request.
                presenter.getMyInquiry(String.valueOf(pageNum), "20");
            }
        });
    }

    @Override
    public void success(MyInquiriesBean myInquiriesBean) {
        // Null or empty results add nothing and leave load-more as it was; the empty-state views
        // below are still updated.
        if(myInquiriesBean.getResults() != null) {
            if (myInquiriesBean.getResults().size() > 0) {
                mMyInquiriesBeanList.addAll(myInquiriesBean.getResults());
                mMyInquiriesAdapter.notifyDataSetChanged();
                // getTotal() must parse as an int, or parseInt throws. Example: a total of "45"
                // comes as pages of 20, 20 and 5. After the third page the list holds 45 rows, and
                // load-more turns off.
                mBinding.swipeLayout.setEnableLoadMore(mMyInquiriesBeanList.size() == Integer.parseInt(myInquiriesBean.getTotal()) ? false : true);
            }
        }

        // An empty list shows noDataLayout and hides the refresh layout; any rows reverse this.
        mBinding.noDataLayout.setVisibility(mMyInquiriesBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.swipeLayout.setVisibility(mMyInquiriesBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void detailsSuccess(QuoteBean quoteBean) {
        // The quote's reply content is passed as the url extra, with the price details title.
        Intent intent = new Intent(MyInquiriesActivity.this, WebViewActivity.class);
        intent.putExtra("title", getResources().getString(R.string.price_details));
        intent.putExtra("url", quoteBean.getReplyContent());
        startActivity(intent);
    }

    @Override
    public void onRefreshComplete() {
        // The presenter calls this before each result's data is delivered. It ends both the
        // refresh and the load-more indicators, whichever is running.
        super.onRefreshComplete();
        mBinding.swipeLayout.finishRefresh();
        mBinding.swipeLayout.finishLoadMore();
    }

    public class EventListener{

        public void vipRenewalClick(View view){
            Log.d(TAG, "vipRenewalClick: ");
            Context context = view.getContext();
            startActivity(context, RenewalActivity.class);
        }
    }

    /**
     * Puts space px on the left, right and bottom of each row, and on the top only for the first
     * row, so the gap between rows is one space, not two.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        public SpacesItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            }
        }

        /**
         * Returns dp multiplied by the system display density, rounded half up by adding 0.5
         * before truncating.
         */
        public static int dp2px(float dp) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Example: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26 px. The
            // system metrics are used, not the activity's.
            return (int) (dp * density + 0.5f);
        }
    }
}
