// Stand-in for AbstractVideoPlayer of the YC video kernel (com.yc.kernel.inter), which no registry
// serves: the decoder a VideoPlayer would drive. The app only names it as VideoPlayer's type
// argument; the stand-in has no decoder.
package com.yc.kernel.inter;

public abstract class AbstractVideoPlayer {
}
