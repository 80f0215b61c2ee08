/*
 * Uploads media for a post and reports the results to a DialogView. A video goes through
 * uploadVideo, which checks its size and uploads the file with uploadAndDelete. Then
 * compressAndUpload compresses and uploads the cover, and uploadAndNotify returns the video URL
 * together with the cover URL. Each step starts the next one only from its success callback, so
 * the steps run strictly in order. uploadFile uploads a single file tagged with a caller code, and
 * addBlog publishes a post.
 */
package com.melmebex.mddliao.presenter;

import com.melmebex.mddliao.view.DialogView;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.net.response.SafeSubscriber;
import com.melmebex.modellib.remote.ApiRequests;
import com.luck.picture.lib.compress.CompressImgUtil;
import com.luck.picture.lib.compress.CompressInterface;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.FileSizeUtil;
import com.pingan.baselibs.ContextHolder;
import com.pingan.baselibs.base.mvp.core.BasePresenter;

import java.io.File;
import java.util.List;

public class UploadPresenter extends BasePresenter<DialogView> {
    public UploadPresenter(DialogView view) {
        super(view);
    }

    /**
     * Last step of the upload chain. It passes videoUrl together with the returned icon to
     * showResultText.
     */
    private void uploadAndNotify(String path, final String videoUrl) {
        addSubscribe(ApiRequests.uploadPhoto(path)
                .toFlowable().subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onNext(String icon) {
                        super.onNext(icon);
                        mView.showResultText(videoUrl, icon);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Errors in this final step use code 0, the same as errors in
                        // uploadAndDelete, so the view cannot tell the two apart by code.
                        mView.showUploadError(msg, 0);
                    }
                }));
    }

    public void uploadVideo(String coverPath, String path) {
        // The value FileSizeUtil returns for the argument 3 must be below 30 for the upload to
        // start. Otherwise a warning is shown if a view is attached.
        double videoSize = FileSizeUtil.getFileOrFilesSize(path, 3);
        //小于30M才上传
        if (videoSize < 30) {
            // delete is false here, so the chosen video file is kept after upload.
            uploadAndDelete(path, coverPath, false);
        } else {
            if (mView != null) {
                mView.showWarning("视频文件过大，请重新选择文件");
            }
        }
    }

    /**
     * code is passed back unchanged on both success and error, so the caller can match each result
     * to its request.
     */
    public void uploadFile(String path, final int code) {
        addSubscribe(ApiRequests.uploadPhoto(path)
                .toFlowable().subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onNext(String icon) {
                        super.onNext(icon);
                        mView.showUploadedUrl(icon, code);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showUploadError(msg, code);
                    }
                }));
    }

    public void addBlog(String description, String pictures, String videoUrl) {
        // The last argument is fixed at 0. On success the dialog is hidden. On error a tip is
        // shown and the dialog is not hidden here.
        addSubscribe(ApiRequests.addBlog(description, pictures, videoUrl, 0)
                .toFlowable()
                .subscribeWith(new SafeSubscriber<ActionResult>() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showTip(msg);
                    }

                    @Override
                    public void onNext(ActionResult actionResult) {
                        super.onNext(actionResult);
                        mView.hideDialog();
                    }
                }));
    }


    /**
     * Uploads path. On success it can delete the local file, then runs compressAndUpload with
     * coverPath as its path and the server reply as its videoUrl.
     */
    public void uploadAndDelete(final String path, final String coverPath, final boolean delete) {
        addSubscribe(ApiRequests.uploadPhoto(path)
                .toFlowable().subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onNext(String videoUrl) {
                        super.onNext(videoUrl);
                        // The local file is deleted only after a successful upload and only when
                        // delete is true. The boolean returned by File.delete is ignored.
                        if (delete) {
                            File f = new File(path);
                            if (f.exists()) {
                                f.delete();
                            }
                        }
                        // The server reply for the video is carried to the cover step as videoUrl.
                        compressAndUpload(coverPath, videoUrl);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showUploadError(msg, 0);
                    }
                }));
    }

    public void compressAndUpload(final String path, final String videoUrl) {

        CompressImgUtil.compress(ContextHolder.getContext(), path, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> compressList) {
                // Compression reports back through a callback. If the view is gone by then,
                // nothing more is uploaded.
                if (mView == null) return;
                // Only the first compressed item is used, since a single path was given.
                String target = compressList.get(0).getCompressPath();
                uploadAndNotify(target, videoUrl);
            }

            @Override
            public void onCompressError(List<LocalMedia> compressList, String msg) {
                if (mView == null) return;
                // If compression fails, the original cover path is uploaded instead, so the chain
                // still ends in uploadAndNotify.
                uploadAndNotify(path, videoUrl);
            }
        }).compress();
    }
}
