// Stand-in for PictureSelector (com.luck.picture.lib, not available here): opens Android's own
// image picker or camera for a result and turns the result into local files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Kept from create(): obtainMultipleResult needs it to copy picked content into files. */
    private static Context sContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Android's picker of the given media type (PictureMimeType). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    /** Android's camera; the photo comes back as a small bitmap. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The picked images as local files: file Uris as they are, content and camera pictures copied to the cache. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addUri(result, clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addUri(result, data.getData());
        } else {
            Bundle extras = data.getExtras();
            Object photo = extras == null ? null : extras.get("data");
            if (photo instanceof Bitmap && sContext != null) {
                try {
                    File file = newCacheFile("jpg");
                    OutputStream out = new FileOutputStream(file);
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                    result.add(new LocalMedia(file.getAbsolutePath()));
                } catch (Exception e) {
                    // the photo is dropped
                }
            }
        }
        return result;
    }

    private static void addUri(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            result.add(new LocalMedia(uri.getPath()));
            return;
        }
        if (sContext == null) {
            return;
        }
        try {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(sContext.getContentResolver().getType(uri));
            File file = newCacheFile(extension == null ? "jpg" : extension);
            InputStream in = sContext.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            result.add(new LocalMedia(file.getAbsolutePath()));
        } catch (Exception e) {
            // an unreadable picture is dropped
        }
    }

    private static File newCacheFile(String extension) {
        return new File(sContext.getCacheDir(), "picture-" + System.nanoTime() + "." + extension);
    }
}
