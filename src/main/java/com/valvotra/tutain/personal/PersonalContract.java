/*
 * Pairs the personal screen's view callbacks with the presenter requests that trigger them. The
 * profile load answers through success, updateUserInfo through updateUserInfoSuccess, signOut
 * through signOutSuccess, getUnReadQuotes through readSuccess and getMemberInfoVersion through
 * memberInfoVersionSuccess.
 */
package com.valvotra.tutain.personal;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.PersonalResult;
import com.valvotra.tutain.bean.request.UserInfoRequest;

public interface PersonalContract {

    interface View extends IBaseView {
        /**
         * 获取用户个人信息成功
         */
        void success(PersonalResult result);

        /**
         * The presenter only calls this with true; a false result is shown as an error instead.
         */
        void updateUserInfoSuccess(boolean success);

        void signOutSuccess(boolean success);

        void readSuccess(Integer count);

        void memberInfoVersionSuccess(String versionName);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取UnReadQuotes
         */
        void getUnReadQuotes();

        /**
         * 修改个人信息
         */
        void updateUserInfo(UserInfoRequest request);

        /**
         * 用户退出
         */
        void signOut();

        void getMemberInfoVersion();
    }
}
