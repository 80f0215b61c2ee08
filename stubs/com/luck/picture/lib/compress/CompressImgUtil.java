// Stand-in for the PictureSelector library com.luck.picture.lib (not available here): image compression.
// compress() decodes the image and re-encodes it as JPEG into the app's cache dir, then calls the listener.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CompressImgUtil {

    /**
     * The job runs on the calling thread. On success the list holds the one image with its
     * compressed path; on failure it holds the image without one.
     */
    public static CompressInterface compress(Context context, String path,
            CompressInterface.CompressListener listener) {
        return () -> {
            List<LocalMedia> images = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            images.add(media);
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                listener.onCompressError(images, "cannot decode image: " + path);
                return;
            }
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                    throw new IOException("JPEG encoding failed");
                }
            } catch (IOException e) {
                out.delete();
                listener.onCompressError(images, e.getMessage());
                return;
            }
            media.setCompressPath(out.getAbsolutePath());
            listener.onCompressSuccess(images);
        };
    }
}
