/*
 * Runs stock queries for PrimaryContract.View. Each request is fetched from PortalRepository and
 * passed through the RxUtil schedule transformer and then the progress transformer. The
 * subscription is handed to register. Errors go to the consumer built by getErrorConsumer.
 */
package com.valvotra.tutain.home.stock;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.request.StockQueryRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class PrimaryPresenter  extends AbstractPresenter<PrimaryContract.View> implements PrimaryContract.Presenter{

    private PortalRepository portalRepository;

    public PrimaryPresenter(PrimaryContract.View baseView, PortalRepository portalRepository) {
        super(baseView);
        this.portalRepository=portalRepository;
    }

    @Override
    public void getStockQueryList(StockQueryRequest request) {
        register(portalRepository.getStockQuery(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(
                        result -> {
                            // When isActive reports false, the result is dropped and success is
                            // not called.
                            if (!getView().isActive()) {
                                return;
                            }
                            // Passes the payload from getData, not the wrapper object.
                            getView().success(result.getData());
                        }, getErrorConsumer(getView()))
        );

    }

    @Override
    public void subscribe() {

    }
}
