/*
 * Loads inquiry pages and quote details for the inquiries screen through PortalRepository. It uses
 * the same scheduling, progress and error handling as the login presenter. Both calls skip
 * inactive views and call onRefreshComplete. They then pass the result data on without checking
 * result.isSuccess().
 */
package com.valvotra.tutain.personal;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

public class MyInquiriesPresenter extends AbstractPresenter<MyInquiriesContract.View> implements MyInquiriesContract.Presenter {

    private PortalRepository portalRepository;

    public MyInquiriesPresenter(MyInquiriesContract.View view,PortalRepository portalRepository){
        super(view);
        this.portalRepository = portalRepository;
    }

    /**
     * Left empty: the activity requests pages itself through getMyInquiry.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void getMyInquiry(String pageNum, String pageSize) {
        register(portalRepository.getMyInquiry(pageNum,pageSize)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if(!getView().isActive())return;
                    // Runs only for a delivered result, so the indicators are stopped before the
                    // rows reach success.
                    getView().onRefreshComplete();
                    getView().success(result.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void getQuoteDetails(String id) {
        register(portalRepository.getQuoteDetails(id)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if(!getView().isActive())return;
                    getView().onRefreshComplete();
                    getView().detailsSuccess(result.getData());
                }, getErrorConsumer(getView())));
    }


}
