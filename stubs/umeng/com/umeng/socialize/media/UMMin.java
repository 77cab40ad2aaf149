// Stand-in for UMMin of the Umeng share SDK (com.umeng.socialize.media): a WeChat mini-program
// card (page path and program user name), with a web link for old clients.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
