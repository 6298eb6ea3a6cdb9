/*
 * Home-screen presenter. Each public method starts one PortalRepository request, passes it through
 * RxUtil.applySchedule() and this presenter's applyProgress() transformers, and hands the reply's
 * data to a matching view callback. Every subscription goes to register(). Every success handler
 * first checks getView().isActive() and drops the reply if the view is no longer active. Errors
 * from every request go to the consumer built by getErrorConsumer(getView()). The methods share no
 * state besides the repository and the view, so after construction they can be called in any
 * order.
 */
package com.valvotra.tutain.home;

import android.text.TextUtils;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.request.ProductRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class MainPresenter extends AbstractPresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Source of every request; it is set once in the constructor and never reassigned.
     */
    private PortalRepository portalRepository;

    public MainPresenter(MainContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    /**
     * Empty, so subscribe starts no request; each load begins only when one of the request methods
     * below is called.
     */
    @Override
    public void subscribe() {

    }


    @Override
    public void checkForVersion(String urlType) {
        this.register(portalRepository.checkForVersion(urlType)
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    // Guard repeated in each handler: a reply that arrives after the view stops
                    // being active is dropped, so no view callback runs on it.
                    if (!getView().isActive()) return;
                    getView().checkVersionSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getProductList(ProductRequest request) {
        this.register(portalRepository.getProductList(request)
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    // Refresh indicators are ended before the list is delivered, and only on
                    // success; this is the only handler here that calls onRefreshComplete().
                    getView().onRefreshComplete();
                    // TextUtils.isEmpty treats null and "" alike. A request with no parent id is
                    // the top-level list and goes to success(). A request with parent id "7", for
                    // example, sends the same kind of data to secondaryListSuccess() instead.
                    if (TextUtils.isEmpty(request.getParentId()))
                        getView().success(response.getData());
                    else
                        getView().secondaryListSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getUnReadQuotes() {
        this.register(portalRepository.getUnReadQuotes()
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().readSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getMemberInfo() {
        this.register(portalRepository.getMemberInfo()
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().memberInfoSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getMemberInfoVersion() {
        this.register(portalRepository.getMemberInfoVersion()
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().memberInfoVersionSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getWebInfo(String identifies) {
        this.register(portalRepository.getWebInfo(identifies)
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().webSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getArticleCount() {
        this.register(portalRepository.getArticleCount()
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().articleCount(response.getData());
                }, getErrorConsumer(getView())));
    }
    @Override
    public void getLiveBroadcast() {
        this.register(portalRepository.getLiveBroadcast()
                .compose(RxUtil.applySchedule())
                .compose(this.applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().getLiveSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }
}
