// Stand-in for AgentWeb's chrome client base (com.just.agentweb.WebChromeClient): an
// android.webkit.WebChromeClient that drives AgentWeb's progress bar and lets pages pick files
// (through the system picker and, when registered, FileCompressor's engine).
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) {
            agentWeb.showProgress(newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return agentWeb != null && agentWeb.openFileChooser(filePathCallback, fileChooserParams);
    }
}
