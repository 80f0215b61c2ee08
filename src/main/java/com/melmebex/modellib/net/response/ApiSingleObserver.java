/*
 * Base observer for a Single that saves the Disposable from onSubscribe so a caller can cancel
 * later, ignores success unless overridden, and turns each error into a message through
 * ApiErrorParser for onApiError.
 */
package com.melmebex.modellib.net.response;

import com.melmebex.modellib.net.ApiErrorParser;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class ApiSingleObserver<T> implements SingleObserver<T> {

    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {
        onApiError(ApiErrorParser.parse(e));
    }

    public abstract void onApiError(String error);
}
