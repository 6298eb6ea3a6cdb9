/*
 * Screen that lists inventory documents of one type and opens a tapped row in WebViewActivity; the
 * type and the title come from the launching intent. Rows live in mResultsBeanList, and the
 * adapter is redrawn with notifyDataSetChanged() after each change. Pull-to-refresh and a return
 * from request code 1 both clear the rows and reload page 1, while load-more works out the next
 * page from the rows held. InventoryPresenter delivers each page to success(). That method appends
 * the rows, sets load-more against the server total, and swaps the list for the no-data layout
 * when no rows are held. The upload button opens UploadFilesActivity.
 */
package com.valvotra.tutain.home.inventory;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.valvotra.tutain.adapter.InventoryAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.InventoryBean;
import com.valvotra.tutain.databinding.ActivityInventoryBinding;
import com.valvotra.tutain.home.steel.UploadFilesActivity;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class InventoryActivity extends BaseActivity<ActivityInventoryBinding> implements InventoryContract.View {
    private ActivityInventoryBinding mBinding;

    private InventoryAdapter mInventoryAdapter;
    /**
     * Backing rows for the adapter. Each change here is followed by notifyDataSetChanged(), and
     * click positions index into this list.
     */
    private List<InventoryBean.ResultsBean> mResultsBeanList = new ArrayList<>();
    private InventoryPresenter presenter;

    private int pageNum = 1;
    private String pageSize = "20";

    /**
     * initView replaces this default with the intent's "type" extra, which is then sent with every
     * list request.
     */
    private String mType = "20";
    /**
     * Set true when request code 3 returns with both of its first two results granted.
     */
    private boolean permissionFlag = false;

    @Override
    protected ActivityInventoryBinding getViewBinding() {
        return ActivityInventoryBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        mBinding.setEventListener(new EventListener());
        Toolbar toolbar = mBinding.tbBack;
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.tvKnowledgeTitle.setText(getIntent().getStringExtra("title"));
        mType = getIntent().getStringExtra("type");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvInventory.setLayoutManager(linearLayoutManager);
        mInventoryAdapter = new InventoryAdapter(this, new InventoryAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Log.d(TAG, "onClick: " + position);
                // The adapter's position indexes straight into mResultsBeanList, so the two must
                // hold the same rows in the same order.
                InventoryBean.ResultsBean inventoryBean = mResultsBeanList.get(position);

                Intent intent = new Intent(InventoryActivity.this, WebViewActivity.class);
                intent.putExtra("title", inventoryBean.getTitle());
                intent.putExtra("previewUrl", inventoryBean.getFileUrl());
                startActivity(intent);

            }
        });
        // Ten dp of spacing between rows, converted to pixels by SpacesItemDecoration.dp2px.
        mBinding.rvInventory.addItemDecoration(new SpacesItemDecoration(SpacesItemDecoration.dp2px(10)));
        mInventoryAdapter.setInventoryList(mResultsBeanList);
        mBinding.rvInventory.setAdapter(mInventoryAdapter);


        // Load-more stays off until a delivered page shows fewer rows held than the server total.
        mBinding.swipeLayout.setEnableLoadMore(false);
        presenter = new InventoryPresenter(this, PortalRepository.newInstance(getPortalService()));
        presenter.getInventoryList(String.valueOf(pageNum), pageSize, mType);

        mBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the rows and goes back to page 1, so the reply is not added to
                // stale rows. The adapter is told at once, so no row reads past the emptied list.
                mResultsBeanList.clear();
                mInventoryAdapter.notifyDataSetChanged();
                pageNum = 1;
                presenter.getInventoryList(String.valueOf(pageNum), pageSize, mType);
            }
        });
        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the rows held, so a failed request is asked
                // again, and success() adds its rows.
                pageNum = mResultsBeanList.size() / Integer.parseInt(pageSize) + 1;
                presenter.getInventoryList(String.valueOf(pageNum), pageSize, mType);
            }
        });

    }


    public class EventListener {


        public void uploadFilesClick(View v) {
            Log.d(TAG, "uploadFilesClick: ");
            Context context = v.getContext();
            startActivity(context, UploadFilesActivity.class);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 3 counts as granted only when the first two results are both granted.
        if (requestCode == 3 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                permissionFlag = true;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from request code 1, the rows are cleared and reloaded from page 1.
        if (requestCode == 1) {
            mResultsBeanList.clear();
            mInventoryAdapter.notifyDataSetChanged();
            pageNum = 1;
            presenter.getInventoryList(String.valueOf(pageNum), pageSize, mType);
        }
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
    public void success(InventoryBean inventoryBean) {
        if (inventoryBean.getResults() != null && inventoryBean.getResults().size() > 0) {
            mResultsBeanList.addAll(inventoryBean.getResults());
            mInventoryAdapter.notifyDataSetChanged();
            // Load-more remains enabled while the held count differs from the server total. For
            // example, 20 rows held of total "45" keeps it on, while 45 of 45 turns it off.
            // getTotal() must parse as an integer, or parseInt throws.
            mBinding.swipeLayout.setEnableLoadMore(mResultsBeanList.size() != Integer.parseInt(inventoryBean.getTotal()));
        }
        // Runs even for an empty page. An empty first page therefore shows the no-data layout and
        // hides the swipe layout, while an empty later page leaves the held rows on screen.
        mBinding.noDataLayout.setVisibility(mResultsBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.swipeLayout.setVisibility(mResultsBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Download replies from the presenter arrive here and are not acted on.
     */
    @Override
    public void downloadSuccess(ResponseBody body) {
    }


}
