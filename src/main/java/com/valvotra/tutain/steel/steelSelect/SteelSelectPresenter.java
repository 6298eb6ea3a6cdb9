/*
 * Fetches product-name lists and the unread-quote count through PortalRepository. Each
 * subscription is registered, and results are ignored once the view reports it is inactive.
 */
package com.valvotra.tutain.steel.steelSelect;

import android.text.TextUtils;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.JsonResult;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.request.ProductRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

/**
 * 品名
 */
public class SteelSelectPresenter extends AbstractPresenter<SteelSelectContract.View> implements SteelSelectContract.Presenter {
    private PortalRepository portalRepository;

    public SteelSelectPresenter(SteelSelectContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void subscribe() {
    }

    /**
     * 品名
     */
    @Override
    public void getProductList(ProductRequest request) {
        // Shares one callback for top-level and child lists, so the request's parent id decides
        // where the data goes.
        register(portalRepository.getProductList(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe((JsonResult<ProductBean> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    // Runs before routing, so refresh and load-more animations end whichever kind
                    // of list came back.
                    getView().onRefreshComplete();
                    // TextUtils.isEmpty is true for null and "", so the initial, refresh and
                    // load-more requests with "" go to success, and a tapped parent's id goes to
                    // secondaryListSuccess.
                    if (TextUtils.isEmpty(request.getParentId())) {
                        getView().success(result.getData());
                    } else {
                        getView().secondaryListSuccess(result.getData());
                    }
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void getUnReadQuotes() {
        // Sends no parameters and passes the Integer data to readSuccess, which
        // SteelSelectActivity leaves empty.
        register(portalRepository.getUnReadQuotes()
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe((JsonResult<Integer> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().readSuccess(result.getData());
                }, getErrorConsumer(getView()))
        );
    }


}
