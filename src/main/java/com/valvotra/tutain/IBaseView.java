/*
 * Lets presenters check network and activity state, control the progress dialog, report errors as
 * resource ids or text, and reach the portal service.
 */
package com.valvotra.tutain;

import com.valvotra.tutain.services.PortalService;

/**
 * What every screen offers its presenter.
 */
public interface IBaseView {

    boolean isNetConnected();

    void onRefreshComplete();

    void showApiErrorDialog();

    void showError(int strId);

    void showError(CharSequence msg);

    PortalService getPortalService();

    void showProgressDialog();

    void dismissProgressDialog();

    boolean isActive();
}
