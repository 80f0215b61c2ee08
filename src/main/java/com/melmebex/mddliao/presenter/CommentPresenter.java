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
     * Fetches one page of up to 20 comments starting at offset. Errors go to showLoadError, not to
     * the tip message.
     */
    public void loadComments(String topicId, int offset) {
        addSubscribe(ApiRequests.fetchComments(topicId, offset, 20)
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
     * The second argument is handed back to removeComment, which treats it as a list position. It
     * is not sent to the server.
     */
    public void deleteComment(String str, final int dynamicId) {
        addSubscribe(ApiRequests.deleteBlog(str)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.removeComment(dynamicId);
                    }

                    @Override
                    public void onError(String message) {
                        mView.onTipMsg(message);
                    }
                }));
    }

    /**
     * A failure shows as a tip message. On success onSubmitSuccess is called, but the result
     * itself does not reach the view.
     */
    public void submitComment(String safe, String str, String sId) {
        addSubscribe(ApiRequests.addComment(safe, str, sId)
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
     * The view is told only whether the request worked. No result data is passed on.
     */
    public void likeComment(String safe) {
        addSubscribe(ApiRequests.praiseBlog(safe)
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
