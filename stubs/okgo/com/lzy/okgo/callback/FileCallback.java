// Stand-in for OkGo 2.x (com.lzy.okgo), which no registry serves: a callback saving the body into
// <external storage>/download/<last part of the url>, with progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private static final long PROGRESS_INTERVAL_MS = 200;

    /** progress is currentSize / totalSize (0..1; 0 while the size is unknown), networkSpeed in bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body for " + response.request().url());
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // The target is always download/ under external storage, named only from the url's last
        // path segment (download_ plus the time when that is empty); OkGo's FileCallback also
        // takes a folder and name through its constructors and reads a Content-Disposition header.
        File file = new File(dir, fileName(response));

        long total = body.contentLength();
        long current = 0;
        long start = System.currentTimeMillis();
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = System.currentTimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    postProgress(current, total, start, now);
                }
            }
        }
        postProgress(current, total < 0 ? current : total, start, System.currentTimeMillis());
        return file;
    }

    private void postProgress(final long current, final long total, long start, long now) {
        final float progress = total > 0 ? (float) current / total : 0f;
        final long speed = now > start ? current * 1000 / (now - start) : 0;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }

    private static String fileName(Response response) {
        List<String> segments = response.request().url().pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return name.isEmpty() ? "download_" + System.currentTimeMillis() : name;
    }
}
