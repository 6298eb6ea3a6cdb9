/*
 * Fetches one page of futures for the view: the repository request is scheduled, wrapped with
 * progress handling and registered. On success, and only while the view is active, it ends the
 * refresh indicators and passes the page's data to getFuturesListSuccess(). Errors go to the
 * shared error consumer.
 */
package com.valvotra.tutain.home.futures;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.FuturesBean;
import com.valvotra.tutain.bean.JsonResult;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class FuturesPresenter extends AbstractPresenter<FuturesContract.View> implements FuturesContract.Presenter {
    private PortalRepository portalRepository;

    public FuturesPresenter(FuturesContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void getFuturesList(String page,String pageSize) {
        this.register(portalRepository.getFuturesList(page,pageSize)
                .compose(RxUtil.<JsonResult<FuturesBean>>applySchedule())
                .compose(this.<JsonResult<FuturesBean>>applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().onRefreshComplete();
                    getView().getFuturesListSuccess(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void subscribe() {

    }


}
