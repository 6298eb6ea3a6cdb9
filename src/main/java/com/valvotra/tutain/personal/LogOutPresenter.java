/*
 * Sends the cancel-account request when subscribe is called. It uses the same scheduling, progress
 * and error handling as the other presenters.
 */
package com.valvotra.tutain.personal;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class LogOutPresenter extends AbstractPresenter<LogOutContract.View> implements LogOutContract.Presenter {

    private PortalRepository portalRepository;

    public LogOutPresenter(LogOutContract.View view,PortalRepository portalRepository){
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void subscribe() {
        register(portalRepository.cancelAccount()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if(!getView().isActive())return;
                    // result.isSuccess() is not checked here, so a result the server marks as
                    // failed still reaches success with its data.
                    getView().success(result.getData());
                }, getErrorConsumer(getView())));
    }
}
