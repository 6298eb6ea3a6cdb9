/*
 * A menu screen with three entries. It sets up the bound layout and the back-arrow toolbar, and
 * attaches an EventListener whose methods the layout's click bindings call. The first entry opens
 * PrimaryActivity through the base class's startActivity(Context, Class) helper. The other two
 * both open InventoryActivity and differ only in the title string resource and the "type" extra
 * they put on the intent.
 */
package com.valvotra.tutain.home.stock;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.databinding.ActivityReadyStockSearchBinding;
import com.valvotra.tutain.home.inventory.InventoryActivity;

public class ReadyStockSearchActivity extends BaseActivity<ActivityReadyStockSearchBinding> {

    private ActivityReadyStockSearchBinding mBinding;

    @Override
    protected ActivityReadyStockSearchBinding getViewBinding() {
        return ActivityReadyStockSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // mBinding must be assigned here, before setEventListener and the toolbar lookup use it.
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_ready_stock_search);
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
    }

    public class EventListener {
        /*初级现货*/
        public void primaryClick(View view) {
            Log.d(TAG, "primaryClick: ");
            Context context=view.getContext();
            // Uses the two-argument startActivity from the base class and passes no extras.
            startActivity(context,PrimaryActivity.class);

        }

        /*次级现货*/
        public void secondaryClick(View view) {
            Log.d(TAG, "secondaryClick: ");
            Context context=view.getContext();
            Intent intent=new Intent(context,InventoryActivity.class);
            // The "title" and "type" keys and their String values are all that set this entry
            // apart from destroyedClick ("20" here, "10" there). Any receiver must use the same
            // keys and read them as Strings.
            intent.putExtra("title",getResources().getString(R.string.secondary_inventory));
            intent.putExtra("type","20");
            startActivity(intent);
        }

        /*残次现货*/
        public void destroyedClick(View view) {
            Log.d(TAG, "destroyedClick: ");
            Context context=view.getContext();
            Intent intent=new Intent(context,InventoryActivity.class);
            intent.putExtra("title",getResources().getString(R.string.destroyed_inventory));
            intent.putExtra("type","10");
            startActivity(intent);
        }

    }
}
