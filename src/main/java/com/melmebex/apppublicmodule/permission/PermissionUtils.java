package com.melmebex.apppublicmodule.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Checks the camera permission that the beauty screen needs: granted, the callback runs; otherwise
 * the permission is requested.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onRequestSuccess();
    }

    public static void checkPermission(Activity activity, PermissionCallback callback) {
        if (activity.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED) {
            callback.onRequestSuccess();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        }
    }
}
