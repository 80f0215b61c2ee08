/*
 * Callbacks DynamicDetailPresenter drives. showDynamicList gets a page as a RealmList, and
 * removeItem and showDynamicDetail get back the position given to the request. onSuccess follows a
 * praise.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.dynamic.BlogDetail;
import com.melmebex.modellib.data.model.dynamic.DynamicModel;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

import io.realm.RealmList;

public interface DynamicDetailView extends TipMsgView {
    void showDynamicList(RealmList<DynamicModel> models);
    void removeItem(int position);
    void onSuccess();
    void showDynamicDetail(BlogDetail blogDetail, int position);
    void showError(String message);
}
