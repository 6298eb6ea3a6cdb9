/*
 * Pairs a presenter that fetches page info by identifier with a view that receives the resulting
 * WebBean through success.
 */
package com.valvotra.tutain.web;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.WebBean;

public interface WebContract {
    public interface Presenter extends BasePresenter<WebContract.View> {


        public void getWebInfo(String identifies);
    }

    public  interface View extends IBaseView {
        public void success(WebBean webBean);
    }
}
