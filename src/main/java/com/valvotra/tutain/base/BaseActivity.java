/*
 * Base for screens built on ViewBinding. onCreate sets the binding's root as the content view,
 * registers the activity with ActivityCollector, and builds a PortalService tied to a token
 * callback. It then calls initData, getParentIntent, initView, initListener and initBroadcast in
 * that order. The token callback either opens the login or renewal screen and finishes this one,
 * or shows a toast for a non-renewed result. Subclasses share helpers for toasts, the soft
 * keyboard, a single progress dialog, RecyclerView spacing, debounced clicks and activity
 * launching.
 */
package com.valvotra.tutain.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.R;
import com.valvotra.tutain.login.LoginActivity;
import com.valvotra.tutain.personal.renewal.RenewalActivity;
import com.valvotra.tutain.services.PortalService;
import com.valvotra.tutain.services.ServiceGenerator;
import com.valvotra.tutain.utils.ActivityCollector;
import com.valvotra.tutain.utils.NavigationBarUtil;
import com.valvotra.tutain.utils.NetWorkUtil;
import com.valvotra.tutain.utils.SharePreferenceUtils;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements IBaseView {

    public static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Set in onCreate before any init hook runs, so hooks and views can use it.
     */
    public T binding;//万能ViewBinding

    /**
     * 子类必须实现此方法
     */
    protected abstract T getViewBinding();

    /**
     * Implemented by tokenCallback and handed to ServiceGenerator when the service is built.
     */
    public interface TokenCallback {
        void goLoginActivity(Context context, String msg);

        void goRenewalActivity(Context context,String message);

        void success(boolean isRenewed, String message);
    }

    private PortalService portalService;
    private ProgressDialog baseProgressDialog;
    /**
     * True from onCreate until onDestroy and returned by isActive, so callers can check whether
     * the screen still exists before touching its UI.
     */
    private boolean active;
    /**
     * Set once a progress dialog is shown and cleared on dismiss, so showProgressDialog never
     * stacks a second dialog.
     */
    private boolean processing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过ViewBinding获取View
        setContentView((binding=getViewBinding()).getRoot());
        // 把每个新建的Activity的实例添加到栈里
        ActivityCollector.addActivity(this);
        active = true;
        // 底部栏对其
        if (adaptVirtualNavigation() && NavigationBarUtil.getInstance().hasNavigationBar(this)) {
            NavigationBarUtil.getInstance().initActivity(findViewById(android.R.id.content));
        }
        // Built before initData, so every hook can already call getPortalService.
        portalService = ServiceGenerator.createService(PortalService.class, this, tokenCallback);
        initData();
        // initData runs before the intent is read, and initView runs after both, so views can use
        // preloaded data and intent extras.
        getParentIntent();
        initView();
        initListener();
        initBroadcast();
        Log.d(TAG, String.format("%s --> %s", getClass().getSimpleName(), "onCreate"));
    }


    /**
     * Off by default; a subclass returns true to opt into the navigation-bar adjustment.
     */
    protected boolean adaptVirtualNavigation() {
        return false;
    }

    /**
     * 在OnCreate中预加载一些非耗时资源
     */
    protected void initData() {
    }

    protected void getParentIntent() {
    }

    /**
     * 加载布局
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * 设置监听事件
     */
    protected void initListener() {
    }

    /**
     * 加载动画
     */
    protected void initAnimation() {
    }

    /**
     * View加载完之后的事件
     */
    protected void startAnimation() {
    }

    /**
     * 加载控件信息
     */
    protected abstract void initView();

    /**
     * 加载广播
     */
    protected void initBroadcast() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initAnimation runs on every start, not only the first.
        initAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startAnimation runs on every resume, after the screen becomes visible; the same callback
        // also reports to the analytics agent.
        startAnimation();
        // 友盟统计
        MobclickAgent.onResume(this);
        Log.d(TAG, String.format("%s --> %s", getClass().getSimpleName(), "onResume"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, String.format("%s --> %s", getClass().getSimpleName(), "onNewIntent"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // A progress dialog still showing goes with the screen, so its window does not leak.
        dismissProgressDialog();
        super.onDestroy();
        Log.d(TAG, String.format("%s --> %s", getClass().getSimpleName(), "onDestroy"));
        // Cleared after super.onDestroy, so isActive reports false from here on.
        active = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code -1 logs the "result" extra; any other request is handled by the
        // superclass alone.
        if (requestCode == -1) {
            String result = data.getStringExtra("result");
            Log.d(TAG, "onActivityResult: " + result);
        }
    }

    @Override
    public boolean isNetConnected() {
        return NetWorkUtil.isNetConnected(this);
    }

    /**
     * A field initializer, so the callback exists before onCreate passes it to ServiceGenerator.
     */
    TokenCallback tokenCallback = new TokenCallback() {

        @Override
        public void goLoginActivity(Context context, String msg) {
            Log.d(TAG, "goLoginActivity: " + msg);
            // The stored token is removed before the login screen opens, so that screen starts
            // without it.
            SharePreferenceUtils.remove(context, "Token");
            finishStartActivity(context, LoginActivity.class);
        }

        @Override
        public void goRenewalActivity(Context context, String msg) {
            Log.d(TAG, "goRenewalActivity: " + msg);
            finishStartActivity(context, RenewalActivity.class);
        }

        @Override
        public void success(boolean isRenewed, String msg) {
            // Only a non-renewed result shows its message; the toast is posted through
            // runOnUiThread so it appears on the main thread whichever thread calls back.
            if (!isRenewed) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showError(msg);
                    }
                });
            }
        }
    };

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void showApiErrorDialog() {
        // A modal dialog that neither the back key nor an outside touch can cancel; its single
        // button only closes it.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("\u7cfb\u7edf\u9519\u8bef");
        builder.setMessage("\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\uff01");
        builder.setPositiveButton("\u786e\u8ba4", (dialog, which) -> {

        });
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showError(int strId) {
        showToast(strId);
    }

    @Override
    public void showError(CharSequence msg) {
        showToast(msg);
    }

    @Override
    public PortalService getPortalService() {
        return portalService;
    }

    /**
     * 隐藏软件输入法
     */
    public void hideSoftInput() {
        // 整个编辑框失去焦点
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 显示软件输入法
     */
    public void showSoftInput() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && mInputMethodManager != null) {
            mInputMethodManager.showSoftInput(getCurrentFocus(), 0);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusHeight(Context context) {
        // Reads the platform's status_bar_height dimension; -1 means the resource was not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : -1;
    }

    /**
     * A string resource goes through the String overload and shows for LENGTH_LONG, while the
     * CharSequence overload uses LENGTH_SHORT, so showError(int) and showError(CharSequence) show
     * toasts of different lengths.
     */
    protected void showToast(int resid) {
        showToast(getString(resid));
    }

    protected void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    protected void showToast(CharSequence msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 是否汉语切换
     */
    protected boolean getLanguage() {
        return true;
    }

    @Override
    public void showProgressDialog() {
        // While processing is set, repeated calls keep the one dialog instead of creating another.
        if (processing) {
            return;
        }

        baseProgressDialog = new ProgressDialog(this);
        baseProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        baseProgressDialog.setCancelable(false);
        baseProgressDialog.setCanceledOnTouchOutside(false);
        baseProgressDialog.setMessage(getString(R.string.dialog_please_wait));
        baseProgressDialog.show();

        Window dialogWindow = baseProgressDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is 95% of the display width: a 1080 px display gives 1026 px. The attributes
        // are changed after show, once the dialog's window exists.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        processing = true;
    }

    @Override
    public void dismissProgressDialog() {
        // Works when no dialog is showing; processing is cleared either way, so the next
        // showProgressDialog builds a fresh dialog.
        if (baseProgressDialog != null) {
            baseProgressDialog.dismiss();
            baseProgressDialog = null;
        }
        processing = false;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    /*
    RecyclerView的item间距，两列时左右间距相同
    */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Every item gets left and bottom space, and even layout positions lose the left
            // space. With two columns and a space of 10, position 0 gets a left offset of 0 and
            // position 1 gets 10.
            outRect.left = space;
            outRect.bottom = space;

            //偶数位置左边为0,达到左右都相同的效果
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space; // px

        public SpacesItemDecoration(final int space) {

            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Every item gets left, right and bottom space, and only position 0 also gets top
            // space, so the gap above the first item matches the gaps between items.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // 只有第一个Item才添加头部的间距
            if ( parent.getChildLayoutPosition(view) == 0 ) {
                outRect.top = space;
            }
        }

        // dp转px
        public static int dp2px(float dpValue) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Adding 0.5 rounds to the nearest pixel: 10 dp at a density of 2.75 is 27.5, and
            // adding 0.5 gives 28.
            return (int) (dpValue * density + 0.5f);
        }
    }

    public abstract class OnSingleClickListener implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 1000;//控制的时间范围
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();// 获取当前系统时间
            // A click passes only if at least 1000 ms have gone by since the last accepted click.
            // lastClickTime starts at 0, so the first click always passes, and each listener
            // instance keeps its own time.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);//点击触发
            }
        }

        public abstract void onSingleClick(View v);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button finishes this screen; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /***Activity快速跳转***/
    protected void startActivity(Context context, Class<?> activity) {
        startActivity(context, activity, null, null, null);
    }

    protected void startActivity(Context context, Class<?> activity, String action) {
        startActivity(context, activity, action, null, null);
    }

    protected void startActivity(Context context, Class<?> activity, String data, Bundle bundle) {
        startActivity(context, activity, null, data, bundle);
    }

    /**
     * Every overload funnels into this one. The action is set only when it is non-null, and the
     * bundle is put under the key data only when a bundle is given. The intent is started from
     * this activity, and context only fixes the target's package.
     */
    protected void startActivity(Context context, Class<?> activity, String action, String data, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        if (action != null) intent.setAction(action);
        if (bundle != null) intent.putExtra(data, bundle);
        startActivity(intent);
    }

    /**
     * Starts the target first, then finishes this screen, so it no longer sits in the back stack.
     */
    protected void finishStartActivity(Context context, Class<?> activity) {
        startActivity(context, activity, null, null, null);
        finish();
    }

    protected void finishStartActivity(Context context, Class<?> activity, String action) {
        startActivity(context, activity, action, null, null);
        finish();
    }

    protected void finishStartActivity(Context context, Class<?> activity, String data, Bundle bundle) {
        startActivity(context, activity, null, data, bundle);
        finish();
    }
}
