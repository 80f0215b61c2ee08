package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;
import com.melmebex.mddliao.view.InviteView;

import org.junit.Test;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

public class InvitePresenterTest extends ServerTestCase {

    private int sent;

    @Test
    public void inviteResponseIsSentAndOnlyStatusOneIsReported() throws Exception {
        InvitePresenter presenter = new InvitePresenter(() -> sent++);
        answer("{}");
        answer("{}");
        presenter.respondInvite("ch1", "0");
        assertEquals(0, sent);
        presenter.respondInvite("ch1", "1");
        assertEquals(1, sent);

        RecordedRequest request = take();
        assertEquals("/user/supei/deal_supei", request.getPath());
        assertEquals("{roomid=ch1, cmd=video_joinroom_invite, deal=0}", fields(request).toString());
        assertEquals("{roomid=ch1, cmd=video_joinroom_invite, deal=1}", fields(take()).toString());
    }
}
