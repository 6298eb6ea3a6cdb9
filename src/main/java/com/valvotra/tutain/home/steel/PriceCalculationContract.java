/*
 * Pairs a price-calculation view with its presenter: the presenter submits accounting or file
 * requests and uploads images or files, and the view is told of a boolean submit result or of the
 * string returned for each upload.
 */
package com.valvotra.tutain.home.steel;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;
import com.valvotra.tutain.bean.FileBean;
import com.valvotra.tutain.bean.ImageBean;
import com.valvotra.tutain.bean.request.SubmitFileRequest;
import com.valvotra.tutain.bean.request.SubmitRequest;

import java.util.List;

public interface PriceCalculationContract {

    interface View extends IBaseView {
        void submitSuccess(boolean result);

        void uploadFileSuccess(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void submitAccounting(SubmitRequest request);

        void submitFiles(SubmitFileRequest request);

        void uploadFile(List<ImageBean> listImage);

        void uploadFiles(List<FileBean> listFile);
    }
}
