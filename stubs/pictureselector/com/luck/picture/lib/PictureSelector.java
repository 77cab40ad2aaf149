// Stand-in for PictureSelector 2.x's entry point (com.luck.picture.lib.PictureSelector): the
// chains it starts hand on to the system image picker or camera (see PictureSelectionModel), and
// obtainMultipleResult turns a picker result Intent into LocalMedia entries with local file paths.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /**
     * Application context of the latest chain, used by obtainMultipleResult to copy the picked
     * files; settings of the latest forResult(requestCode) chain.
     */
    static Context appContext;
    static PictureSelectionModel pendingModel;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /**
     * The images a forResult(requestCode) chain returned, copied into the app's cache and
     * compressed when that chain asked for it (no cropping on this path).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel model = pendingModel;
        if (appContext == null || model == null) {
            List<LocalMedia> result = new ArrayList<>();
            for (Uri uri : urisOf(data)) {
                LocalMedia media = new LocalMedia();
                media.setPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
                result.add(media);
            }
            return result;
        }
        return model.toMedia(appContext, model.collect(appContext, data));
    }

    static List<Uri> urisOf(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
