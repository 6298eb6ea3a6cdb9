/*
 * Pairs a steel screen's view with its presenter: the presenter can request a product list, a page
 * of articles, unread quotes and one article's details by id. The view has one callback for each
 * kind of result: products, an Integer, an article page and article details.
 */
package com.valvotra.tutain.home.steel;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.ArticleBean;
import com.valvotra.tutain.bean.ProductBean;
import com.valvotra.tutain.bean.SteelDetailsBean;
import com.valvotra.tutain.bean.request.ArticleRequest;
import com.valvotra.tutain.bean.request.ProductRequest;

public interface SteelContract {

    interface View extends IBaseView {
        void success(ProductBean result);

        void readSuccess(Integer result);

        void articleSuccess(ArticleBean result);

        void articleDetailSuccess(SteelDetailsBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getProductList(ProductRequest request);

        void getArticleList(ArticleRequest request);

        void getUnReadQuotes();

        void getSteelDetails(String id);
    }

}
