package com.valvotra.tutain;

import android.util.Log;

import com.valvotra.tutain.utils.RxUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the presenters: keeps the view and the subscriptions of its requests, shows the progress
 * dialog while a request runs and reports failures to the view.
 */
public abstract class AbstractPresenter<V extends IBaseView> implements BasePresenter<V> {

    private static final String TAG = AbstractPresenter.class.getSimpleName();

    private final V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AbstractPresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void register(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Shows the view's progress dialog when the request starts and dismisses it when it ends.
     */
    public <T> ObservableTransformer<T, T> applyProgress() {
        return upstream -> upstream
                .doOnSubscribe(d -> view.showProgressDialog())
                .doFinally(view::dismissProgressDialog);
    }

    /**
     * Only schedules the request (io, then the main thread): for requests that show no progress.
     */
    public <T> ObservableTransformer<T, T> applySchedule() {
        return RxUtil.applySchedule();
    }

    public Consumer<Throwable> getErrorConsumer(IBaseView view) {
        return throwable -> {
            Log.e(TAG, "request failed", throwable);
            if (!view.isActive()) return;
            view.dismissProgressDialog();
            view.onRefreshComplete();
            if (!view.isNetConnected()) {
                view.showError(throwable.getMessage() == null ? throwable.toString() : throwable.getMessage());
            } else {
                view.showApiErrorDialog();
            }
        };
    }
}
