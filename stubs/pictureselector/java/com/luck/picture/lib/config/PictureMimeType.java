// Stand-in for PictureSelector (com.luck.picture.lib, not available here): the media types.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The Android mime type a picker is opened with. */
    public static String mimeOf(int type) {
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
