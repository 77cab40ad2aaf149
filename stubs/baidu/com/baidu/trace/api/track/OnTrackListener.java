// Stand-in for OnTrackListener of the Baidu track SDK (com.baidu.trace.api.track), which no
// registry serves. The app only declares a field of this type; no track query runs, so no
// callback is ever made.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
}
