/*
 * Declares a presenter with no members of its own, using the raw BasePresenter type.
 */
package com.melmebex.mddliao.presenter;

import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class PlaceholderPresenter extends BasePresenter {
}
