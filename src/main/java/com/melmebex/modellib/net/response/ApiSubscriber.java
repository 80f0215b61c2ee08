/*
 * Base Flowable subscriber whose next and complete callbacks do nothing by default; each Throwable
 * is converted to text by ApiErrorParser.
 */
package com.melmebex.modellib.net.response;

import com.melmebex.modellib.net.ApiErrorParser;

import io.reactivex.subscribers.DefaultSubscriber;

/**
 * 接口订阅封装
 *
 * @param <T> 接口返回的数据类型
 */
public abstract class ApiSubscriber<T> extends DefaultSubscriber<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable t) {
        // The String argument selects the abstract overload, so this call does not recurse into
        // itself.
        onError(ApiErrorParser.parse(t));
    }

    /**
     * ApiError结果解析上抛
     *
     * @param errorMsg ApiError错误信息
     */
    public abstract void onError(String errorMsg);

    @Override
    public void onComplete() {

    }
}
