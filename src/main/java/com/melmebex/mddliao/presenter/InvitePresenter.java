package com.melmebex.mddliao.presenter;

import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.RemoteRepository;
import com.melmebex.mddliao.view.InviteView;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

public class InvitePresenter extends BasePresenter<InviteView> {
    public InvitePresenter(InviteView view) {
        super(view);
    }

    /**
     * The server always receives the response for the room invite event type. The view is told
     * only when deal is "1".
     */
    public void respondInvite(String roomId, final String deal) {
        this.addSubscribe(RemoteRepository.dealSupei(roomId, "video_joinroom_invite", deal)
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);

                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        // Comparing from the literal keeps a null deal from throwing.
                        if ("1".equals(deal))
                            mView.onInviteSent();
                    }
                }));
    }
}
