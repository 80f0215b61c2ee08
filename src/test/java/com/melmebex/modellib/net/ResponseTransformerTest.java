package com.melmebex.modellib.net;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.UserProfile;
import com.melmebex.modellib.remote.RemoteRepository;

import org.junit.Test;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

public class ResponseTransformerTest extends ServerTestCase {

    @Test
    public void codeZeroHandsOnTheParsedData() throws Exception {
        answer("{\"userid\":\"42\",\"nickname\":\"Ann\"}");

        UserProfile profile = RemoteRepository.fetchProfile("42").blockingGet();

        assertEquals("Ann", profile.getNickname());
        RecordedRequest request = take();
        assertEquals("/user/viewinfo.php", request.getPath());
        assertEquals("42", fields(request).get("userid"));
    }
}
