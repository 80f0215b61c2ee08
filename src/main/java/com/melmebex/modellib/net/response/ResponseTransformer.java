/*
 * Turns a Single of the server envelope into a Single of its payload. The request runs on the io
 * scheduler, each reply's code is checked in ApiResultMapper, and the outcome is delivered on the
 * Android main thread. Code 0 yields data; code 301 logs in again with the cached account and then
 * repeats the original request through this same transformer; codes 202, 303 and 207 notify
 * ApiMessageHub and fail; any other code fails with ApiError.
 */
package com.melmebex.modellib.net.response;

import android.os.Message;

import com.melmebex.modellib.data.model.Account;
import com.melmebex.modellib.data.model.ErrorButtonInfo;
import com.melmebex.modellib.net.ApiError;
import com.melmebex.modellib.remote.RemoteRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ResponseTransformer<T> implements SingleTransformer<ApiResponse<T>, T> {

    /**
     * One instance per Type; the transformer keeps no per-call state, so forType hands the same
     * object to every caller asking for that type.
     */
    private static Map<Type, ResponseTransformer> transformers = new HashMap<>();

    private ResponseTransformer() {
    }

    public static <R> ResponseTransformer<R> forType(Type type) {
        ResponseTransformer transformer = transformers.get(type);
        if (transformer == null) {
            transformer = new ResponseTransformer();
            transformers.put(type, transformer);
        }
        return transformer;
    }

    @Override
    public SingleSource<T> apply(final Single<ApiResponse<T>> upstream) {
        // subscribeOn puts the network call off the main thread, and observeOn placed after
        // flatMap moves both results and errors onto the main thread.
        return upstream
                .subscribeOn(Schedulers.io())
                .flatMap(new ApiResultMapper(this, upstream))
                .observeOn(AndroidSchedulers.mainThread());
    }

    class ApiResultMapper implements Function<ApiResponse<T>, SingleSource<T>> {
        ResponseTransformer transformer;
        Single source;

        public ApiResultMapper(ResponseTransformer transformer, Single source) {
            this.transformer = transformer;
            this.source = source;
        }

        @Override
        public SingleSource apply(@NonNull ApiResponse response) throws Exception {
            int code = response.code;

            //请求成功了
            if (code == 0) {
                // RxJava 2 rejects null in Single.just, so a success reply without data ends in an
                // error instead of a value.
                return Single.just(response.data);
            }

            if (code == 301) {
                //重新登陆后重新请求
                Single relogin;
                Account account = RemoteRepository.getCachedAccount();
                if (account == null) {
                    throw new ApiError(code, response.info);
                }

                relogin = RemoteRepository.loginByUserId(account.getUserId(), account.getToken());

                return relogin.flatMap(new ReloginMapper(this));
            } else if (code == 202 || code == 303 || code == 207) {
                // The message carries the code in what; obj holds an ErrorButtonInfo for 202, the
                // dataError for 207, and stays null for 303. The request still fails after the
                // message is posted.
                Message msg = new Message();
                msg.what = code;
                if (code == 202) {
                    ErrorButtonInfo errorInfo = new ErrorButtonInfo();
                    errorInfo.content = response.content;
                    errorInfo.button = response.button;
                    msg.obj = errorInfo;
                } else if (code == 207) {
                    msg.obj = response.dataError;
                }
                if (ApiMessageHub.getHandler() != null) {
                    ApiMessageHub.postMessage(msg);
                }
                throw new ApiError(code, response.info);
            }
            //是服务器端出错了
            throw new ApiError(code, response.info);
        }

        class ReloginMapper implements Function<Account, SingleSource> {
            ApiResultMapper mapper;

            public ReloginMapper(ApiResultMapper mapper) {
                this.mapper = mapper;
            }

            @Override
            public SingleSource apply(Account account) throws Exception {
                // The returned account is ignored; resubscribing the stored source repeats the
                // original call, so a 301 from join.php leads to a login, then join.php is posted
                // again and its reply passes through this same code check.
                return mapper.source.compose(mapper.transformer);
            }
        }
    }
}
