/*
 * Shows one steel article's details, loaded by the id passed in the intent, and reports the
 * article's page-view count back to the caller when the user leaves through the toolbar's back
 * arrow. initView sets the toolbar as the action bar with an up arrow and asks the presenter for
 * the details. articleDetailSuccess stores them, sets the title, binds them to the layout and
 * renders the content as HTML. The other view callbacks do nothing here.
 */
package com.valvotra.tutain.home.steel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.ArticleBean;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.SteelDetailsBean;
import com.valvotra.tutain.databinding.ActivitySteelDetailBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.HtmlFromUtils;

/**
 * @describe: 钢材资讯详情
 */
public class SteelDetailActivity extends BaseActivity<ActivitySteelDetailBinding> implements SteelContract.View {
    private ActivitySteelDetailBinding mBinding;
    /**
     * Null until articleDetailSuccess runs; onOptionsItemSelected checks it before returning a
     * result.
     */
    private SteelDetailsBean mDetailsBean;
    private SteelPresenter presenter;

    @Override
    protected ActivitySteelDetailBinding getViewBinding() {
        return ActivitySteelDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_steel_detail);
        Toolbar tbLogOutBack = mBinding.tbLogOutBack;
        tbLogOutBack.setTitle("");
        tbLogOutBack.setNavigationIcon(R.mipmap.back);//设置返回键图标
        setSupportActionBar(tbLogOutBack);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        presenter = new SteelPresenter(this, PortalRepository.newInstance(getPortalService()));

        String id = getIntent().getStringExtra("id");
        // A missing or empty id sends no request, so the screen stays unfilled and leaving it
        // returns no result.
        if (!TextUtils.isEmpty(id)) {
            presenter.getSteelDetails(id);
        }
    }

    public class EventListener {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Without loaded details no result is set, so the caller gets the default canceled
            // result; the list screen reloads only on RESULT_OK.
            if (mDetailsBean != null) {
                Intent intent = new Intent();
                intent.putExtra("pageView", mDetailsBean.getPageView());
                setResult(RESULT_OK, intent);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void articleDetailSuccess(SteelDetailsBean result) {
        mDetailsBean = result;
        mBinding.tvSteelDetailTitle.setText(result.getTitle());
        mBinding.setDetails(result);
        HtmlFromUtils.setTextFromHtml(this, mBinding.tvDetails, result.getContent());
    }

    @Override
    public void success(ProductBean result) {

    }

    @Override
    public void readSuccess(Integer result) {

    }

    @Override
    public void articleSuccess(ArticleBean result) {

    }
}
