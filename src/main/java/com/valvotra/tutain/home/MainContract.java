/*
 * Contract between the home screen and its presenter: Presenter methods start requests, and View
 * methods receive their results. MainActivity implements View, and both sides extend the shared
 * base view and presenter types.
 */
package com.valvotra.tutain.home;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.LiveBroadcastBean;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.VersionBean;
import com.valvotra.tutain.bean.WebBean;
import com.valvotra.tutain.bean.request.ProductRequest;

public interface MainContract {
    interface View extends IBaseView {
        /**
         * Both this and secondaryListSuccess take a ProductBean. MainActivity appends the first to
         * its grid and shows the second in a bottom popup.
         */
        void success(ProductBean productBean);

        void secondaryListSuccess(ProductBean productBean);

        void readSuccess(Integer count);

        void memberInfoSuccess(String date);

        void memberInfoVersionSuccess(String name);

        void checkVersionSuccess(VersionBean versionBean);

        void webSuccess(WebBean webBean);

        void articleCount(Integer count);

        void getLiveSuccess(LiveBroadcastBean liveBroadcastBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getProductList(ProductRequest productRequest);

        void getUnReadQuotes();

        void getMemberInfo();

        void getLiveBroadcast();

        void getMemberInfoVersion();

        /**
         * urlType is passed on as given. MainActivity sends "10".
         */
        void checkForVersion(String urlType);

        /**
         * The key names the web text to fetch. MainActivity asks for the privacy agreement this
         * way.
         */
        void getWebInfo(String key);

        void getArticleCount();

    }
}
