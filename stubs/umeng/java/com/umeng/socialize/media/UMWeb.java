// Stand-in for Umeng's share SDK com.umeng.socialize (not available here): a shared web link.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** What is shared, one line: the title, the description and the link. */
    @Override
    public String toString() {
        return title + " | " + description + " | " + url;
    }
}
