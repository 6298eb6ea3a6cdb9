/*
 * Fetches page info for an identifier from the portal repository and hands its data to the view,
 * dropping the result if the view is no longer active.
 */
package com.valvotra.tutain.web;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class WebPresenter extends AbstractPresenter<WebContract.View> implements WebContract.Presenter {

    private PortalRepository portalRepository;

    public WebPresenter(WebContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void getWebInfo(String identifies) {
        // The request is registered with the base presenter and passed through the shared
        // scheduling and progress transformers; errors go to the base error consumer built for
        // this view.
        register(portalRepository.getWebInfo(identifies)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result-> {
                    if (!getView().isActive()) {
                        //忽略，因为界面关闭了
                        return;
                    }
                    getView().success(result.getData());
                },getErrorConsumer(getView())));
    }

    @Override
    public void subscribe() {

    }
}
