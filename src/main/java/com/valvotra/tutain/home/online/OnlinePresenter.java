/*
 * Requests one page of the online list from the portal repository with the page number, page size
 * and type as given, and passes the response's data to the view. The subscription is registered,
 * scheduled through RxUtil and wrapped with the progress transformer; errors go to the consumer
 * built for the view.
 */
package com.valvotra.tutain.home.online;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class OnlinePresenter extends AbstractPresenter<OnlineContract.View> implements OnlineContract.Presenter {
    private PortalRepository portalRepository;

    public OnlinePresenter(OnlineContract.View view, PortalRepository repository) {
        super(view);
        this.portalRepository = repository;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getOnlineList(String pageNum, String pageSize, String type) {
        register(portalRepository.getOnlineList(pageNum, pageSize, type)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    // A result for an inactive view is dropped; otherwise the refresh indicators
                    // end before the data is shown.
                    if (!getView().isActive()) return;
                    getView().onRefreshComplete();
                    getView().getOnlineListSuccess(result.getData());
                }, getErrorConsumer(getView())));
    }
}
