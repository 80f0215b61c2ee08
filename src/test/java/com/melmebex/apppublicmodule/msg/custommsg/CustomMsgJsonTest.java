/*
 * Checks the JSON the custom IM message classes produce. toJson wraps a message in an outer object
 * of type 100 with the message itself under "info", and Gson must read that inner object back into
 * the same fields. A reflective sweep over the package's compiled classes builds every concrete
 * BaseCustomMsg subclass, checks that its command is a MsgType constant and that it is written as
 * cmd, and pins the number of such classes. The last test covers SceneEnum's string lookup.
 */
package com.melmebex.apppublicmodule.msg.custommsg;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmebex.modellib.data.model.MsgUserInfo;
import com.melmebex.modellib.data.model.gift.GiftInMsg;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 25 and 27: the custom IM payloads as written by toJson and read back with Gson, and the lookups. */
public class CustomMsgJsonTest {

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void nestedGiftMessageReadsBackWithTheSameFields() {
        GiftChatMsg msg = new GiftChatMsg();
        msg.gift = new GiftInMsg();
        msg.gift.id = "g1";
        msg.gift.effect = "fx";
        msg.fromUserInfo = new MsgUserInfo();
        msg.fromUserInfo.userId = "7";
        msg.fromUserInfo.icons = Arrays.asList("a", "b");
        msg.recipients = Arrays.asList("8", "9");
        msg.number = 3;
        msg.multiAmount = 2;
        msg.type = 5;

        JsonObject json = parse(msg.toJson());

        // The outer type is always 100 here, while the message's own type, 5, stays inside info.
        assertEquals(100, json.get("type").getAsInt());
        assertEquals(5, json.getAsJsonObject("info").get("type").getAsInt());
        GiftChatMsg back = new Gson().fromJson(json.get("info"), GiftChatMsg.class);
        // The test never sets command; "gift" comes from GiftChatMsg itself.
        assertEquals("gift", back.command);
        assertEquals("g1", back.gift.id);
        assertEquals("fx", back.gift.effect);
        assertEquals("7", back.fromUserInfo.userId);
        assertEquals(msg.fromUserInfo.icons, back.fromUserInfo.icons);
        assertEquals(msg.recipients, back.recipients);
        assertEquals(3, back.number);
        assertEquals(2, back.multiAmount);
    }

    /** Every subclass keeps a MsgType cmd (or the one its caller gives) and writes it as info.cmd. */
    @Test
    public void everyMessageKeepsItsCmdAndWritesIt() throws Exception {
        // Collects the values of every public static field of MsgType, the only commands a
        // no-argument message may carry.
        Set<Object> types = new HashSet<>();
        for (Field f : MsgType.class.getFields()) {
            types.add(f.get(null));
        }
        // Lists the class files in the directory BaseCustomMsg was loaded from, so this works only
        // when the classes sit in a file-system directory rather than a jar.
        File dir = new File(BaseCustomMsg.class.getResource("BaseCustomMsg.class").toURI()).getParentFile();
        int count = 0;
        for (String file : dir.list()) {
            Class<?> c = Class.forName(MsgType.class.getPackage().getName() + "." + file.replace(".class", ""));
            // Skips classes that are not messages and abstract ones, which cannot be instantiated.
            if (!BaseCustomMsg.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) {
                continue;
            }
            BaseCustomMsg msg;
            try {
                msg = (BaseCustomMsg) c.getConstructor().newInstance();
                assertTrue(c + " " + msg.command, types.contains(msg.command));
            } catch (NoSuchMethodException e) {
                // Classes with no public no-argument constructor are expected to take their
                // command as a String; GUARD is passed and must be kept as given.
                msg = (BaseCustomMsg) c.getConstructor(String.class).newInstance(MsgType.GUARD);
                assertEquals(MsgType.GUARD, msg.command);
            }
            JsonObject json = parse(msg.toJson());
            // MsgPlacement is written without the type-100 wrapper, so its cmd is read at the top
            // level.
            if (!(msg instanceof MsgPlacement)) {
                assertEquals(c.toString(), 100, json.get("type").getAsInt());
                json = json.getAsJsonObject("info");
            }
            assertEquals(c.toString(), msg.command, json.get("cmd").getAsString());
            count++;
        }
        // Pins the number of concrete message classes; adding or removing one means changing this
        // count.
        assertEquals(60, count);
    }

    @Test
    public void sceneLookupMatchesExactlyAndFallsBackToChat() {
        assertEquals(SceneEnum.VIDEO, SceneEnum.fromValue("video"));
        // The StreamType constant does not match any scene value exactly, so, like null, it falls
        // back to CHAT.
        assertEquals(SceneEnum.CHAT, SceneEnum.fromValue(StreamstartMsg.StreamType.VIDEO));
        assertEquals(SceneEnum.CHAT, SceneEnum.fromValue(null));
    }
}
