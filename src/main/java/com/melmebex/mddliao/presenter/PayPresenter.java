/*
 * Runs a prepayment in two steps. requestWxApi makes a raw OkHttp call through HttpClientManager.
 * When that call returns a non-empty body, requestPrePay sends the body, the request and response
 * headers and payMode to EarningsRepository.prepayRequest, and the data of the result is shown
 * with showVerifyCode. Problems at each step are posted to CrashReport. Only a network failure in
 * the first step and an API error in the second reach the view as tips.
 */
package com.melmebex.mddliao.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melmebex.mddliao.view.VerifyView;
import com.melmebex.modellib.data.model.PrePayResult;
import com.melmebex.modellib.net.ApiErrorParser;
import com.melmebex.modellib.net.HttpClientManager;
import com.melmebex.modellib.net.response.ApiSingleObserver;
import com.melmebex.modellib.remote.EarningsRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.utils.JsonUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Payment presenter. A failed first request is reported to CrashReport and shown to the view as a
 * tip on the main thread.
 */
public class PayPresenter extends BasePresenter<VerifyView> {
    public void requestWxApi(final String url, final String sign, final String payMode) {
        HttpClientManager
                .getInstance()
                .request(url, sign, new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        // The exception message is wrapped in a new Throwable, so the report keeps
                        // the text but not the original stack trace.
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onFailure:%s", e.getMessage())));
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                // ApiErrorParser turns the IOException into the text shown to the
                                // user.
                                mView.onTipMsg(ApiErrorParser.parse(e));
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        try {
                            if (response.body() != null) {
                                // OkHttp lets a response body be read only once, so the text
                                // returned by string() is kept in responseStr.
                                String responseStr = response.body().string();
                                if (!TextUtils.isEmpty(responseStr)) {
                                    // Headers.toString gives one "name: value" line per header.
                                    // Each header set is then passed through JsonUtil.toJson
                                    // before it is sent on.
                                    String headerStr = response.headers().toString();
                                    String requestHeader = response.request().headers().toString();
                                    String requestHeaders = JsonUtil.toJson(requestHeader);
                                    String responseHeaders = JsonUtil.toJson(headerStr);
                                    // This call runs on the OkHttp callback thread, not on the
                                    // main thread.
                                    requestPrePay(requestHeaders, responseHeaders, responseStr, payMode);
                                } else {
                                    String error = "TextUtils.isEmpty(jsonStr)";
                                    CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", error)));
                                }
                            } else {
                                String error = "response.body()==null";
                                CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", error)));
                            }
                        } catch (Exception e) {
                            // Any exception from reading the body or building the headers is
                            // reported and then swallowed, so the view gets no message.
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestWxApi.onResponse:%s", e.getMessage())));
                        }
                    }
                });
    }

    /**
     * body is the raw text from the first step. On an API error the message is both reported and
     * shown as a tip. A null success result is only reported, and the view is not told.
     */
    public void requestPrePay(String requestHeaders, String responseHeaders, String body, String payMode) {
        EarningsRepository.prepayRequest(requestHeaders, responseHeaders, body, payMode)
                .subscribe(new ApiSingleObserver<PrePayResult>() {
                    @Override
                    public void onApiError(String msg) {
                        CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onError:%s", msg)));
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSuccess(PrePayResult prePayResult) {
                        if (null != prePayResult) {
                            mView.showVerifyCode(prePayResult.data);
                        } else {
                            String error = "prePayResult == null";
                            CrashReport.postCatchedException(new Throwable(String.format("PrePayPresenter.requestPrePay.onSuccess:%s", error)));
                        }
                    }
                });
    }


}
