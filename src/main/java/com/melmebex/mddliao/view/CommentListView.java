/*
 * Callbacks CommentPresenter drives: the loaded comment page or its load error, removal of a
 * deleted item by position, and success of submit and praise.
 */
package com.melmebex.mddliao.view;

import com.melmebex.modellib.data.model.dynamic.BlogCommentInfo;
import com.pingan.baselibs.base.mvp.core.TipMsgView;

import java.util.List;

public interface CommentListView extends TipMsgView {
    void showCommentList(List<BlogCommentInfo> blogCommentInfoList);

    void onSuccess();

    void removeComment(int position);

    void onSubmitSuccess();

    void showLoadError(String message);
}
