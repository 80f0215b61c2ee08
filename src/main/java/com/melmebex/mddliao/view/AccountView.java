/*
 * Callbacks for a screen that shows the app config, a fullscreen status result and a user profile,
 * along with the tip messages it inherits. showErrorDialog receives the say-hello result together
 * with the dialog details and the fullscreen result in one call.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.ErrorDialogInfo;
import com.melmebex.modellib.data.model.FullscreenResult;
import com.melmebex.modellib.data.model.SayHelloResult;
import com.melmebex.modellib.data.model.UserProfile;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface AccountView extends TipMsgView {

    void showAccountInfo(AppConfig appConfig);

    void showStatusInfo(FullscreenResult fullscreenResult);

    void showErrorDialog(SayHelloResult result, ErrorDialogInfo errorDialogInfo, FullscreenResult fullscreenResult);

    void showUserInfo(UserProfile userProfile);

}
