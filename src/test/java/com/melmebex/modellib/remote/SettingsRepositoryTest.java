/*
 * Exercises SettingsRepository against a mock server and the default Realm store. It covers
 * partial settings updates, loading stored settings before fetched ones, fee rate lists cached per
 * type, and fee and feedback posts. The first two tests clear the Realm class they read so that
 * leftover rows cannot skew the counts. Replies are queued before the calls, and requests are
 * taken back in the order they were sent.
 */
package com.melmebex.modellib.remote;

import com.melmebex.ServerTestCase;
import com.melmebex.modellib.data.model.ListItem;
import com.melmebex.modellib.data.model.UserSettings;

import org.junit.Test;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;

public class SettingsRepositoryTest extends ServerTestCase {

    /**
     * Counts stored ListItem rows of one fee type; the paths below show that type 1 is audio and
     * type 0 is video.
     */
    private static int rows(int type) {
        return Realm.getDefaultInstance().where(ListItem.class).equalTo("type", type).findAll().size();
    }

    @Test
    public void settingsAreUpdatedFromDefaultsThenLoadedStoredFirst() throws Exception {
        clear(UserSettings.class);
        answer("{}");
        // Only the non-null middle argument is sent, so the form carries callaccept=4 alone.
        SettingsRepository.updateSettings(null, 4, null).blockingGet();
        expect("/setting/set.php", "{callaccept=4}");

        answer("{\"msgaccept\":2,\"callaccept\":1,\"msgcharge\":3}");
        // With true, the stored row is emitted first and the server copy second, so toList gives
        // two items.
        List<UserSettings> both = SettingsRepository.loadUserSettings(true).toList().blockingGet();
        // the stored row started at audio 1, video 1, mode 2 before the new video fee applied
        assertEquals("1 4 2", both.get(0).msgAccept + " " + both.get(0).callAccept + " " + both.get(0).msgCharge);
        assertEquals(2, both.get(1).msgAccept);
        assertEquals("GET /setting/get.php HTTP/1.1", take().getRequestLine());
        RealmResults<UserSettings> stored = Realm.getDefaultInstance().where(UserSettings.class).findAll();
        // The fetched settings replace the stored row instead of adding a second one: one row
        // remains, and it has the server's msgcharge of 3.
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).msgCharge);
    }

    @Test
    public void feeListsAreCachedPerType() throws Exception {
        clear(ListItem.class);
        answer("[{},{}]");
        // The store was just cleared, so the first list to arrive is the reply's two items.
        assertEquals(2, SettingsRepository.loadFeeRates(1, false).blockingFirst().size());
        assertEquals("/setting/audiofeerate.php", take().getPath());
        answer("[{}]");
        assertEquals(1, SettingsRepository.loadFeeRates(0, true).toList().blockingGet().size());
        assertEquals("/setting/videofeerate.php", take().getPath());

        answer("[{}]");
        // Audio now has cached rows, so it emits the two stored items first and then the one-item
        // reply.
        List<List<ListItem>> audio = SettingsRepository.loadFeeRates(1, true).toList().blockingGet();
        assertEquals(2, audio.get(0).size());
        assertEquals(1, audio.get(1).size());
        // Each fetch replaces only the rows of its own type: audio goes from two rows to one, and
        // video keeps its one.
        assertEquals(1, rows(1));
        assertEquals(1, rows(0));
    }

    @Test
    public void feesAndFeedbackAreSent() throws Exception {
        // Three replies are queued up front for the three sequential calls and are served in
        // order.
        answer("{}");
        answer("{}");
        answer("{}");
        SettingsRepository.setFee(1, "c1").blockingGet();
        SettingsRepository.setFee(0, "c2").blockingGet();
        SettingsRepository.sendFeedback("too slow", "me@x.com").blockingGet();

        // The fee choice goes as a cid query parameter, to the audio path for type 1 and the video
        // path for type 0.
        assertEquals("/setting/setaudiofee.php?cid=c1", take().getPath());
        assertEquals("/setting/setvideofee.php?cid=c2", take().getPath());
        expect("/setting/feedback.php", "{contact=me@x.com, info=too slow}");
    }
}
