/*
 * Turns each steel request into a PortalRepository call whose result goes back to the view. Every
 * method has one shape: fetch, compose RxUtil.applySchedule and a transformer from
 * AbstractPresenter, subscribe, and pass result.getData() to the matching View callback. Errors go
 * to getErrorConsumer for the same view. Each subscription is handed to register, and a result
 * that arrives when the view reports it is not active is dropped.
 */
package com.valvotra.tutain.steel;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.BrandDetailBean;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.bean.ChartBean;
import com.valvotra.tutain.bean.FactoryDetailBean;
import com.valvotra.tutain.bean.JsonResult;
import com.valvotra.tutain.bean.SteelBean;
import com.valvotra.tutain.bean.request.SteelRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

import java.util.List;

public class SteelPresenter extends AbstractPresenter<SteelContract.View> implements SteelContract.Presenter {
    /**
     * Set once in the constructor; every request in this presenter goes through it.
     */
    private PortalRepository portalRepository;

    public SteelPresenter(SteelContract.View view, PortalRepository portalRepository) {
        super(view);
        this.portalRepository = portalRepository;
    }

    /**
     * Left empty, so nothing loads on its own and each screen must start its own requests.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void getProduct(String id) {
        // getProduct and getCalculator compose applyProgress, while every other request here
        // composes applySchedule after RxUtil.applySchedule.
        register(portalRepository.getProduct(id)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe((JsonResult<SteelBean> result) -> {
                    // The isActive check runs before any callback, so a late response never
                    // reaches a view that reports itself inactive.
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().success(result.getData());
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void getCalculator(String id) {
        register(portalRepository.getCalculator(id)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe((JsonResult<CalculatorBean> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().calculatorSuccess(result.getData());
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void imputedPrice(SteelRequest request) {
        // The whole SteelRequest is sent as is, and the list of Result items in the response goes
        // straight to imputedPriceSuccess.
        register(portalRepository.imputedPrice(request)
                .compose(RxUtil.applySchedule())
                .compose(applySchedule())
                .subscribe((JsonResult<List<CalculatorBean.Result>> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().imputedPriceSuccess(result.getData());
                }, getErrorConsumer(getView()))
        );
    }

    @Override
    public void imputedPriceV2(SteelRequest request) {
        // Takes the same SteelRequest type as imputedPrice but calls a different repository method
        // and answers with one CalculatorBean.
        register(portalRepository.imputedPriceV2(request)
                .compose(RxUtil.applySchedule())
                .compose(applySchedule())
                .subscribe((JsonResult<CalculatorBean> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().imputedPriceSuccessV2(result.getData());
                }, getErrorConsumer(getView()))
        );
    }

    /**
     * Parameters are forwarded in the order (productId, type, startTime, endTime) that getBusinessChart
     * takes.
     */
    public void getChart(String productId, String type, String startTime, String endTime) {
        // The chart result is delivered through getChartSuccess.
        register(portalRepository.getBusinessChart(productId, type, startTime, endTime)
                .compose(RxUtil.applySchedule())
                .compose(applySchedule())
                .subscribe((JsonResult<ChartBean> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().getChartSuccess(result.getData());
                }, getErrorConsumer(getView()))
        );
    }

    /**
     * 获取工厂详情
     */
    @Override
    public void getFactoryDetail(String id) {
        // For example, BrandDetailActivity calls this when its type extra is not "1", and the data
        // lands in its getFactorySuccess.
        register(portalRepository.getFactoryDetail(id)
                .compose(RxUtil.applySchedule())
                .compose(applySchedule())
                .subscribe((JsonResult<FactoryDetailBean> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().getFactorySuccess(result.getData());
                }, getErrorConsumer(getView()))
        );
    }

    /**
     * 获取品牌详情
     */
    public void getBrandDetail(String id) {
        // Not part of SteelContract.Presenter, so it is called on the concrete class; the data
        // lands in getBrandSuccess.
        register(portalRepository.getBrandDetail(id)
                .compose(RxUtil.applySchedule())
                .compose(applySchedule())
                .subscribe((JsonResult<BrandDetailBean> result) -> {
                    if (!getView().isActive()) {
                        return;
                    }
                    getView().getBrandSuccess(result.getData());
                }, getErrorConsumer(getView()))
        );
    }
}
