/*
 * Declares both sides of the steel screens' presenter pattern: the View callbacks that receive
 * each decoded result, and the Presenter requests that trigger them.
 */
package com.valvotra.tutain.steel;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.BrandDetailBean;
import com.valvotra.tutain.bean.CalculatorBean;
import com.valvotra.tutain.bean.ChartBean;
import com.valvotra.tutain.bean.FactoryDetailBean;
import com.valvotra.tutain.bean.SteelBean;
import com.valvotra.tutain.bean.request.SteelRequest;

import java.util.List;

public interface SteelContract {
    interface View extends IBaseView {
        /**
         * Receives the product data that getProduct fetches.
         */
        void success(SteelBean bean);

        /**
         * 计算器成功
         */
        void calculatorSuccess(CalculatorBean bean);

        /**
         * 计算器价格成功
         */
        void imputedPriceSuccess(List<CalculatorBean.Result> result);

        /**
         * Unlike imputedPriceSuccess, receives a whole CalculatorBean rather than a list of Result
         * items.
         */
        void imputedPriceSuccessV2(CalculatorBean bean);

        /**
         * 获取品牌
         */
        void getBrandSuccess(BrandDetailBean bean);

        /**
         * 获取工厂
         */
        void getFactorySuccess(FactoryDetailBean bean);

        /**
         * 获取图表
         */
        void getChartSuccess(ChartBean bean);
    }

    /**
     * getBrandDetail and getChart are not declared here, so callers reach them only through a
     * SteelPresenter reference, as BrandDetailActivity does.
     */
    interface Presenter extends BasePresenter<View> {
        void getProduct(String id);

        /*计算器*/
        void getCalculator(String id);

        /*报价计算*/
        void imputedPrice(SteelRequest request);

        void imputedPriceV2(SteelRequest request);

        /**
         * The result is delivered through getFactorySuccess.
         */
        void getFactoryDetail(String id);

    }
}
