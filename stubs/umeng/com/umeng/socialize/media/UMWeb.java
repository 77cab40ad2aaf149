// Stand-in for UMWeb of the Umeng share SDK (com.umeng.socialize.media): a web link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
