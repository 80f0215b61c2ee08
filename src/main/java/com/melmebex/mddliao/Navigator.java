/*
 * Every opener builds one Intent and passes it to start, the single place here that launches an
 * activity. Web pages carry their title and a boolean "flag" as extras, while app screens are
 * named by an action string alone; profile and customer service each add one string extra. start
 * adds FLAG_ACTIVITY_NEW_TASK whenever the context is not an Activity, because starting an
 * activity from any other context needs a new task.
 */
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

    public static void openWeb(Context context, String url, String title, boolean flag) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra("flag", flag);
        start(context, intent);
    }

    public static void openActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void openProfile(Context context, String userId) {
        start(context, new Intent("com.melmebex.mddliao.action.PROFILE").putExtra("userid", userId));
    }

    public static void openSettings(Context context) {
        start(context, new Intent("com.melmebex.mddliao.action.SETTINGS"));
    }

    public static void openCharge(Context context) {
        start(context, new Intent("com.melmebex.mddliao.action.CHARGE"));
    }

    public static void openPriceSetting(Context context) {
        start(context, new Intent("com.melmebex.mddliao.action.PRICE_SETTING"));
    }

    public static void openDynamic(Context context) {
        start(context, new Intent("com.melmebex.mddliao.action.DYNAMIC"));
    }

    public static void openVerify(Context context) {
        start(context, new Intent("com.melmebex.mddliao.action.VERIFY"));
    }

    /**
     * Launches from BaseApp's context rather than a caller's, so whether start adds the task flag
     * depends on what that context is; target is the only extra put on the intent.
     */
    public static void openCustomerService(String target, Bundle extras) {
        start(BaseApp.getContext(), new Intent("com.melmebex.mddliao.action.CUSTOMER_SERVICE").putExtra("target", target));
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no activity matches the intent; nothing here
        // catches it.
        context.startActivity(intent);
    }
}
