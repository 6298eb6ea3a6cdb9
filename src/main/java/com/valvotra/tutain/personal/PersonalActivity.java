/*
 * Shows the signed-in user's profile screen and routes its taps to other screens, to dialogs and
 * to the presenter. initView binds the layout, wires EventListener into the binding and builds a
 * PersonalPresenter. Each onResume asks that presenter to reload the profile and the member
 * version, and for one language setting the unread-inquiry count too. Results come back through
 * the PersonalContract.View callbacks, which update the binding and keep the last profile in
 * mPersonalResult. The email and sign-out dialogs send their requests through the presenter and
 * are closed by the matching success callbacks, so a failed request leaves the dialog open.
 */
package com.valvotra.tutain.personal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.valvotra.tutain.R;
import com.valvotra.tutain.base.BaseActivity;
import com.valvotra.tutain.bean.PersonalResult;
import com.valvotra.tutain.bean.request.UserInfoRequest;
import com.valvotra.tutain.databinding.ActivityPersonalBinding;
import com.valvotra.tutain.personal.renewal.RenewalActivity;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.SharePreferenceUtils;
import com.valvotra.tutain.web.WebViewActivity;

public class PersonalActivity extends BaseActivity<ActivityPersonalBinding> implements PersonalContract.View {

    private Dialog mEmailDialog;
    private Dialog mSignOutDialog;

    /**
     * Last profile received by success(); it stays null until the first load returns. It prefills
     * the email dialog and supplies the other fields of the update request.
     */
    private PersonalResult mPersonalResult;

    private ActivityPersonalBinding mPersonalBinding;
    private PersonalPresenter presenter;

