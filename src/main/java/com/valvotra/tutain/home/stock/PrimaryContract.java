/*
 * Pairs the stock query screen with its presenter: the presenter takes a StockQueryRequest and the
 * view gets the StockQueryBean back through success.
 */
package com.valvotra.tutain.home.stock;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.StockQueryBean;
import com.valvotra.tutain.bean.request.StockQueryRequest;

public interface PrimaryContract {

    interface View extends IBaseView {
        void success(StockQueryBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getStockQueryList(StockQueryRequest request);
    }
}
