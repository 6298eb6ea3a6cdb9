/*
 * Pairs the renewal screen with its presenter: the presenter loads packages through subscribe and
 * places WeChat or Alipay orders, and the view receives the package list, the WeChat order fields
 * or the Alipay order string.
 */
package com.valvotra.tutain.personal.renewal;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.RechargeBean;
import com.valvotra.tutain.bean.RechargeResult;
import com.valvotra.tutain.bean.request.RechargeRequest;

import java.util.List;

public interface RenewalContract {
    interface Presenter extends BasePresenter<View> {
        void weChatPayRechargeUnifiedOrder(RechargeRequest request);
        void aliPayRechargeUnifiedOrder(RechargeRequest request);
    }

    interface View extends IBaseView {

        void success(List<RechargeBean> data);

        void weChatPaySuccess(RechargeResult data);

        /**
         * Receives the order string that aliPaySuccess passes unchanged to PayTask.payV2.
         */
        void aliPaySuccess(String data);
    }
}
