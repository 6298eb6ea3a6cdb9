/*
 * Home screen that shows a paged two-column grid of steel types and sends taps to detail screens.
 * initView wires the adapter, a bottom list popup, pull-to-refresh and load-more. It then asks
 * MainPresenter for page 1, a version check, the agreement text (only while the stored consent
 * flag is false) and, when getLanguage() is true, the live-broadcast state. Replies arrive through
 * the MainContract.View methods: success appends pages to steelTypeBeanList, the list handed to
 * the adapter, and onRefreshComplete stops both spinners. onResume redoes the status-bar layout
 * and refetches member, quote and article-count data each time. The back key needs two presses
 * within two seconds to leave.
 */
package com.valvotra.tutain.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.loveplusplus.update.UpdateDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.valvotra.tutain.R;
import com.valvotra.tutain.adapter.SteelTypeAdapter;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.LiveBroadcastBean;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.VersionBean;
import com.valvotra.tutain.bean.WebBean;
import com.valvotra.tutain.bean.request.ProductRequest;
import com.valvotra.tutain.databinding.ActivityMainBinding;
import com.valvotra.tutain.home.futures.FuturesActivity;
import com.valvotra.tutain.home.inventory.InventoryActivity;
import com.valvotra.tutain.home.online.OnlineListActivity;
import com.valvotra.tutain.home.steel.SteelKnowledgeActivity;
import com.valvotra.tutain.home.steel.SteelPriceCalculationActivity;
import com.valvotra.tutain.home.stock.ReadyStockSearchActivity;
import com.valvotra.tutain.personal.PersonalActivity;
import com.valvotra.tutain.personal.renewal.RenewalActivity;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.steel.SteelActivity;
import com.valvotra.tutain.steel.steelSelect.SteelSelectActivity;
import com.valvotra.tutain.utils.HtmlFromUtils;
import com.valvotra.tutain.utils.SharePreferenceUtils;
import com.valvotra.tutain.utils.TDevice;
import com.valvotra.tutain.web.WebViewActivity;
import com.valvotra.tutain.widget.BottomListPopup;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements MainContract.View {

    /**
     * Static, so the double-back state is shared by every instance of this activity. mHandler
     * clears it two seconds after it is set.
     */
    private static boolean isExit = false;
    private ActivityMainBinding mBinding;
    private MainPresenter presenter;
    private SteelTypeAdapter steelTypeAdapter;
    /**
     * Rows shown by the grid. This same list object is passed to the adapter, and it is only
     * cleared or appended to, never reassigned after initView.
     */
    private List<ProductBean.ResultsBean> steelTypeBeanList;
    /**
     * Page number sent with the next product request. Each page asks for 20 rows.
     */
    private int pageNum = 1;
    private BottomListPopup mBottomListPopup;
    private boolean isAgree = false;
    /**
     * Routes articleCount replies: the first one after each onResume fills the knowledge badge,
     * and later ones fill the information badge.
     */
    private boolean isFirstArticleCount = false;

    /**
     * The rest of the class reads mBinding, which initView creates with DataBindingUtil rather
     * than taking this return value.
     */
    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Sets the activity's content view. Every later view access goes through this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setEventListener(new EventListener());
        steelTypeBeanList = new ArrayList<>();
        mBottomListPopup = new BottomListPopup(this);
        presenter = new MainPresenter(this, PortalRepository.newInstance(getPortalService()));
        mBinding.homeRl.setLayoutManager(new GridLayoutManager(this, 2));
        steelTypeAdapter = new SteelTypeAdapter(this, new SteelTypeAdapter.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes steelTypeBeanList directly, so adapter rows must keep the same
                // order as this list.
                ProductBean.ResultsBean steelType = steelTypeBeanList.get(position);
                // Types flagged isCld have sub-entries: this requests page 1 of up to 20 under the
                // type's id and titles the popup with the type's name. Other types open
                // SteelActivity at once.
                if (steelType.isCld()) {
                    presenter.getProductList(new ProductRequest("1", "20", "true", steelType.getId()));
                    mBottomListPopup.setSteelName(steelType.getTitle());
                } else {
                    Intent intent = new Intent(MainActivity.this, SteelActivity.class);
                    intent.putExtra("id", steelType.getId());
                    startActivity(intent);
                }
            }
        });
        steelTypeAdapter.setSteelTypeList(steelTypeBeanList);
        mBinding.homeRl.addItemDecoration(new BaseActivity.SpaceItemDecoration(30));
        mBinding.homeRl.setAdapter(steelTypeAdapter);
        // Keeps up to 500 off-screen row views instead of rebinding them. Memory use grows with
        // the number of rows scrolled.
        mBinding.homeRl.setItemViewCacheSize(500);
        mBottomListPopup.setOnItemOnClickListener(new BottomListPopup.OnItemOnClickListener() {
            @Override
            public void itemOnclick(String id) {
                // The popup is closed before the detail screen opens, so it is gone on return.
                mBottomListPopup.dismiss();
                Intent intent = new Intent(MainActivity.this, SteelActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);

            }
        });
        // Load-more stays off until success finds that fewer rows are held than the reported
        // total.
        mBinding.swipeLayout.setEnableLoadMore(false);
        // First request: page 1 of 20 rows, with an empty id for the top-level types.
        presenter.getProductList(new ProductRequest(String.valueOf(pageNum), "20", "true", ""));
        mBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared before the request so that the page-1 response appends onto an empty
                // list. The adapter is told at once, so no row reads past the emptied list.
                steelTypeBeanList.clear();
                steelTypeAdapter.notifyDataSetChanged();
                pageNum = 1;
                presenter.getProductList(new ProductRequest(String.valueOf(pageNum), "20", "true", ""));
            }
        });
        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the rows held, so a failed request is asked again. Each
                // response is appended after the earlier pages.
                pageNum = steelTypeBeanList.size() / 20 + 1;
                presenter.getProductList(new ProductRequest(String.valueOf(pageNum), "20", "true", ""));
            }
        });
        presenter.checkForVersion("10");
        // Defaults to false on a first run. The cast expects the stored value to be a Boolean.
        isAgree = (boolean) SharePreferenceUtils.get(this, "isAgree", false);
        if (!isAgree) {
            // The agreement text is fetched only while consent is missing. webSuccess then opens
            // the privacy dialog with it.
            presenter.getWebInfo("PRIVACY_AGREEMENT_USER_AGREEMENT");
        }

        // The live-broadcast state is only requested when getLanguage() is true, matching
        // getLiveSuccess's views.
        if (getLanguage()) {
            presenter.getLiveBroadcast();
        }
    }

    /**
     * Builds a modal dialog from the fetched agreement: its title, its HTML body, links to the two
     * documents, and agree and disagree buttons. Agreeing stores consent and starts analytics.
     * Disagreeing stores false and opens the second dialog.
     */
    private void showPrivacyDialog(WebBean webBean) {
        final Dialog privacy_dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_privacy_layout, null);
        TextView tv_privacy_title = view.findViewById(R.id.tv_privacy_title);
        TextView tv_privacy_content = view.findViewById(R.id.tv_privacy_content);

        tv_privacy_title.setText(webBean.getTitle());
        HtmlFromUtils.setTextFromHtml(this, tv_privacy_content, webBean.getContent());
        privacy_dialog.setContentView(view);

        Window window = privacy_dialog.getWindow();
        WindowManager wm = getWindowManager();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display d = wm.getDefaultDisplay();
        // Set parameters
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is three quarters of the display width, so a 1080 px wide screen gives 810
        // px.
        params.width = (int) (d.getWidth() * 0.75);
        window.setAttributes(params);
        privacy_dialog.show();
        // This takes effect even after show(): back and outside touches no longer close the
        // dialog, so one of the buttons must be pressed.
        privacy_dialog.setCancelable(false);

        view.findViewById(R.id.rl_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("id", "USER_AGREEMENT");
                startActivity(intent);
            }
        });
        view.findViewById(R.id.rl_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("id", "PRIVACY_POLICY");
                startActivity(intent);
            }
        });

        View btn_no_agree = view.findViewById(R.id.btn_no_agree);
        btn_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferenceUtils.put(MainActivity.this, "isAgree", false);
                // The follow-up dialog is opened before this one is dismissed.
                showNoPrivacyDialog();
                privacy_dialog.dismiss();
            }

        });

        View btn_agree = view.findViewById(R.id.btn_agree);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferenceUtils.put(MainActivity.this, "isAgree", true);
                // Analytics is initialised only here, after the user has agreed.
                UMConfigure.init(MainActivity.this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

                privacy_dialog.dismiss();
            }
        });
    }

    /**
     * Second-chance dialog shown after a refusal. Refusing again stores false and ends the
     * process. Agreeing re-reads the flag and, while it is still false, fetches the agreement
     * again, which reopens the privacy dialog through webSuccess.
     */
    private void showNoPrivacyDialog() {
        final Dialog privacy_dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_no_privacy_layout, null);
        privacy_dialog.setContentView(view);

        Window window = privacy_dialog.getWindow();
        WindowManager wm = getWindowManager();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display d = wm.getDefaultDisplay();
        // Set parameters
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.getWidth() * 0.75);
        window.setAttributes(params);
        privacy_dialog.show();
        privacy_dialog.setCancelable(false);

        View btn_no_agree = view.findViewById(R.id.btn_no_agree);
        btn_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreferenceUtils.put(MainActivity.this, "isAgree", false);
                // finish() is followed by System.exit(0), which ends the process and does not
                // return.
                finish();
                System.exit(0);
                privacy_dialog.dismiss();
            }

        });

        View btn_agree = view.findViewById(R.id.btn_agree);
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached only after the refusal path has stored false, so this reads false and
                // the agreement is requested again.
                isAgree = (boolean) SharePreferenceUtils.get(MainActivity.this, "isAgree", false);
                if (!isAgree) {
                    presenter.getWebInfo("PRIVACY_AGREEMENT_USER_AGREEMENT");
                }

                privacy_dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty token is treated as logged out, and the article count is then not requested.
        String token = (String) SharePreferenceUtils.get(MainActivity.this, "Token", "");
        // Reset so that the first articleCount reply after this resume fills the knowledge badge.
        isFirstArticleCount = false;
        // On API 23 and up, content is drawn under a transparent status bar. The header padding
        // below makes room for it.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        int statusHeight = getStatusHeight(this);
        // Pads the header by the status-bar height above and below.
        mBinding.llMainHeader.setPadding(0, statusHeight, 0, statusHeight);
        // The bottom block's top margin is 250 or 230 dp converted by TDevice, depending on
        // getLanguage(), plus the status-bar height added below.
        int top = (int) (getLanguage() ? TDevice.dipToPx(getResources(), 250) : TDevice.dipToPx(getResources(), 230));
        setMargins(mBinding.llMainBottom, 0, top + statusHeight, 0, 0);

        // getLanguage() picks between the member trial date and the unread-quote count.
        if (getLanguage()) {
            presenter.getMemberInfo();
        } else {
            presenter.getUnReadQuotes();
        }
        if (!TextUtils.isEmpty(token)) {
            presenter.getArticleCount();
        }
        // Fetched on every resume; memberInfoVersionSuccess uses the reply to show or hide the VIP
        // block.
        presenter.getMemberInfoVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the analytics library the process is ending before the activity goes away.
        MobclickAgent.onKillProcess(this);
    }

    /**
     * Does nothing when the view's layout params carry no margins. requestLayout is needed because
     * changing the params alone does not trigger a new layout.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void success(ProductBean productBean) {
        // A null or empty page leaves the list untouched, but the empty-state views below are
        // still updated.
        if (null != productBean.getResults() && productBean.getResults().size() > 0) {
            steelTypeBeanList.addAll(productBean.getResults());
            steelTypeAdapter.notifyDataSetChanged();
            // Load-more stays on while fewer rows are held than the total. With a total of "45",
            // it stays on at 40 rows and turns off at 45. A non-numeric total makes parseInt throw
            // NumberFormatException.
            mBinding.swipeLayout.setEnableLoadMore(!(steelTypeBeanList.size() == Integer.parseInt(productBean.getTotal())));
        }
        mBinding.noDataLayout.setVisibility(steelTypeBeanList.size() > 0 ? View.GONE : View.VISIBLE);
        mBinding.swipeLayout.setVisibility(steelTypeBeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void secondaryListSuccess(ProductBean productBean) {
        // An empty sub-list shows nothing. Otherwise the popup is filled and anchored to the grid.
        if (productBean.getResults().size() > 0) {
            mBottomListPopup.setList(productBean.getResults());
            mBottomListPopup.show(mBinding.homeRl);
        }
    }

    @Override
    public void readSuccess(Integer count) {
        // The unread-quote badge shows only for a count above zero, and its text is set only then.
        mBinding.tvMyInquiries.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            mBinding.tvMyInquiries.setText(String.valueOf(count));
        }
    }

    @Override
    public void memberInfoSuccess(String date) {
        // The trial date is shown only when getLanguage() is true, matching the request in
        // onResume.
        if (getLanguage()) {
            mBinding.tvTrialTime.setText(date);
        }

    }

    @Override
    public void memberInfoVersionSuccess(String name) {
        Log.d("666", name);
        // The VIP block is hidden when the reported name equals "2.2.0" and shown for any other
        // name.
        if ("2.2.0".equals(name)) {
            mBinding.lyVip.setVisibility(View.GONE );
        } else {
            mBinding.lyVip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void checkVersionSuccess(VersionBean versionBean) {
        Log.d(TAG, "checkVersionSuccess: ");
        // An update is offered only when the name differs from "2.2.0" and the code is above 16. A
        // forcibly flag of "10" uses the overload that also takes the version name.
        if (!"2.2.0".equals(versionBean.getName()) && versionBean.getCode() > 16) {
            if ("10".equals(versionBean.getForciblyFlag())) {
                UpdateDialog.show(this, versionBean.getContent(), versionBean.getAndroidUrl(), versionBean.getName(), "");
            } else {
                UpdateDialog.show(this, versionBean.getContent(), versionBean.getAndroidUrl());
            }

        }
    }

    @Override
    public void webSuccess(WebBean webBean) {
        // This is the only caller of showPrivacyDialog, so each agreement reply opens a new
        // dialog.
        showPrivacyDialog(webBean);
    }


    @Override
    public void articleCount(Integer count) {
        String token = (String) SharePreferenceUtils.get(MainActivity.this, "Token", "");
        // If the user has logged out since the request, both badges are hidden whatever the count.
        if (TextUtils.isEmpty(token)) {
            mBinding.tvKnowledgeNum.setVisibility(View.GONE);
            mBinding.tvInformationNum.setVisibility(View.GONE);
        } else {
            if (!isFirstArticleCount) {
                isFirstArticleCount = true;
                if (count > 0) {
                    if (getLanguage()) {
                        mBinding.tvKnowledgeNum.setVisibility(View.GONE);
                    } else {
                        mBinding.tvKnowledgeNum.setVisibility(View.VISIBLE);
                        mBinding.tvKnowledgeNum.setText(String.valueOf(count));
                    }
                } else {
                    mBinding.tvKnowledgeNum.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvInformationNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                if (count > 0) {
                    mBinding.tvInformationNum.setText(String.valueOf(count));
                }
            }
        }


    }

    @Override
    public void getLiveSuccess(LiveBroadcastBean liveBroadcastBean) {
        // Status "101" shows only the live image, and "102" shows the viewer-count block with its
        // quantity. Any other status shows the in-progress label.
        if (liveBroadcastBean.getLiveStatus().equals("101")) {
            mBinding.ivLive.setVisibility(View.VISIBLE);
            mBinding.lyLive.setVisibility(View.GONE);
            mBinding.tvLiveIng.setVisibility(View.GONE);
        } else if (liveBroadcastBean.getLiveStatus().equals("102")) {
            mBinding.ivLive.setVisibility(View.GONE);
            mBinding.lyLive.setVisibility(View.VISIBLE);
            mBinding.tvLiveNum.setText(liveBroadcastBean.getLiveBroadcastQuantity());
            mBinding.tvLiveIng.setVisibility(View.GONE);
        } else {
            mBinding.ivLive.setVisibility(View.GONE);
            mBinding.lyLive.setVisibility(View.GONE);
            mBinding.tvLiveIng.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // Both refresh and load-more are finished, because either one may have started the
        // request.
        mBinding.swipeLayout.finishRefresh();
        mBinding.swipeLayout.finishLoadMore();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is not called, so the press goes to exit() instead of the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press sets isExit, shows the exit message and posts a message that clears the flag
     * after 2000 ms. A second press inside that window stops analytics, finishes the activity and
     * ends the process.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            showError(getResources().getString(R.string.exit));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            MobclickAgent.onKillProcess(this);
            finish();
            System.exit(0);
        }
    }

    /**
     * Built during instance initialisation, so it uses the looper of the thread creating the
     * activity. Any message it receives clears isExit.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes back from SteelSelectActivity with a "steelId" extra, which opens
        // SteelActivity as request 2. When request 2 returns, with any result code, the selection
        // screen opens again, so the two alternate.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String steelId = data.getExtras().getString("steelId"); //得到新Activity 关闭后返回的数据
            Intent intent = new Intent(MainActivity.this, SteelActivity.class);
            intent.putExtra("id", steelId);
            startActivityForResult(intent, 2);
        } else if (requestCode == 2) {
            Intent intent = new Intent(this, SteelSelectActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Click handlers the layout reaches through setEventListener in initView. Each handler opens
     * one screen.
     */
    public class EventListener {
        public void personalClick(View view) {
            Log.d(TAG, "personalClick: ");
            Context context = view.getContext();
            startActivity(context, PersonalActivity.class);
        }

        public void renewalClick(View view) {
            Log.d(TAG, "personalClick: ");
            Context context = view.getContext();
            startActivity(context, RenewalActivity.class);
        }

        public void inventoryClick(View view) {
            Log.d(TAG, "inventoryClick: ");
            Context context = view.getContext();
            startActivity(context, ReadyStockSearchActivity.class);
        }

        public void accountingClick(View view) {
            Log.d(TAG, "accountingClick: ");
            Context context = view.getContext();
            // Uses request code 1, so the result is handled by the chain in onActivityResult.
            Intent intent = new Intent(context, SteelSelectActivity.class);
            startActivityForResult(intent, 1);
        }

        public void profilePriceClick(View view) {
            Log.d(TAG, "profilePriceClick: ");
            Context context = view.getContext();
            startActivity(context, SteelPriceCalculationActivity.class);
        }

        public void knowledgeClick(View view) {
            Log.d(TAG, "knowledgeClick: ");
            Context context = view.getContext();
            Intent intent =new Intent(context,SteelKnowledgeActivity.class);
            // Knowledge and information both open SteelKnowledgeActivity, told apart only by the
            // title extra.
            intent.putExtra("title",getResources().getString(R.string.steel_knowledge_title));
            startActivity(intent);
        }

        public void steelInformationClick(View view) {
            Log.d(TAG, "steelInformationClick: ");
            Context context = view.getContext();
            Intent intent =new Intent(context,SteelKnowledgeActivity.class);
            intent.putExtra("title",getResources().getString(R.string.steel_information_title));
            startActivity(intent);
        }

        public void secondInventoryClick(View view) {
            Log.d(TAG, "secondInventoryClick: ");
            Context context = view.getContext();
            Intent intent = new Intent(context, InventoryActivity.class);
            intent.putExtra("title", getResources().getString(R.string.secondary_inventory));
            // Both inventory clicks open InventoryActivity, told apart by the title and the type
            // extra ("20" here, "10" below).
            intent.putExtra("type", "20");
            startActivity(intent);
        }

        public void destroyInventoryClick(View view) {
            Log.d(TAG, "destroyInventoryClick: ");
            Context context = view.getContext();
            Intent intent = new Intent(context, InventoryActivity.class);
            intent.putExtra("title", getResources().getString(R.string.destroyed_inventory));
            intent.putExtra("type", "10");
            startActivity(intent);
        }

        public void onLineLiveClick(View view) {
            Context context = view.getContext();
            Intent intent = new Intent(context, OnlineListActivity.class);
            startActivity(intent);
        }

        public void futuresMarket(View view) {
            Context context = view.getContext();
            Intent intent = new Intent(context, FuturesActivity.class);
            startActivity(intent);
        }
    }

}
