// Stand-in for BaseMediaObject of the Umeng share SDK (com.umeng.socialize.media): what a share
// carries (link or image), with title, description and thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected final String url;
    private String title;
    private String description;
    private UMImage thumb;

    BaseMediaObject(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
