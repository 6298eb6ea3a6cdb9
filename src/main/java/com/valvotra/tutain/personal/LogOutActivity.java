/*
 * Confirmation screen for cancelling the account. Opening it sends no request. The confirm button
 * calls presenter.subscribe, which sends cancelAccount; the presenter then calls success, which
 * removes the stored Token and closes the screen. The cancel button closes the screen without any
 * request.
 */
package com.valvotra.tutain.personal;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.databinding.ActivityLogOutBinding;
import com.valvotra.tutain.databinding.ActivityPersonalBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.SharePreferenceUtils;

public class LogOutActivity extends BaseActivity<ActivityPersonalBinding> implements LogOutContract.View {

    private static final String TAG = "LogOutActivity";

    /**
     * 调用
     */
    private LogOutPresenter presenter;

    /**
     * 数据绑定
     */
    private ActivityLogOutBinding mLogOutBinding;

    @Override
    protected ActivityPersonalBinding getViewBinding() {
        return ActivityPersonalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mLogOutBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_out);
        mLogOutBinding.setEventListener(new EventListener());
        Toolbar bar = mLogOutBinding.tbLogOutBack;
        bar.setTitle("");
        bar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(bar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Unlike the login screen, subscribe is not called here, so the request waits for the
        // confirm tap.
        presenter = new LogOutPresenter(this,PortalRepository.newInstance(getPortalService()));
    }

    @Override
    public void success(boolean cancelled) {
        // The cancelled flag is not read: any delivered result clears the token.
        SharePreferenceUtils.remove(this, "Token");
        finish();
    }

    public class EventListener{

        public void confirmLogOutClick(View view){
            Log.d(TAG, "confirmLogOutClick: ");
            presenter.subscribe();
        }

        public void cancelLogOutClick(View view){
            Log.d(TAG, "cancelLogOutClick: ");
            finish();
        }
    }
}
