/*
 * Pairs the online-list view, which receives one page of results, with a presenter that requests a
 * page by number, size and type, all passed as strings.
 */
package com.valvotra.tutain.home.online;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.OnlineBean;

public interface OnlineContract {

    interface View extends IBaseView {
        void getOnlineListSuccess(OnlineBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getOnlineList(String pageNum, String pageSize, String type);
    }

}
