/*
 * Loads product lists, unread quotes, article lists and article details from PortalRepository and
 * passes each result's data to the matching view callback. Every method builds the same chain: the
 * repository call, the scheduling and progress transformers, then a subscription handed to
 * register from the base presenter. Each success lambda first checks that the view is still
 * active, and failures go to the shared error consumer built for the same view. subscribe does
 * nothing, so nothing loads until a caller invokes one of these methods.
 */
package com.valvotra.tutain.home.steel;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.request.ArticleRequest;
import com.valvotra.tutain.bean.request.ProductRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class SteelPresenter extends AbstractPresenter<SteelContract.View> implements SteelContract.Presenter {

    private PortalRepository portalRepository;

    public SteelPresenter(SteelContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getProductList(ProductRequest request) {
        register(portalRepository.getProductList(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    // A result that arrives after the view is no longer active is dropped, so no
                    // callback reaches a screen that has gone.
                    if (!getView().isActive()) {
                        return;
                    }
                    // The list loads end the pull-to-refresh state before delivering data; the
                    // unread-quote and detail loads do not call onRefreshComplete.
                    getView().onRefreshComplete();
                    getView().success(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getUnReadQuotes() {
        register(portalRepository.getUnReadQuotes()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().readSuccess(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getArticleList(ArticleRequest request) {
        register(portalRepository.getArticleList(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().onRefreshComplete();
                    getView().articleSuccess(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getSteelDetails(String articleId) {
        // The detail request goes through getArticleDetails with the given id, and its data
        // reaches articleDetailSuccess.
        register(portalRepository.getArticleDetails(articleId)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().articleDetailSuccess(result.getData());
                }, getErrorConsumer(getView())));
    }

}
