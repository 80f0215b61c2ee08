package com.melmebex.modellib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.pingan.baselibs.BaseApp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Device id and the request helpers: password encryption, signatures and value encoding. All
 * use plain standard hashing and encoding (MD5, Base64, URL encoding).
 */
public class DeviceUtils {

    private static final String PREFS_NAME = "device_utils";
    private static final String KEY_DEVICE_ID = "device_id";

    private static String deviceId;

    /**
     * A random UUID made on first use and kept in SharedPreferences, so it stays the same for the
     * install.
     */
    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            SharedPreferences sp = BaseApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            deviceId = sp.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
        }
        return deviceId;
    }

    /**
     * The password as sent: the lowercase hex MD5 of it.
     */
    public static String encrypt(String text) {
        return md5(text);
    }

    /**
     * Alternating keys and values, joined as "k1=v1&k2=v2..." in the given order (ints and longs
     * as their decimal strings, null as ""), then lowercase hex MD5.
     */
    public static String sign(Object... keyValuePairs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(keyValuePairs[i]).append('=').append(valueOf(keyValuePairs[i + 1]));
        }
        return md5(sb.toString());
    }

    /**
     * Same as sign.
     */
    public static String signParams(Object... keyValuePairs) {
        return sign(keyValuePairs);
    }

    /**
     * The values concatenated in the given order (null as ""), then lowercase hex MD5.
     */
    public static String signValues(String... values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(valueOf(value));
        }
        return md5(sb.toString());
    }

    /**
     * The parameter in "key=value" form.
     */
    public static String getParam(String key, String value) {
        return key + "=" + value;
    }

    /**
     * Base64 (no line breaks) of the UTF-8 bytes.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * URL encoding (UTF-8) of the message text; this encoded form is both signed and sent.
     */
    public static String encodeContent(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
