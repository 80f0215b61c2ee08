/*
 * Handles app start-up calls and file downloads. loadConfig returns the AppConfig held by
 * AppConfigManager when it is present and valid, and otherwise calls fetchConfig, which saves each
 * fetched config back to the manager. initDevice sends the device id together with a parameter
 * built from it, and fetchNewItems passes its response through. A file can be downloaded through
 * InitService as a Flowable, where the body is written to disk on an io thread before the item is
 * delivered on the main thread. It can also be downloaded through a plain OkHttp call that reports
 * through DownloadCallback.
 */
package com.melmebex.modellib.remote;

import static com.melmebex.modellib.net.response.ResponseTransformer.forType;

import com.melmebex.modellib.local.manager.AppConfigManager;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.UpdateInfo;
import com.melmebex.modellib.net.ApiGenerator;
import com.melmebex.modellib.net.api.InitService;
import com.melmebex.modellib.net.response.ActionResult;
import com.melmebex.modellib.util.DeviceUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SystemRepository {
    /**
     * When the stored config is valid, no request is made and that object is emitted as is.
     */
    public static Single<AppConfig> loadConfig() {
        AppConfig appConfig = AppConfigManager.getInstance().getConfig();
        if (appConfig != null && appConfig.isValid()) {
            return Single.just(appConfig);
        } else {
            return fetchConfig();
        }
    }

    public static Single<AppConfig> fetchConfig(){
        return ApiGenerator.create(InitService.class)
                .init()
                .compose(forType(AppConfig.class))
                .doOnSuccess(new Consumer<AppConfig>() {
                    @Override
                    public void accept(AppConfig config) throws Exception {
                        // The config is saved before the subscriber's onSuccess runs, so the next
                        // loadConfig can return it without a request.
                        AppConfigManager.getInstance().saveConfig(config);
                    }
                });
    }
    public static Single<UpdateInfo> fetchNewItems(){
        return ApiGenerator.create(InitService.class)
                .getNewItems()
                .compose(forType(UpdateInfo.class));
    }

    public static Single<ActionResult> initDevice() {
        String id = DeviceUtils.getDeviceId();
        String param = DeviceUtils.getParam("device",id);
        return ApiGenerator.create(InitService.class)
                .initDevice(id,param)
                .compose(forType(ActionResult.class));
    }

    /**
     * Deletes any existing file at path before writing. Exceptions are printed and thrown on to
     * the caller; both streams are closed either way.
     */
    private static void writeStreamToFile(InputStream inputStream, String path) throws IOException {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // 2 KB buffer. read returns -1 at the end of the stream, and each write copies only
            // the bytes actually read.
            byte[] buffer = new byte[2048];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            inputStream.close();
            if (outputStream != null) outputStream.close();
        }
    }

    /**
     * The body is written to path in doOnNext, on the io scheduler set by subscribeOn, and then
     * delivered on the main thread. By then its stream has been read to the end and closed. A
     * failed write ends the Flowable with onError.
     */
    public static Flowable<ResponseBody> downloadFile(String url, final String path)  {
        return ApiGenerator.create(InitService.class)
                .downloadFile(url)
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        InputStream inputStream = body.byteStream();
                        writeStreamToFile(inputStream, path);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void downloadFileAsync(String url, final String path, final DownloadCallback callback) {
        // A new client is built for each call. enqueue runs the request on OkHttp's own threads,
        // so the callbacks below do not run on the main thread.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // 128 KB copy buffer.
                byte[] buf = new byte[128 * 1024];
                int len;
                FileOutputStream fos = null;
                try {

                    // An error status or a missing body is reported as onError, and the file is
                    // left as it was. An error body is closed here; the finally block still runs
                    // on this early return, with nothing to close.
                    if (!response.isSuccessful() || response.body()==null) {
                        if (callback !=null) {
                            callback.onError();
                        }
                        if (response.body() != null) response.body().close();
                        return;
                    }
                    is = response.body().byteStream();

                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                    // Any read or write error from here on goes to the catch block and reports
                    // onError.
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // 下载完成
                    if (callback != null) callback.onSuccess();
                } catch (Exception e) {
                    // This also runs if onSuccess itself throws, because onSuccess is called
                    // inside the try block.
                    if (callback != null) callback.onError();
                    e.printStackTrace();
                } finally {
                    // Errors while closing are only printed, because the callback has already been
                    // called by then.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * onSuccess follows a successful response whose body was written to the file; anything else
     * ends in onError.
     */
    public interface DownloadCallback {
        void onSuccess();

        void onError();
    }
}
