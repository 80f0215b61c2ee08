/*
 * Delivers a TPUserInfo together with its list position, and signals through onLoadComplete that
 * loading has finished.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.TPUserInfo;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

public interface UserDetailView extends TipMsgView {
    void showUserDetail(int position, TPUserInfo tpUserInfo);

    void onLoadComplete();
}
