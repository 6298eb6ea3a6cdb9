/*
 * On the presenter side, it fetches a page of inventory by page number, page size and type, or
 * downloads a file by URL. On the view side, the page arrives in success() and the raw response
 * body in downloadSuccess().
 */
package com.valvotra.tutain.home.inventory;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.InventoryBean;

import okhttp3.ResponseBody;

public interface InventoryContract {

    interface Presenter extends BasePresenter<View> {
        void getInventoryList(String pageNum, String pageSize, String type);

        void downloadFile(String url);

    }

    interface View extends IBaseView {
        void success(InventoryBean inventoryList);

        void downloadSuccess(ResponseBody body);
    }

}
