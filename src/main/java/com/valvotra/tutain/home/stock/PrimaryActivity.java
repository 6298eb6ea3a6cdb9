/*
 * Shows a stock query screen: it sets up the bound layout, a back-arrow toolbar, a presenter and a
 * vertical list, then sends one query right away from the six filter fields. The query button
 * sends the same kind of request again from whatever the fields hold at that moment. Results come
 * back through success, which refills the shared list and switches between the list and the
 * no-data layout.
 */
package com.valvotra.tutain.home.stock;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.StockQueryAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.StockQueryBean;
import com.valvotra.tutain.bean.request.StockQueryRequest;
import com.valvotra.tutain.databinding.ActivityPrimaryBinding;
import com.valvotra.tutain.repository.PortalRepository;

import java.util.ArrayList;
import java.util.List;

public class PrimaryActivity extends BaseActivity<ActivityPrimaryBinding>implements PrimaryContract.View {
    private ActivityPrimaryBinding mBinding;
    private PrimaryPresenter presenter;
    private StockQueryAdapter stockQueryAdapter;
    /**
     * success clears and refills this same instance and then notifies the adapter; the field is
     * never reassigned.
     */
    private List<StockQueryBean.ResultsBean> stockQueryList = new ArrayList<>();
    @Override
    protected ActivityPrimaryBinding getViewBinding() {
        return ActivityPrimaryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Every later mBinding access uses this binding, and the EventListener set on the next
        // line is what the layout's click bindings call, so this must come first.
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_primary);
        mBinding.setEventListener(new EventListener());

        Toolbar toolbar=mBinding.tbBack;
        toolbar.setTitle("");
        //设置导航按钮 图
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The presenter must exist before the first query below and before any click reaches
        // queryClick.
        presenter=new PrimaryPresenter(this, PortalRepository.newInstance(getPortalService()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvStockQuery.setLayoutManager(layoutManager);
        stockQueryAdapter=new StockQueryAdapter(this);
        // The list is handed over before the adapter is attached, so the adapter has its data
        // source from the first layout pass.
        stockQueryAdapter.setStockQueryList(stockQueryList);
        mBinding.rvStockQuery.setAdapter(stockQueryAdapter);

        // At this point the fields hold whatever the layout starts them with, so the first query
        // is built from those trimmed values.
        String name=mBinding.etName.getText().toString().trim();
        String texture=mBinding.etTexture.getText().toString().trim();
        String width=mBinding.etWidth.getText().toString().trim();
        String widthNum=mBinding.etWidthNum.getText().toString().trim();
        String thickness=mBinding.etThickness.getText().toString().trim();
        String thicknessNum=mBinding.etThicknessNum.getText().toString().trim();
        // The argument order must match the StockQueryRequest constructor: two fixed values "1"
        // and "20", then name, texture, width, widthNum, thickness and thicknessNum.
        presenter.getStockQueryList(new StockQueryRequest("1","20",name,texture,width,widthNum,thickness,thicknessNum));
    }

    @Override
    public void success(StockQueryBean data) {
        // Clearing first means no rows from an earlier query are kept. For example, a response
        // with 3 results shows the list with 3 rows, and an empty one shows the no-data layout.
        stockQueryList.clear();
        // The null check comes first and short-circuits, so size() is never called on a null
        // result list.
        if (data.getResults()!=null&&data.getResults().size()>0){
            mBinding.noDataLayout.setVisibility(View.GONE);
            mBinding.rvStockQuery.setVisibility(View.VISIBLE);
            stockQueryList.addAll(data.getResults());
            stockQueryAdapter.notifyDataSetChanged();
        }else {
            mBinding.noDataLayout.setVisibility(View.VISIBLE);
            mBinding.rvStockQuery.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class rather than a static one, so it can read mBinding and reach presenter.
     */
    public class EventListener {

        /*查询（按条件搜素）*/
        public void queryClick(View view) {
            Log.d(TAG, "queryClick: ");
            String name=mBinding.etName.getText().toString().trim();
            String texture=mBinding.etTexture.getText().toString().trim();
            String width=mBinding.etWidth.getText().toString().trim();
            String widthNum=mBinding.etWidthNum.getText().toString().trim();
            String thickness=mBinding.etThickness.getText().toString().trim();
            String thicknessNum=mBinding.etThicknessNum.getText().toString().trim();
            // Each click sends a new request with the current trimmed field text and the same two
            // fixed leading values as the first query.
            presenter.getStockQueryList(new StockQueryRequest("1","20",name,texture,width,widthNum,thickness,thicknessNum));
        }

    }
}
