package com.elmetix.wlb_wls.util.pdf;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads on a background thread into the app's cache folder, named after the last part of the
 * URL. Progress (bytes so far, total bytes or -1 when unknown), success and failure are posted to
 * the Listener through the given Handler.
 */
public class DownloadingImplementation implements Downloading {
    private final Context context;
    private final Handler handler;
    private final Listener listener;

    public DownloadingImplementation(Context context, Handler handler, Listener listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void download(String url) {
        new Thread(() -> {
            try {
                File file = new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    int total = connection.getContentLength();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int progress = done;
                            handler.post(() -> listener.onProgressUpdate(progress, total));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                handler.post(() -> listener.onSuccess(url, file));
            } catch (Exception e) {
                handler.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
