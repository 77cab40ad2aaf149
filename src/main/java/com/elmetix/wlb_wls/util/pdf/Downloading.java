package com.elmetix.wlb_wls.util.pdf;

import java.io.File;

/**
 * Downloads a file by URL and reports the result to a Listener.
 */
public interface Downloading {

    void download(String url);

    interface Listener {
        void onSuccess(String url, File file);

        void onFailure(Exception exception);

        void onProgressUpdate(int progress, int total);
    }
}
