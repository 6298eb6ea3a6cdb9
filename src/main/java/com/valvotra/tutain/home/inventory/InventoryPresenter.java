/*
 * Runs the inventory screen's two requests: one page of the list, and a file download. Each is
 * scheduled with RxUtil, wrapped with progress handling and registered. Both handlers ignore
 * replies once the view is inactive, end the refresh indicators, and then pass the result on.
 * Failures of either go to getErrorConsumer(getView()).
 */
package com.valvotra.tutain.home.inventory;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.InventoryBean;
import com.valvotra.tutain.bean.JsonResult;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

import okhttp3.ResponseBody;

public class InventoryPresenter extends AbstractPresenter<InventoryContract.View> implements InventoryContract.Presenter {
    private PortalRepository portalRepository;

    public InventoryPresenter(InventoryContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    @Override
    public void getInventoryList(String pageNum, String pageSize, String type) {
        this.register(portalRepository.getInventoryList(pageNum, pageSize, type)
                .compose(RxUtil.<JsonResult<InventoryBean>>applySchedule())
                .compose(this.<JsonResult<InventoryBean>>applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().onRefreshComplete();
                    getView().success(response.getData());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void downloadFile(String url) {
        // The download is typed as a raw ResponseBody rather than a JsonResult, so the body
        // reaches downloadSuccess() without unwrapping.
        this.register(portalRepository.downloadFile(url)
                .compose(RxUtil.<ResponseBody>applySchedule())
                .compose(this.<ResponseBody>applyProgress())
                .subscribe(response -> {
                    if (!getView().isActive()) return;
                    getView().onRefreshComplete();
                    getView().downloadSuccess(response);
                }, getErrorConsumer(getView())));
    }

    /**
     * Empty, so nothing loads until getInventoryList or downloadFile is called.
     */
    @Override
    public void subscribe() {

    }


}
