package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.ProfileEditView;
import com.melmebex.modellib.data.model.ProfileInfo;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

/**
 * Neither handler calls super, so the base subscriber is bypassed on success and on error.
 */
public class ConfigPresenter extends BasePresenter<ProfileEditView> {
    public void fetchKey(String filePath) {
        // The returned string goes to showSubtitle. Errors go to showTitle.
        addSubscribe(RemoteRepository.uploadIconFile(filePath)
                .toFlowable().subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onNext(String jsonMap) {
                        mView.showSubtitle(jsonMap);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showTitle(msg);
                    }
                }));
    }

    public void loadConfig(String bizId) {
        // The balance goes to showProfile. Errors go to showHint.
        addSubscribe(RemoteRepository.setAlbumVisibility(bizId)
                .toFlowable().subscribeWith(new SafeSubscriber<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo config) {
                        mView.showProfile(config);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showHint(msg);
                    }
                }));
    }
}
