/*
 * Shows recharge packages in a horizontal list, lets the user pick one package and a payment
 * method, collects phone numbers for the package's extra people, and starts a WeChat or Alipay
 * payment. When getLanguage() is true, initView creates the presenter and asks it to load
 * packages, and success fills the lists and preselects the first package. A package click or the
 * confirm button reads and rewrites shared state: the two lists, mPaymentId, mPaymentAmount and
 * mPaymentTypes. Order results come back through weChatPaySuccess or aliPaySuccess, and the Alipay
 * result returns from a worker thread through mHandler.
 */
package com.valvotra.tutain.personal.renewal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.PeopleAdapter;
import com.valvotra.tutain.adapter.RenewalAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.PayResult;
import com.valvotra.tutain.bean.PeopleBean;
import com.valvotra.tutain.bean.RechargeBean;
import com.valvotra.tutain.bean.RechargeResult;
import com.valvotra.tutain.bean.request.RechargeRequest;
import com.valvotra.tutain.databinding.ActivityRenewalBinding;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.SharePreferenceUtils;
import com.valvotra.tutain.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RenewalActivity extends BaseActivity<ActivityRenewalBinding> implements RenewalContract.View {

    private static final String TAG = "RenewalActivity";

    private ActivityRenewalBinding mBinding;
    private RenewalPresenter presenter;
    private RenewalAdapter renewalAdapter;
    /**
     * success clears and refills this same list, then notifies renewalAdapter, so it is changed in
     * place and never reassigned.
     */
    private List<RechargeBean> comboBeanList = new ArrayList<>();
    /**
     * Holds one row per person in the selected package: the first row is prefilled with userPhone
     * and the rest start empty. inputText edits rows in place and confirmPaymentClick reads them.
     */
    private List<PeopleBean> peopleBeanList = new ArrayList<>();
    /**
     * Stays null until success or a package click sets it, and confirmPaymentClick does nothing
     * while it is empty.
     */
    private String mPaymentId;
    /**
     * Set to renewMoney when the package's renewFlag is "20", otherwise to money, and shown in the
     * confirm button label.
     */
    private int mPaymentAmount;
    /**
     * The click handlers set "10" for WeChat Pay and "20" for Alipay, and confirmPaymentClick
     * sends any value other than "10" to the Alipay order.
     */
    private String mPaymentTypes = "10"; // 默认微信支付
    private String userPhone = "";

    @Override
    protected ActivityRenewalBinding getViewBinding() {
        return ActivityRenewalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_renewal);
        mBinding.setEventListener(new EventListener());
        Toolbar toolbar = mBinding.tbRenewalBack;
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Falls back to "" when no "Phone" preference exists, which leaves the first people row
        // blank.
        userPhone = (String) SharePreferenceUtils.get(this, "Phone", "");
        presenter = new RenewalPresenter(this, PortalRepository.newInstance(getPortalService()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvRenewalCombo.setLayoutManager(linearLayoutManager);
        // Marks only the packages whose id equals the clicked one as selected, rebuilds the people
        // rows and recomputes the amount and id. For example, a peopleCount of 3 gives the rows
        // [userPhone, "", ""], and any earlier input is discarded.
        renewalAdapter = new RenewalAdapter(this, new RenewalAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Log.d(TAG, "onClick: " + position);

                RechargeBean bean = comboBeanList.get(position);
                for (int i = 0; i < comboBeanList.size(); i++) {
                    RechargeBean itemBean = comboBeanList.get(i);
                    boolean isSelected = bean.getId().equals(itemBean.getId());
                    itemBean.setSelected(isSelected);
                }
                peopleBeanList.clear();
                peopleBeanList.add(new PeopleBean(userPhone, ""));
                // A peopleCount of 0 or 1 still leaves the single prefilled row.
                if (bean.getPeopleCount() > 1) {
                    for (int i = 0; i < bean.getPeopleCount() - 1; i++) {
                        peopleBeanList.add(new PeopleBean("", ""));
                    }
                }
                updatePeople();

                if ("20".equals(bean.getRenewFlag())) {
                    mPaymentAmount = bean.getRenewMoney();
                } else {
                    mPaymentAmount = bean.getMoney();
                }
                mPaymentId = bean.getId();
                // The confirm_payment string resource is used as a format pattern, with the amount
                // filled in as an int.
                mBinding.btnConfirmPayment.setText(String.format(getResources().getString(R.string.confirm_payment), mPaymentAmount));
            }
        });
        renewalAdapter.setComboList(comboBeanList);
        mBinding.rvRenewalCombo.setAdapter(renewalAdapter);
        // Matches the initial mPaymentTypes value of "10", so the checkbox and the state agree
        // before any click.
        mBinding.cbWeChatPay.setSelected(true);
        // Packages load only when getLanguage() is true. Otherwise both lists stay empty and
        // confirming does nothing, because mPaymentId stays null.
        if (getLanguage()) {
            presenter.subscribe();
        }
    }

    /**
     * Creates a new vertical layout manager and PeopleAdapter on each call, bound to
     * peopleBeanList, so the people list always shows the rows of the current package.
     */
    private void updatePeople() {
        mBinding.rvRenewalPeople.setLayoutManager(new LinearLayoutManager(this));
        PeopleAdapter peopleAdapter = new PeopleAdapter(this, new PeopleAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void inputText(int index, String item) {
                Log.d(TAG, "inputText: " + index + "  " + item);
                // Stores typed text straight into the row at index, so confirmPaymentClick sees
                // the latest input without reading the views. The index must lie inside
                // peopleBeanList.
                peopleBeanList.get(index).setInputPhone(item);
            }
        });
        peopleAdapter.setPeopleList(peopleBeanList);
        mBinding.rvRenewalPeople.setAdapter(peopleAdapter);
        peopleAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces both lists with the fetched packages and preselects the first one. An empty list
     * changes nothing, so there is no package to pay for.
     */
    @Override
    public void success(List<RechargeBean> data) {
        if (data.isEmpty()) {
            return;
        }
        peopleBeanList.clear();
        comboBeanList.clear();

        // The first package is the default selection, and its renew flag decides the amount in the
        // same way as in the click handler.
        RechargeBean bean = data.get(0);
        if ("20".equals(bean.getRenewFlag())) {
            mPaymentAmount = bean.getRenewMoney();
        } else {
            mPaymentAmount = bean.getMoney();
        }
        mPaymentId = bean.getId();
        mBinding.btnConfirmPayment.setText(String.format(getResources().getString(R.string.confirm_payment), mPaymentAmount));
        comboBeanList.addAll(data);
        // Selection is decided by comparing ids, so every package that shares the first package's
        // id is marked as selected.
        for (RechargeBean itemBean : comboBeanList) {
            boolean isSelected = mPaymentId.equals(itemBean.getId());
            itemBean.setSelected(isSelected);
        }
        renewalAdapter.notifyDataSetChanged();
        // People rows are rebuilt only after the adapter is notified, using the first package's
        // peopleCount.
        peopleBeanList.add(new PeopleBean(userPhone, ""));
        if (bean.getPeopleCount() > 1) {
            for (int i = 0; i < bean.getPeopleCount() - 1; i++) {
                peopleBeanList.add(new PeopleBean("", ""));
            }
        }
        updatePeople();
    }

    /**
     * Copies the order fields signed by the server into a PayReq and passes it to the WeChat app.
     * The boolean from sendReq is only logged, and no payment outcome is handled in this class.
     */
    @Override
    public void weChatPaySuccess(RechargeResult result) {
        //微信支付
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        String appId = result.getAppid();//应用ID
        String partnerId = result.getPartnerid();// 商家id
        String prepayId = result.getPrepayid();// 预付款
        String nonceStr = result.getNoncestr();// 随机数
        String timeStamp = result.getTimestamp();// 时间戳
        String sign = result.getSign();//签名
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        // App payments in WeChat expect this fixed package value rather than one from the server.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        boolean res = wxapi.sendReq(request);
        Log.d(TAG, "rechargeSuccess: " + res);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted to mHandler to be handled on the thread that created the handler.
     */
    @Override
    public void aliPaySuccess(final String aliPay) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RenewalActivity.this);
                Map<String, String> result = alipay.payV2(aliPay, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                // The value 1 is the only what that handleMessage acts on.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during construction without an explicit Looper, so it binds to the thread that
     * builds the activity. Alipay results are therefore handled there rather than on the payment
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The cast relies on msg.obj always being the map that payV2 returned.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("resultStatus", "resultStatus-------------------" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // Only status 9000 closes the screen. All other statuses leave it open, so
                        // the user can try again.
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) { //	"正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态"
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) { //	"用户中途取消"
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e("error", "error: ========" + payResult);
                        showToast("取消支付");
                    } else {
                        // 该笔订单是否真实支付失败，需要依赖服务端的异步通知。
                        showToast("支付失败");
                        Log.e("error", "error: ========" + payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Its methods are bound through setEventListener in initView, so the layout's click attributes
     * call them.
     */
    public class EventListener {
        public void confirmPaymentClick(View view) {
            Context context = view.getContext();
            StringBuilder stringBuilder = new StringBuilder();
            // Empty phone inputs are skipped, and the rest are joined with commas before the
            // trailing comma is cut off. For example, the rows "a", "", "b" give "a,b,", which
            // becomes "a,b"; all-empty rows give "".
            if (!TextUtils.isEmpty(mPaymentId)) {
                for (int i = 0; i < peopleBeanList.size(); i++) {
                    if (!TextUtils.isEmpty(peopleBeanList.get(i).getInputPhone())) {
                        stringBuilder.append(peopleBeanList.get(i).getInputPhone()).append(",");
                    }
                }
                String userIds = stringBuilder.toString();
                Log.d(TAG, "userIds: " + userIds);
                if ("10".equals(mPaymentTypes)) {
                    presenter.weChatPayRechargeUnifiedOrder(new RechargeRequest(mPaymentId, mPaymentTypes, !TextUtils.isEmpty(userIds) ? userIds.substring(0, userIds.length() - 1) : ""));
                } else {
                    presenter.aliPayRechargeUnifiedOrder(new RechargeRequest(mPaymentId, mPaymentTypes, !TextUtils.isEmpty(userIds) ? userIds.substring(0, userIds.length() - 1) : ""));
                }
            }

        }

        public void contactCustomerServiceClick(View view) {
            Context context = view.getContext();
            // The "id" extra tells WebViewActivity which page to show, here
            // "CONTACT_CUSTOMER_SERVICE".
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("id", "CONTACT_CUSTOMER_SERVICE");
            startActivity(intent);
        }

        /**
         * This handler and aliPayClick keep the two checkboxes mutually exclusive and keep
         * mPaymentTypes in step with them.
         */
        public void wechatPayeClick(View view) {
            mBinding.cbWeChatPay.setSelected(true);
            mBinding.cbAlipay.setSelected(false);
            mPaymentTypes = "10";
        }

        public void aliPayClick(View view) {
            mBinding.cbWeChatPay.setSelected(false);
            mBinding.cbAlipay.setSelected(true);
            mPaymentTypes = "20";
        }

    }

}
