/*
 * Ties the inquiries list screen to a presenter that loads a page of inquiries by page number and
 * page size, both strings, and loads one quote's details by id.
 */
package com.valvotra.tutain.personal;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.MyInquiriesBean;
import com.valvotra.tutain.bean.QuoteBean;

public interface MyInquiriesContract {

    interface View extends IBaseView {

        void success(MyInquiriesBean myInquiriesBean);

        void detailsSuccess(QuoteBean quoteBean);
    }

    interface Presenter extends BasePresenter<MyInquiriesContract.View> {

        void getMyInquiry(String pageNum,String pageSize);

        void getQuoteDetails(String id);
    }
}
