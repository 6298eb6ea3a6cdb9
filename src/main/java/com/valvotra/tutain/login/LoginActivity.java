/*
 * Runs a phone-number login. When the screen is built, the presenter loads area codes. One tap
 * asks for a verification code for the phone and chosen area code. A second tap logs in with the
 * phone, area code id, optional email, code and a device id. The chosen code lives in mAreaCode:
 * success() sets it first, and picks from a dropdown popup backed by mAreaList replace it. Once
 * the code is reported sent, a countdown starts on the get-code text view. A successful login
 * stores the token and phone in shared preferences and returns RESULT_OK with a "result" extra.
 */
package com.valvotra.tutain.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SelectNumberAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.AreaCodeResult;
import com.valvotra.tutain.bean.request.LoginRequest;
import com.valvotra.tutain.bean.request.VerifyCodeRequest;
import com.valvotra.tutain.databinding.ActivityLoginBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.CountDownTimerUtils;
import com.valvotra.tutain.utils.DeviceUtils;
import com.valvotra.tutain.utils.SharePreferenceUtils;
import com.valvotra.tutain.web.WebViewActivity;

import java.util.List;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginContract.View {

    /**
     * 数据绑定
     */
    private ActivityLoginBinding mBinding;

    /**
     * 登录调用
     */
    private LoginPresenter presenter;

    /**
     * 区号选择适配器
     */
    private SelectNumberAdapter selectNumberAdapter;

    /**
     * Dropdown that lists the area codes. showPopupWindow builds a new one on every call, and the
     * adapter's click handler dismisses whichever one was built last.
     */
    private PopupWindow mPopWindow;

    /**
     *  区号列表
     */
    private List<AreaCodeResult> mAreaList;

    /**
     * 区号获取验证码
     */
    private AreaCodeResult mAreaCode;

    /**
     * 获取验证码等待60s
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // EventListener is an inner class, so its handlers read mBinding, mAreaCode and presenter
        // straight from the activity.
        mBinding.setEventListener(new EventListener());
        // 初始化
        presenter = new LoginPresenter(this,PortalRepository.newInstance(getPortalService()));
        // 获取区号列表
        presenter.subscribe();

        // The timer gets tvGetCode, 60000 and 1000. It is started only from verifyCodeSuccess,
        // after the server reports the code as sent.
        mCountDownTimerUtils = new CountDownTimerUtils(LoginActivity.this, mBinding.tvGetCode, 60000, 1000);
        // The finish callback only logs.
        mCountDownTimerUtils.setCountDownTimerListener(new CountDownTimerUtils.CountDownTimerListener() {
            @Override
            public void onFinishedTimerCount(boolean finished) {
                Log.d(TAG, "onFinishedTimerCount: success");
            }
        });

        // 区号选择适配器
        selectNumberAdapter = new SelectNumberAdapter(this, new SelectNumberAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Log.d(TAG, "onClick: " + position);
                // position indexes mAreaList, the same list handed to the adapter in
                // showPopupWindow, so the row tapped is the code stored. mPopWindow is set here
                // because the adapter is only ever attached to a popup.
                mAreaCode = mAreaList.get(position);
                mBinding.setAreaCode(mAreaCode);
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 布局延伸到状态栏，状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // tvAnd shows only when getLanguage() returns true and is hidden otherwise. This is
        // checked again on every resume.
        if(getLanguage()){
            mBinding.tvAnd.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvAnd.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(List<AreaCodeResult> areaList) {
        // Example: with three codes, the first becomes mAreaCode and ivSelect shows. With one
        // code, it is still selected, but ivSelect hides and selectNumberClick opens no popup.
        // With an empty list, mAreaCode keeps its earlier value, which is null on first load, so
        // getCodeClick and loginClick ask the user to choose.
        mAreaList = areaList;
        if(areaList.size()>0){
            mAreaCode = mAreaList.get(0);
        }
        if(mAreaList.size()>1){
            mBinding.ivSelect.setVisibility(View.VISIBLE);
        }else{
            mBinding.ivSelect.setVisibility(View.GONE);
        }

        mBinding.setAreaCode(mAreaCode);
    }

    @Override
    public void verifyCodeSuccess(boolean sent) {
        // When sent is false, nothing happens: no timer starts and no message shows.
        if(sent){
            mBinding.etCode.requestFocus();
            // 获取验证码成功后等待60s
            mCountDownTimerUtils.start();
        }
    }

    @Override
    public void loginSuccess(String data) {
        // The token is the login response's string data. The phone is read again from the field
        // here rather than taken from the request.
        SharePreferenceUtils.put(this, "Token", data);
        SharePreferenceUtils.put(this, "Phone", mBinding.etPhone.getText().toString().trim());
        // finishClick also returns RESULT_OK, but with no data, so only the "result" extra set
        // here marks a completed login.
        Intent intent = new Intent();
        intent.putExtra("result", "login");
        setResult(RESULT_OK, intent);
        finish();
    }

    // 弹出下拉框
    private void showPopupWindow(){
        // Inflated with a null parent, so the root's layout params are not applied; width and
        // height are set on the PopupWindow instead. The popup then opens 32 px below
        // llSelectNumber.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        RecyclerView rvLoginSelectNumber = view.findViewById(R.id.rv_login_select_number);
        rvLoginSelectNumber.setLayoutManager(new LinearLayoutManager(this));
        rvLoginSelectNumber.setAdapter(selectNumberAdapter);
        // Hands the adapter the current mAreaList each time the popup opens, so a list reloaded by
        // success shows on the next opening.
        selectNumberAdapter.setSelectNumberList(mAreaList);
        selectNumberAdapter.notifyDataSetChanged();
        // 新建PopupWindow
        mPopWindow = new PopupWindow(view);
        // 设置宽
        mPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置高
        mPopWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获取焦点
        mPopWindow.setFocusable(true);
        // 设置动画效果
        mPopWindow.setAnimationStyle(R.style.popmenu_animation);
        // 显示到控件下面
        mPopWindow.showAsDropDown(mBinding.llSelectNumber, 0 , 32);
    }

    /**
     * Click handlers reached through setEventListener; each one takes the clicked View.
     */
    public class EventListener{

        public void selectNumberClick(View view){
            Log.d(TAG, "selectNumberClick: ");
            // With one code or none, or before the list has loaded, there is nothing to choose, so
            // no popup opens.
            if(mAreaList != null && mAreaList.size() > 1){
                showPopupWindow();
            }
        }

        public void getCodeClick(View view){
            Log.d(TAG, "getCodeClick: ");
            // The phone is trimmed, so input made only of spaces counts as empty.
            String phoneValue = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneValue)) {
                showError(getResources().getString(R.string.input_phone_hint));
                return;
            }
            // Needs mAreaCode set by success() or by a popup selection, since its id is sent with
            // the phone number; without one the user is asked to choose it.
            if (mAreaCode == null) {
                showError(getResources().getString(R.string.please_select));
                return;
            }
            // The countdown starts only when the presenter later calls verifyCodeSuccess with
            // true.
            presenter.getVerifyCode(new VerifyCodeRequest(phoneValue, mAreaCode.getId()));
        }

        public void loginClick(View view){
            Log.d(TAG, "loginClick: ");
            String phoneValue = mBinding.etPhone.getText().toString().trim();
            String codeValue = mBinding.etCode.getText().toString().trim();
            String emailValue = mBinding.etEmail.getText().toString().trim();
            // Checks run in order: phone, code, agreement box, area code. The first failure shows
            // its message and stops. Email is optional and is sent even when empty.
            if (TextUtils.isEmpty(phoneValue)) {
                showError(getResources().getString(R.string.input_phone_hint));
                return;
            }
            if (TextUtils.isEmpty(codeValue)) {
                showError(getResources().getString(R.string.input_code_hint));
                return;
            }
            if(!mBinding.cbLogin.isChecked()){
                showError(getResources().getString(R.string.login_check_hint));
                return;
            }
            if (mAreaCode == null) {
                showError(getResources().getString(R.string.please_select));
                return;
            }
            // DeviceUtils.getUniqueId supplies the device id as the fifth field. On success the
            // presenter calls loginSuccess.
            presenter.login(new LoginRequest(phoneValue, mAreaCode.getId(), emailValue, codeValue, DeviceUtils.getUniqueId(LoginActivity.this)));
        }

        public void userAgreementClick(View view) {
            Log.d(TAG, "userAgreementClick: ");
            Context context = view.getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            // Opens WebViewActivity with the id extra USER_AGREEMENT; privacyPolicyClick differs
            // only in the id value.
            intent.putExtra("id","USER_AGREEMENT");
            startActivity(intent);
        }

        public void privacyPolicyClick(View view) {
            Log.d(TAG, "privacyPolicyClick: ");
            Context context = view.getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("id","PRIVACY_POLICY");
            startActivity(intent);
        }

        public void finishClick(View view) {
            Log.d(TAG, "finishClick: ");
            // Returns RESULT_OK without the "result" extra that loginSuccess adds.
            setResult(RESULT_OK);
            finish();
        }
    }
}
