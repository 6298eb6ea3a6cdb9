/*
 * Pairs the futures presenter, which takes page and page size as strings, with the view callback
 * that receives one page of results.
 */
package com.valvotra.tutain.home.futures;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.FuturesBean;

public interface FuturesContract {

    interface Presenter extends BasePresenter<View> {
        void getFuturesList(String page,String pageSize);
    }

    interface View extends IBaseView {
        void getFuturesListSuccess(FuturesBean futuresList);

    }

}
