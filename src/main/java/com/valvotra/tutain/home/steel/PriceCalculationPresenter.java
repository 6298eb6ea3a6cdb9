/*
 * Sends price-calculation submissions and file uploads through the portal repository and reports
 * each outcome to the view. Every call follows the same path: the repository's observable is
 * scheduled through RxUtil, wrapped with the progress transformer and registered. A reply for an
 * inactive view is then dropped, a successful reply's data goes to the view and a failed one's
 * message goes to showError. Transport errors go to the consumer built for the view. The two
 * upload methods differ only in where each item's path comes from.
 */
package com.valvotra.tutain.home.steel;

import com.valvotra.tutain.AbstractPresenter;
import com.valvotra.tutain.bean.FileBean;
import com.valvotra.tutain.bean.ImageBean;
import com.valvotra.tutain.bean.request.SubmitFileRequest;
import com.valvotra.tutain.bean.request.SubmitRequest;
import com.valvotra.tutain.repository.PortalRepository;
import com.valvotra.tutain.utils.RxUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PriceCalculationPresenter extends AbstractPresenter<PriceCalculationContract.View> implements PriceCalculationContract.Presenter {
    private PortalRepository portalRepository;

    public PriceCalculationPresenter(PriceCalculationContract.View view, PortalRepository repository) {
        super(view);
        this.portalRepository = repository;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void uploadFile(List<ImageBean> listImage) {
        // Each item becomes its own upload request, all started in this loop; an empty list sends
        // nothing, and the view gets one uploadFileSuccess per successful item, with nothing in
        // this code ordering the replies.
        for (int i = 0; i < listImage.size(); i++) {
            File file = new File(listImage.get(i).getPath());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every part uses the form field name "file" and the last segment of the path as its
            // file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            register(portalRepository.uploadFile(body)
                    .compose(RxUtil.applySchedule())
                    .compose(applyProgress())
                    .subscribe(result -> {
                        if (!getView().isActive()) return;
                        if (result.isSuccess())
                            getView().uploadFileSuccess(result.getData());
                        else
                            getView().showError(result.getMessage());
                    }, getErrorConsumer(getView())));
        }
    }

    @Override
    public void uploadFiles(List<FileBean> listFile) {
        for (int i = 0; i < listFile.size(); i++) {
            // Same steps as uploadFile, with the path taken from getFilePath.
            File file = new File(listFile.get(i).getFilePath());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            register(portalRepository.uploadFile(body)
                    .compose(RxUtil.applySchedule())
                    .compose(applyProgress())
                    .subscribe(result -> {
                        if (!getView().isActive()) return;
                        if (result.isSuccess())
                            getView().uploadFileSuccess(result.getData());
                        else
                            getView().showError(result.getMessage());
                    }, getErrorConsumer(getView())));
        }
    }

    @Override
    public void submitAccounting(SubmitRequest request) {
        // submitAccounting and submitFiles both report through submitSuccess, so the view gets the
        // same callback from either.
        register(portalRepository.submitAccounting(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) return;
                    if (result.isSuccess())
                        getView().submitSuccess(result.getData());
                    else
                        getView().showError(result.getMessage());
                }, getErrorConsumer(getView())));
    }

    @Override
    public void submitFiles(SubmitFileRequest request) {
        register(portalRepository.submitFiles(request)
                .compose(RxUtil.applySchedule())
                .compose(applyProgress())
                .subscribe(result -> {
                    if (!getView().isActive()) return;
                    if (result.isSuccess())
                        getView().submitSuccess(result.getData());
                    else
                        getView().showError(result.getMessage());
                }, getErrorConsumer(getView())));
    }

}
