package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import org.junit.Test;
import java.io.File;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import static org.junit.Assert.assertNotNull;

public class T8ScratchTmpTest extends ServerTestCase {
    private Object g(Object o) throws Exception {
        Object v = o instanceof io.reactivex.Single ? ((io.reactivex.Single<?>) o).blockingGet() : ((io.reactivex.Flowable<?>) o).blockingFirst();
        assertNotNull(v);
        System.out.println("T8 " + take().getRequestLine() + " -> " + v.getClass().getSimpleName());
        return v;
    }
    @Test
    public void all() throws Exception {
        File f = File.createTempFile("t8", ".jpg");
        for (int i = 0; i < 80; i++) answer("{}");
        g(ApiRequests.fetchChatRoomList()); g(ApiRequests.sendTypedMessage("r", 1, "x", "t", "1")); g(ApiRequests.sendRoomMessage("a", "b", "c"));
        g(ApiRequests.fetchMsgUserDetail("a"));
        g(ApiRequests.initLive("a", "b")); g(ApiRequests.fetchLiveRoom("a", "b", "c")); g(ApiRequests.enterLiveRoom("a", "b", "c"));
        g(ApiRequests.fetchLiveRoomInfo("a", "b")); g(ApiRequests.joinLive("a", "b")); g(ApiRequests.fetchLiveDetail("a"));
        g(ApiRequests.fetchLiveStatus("a")); g(ApiRequests.fetchOnlineUsers(1, "a", "b")); g(ApiRequests.fetchUserPageDefault());
        g(ApiRequests.fetchRelatedUserPage("a", "b", 1)); g(ApiRequests.fetchStreamDetail("a")); g(ApiRequests.fetchStreamSettings("a"));
        g(ApiRequests.fetchLiveSeat("a", 1, 2));
        g(ApiRequests.reportLiveLocation("k", "c", 1, "l", "u", "e")); g(ApiRequests.reportLiveUserDefault("c", "l", "u", "k"));
        g(ApiRequests.swipeUserDefault("a", "b", "c", 1)); g(ApiRequests.postRoomActionDefault("a")); g(ApiRequests.setVoiceMedia("v", "s", 1, 0));
        g(ApiRequests.setVoiceConnected("v", "s", 1)); g(ApiRequests.setStreamSeatLock("s", 1, 1)); g(ApiRequests.setRoomSeatLock("r", 1, 1));
        g(ApiRequests.setMicOpened("a", 1)); g(ApiRequests.postTypedAction("a", "b", "c", 1)); g(ApiRequests.fetchSecurityMenu("a", "b", "c"));
        g(ApiRequests.postStatus("a", 1, "b")); g(ApiRequests.submitSigned("a", "b", "c", "d")); g(ApiRequests.submitDetails("a", "b", "c", "d", "e"));
        g(ApiRequests.setUserRole("a", "b", "c")); g(ApiRequests.setUserState("a", "b", "c"));
        g(ApiRequests.connectClub("a", "b", "c")); g(ApiRequests.fetchClubProfile("a")); g(ApiRequests.fetchClubSummary("a"));
        g(ApiRequests.fetchClubSession("a")); g(ApiRequests.fetchPartyInfo("a")); g(ApiRequests.uploadQuanziCover("u", f.getPath()));
        g(ApiRequests.fetchCreateQuanziStatus("a")); g(ApiRequests.fetchQuanziForm("a", "b")); g(ApiRequests.fetchKtvList("a"));
        g(ApiRequests.updateFields("a", "b", "c"));
        g(ApiRequests.uploadFiles("a", "b", MultipartBody.Part.createFormData("front", "f", RequestBody.create(null, "x")), MultipartBody.Part.createFormData("back", "b", RequestBody.create(null, "y"))));
        g(ApiRequests.bindIds("a", "b")); g(ApiRequests.linkIds("a", "b")); g(ApiRequests.updateAll("a", "b", "c", "d")); g(ApiRequests.submitForm("a", "b", "c", "d"));
        g(ApiRequests.submitById("a")); g(ApiRequests.cancelById("a")); g(ApiRequests.toggleById("a")); g(ApiRequests.removeById("a"));
        g(ApiRequests.confirmById("a")); g(ApiRequests.applyById("a")); g(ApiRequests.reportById("a")); g(ApiRequests.markById("a")); g(ApiRequests.submitByType(1, "a"));
        g(RemoteRepository.fetchSummaryInfo());
        server.shutdown();
    }
    @Test
    public void lists() throws Exception {
        for (int i = 0; i < 5; i++) answer("[{}]");
        g(ApiRequests.fetchMsgUsers("a")); g(ApiRequests.fetchRecentMsgUsers("a")); g(ApiRequests.fetchClubList()); g(ApiRequests.fetchConnectApplies("a"));
    }
}
