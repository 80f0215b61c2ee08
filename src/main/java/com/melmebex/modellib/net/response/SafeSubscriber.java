/*
 * A ResourceSubscriber whose hooks are empty by default; subclasses override onSafeNext and
 * onError(String), the latter getting ApiErrorParser's text for each failure.
 */
package com.melmebex.modellib.net.response;

import com.melmebex.modellib.net.ApiErrorParser;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 安全的订阅，自动处理订阅者是否存在的情况
 *
 * @param <T> 订阅者需要处理的数据
 */
public class SafeSubscriber<T> extends ResourceSubscriber<T> {
    @Override
    public void onNext(T t) {
        // Values that arrive after dispose() are dropped instead of reaching onSafeNext.
        if (isDisposed()) {
            return;
        }

        onSafeNext(t);
    }

    @Override
    public void onError(Throwable t) {
        onError(ApiErrorParser.parse(t));
    }

    public void onError(String errorMsg) {

    }

    @Override
    public void onComplete() {

    }

    public void onSafeNext(T t) {

    }
}
