package com.elmetix.wlb_wls.util;

import android.net.Uri;

import java.io.File;

/**
 * Path of a saved picture (the cropper writes its result to a file and returns its file: uri).
 */
public class PathUtil {

    public static String saveImage(Uri uri) {
        return new File(uri.getPath()).getAbsolutePath();
    }
}
