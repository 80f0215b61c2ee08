// Stand-in for the PictureSelector library com.luck.picture.lib (not available here): a picked media file
// and, after compression, the path of its compressed copy.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
