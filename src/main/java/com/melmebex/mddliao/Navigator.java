package com.melmebex.mddliao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pingan.baselibs.BaseApp;

/**
 * Opens the app's pages. Web pages go to an ACTION_VIEW intent with their url; the app's own
 * screens are reached through an action naming them.
 */
public class Navigator {

    public static final String ACTION_PROFILE = "com.melmebex.mddliao.action.PROFILE";
    public static final String ACTION_SETTINGS = "com.melmebex.mddliao.action.SETTINGS";
    public static final String ACTION_CHARGE = "com.melmebex.mddliao.action.CHARGE";
    public static final String ACTION_PRICE_SETTING = "com.melmebex.mddliao.action.PRICE_SETTING";
    public static final String ACTION_DYNAMIC = "com.melmebex.mddliao.action.DYNAMIC";
    public static final String ACTION_VERIFY = "com.melmebex.mddliao.action.VERIFY";
    public static final String ACTION_CUSTOMER_SERVICE = "com.melmebex.mddliao.action.CUSTOMER_SERVICE";

    public static final String EXTRA_USER_ID = "userid";
    public static final String EXTRA_TARGET = "target";
    public static final String EXTRA_FLAG = "flag";

    public static void openWeb(Context context, String url, String title, boolean flag) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FLAG, flag);
        start(context, intent);
    }

    public static void openActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void openProfile(Context context, String userId) {
        start(context, new Intent(ACTION_PROFILE).putExtra(EXTRA_USER_ID, userId));
    }

    public static void openSettings(Context context) {
        start(context, new Intent(ACTION_SETTINGS));
    }

    public static void openCharge(Context context) {
        start(context, new Intent(ACTION_CHARGE));
    }

    public static void openPriceSetting(Context context) {
        start(context, new Intent(ACTION_PRICE_SETTING));
    }

    public static void openDynamic(Context context) {
        start(context, new Intent(ACTION_DYNAMIC));
    }

    public static void openVerify(Context context) {
        start(context, new Intent(ACTION_VERIFY));
    }

    public static void openCustomerService(String target, Bundle extras) {
        Intent intent = new Intent(ACTION_CUSTOMER_SERVICE).putExtra(EXTRA_TARGET, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(BaseApp.getContext(), intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
