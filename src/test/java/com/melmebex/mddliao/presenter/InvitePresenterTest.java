/*
 * Tests that InvitePresenter sends a deal request for each invite response but calls its listener
 * only for status "1". The listener is a lambda that counts calls in sent.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.ServerTestCase;

import org.junit.Test;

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

        // Requests are taken in call order: deal=0 first, then deal=1. Both go to the same path
        // with room id and command.
        expect("/user/supei/deal_supei", "{roomid=ch1, cmd=video_joinroom_invite, deal=0}");
        assertEquals("{roomid=ch1, cmd=video_joinroom_invite, deal=1}", fields(take()).toString());
    }
}
