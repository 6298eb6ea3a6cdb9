/*
 * Turns the login screen's three requests into Rx pipelines on PortalRepository. Each applies
 * RxUtil.applySchedule and applyProgress and passes its subscription to register. When a result
 * arrives, it is first dropped if the view is no longer active. A result flagged successful hands
 * its data to the matching view callback; any other result shows the server message, and stream
 * errors go to getErrorConsumer. The view and repository are fixed in the constructor.
 */
package com.valvotra.tutain.login;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.request.LoginRequest;
import com.valvotra.tutain.bean.request.VerifyCodeRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class LoginPresenter extends AbstractPresenter<LoginContract.View> implements LoginContract.Presenter {

    private PortalRepository portalRepository;

    public LoginPresenter(LoginContract.View view,PortalRepository portalRepository){
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void subscribe() {
        register(portalRepository.getAreaCodeList()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    // The area code list goes to success(); the activity calls subscribe once,
                    // from initView.
                    if(!getView().isActive())return;
                    if (result.isSuccess()) {
                        getView().success(result.getData());
                    } else {
                        getView().showError(result.getMessage());
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getVerifyCode(VerifyCodeRequest verifyCodeRequest) {
        register(portalRepository.getVerifyCode(verifyCodeRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if(!getView().isActive())return;
                    if (result.isSuccess()) {
                        // data is the boolean the view uses to decide whether to start the
                        // countdown.
                        getView().verifyCodeSuccess(result.getData());
                    } else {
                        getView().showError(result.getMessage());
                    }
                }, getErrorConsumer(getView())
                ));
    }

    @Override
    public void login(LoginRequest loginRequest) {
        register(portalRepository.logInRegister(loginRequest)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if(!getView().isActive())return;
                    if (result.isSuccess()) {
                        // data is the token string the view stores under "Token".
                        getView().loginSuccess(result.getData());
                    } else {
                        getView().showError(result.getMessage());
                    }
                }, getErrorConsumer(getView())
                ));
    }
}
