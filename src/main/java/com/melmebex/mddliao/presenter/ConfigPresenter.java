/*
 * Runs two profile-edit requests, an icon upload and an album visibility change, and sends each
 * outcome to the ProfileEditView.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.ProfileEditView;
import com.melmebex.modellib.data.model.ProfileInfo;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.RemoteRepository;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class ConfigPresenter extends BasePresenter<ProfileEditView> {
    public void uploadIcon(String filePath) {
        // The uploaded icon URL returned by the server goes to showSubtitle, and an error message
        // goes to showTitle. Neither override calls the base SafeSubscriber method.
        addSubscribe(RemoteRepository.uploadIconFile(filePath)
                .toFlowable().subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onNext(String iconUrl) {
                        mView.showSubtitle(iconUrl);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showTitle(msg);
                    }
                }));
    }

    public void setAlbumVisibility(String allAlbum) {
        // The result goes to showProfile. Errors go to showHint.
        addSubscribe(RemoteRepository.setAlbumVisibility(allAlbum)
                .toFlowable().subscribeWith(new SafeSubscriber<ProfileInfo>() {
                    @Override
                    public void onNext(ProfileInfo profileInfo) {
                        // As in uploadIcon, neither override here calls the base SafeSubscriber
                        // method.
                        mView.showProfile(profileInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        mView.showHint(msg);
                    }
                }));
    }
}
