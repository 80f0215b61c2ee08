/*
 * Sends an avatar URL update through RemoteRepository.updateAvatarUrl, turns the result into a
 * Flowable, subscribes a SafeSubscriber to it and registers that subscriber with the presenter
 * through addSubscribe.
 */
package com.melmebex.modellib.user;

import com.melmebex.modellib.data.model.UserUpdateResp;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.base.mvp.core.BaseView;

public class UserUpdatePresenter extends BasePresenter<BaseView> {

    public void updateUser(String avatarUrl) {

        addSubscribe(RemoteRepository.updateAvatarUrl(avatarUrl).toFlowable().subscribeWith(new SafeSubscriber<UserUpdateResp>() {
            // Both overrides only pass on to SafeSubscriber's own onNext and onError, so nothing
            // beyond that handling happens with the UserUpdateResp here.
            @Override
            public void onNext(UserUpdateResp userUpdateResp) {
                super.onNext(userUpdateResp);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
