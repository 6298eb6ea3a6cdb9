/*
 * Each method here builds a repository call, applies the scheduling and progress transformers,
 * registers the subscription and passes result.getData() to the matching view callback. Failures
 * go to the error consumer for the view. subscribe loads the package list, and the two order
 * methods send a RechargeRequest and return the data for WeChat or Alipay.
 */
package com.valvotra.tutain.personal.renewal;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.request.RechargeRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class RenewalPresenter extends AbstractPresenter<RenewalContract.View> implements RenewalContract.Presenter {
    private PortalRepository portalRepository;

    public RenewalPresenter(RenewalContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void subscribe() {
        // The subscription is passed to register, which is shared by all three methods in this
        // class.
        register(portalRepository.getRecharge()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    // When isActive() is false, the loaded packages are dropped and success is
                    // never called.
                    if (!getView().isActive()) return;
                    getView().success(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void weChatPayRechargeUnifiedOrder(RechargeRequest request) {
        register(portalRepository.weChatPayRechargeUnifiedOrder(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    // An inactive view drops the WeChat order data, so no payment request is sent.
                    if (!getView().isActive()) return;
                    getView().weChatPaySuccess(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void aliPayRechargeUnifiedOrder(RechargeRequest request) {
        register(portalRepository.aliPayRechargeUnifiedOrder(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    // An inactive view drops the Alipay order string, so no payment thread starts.
                    if (!getView().isActive()) return;
                    getView().aliPaySuccess(result.getData());
                }, getErrorConsumer(getView())));
    }

}
