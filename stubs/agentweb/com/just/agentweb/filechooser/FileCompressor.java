// Stand-in for AgentWeb's upload hook (com.just.agentweb.filechooser.FileCompressor): files a page
// picks go through the registered engine (e.g. to shrink images) before the page receives them.
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

public final class FileCompressor {
    private static final FileCompressor INSTANCE = new FileCompressor();

    private FileCompressEngine engine;

    private FileCompressor() {
    }

    public static FileCompressor getInstance() {
        return INSTANCE;
    }

    public void registerFileCompressEngine(FileCompressEngine engine) {
        this.engine = engine;
    }

    /** Hands the picked files to the engine, or straight to the page when there is none. */
    public void compress(String type, Uri[] uris, ValueCallback<Uri[]> callback) {
        if (engine != null) {
            engine.compressFile(type, uris, callback);
        } else {
            callback.onReceiveValue(uris);
        }
    }

    public interface FileCompressEngine {
        void compressFile(String type, Uri[] uris, ValueCallback<Uri[]> callback);
    }
}
