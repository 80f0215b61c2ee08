/*
 * Drives a blog's comment screen. Each method sends one ApiRequests call, converts it with
 * toFlowable, subscribes a SafeSubscriber and registers that subscription with addSubscribe.
 * Results and errors go back to the CommentListView held in mView. Loading feeds showCommentList
 * or showLoadError. Delete, submit and praise report failures through onTipMsg, and report success
 * through removeComment, onSubmitSuccess or onSuccess.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.modellib.data.model.dynamic.BlogCommentInfo;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.melmebex.mddliao.view.CommentListView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentListView> {

    public CommentPresenter(CommentListView view) {
        super(view);
    }

    /**
     * The page size is fixed at 20 here, so the caller moves offset itself between calls. The
     * received list goes to showCommentList as the same reference.
     */
    public void loadComments(String blogId, int offset) {
        addSubscribe(ApiRequests.fetchComments(blogId, offset, 20)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<List<BlogCommentInfo>>() {
                    @Override
                    public void onNext(List<BlogCommentInfo> list) {
                        super.onNext(list);
                        mView.showCommentList(list);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showLoadError(message);
                    }
                }));
    }

    /**
     * position is final so the anonymous subscriber can capture it. It is only echoed back to
     * removeComment on success and is never checked against any list here. On failure, onError
     * skips super and goes straight to onTipMsg with the message, and nothing is removed.
     */
    public void deleteBlog(String blogId, final int position) {
        addSubscribe(ApiRequests.deleteBlog(blogId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.removeComment(position);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * replyToId is passed to addComment as given. On success the view only gets onSubmitSuccess
     * and no comment data, so showing the new comment is left to the view.
     */
    public void submitComment(String blogId, String replyToId, String content) {
        addSubscribe(ApiRequests.addComment(blogId, replyToId, content)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.onTipMsg(message);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.onSubmitSuccess();
                    }
                }));
    }

    /**
     * Neither callback calls super, so only onTipMsg or onSuccess runs, and the ActionResult
     * content is not read.
     */
    public void praiseBlog(String blogId) {
        addSubscribe(ApiRequests.praiseBlog(blogId)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        mView.onSuccess();
                    }
                }));
    }
}
