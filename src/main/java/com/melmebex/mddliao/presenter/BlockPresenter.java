/*
 * Requests a given URL through RemoteRepository.fetchUrl and registers the subscription with
 * addSubscribe. Both callbacks only defer to SafeSubscriber, so no view hears of the outcome.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class BlockPresenter extends BasePresenter {

    /**
     * The URL is fetched exactly as passed in; nothing here builds or checks it.
     */
    public void blockUser(String url) {
        addSubscribe(RemoteRepository.fetchUrl(url).subscribeWith(new SafeSubscriber<ActionResult>() {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onNext(ActionResult pass) {
                super.onNext(pass);
            }
        }));
    }

}
