/*
 * Contract for presenters typed by their view; subscribe is the one method it requires.
 */
package com.valvotra.tutain;

public interface BasePresenter<V extends IBaseView> {

    void subscribe();
}
