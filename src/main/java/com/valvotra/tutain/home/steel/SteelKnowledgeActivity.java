/*
 * Lists steel articles of one type in a vertical list with pull-to-refresh and paged load-more,
 * and opens the detail screen for a tapped row. The type is "20" when the title extra contains the
 * steel_information_title string and "10" otherwise. Startup, refresh and a RESULT_OK return from
 * the detail screen each load page 1 with the list empty, while load-more works out the next page
 * from the list's size. articleSuccess appends each page, notifies the adapter and sets load-more
 * and the empty layout from the held count.
 */
package com.valvotra.tutain.home.steel;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SteelKnowledgeAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.ArticleBean;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.SteelDetailsBean;
import com.valvotra.tutain.bean.request.ArticleRequest;
import com.valvotra.tutain.databinding.ActivitySteelKnowledgeBinding;
import com.valvotra.tutain.repository.PortalRepository;

import java.util.ArrayList;
import java.util.List;

public class SteelKnowledgeActivity extends BaseActivity<ActivitySteelKnowledgeBinding> implements SteelContract.View {

    private ActivitySteelKnowledgeBinding mBinding;
    private SteelKnowledgeAdapter mSteelKnowledgeAdapter;
    /**
     * Rows held for the current type; the adapter is given this list once below and then only
     * notified, and tapped positions and the next page number are read from it.
     */
    private List<ArticleBean.ResultsBean> mSteelKnowledgeBeanList = new ArrayList<>();
    private SteelPresenter presenter;
    private int pageNum = 1;
    private String mType = "10";

    @Override
    protected ActivitySteelKnowledgeBinding getViewBinding() {
        return ActivitySteelKnowledgeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_steel_knowledge);
        mBinding.setEventListener(new EventListener());

        Toolbar tbLogOutBack = mBinding.tbLogOutBack;
        tbLogOutBack.setTitle("");
        tbLogOutBack.setNavigationIcon(R.mipmap.back);//设置返回键图标
        setSupportActionBar(tbLogOutBack);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String title = getIntent().getStringExtra("title");
        // title must be non-null, since contains is called on it directly; a title containing the
        // steel_information_title string selects type "20".
        mType = title.contains(getResources().getString(R.string.steel_information_title)) ? "20" : "10";
        Log.d(TAG, "Type: " + mType);
        mBinding.tvKnowledgeTitle.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvSteelKnowledge.setLayoutManager(manager);
        mSteelKnowledgeAdapter = new SteelKnowledgeAdapter(this, new SteelKnowledgeAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Log.d(TAG, "onClick: " + position);
                Intent intent = new Intent(SteelKnowledgeActivity.this, SteelDetailActivity.class);
                // The tapped position indexes mSteelKnowledgeBeanList, so it must line up with the
                // rows the adapter shows.
                intent.putExtra("id", mSteelKnowledgeBeanList.get(position).getId());
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
        mBinding.rvSteelKnowledge.addItemDecoration(new SpacesItemDecoration(SpacesItemDecoration.dp2px(10)));
        mBinding.rvSteelKnowledge.setAdapter(mSteelKnowledgeAdapter);
        mSteelKnowledgeAdapter.setSteelKnowledgeList(mSteelKnowledgeBeanList);
        presenter = new SteelPresenter(this, PortalRepository.newInstance(getPortalService()));
        // Load-more stays off until a response shows the server holds more rows than are loaded.
        mBinding.swipeLayout.setEnableLoadMore(false);
        presenter.getArticleList(new ArticleRequest(String.valueOf(pageNum), "20", mType));
        mBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the list before requesting page 1, so the response replaces the old rows
                // instead of being appended. The adapter is told at once, so no row reads past the
                // emptied list.
                mSteelKnowledgeBeanList.clear();
                mSteelKnowledgeAdapter.notifyDataSetChanged();
                pageNum = 1;
                presenter.getArticleList(new ArticleRequest(String.valueOf(pageNum), "20", mType));
            }
        });

        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the rows held, so a failed request is asked again; the
                // page size is always "20".
                pageNum = mSteelKnowledgeBeanList.size() / 20 + 1;
                presenter.getArticleList(new ArticleRequest(String.valueOf(pageNum), "20", mType));
            }
        });
    }

    public class EventListener {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns RESULT_OK only when its details loaded and its toolbar back
        // arrow was used, and on those returns the list is reloaded from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mSteelKnowledgeBeanList.clear();
            mSteelKnowledgeAdapter.notifyDataSetChanged();
            pageNum = 1;
            presenter.getArticleList(new ArticleRequest(String.valueOf(pageNum), "20", mType));
        }
    }

    @Override
    public void articleSuccess(ArticleBean result) {
        // An empty or null page adds nothing and leaves load-more as it was; with a total of 45,
        // load-more stays on at 20 and 40 rows and turns off at 45.
        if (result.getResults() != null && result.getResults().size() > 0) {
            mSteelKnowledgeBeanList.addAll(result.getResults());
            mSteelKnowledgeAdapter.notifyDataSetChanged();
            mBinding.swipeLayout.setEnableLoadMore(mSteelKnowledgeBeanList.size() == Integer.parseInt(result.getTotal()) ? false : true);
        }
        // With no rows held, the empty layout replaces the whole swipe layout.
        mBinding.noDataLayout.setVisibility(mSteelKnowledgeBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.swipeLayout.setVisibility(mSteelKnowledgeBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // Both indicators are stopped, since this one callback ends either a refresh or a
        // load-more.
        mBinding.swipeLayout.finishRefresh();
        mBinding.swipeLayout.finishLoadMore();
    }

    @Override
    public void success(ProductBean result) {

    }

    @Override
    public void readSuccess(Integer result) {

    }

    @Override
    public void articleDetailSuccess(SteelDetailsBean result) {

    }
}
