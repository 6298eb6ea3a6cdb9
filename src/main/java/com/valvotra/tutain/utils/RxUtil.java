package com.valvotra.tutain.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads and delivers its answer on the main thread.
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> applySchedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
