/*
 * Loads data for the account screen through RxJava chains and hands the results to the attached
 * AccountView. Each chain is registered with addSubscribe, so the base presenter keeps the
 * subscription. loadFullscreen and loadConfig each wrap a single request.
 * loadSayHelloAndFullscreen waits for two requests together, and loadUserDetail runs a profile
 * fetch and an earnings fetch side by side. Errors first go through SafeSubscriber's onError, and
 * some methods also pass the message on to the view.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.AccountView;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.FullscreenResult;
import com.melmebex.modellib.data.model.SayHelloResult;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.melmebex.modellib.remote.SystemRepository;
import com.melmebex.modellib.remote.EarningsRepository;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class AccountPresenter extends BasePresenter<AccountView> {
    public AccountPresenter(AccountView view) {
        super(view);
    }

    public void loadFullscreen() {
        // A null result is dropped without telling the view. On an error, the base handling runs
        // first and then the message is shown as a tip.
        addSubscribe(ApiRequests.fetchFullscreen()
                .toFlowable().subscribeWith(new SafeSubscriber<FullscreenResult>() {
                    @Override
                    public void onNext(FullscreenResult fullscreenResult) {
                        if (fullscreenResult != null) {
                            mView.showStatusInfo(fullscreenResult);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

    public void loadSayHelloAndFullscreen() {
        // zip emits only after both requests have produced a value, so showErrorDialog gets both
        // results in one call. If either request fails, the zipped stream fails and the view gets
        // three nulls instead. The Boolean only marks that the pair arrived.
        addSubscribe(io.reactivex.Flowable.zip(
                ApiRequests.fetchSayHello().toFlowable(),
                ApiRequests.fetchFullscreen().toFlowable(),
                new io.reactivex.functions.BiFunction<SayHelloResult, FullscreenResult, Boolean>() {
                    @Override
                    public Boolean apply(SayHelloResult sayHello, final FullscreenResult info) throws Exception {
                        // The middle argument is always null in this call.
                        mView.showErrorDialog(sayHello, null, info);
                        return true;
                    }
                })
                .subscribeWith(new SafeSubscriber<Boolean>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showErrorDialog(null, null, null);
                    }
                }));
    }

    public void loadConfig() {
        // The config goes to showAccountInfo. On error only the base handler runs, so the view is
        // not told.
        addSubscribe(SystemRepository.loadConfig()
                .toFlowable().subscribeWith(new SafeSubscriber<AppConfig>() {
                    @Override
                    public void onNext(AppConfig appConfig) {
                        super.onNext(appConfig);
                        mView.showAccountInfo(appConfig);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    public void loadUserDetail(String userId) {
        // merge subscribes to both sources at once. Each source swallows its own error with
        // onErrorResumeNext(empty), so a failure in one does not stop the other and the merged
        // stream ends without an error. Only the profile source hands its value to the view; the
        // earnings values just pass through to the subscriber.
        addSubscribe(io.reactivex.Flowable.merge(
                 RemoteRepository.fetchAndCacheProfile(userId)
                         .toFlowable()
                         .onErrorResumeNext(io.reactivex.Flowable.empty())
                         .doOnNext(new io.reactivex.functions.Consumer<UserProfile>() {
                             @Override
                             public void accept(UserProfile profile) throws Exception {
                                 mView.showUserInfo(profile);
                             }
                         }),
                 EarningsRepository.fetchEarnings().toFlowable().onErrorResumeNext(io.reactivex.Flowable.empty())
                        )
                .subscribeWith(new SafeSubscriber<Object>() {
                   @Override
                    public void onError(String msg) {
                        super.onError(msg);

                        e.c.a.h.b(msg);
                    }
                }));
    }
}
