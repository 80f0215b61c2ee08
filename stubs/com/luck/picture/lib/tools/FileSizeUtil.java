// Stand-in for the PictureSelector library com.luck.picture.lib (not available here): the size of a file or
// folder in a chosen unit.
package com.luck.picture.lib.tools;

import java.io.File;

public class FileSizeUtil {

    /**
     * Size of the file, or of everything under the folder, in sizeType units (1 B, 2 KB, 3 MB,
     * 4 GB, each 1024 of the one before). A missing path has size 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return sizeOf(new File(filePath)) / Math.pow(1024, sizeType - 1);
    }

    private static long sizeOf(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += sizeOf(child);
                }
            }
            return size;
        }
        return file.length();
    }
}
