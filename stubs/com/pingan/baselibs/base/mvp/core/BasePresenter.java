// Stand-in for the app's base library com.pingan.baselibs (not available here): the MVP presenter base,
// holding the view and the subscriptions that detachView disposes.
package com.pingan.baselibs.base.mvp.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseView> {

    protected V mView;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.mView = view;
    }

    public BasePresenter() {
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void detachView() {
        compositeDisposable.clear();
        mView = null;
    }
}
