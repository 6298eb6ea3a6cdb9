/*
 * Turns the personal screen's requests into repository calls and passes each result back to the
 * view. Every method follows the same chain: fetch from PortalRepository, apply the shared
 * scheduling and progress transformers, and register the subscription. On a result, each method
 * returns early if the view is no longer active. Errors from any request go to the common error
 * consumer for that view. The profile load is exposed as subscribe, so the activity can call it
 * again to refresh.
 */
package com.valvotra.tutain.personal;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.request.UserInfoRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class PersonalPresenter extends AbstractPresenter<PersonalContract.View> implements PersonalContract.Presenter {

    private PortalRepository portalRepository;

    public PersonalPresenter(PersonalContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void subscribe() {
        register(portalRepository
                .getUserInfo()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    // A result that arrives after the view has become inactive is dropped, so no
                    // UI is touched.
                    if (!getView().isActive()) return;
                    getView().success(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getUnReadQuotes() {
        register(portalRepository
                .getUnReadQuotes()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) return;
                    getView().readSuccess(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void updateUserInfo(UserInfoRequest request) {
        register(portalRepository
                .modifyUserInfo(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) return;
                    // The server's boolean decides the branch. True reports success, while false
                    // shows the server message and leaves the email dialog open.
                    if (result.getData()) {
                        getView().updateUserInfoSuccess(result.getData());
                    } else {
                        getView().showError(result.getMessage());
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void signOut() {
        register(portalRepository
                .signOut()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) return;
                    // This has the same split as updateUserInfo: only a true result reaches
                    // signOutSuccess, which removes the saved token in the view.
                    if (result.getData()) {
                        getView().signOutSuccess(result.getData());
                    } else {
                        getView().showError(result.getMessage());
                    }
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getMemberInfoVersion() {
        register(portalRepository
                .getMemberInfoVersion()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) return;
                    getView().memberInfoVersionSuccess(result.getData());
                }, getErrorConsumer(getView())));
    }
}
