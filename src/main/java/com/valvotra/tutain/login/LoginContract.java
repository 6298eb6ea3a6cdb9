/*
 * Pairs the login screen with its presenter. The presenter's subscribe loads area codes, while
 * getVerifyCode and login send requests. Each success reaches the view through its matching
 * callback, and failures reach it through showError.
 */
package com.valvotra.tutain.login;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.AreaCodeResult;
import com.valvotra.tutain.bean.request.LoginRequest;
import com.valvotra.tutain.bean.request.VerifyCodeRequest;

import java.util.List;

public interface LoginContract {

    interface View extends IBaseView {

        void success(List<AreaCodeResult> areaList);

        void verifyCodeSuccess(boolean sent);

        void loginSuccess(String data);
    }

    interface Presenter extends BasePresenter<View>{

        void getVerifyCode(VerifyCodeRequest verifyCodeRequest);

        void login(LoginRequest loginRequest);
    }
}
