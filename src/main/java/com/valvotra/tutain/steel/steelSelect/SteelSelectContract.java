/*
 * Pairs the product-name picker's view callbacks with the presenter requests that feed them.
 */
package com.valvotra.tutain.steel.steelSelect;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.request.ProductRequest;

public interface SteelSelectContract {
    interface View extends IBaseView {
        /**
         * 品名
         */
        void success(ProductBean result);

        //读取消息成功后返回数据
        void readSuccess(Integer count);

        /**
         * Receives child lists, meaning those requested with a non-empty parent id.
         */
        void secondaryListSuccess(ProductBean result);

    }

    interface Presenter extends BasePresenter<View> {

        //请求品名
        void getProductList(ProductRequest request);

        /**
         * Answered through readSuccess with the count.
         */
        void getUnReadQuotes();
    }
}
