/*
 * Callbacks DynamicListPresenter drives: a page of new comments or its error, and a refreshed
 * dynamic returned with the list position it was requested for.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.dynamic.BlogDetail;
import com.melmebex.modellib.data.model.dynamic.NewCommentInfo;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

import java.util.List;

public interface DynamicListView extends TipMsgView {
    void showList(List<NewCommentInfo> newCommentInfos);

    void showError(String message);

    void showItem(BlogDetail blogDetail, int position);
}
