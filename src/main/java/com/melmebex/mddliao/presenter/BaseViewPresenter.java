/*
 * Passes the given view straight to BasePresenter, so subclasses such as VideoCallPresenter get a
 * view typed as a BaseView subtype.
 */
package com.melmebex.mddliao.presenter;

import com.pingan.baselibs.base.mvp.core.BasePresenter;
import com.pingan.baselibs.base.mvp.core.BaseView;

public class BaseViewPresenter<K extends BaseView> extends BasePresenter<K> {
    public BaseViewPresenter(K view) {
        super(view);
    }
}