    @Override
    protected ActivityPersonalBinding getViewBinding() {
        return ActivityPersonalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Every later step works on mPersonalBinding, which is the binding returned by this call.
        mPersonalBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal);
        mPersonalBinding.setEventListener(new EventListener());
        Toolbar tbPersonalBack = mPersonalBinding.tbPersonalBack;
        tbPersonalBack.setTitle("");
        tbPersonalBack.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(tbPersonalBack);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            //显示导航按钮//激活导航键
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        presenter = new PersonalPresenter(this, PortalRepository.newInstance(getPortalService()));
        // The same getLanguage() flag picks which rows show. True shows the renewal row and hides
        // the inquiries row and its divider view; false does the reverse. memberInfoVersionSuccess
        // later sets the renewal row again.
        mPersonalBinding.rlVipRenewal.setVisibility(getLanguage() ? View.VISIBLE : View.GONE);
        mPersonalBinding.rlMyInquiries.setVisibility(getLanguage() ? View.GONE : View.VISIBLE);
        mPersonalBinding.viewMyInquiries.setVisibility(getLanguage() ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the renewal, inquiries or web screens
        // reloads the profile. The unread count is fetched only when the inquiries row is visible,
        // which is the same flag test as in initView.
        presenter.subscribe();
        if (!getLanguage()) {
            presenter.getUnReadQuotes();
        }
        presenter.getMemberInfoVersion();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Click handlers that the layout calls through setEventListener; each one logs and then opens
     * a screen or a dialog.
     */
    public class EventListener {

        public void vipRenewalClick(View view) {
            Log.d(TAG, "vipRenewalClick: ");
            Context context = view.getContext();
            startActivity(context, RenewalActivity.class);
        }

        public void contactEmailClick(View view) {
            Log.d(TAG, "contactEmailClick: ");
            showEmailDialog();
        }

        public void myInquiriesClick(View view) {
            Log.d(TAG, "myInquiriesClick: ");
            Context context = view.getContext();
            startActivity(context, MyInquiriesActivity.class);
        }

        public void userAgreementClick(View view) {
            Log.d(TAG, "userAgreementClick: ");
            Context context = view.getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            // The id extra tells WebViewActivity which document to show; privacyPolicyClick passes
            // PRIVACY_POLICY in the same way.
            intent.putExtra("id", "USER_AGREEMENT");
            startActivity(intent);
        }

        public void privacyPolicyClick(View view) {
            Log.d(TAG, "privacyPolicyClick: ");
            Context context = view.getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("id", "PRIVACY_POLICY");
            startActivity(intent);
        }

        public void signOutClick(View view) {
            Log.d(TAG, "signOutClick: ");
            showSignOutDialog();
        }

        public void logoutClick(View view) {
            Log.d(TAG, "logoutClick: ");
            Context context = view.getContext();
            startActivity(context, LogOutActivity.class);
        }
    }

    private void showEmailDialog() {
        mEmailDialog = new Dialog(this);
        // 获取界面
        View dialogView = LayoutInflater.from(this).inflate(R.layout.popup_email_layout, null);
        mEmailDialog.setContentView(dialogView);
        Window window = mEmailDialog.getWindow();
        // 获取屏幕的宽度
        WindowManager wm = this.getWindowManager();
        // Colour 0 is fully transparent, so only the inflated layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes three quarters of the display width; for example, a 1080 px wide
        // display gives 810 px.
        params.width = (int) (display.getWidth() * 0.75);
        window.setAttributes(params);
        mEmailDialog.show();
        // The dialog is not cancelable, so back presses and outside taps do not close it. Only the
        // cancel button or updateUserInfoSuccess dismisses it.
        mEmailDialog.setCancelable(false);

        final EditText emailEt = dialogView.findViewById(R.id.et_update_email);
        if (mPersonalResult != null) {
            emailEt.setText(mPersonalResult.getMailbox());
        }
        dialogView.findViewById(R.id.btn_cancel_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEmailDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.btn_confirm_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailEt.getText().toString().trim();
                // An empty or all-space entry is trimmed to empty and rejected with the hint text,
                // and the dialog stays open.
                if (TextUtils.isEmpty(email)) {
                    showError(getResources().getString(R.string.input_email_hint));
                    return;
                }
                // Avatar and nickname are copied from the last loaded profile, so only the mailbox
                // changes. Before a profile has loaded they are sent empty, and the server keeps
                // the stored ones.
                presenter.updateUserInfo(mPersonalResult == null ? new UserInfoRequest(null, null, email)
                        : new UserInfoRequest(mPersonalResult.getAvatar(), mPersonalResult.getNickName(), email));
            }
        });
    }

    private void showSignOutDialog() {
        mSignOutDialog = new Dialog(this);
        // 获取界面
        View dialogView = LayoutInflater.from(this).inflate(R.layout.popup_sign_out_layout, null);
        mSignOutDialog.setContentView(dialogView);
        Window window = mSignOutDialog.getWindow();
        // 获取屏幕的宽度
        WindowManager wm = this.getWindowManager();
        window.setBackgroundDrawable(new ColorDrawable(0));
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.75);
        window.setAttributes(params);
        // This uses the same transparent, 75% width, non-cancelable setup as the email dialog.
        // Confirm leaves the dialog open until signOutSuccess closes it.
        mSignOutDialog.show();
        mSignOutDialog.setCancelable(false);

        dialogView.findViewById(R.id.btn_cancel_sign_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignOutDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_confirm_sign_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.signOut();
            }
        });
    }

    @Override
    public void success(PersonalResult result) {
        mPersonalResult = result;
        mPersonalBinding.setPersonal(result);
        // TextUtils.isEmpty is true for both null and empty mailboxes, and either case shows the
        // unbound text instead.
        mPersonalBinding.tvContactEmail.setText(TextUtils.isEmpty(result.getMailbox()) ? getResources().getString(R.string.email_unbound) : result.getMailbox());
    }

    @Override
    public void updateUserInfoSuccess(boolean success) {
        mEmailDialog.dismiss();
        // Reloading the profile after a change lets success() refresh mPersonalResult and the
        // shown email with the new mailbox.
        if (success) {
            presenter.subscribe();
        }
    }

    @Override
    public void signOutSuccess(boolean success) {
        // The boolean is not read, because the presenter only calls this method on a true result.
        // The saved Token entry is removed before the dialog closes and the screen finishes.
        SharePreferenceUtils.remove(this, "Token");
        mSignOutDialog.dismiss();
        finish();
    }

    @Override
    public void readSuccess(Integer count) {
        // Zero or negative counts hide the badge.
        if (count > 0) {
            mPersonalBinding.tvMyInquiries.setVisibility(View.VISIBLE);
            mPersonalBinding.tvMyInquiries.setText(String.valueOf(count));
        } else {
            mPersonalBinding.tvMyInquiries.setVisibility(View.GONE);
        }
    }

    @Override
    public void memberInfoVersionSuccess(String versionName) {
        Log.d("666", String.valueOf(versionName));
        // Only an exact match on the version name 2.2.0 hides the renewal row. Any other value,
        // including null, shows it, which overrides the language-based choice made in initView.
        if ("2.2.0".equals(versionName)) {
            mPersonalBinding.rlVipRenewal.setVisibility(View.GONE);
        }else {
            mPersonalBinding.rlVipRenewal.setVisibility(View.VISIBLE);
        }
    }
}
