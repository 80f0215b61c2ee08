/*
 * Callbacks for a profile edit screen: separate text slots for the hint, title and subtitle, plus
 * the full ProfileInfo.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.ProfileInfo;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface ProfileEditView extends TipMsgView {
    void showHint(String hint);

    void showProfile(ProfileInfo profileInfo);

    void showTitle(String title);

    void showSubtitle(String subtitle);
}
