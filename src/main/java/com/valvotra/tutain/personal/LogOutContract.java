/*
 * Ties the account cancellation screen to a presenter whose subscribe sends the request; success
 * carries the returned flag.
 */
package com.valvotra.tutain.personal;

import com.valvotra.tutain.BasePresenter;
import com.valvotra.tutain.IBaseView;

public interface LogOutContract {

    interface View extends IBaseView {

        void success(boolean cancelled);
    }

    interface Presenter extends BasePresenter<LogOutContract.View> {}
}
