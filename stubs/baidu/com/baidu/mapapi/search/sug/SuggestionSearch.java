// Stand-in for SuggestionSearch of the Baidu Map search SDK (com.baidu.mapapi.search.sug): no
// suggestion service is reached, so every request answers "no result" (error RESULT_NOT_FOUND, no
// suggestions) to the listener on the main thread. Nothing is delivered after destroy.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(new SuggestionResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
