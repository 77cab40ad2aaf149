// Stand-in for PictureSelector 2.x's option chain (com.luck.picture.lib.PictureSelectionModel).
// forResult starts the system image picker (ACTION_GET_CONTENT, offering the camera too when
// isCamera is set) or the camera (ACTION_IMAGE_CAPTURE). Picked images are copied into the app's
// cache (path), compressed with Luban when asked (compressPath) and, for a single pick with crop
// on, cut to the aspect ratio by uCrop (cutPath). Settings that only shape the library's own
// gallery screen (theme, grid, preview, animation, gif, crop frame/grid look, rotation, format,
// image engine, sync/async) have no effect on the system picker and are accepted as no-ops.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class PictureSelectionModel {
    private static final AtomicInteger LAUNCHES = new AtomicInteger();

    private final PictureSelector selector;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean withCamera;
    private boolean compress;
    private int minimumCompressSize = 100;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private String outputCameraPath;
    private List<LocalMedia> selectionData;
    /** Where the camera was asked to write its photo; null when it returns a preview bitmap only. */
    private File cameraFile;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int spanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Lets the gallery chooser offer the camera as well. */
    public PictureSelectionModel isCamera(boolean enable) {
        this.withCamera = enable;
        return this;
    }

    public PictureSelectionModel isCompress(boolean enable) {
        this.compress = enable;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        return isCompress(enable);
    }

    /** Images of at most this many kilobytes are not recompressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        this.enableCrop = enable;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        this.outputCameraPath = path;
        return this;
    }

    /** Entries already chosen; in multiple mode they lead the result, newly picked ones follow. */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        this.selectionData = selectionData;
        return this;
    }

    /** Starts the picker; the host's onActivityResult gets requestCode, read it with obtainMultipleResult. */
    public void forResult(int requestCode) {
        // The settings that obtainMultipleResult needs are kept in this static, not carried in the
        // result Intent as in the library. The result is therefore read with the compress settings
        // of the latest forResult(requestCode) chain.
        PictureSelector.pendingModel = this;
        Intent intent = buildIntent(selector.activity);
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Starts the picker and hands the picked images to the listener; a cancel calls onCancel. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.activity;
        // The library's callback form works from any Activity host. This stub needs an androidx
        // ComponentActivity for its ActivityResultRegistry and throws otherwise.
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalStateException("PictureSelector callbacks need an androidx ComponentActivity host");
        }
        ComponentActivity host = (ComponentActivity) activity;
        launch(host, buildIntent(host), result -> {
            if (result.getResultCode() != Activity.RESULT_OK) {
                listener.onCancel();
                return;
            }
            List<LocalMedia> picked = toMedia(host, collect(host, result.getData()));
            if (picked.isEmpty()) {
                listener.onCancel();
                return;
            }
            List<LocalMedia> all = new ArrayList<>();
            if (selectionMode == PictureConfig.SINGLE) {
                all.add(picked.get(0));
            } else {
                if (selectionData != null) {
                    all.addAll(selectionData);
                }
                for (LocalMedia media : picked) {
                    // The system picker cannot cap the count, so picks beyond maxSelectNum (at
                    // least 1) are dropped here. For example, with max 3, one preselected and four
                    // picked, the result keeps the preselected one plus the first two picked.
                    if (all.size() < Math.max(maxSelectNum, 1)) {
                        all.add(media);
                    }
                }
            }
            // Cropping runs only when the result holds exactly one image. With more, the list is
            // returned uncropped, whereas the library crops each image in turn.
            if (enableCrop && all.size() == 1) {
                crop(host, all, listener);
            } else {
                listener.onResult(all);
            }
        }, listener);
    }

    private void crop(ComponentActivity host, List<LocalMedia> all, OnResultCallbackListener<LocalMedia> listener) {
        LocalMedia media = all.get(0);
        File out = new File(workDir(host), "CROP_" + System.currentTimeMillis() + ".jpg");
        UCrop crop = UCrop.of(Uri.fromFile(new File(media.getPath())), Uri.fromFile(out));
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            crop.withAspectRatio(aspectRatioX, aspectRatioY);
        }
        launch(host, crop.getIntent(host), result -> {
            // A cancelled or failed crop keeps the uncropped pick.
            if (result.getResultCode() == Activity.RESULT_OK && out.length() > 0) {
                media.setCutPath(out.getAbsolutePath());
                media.setCut(true);
            }
            listener.onResult(all);
        }, listener);
    }

    private static void launch(ComponentActivity host, Intent intent, ActivityResultCallback<ActivityResult> callback,
                               OnResultCallbackListener<LocalMedia> listener) {
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(host.getActivityResultRegistry().register("PictureSelector#" + LAUNCHES.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get().unregister();
                    callback.onActivityResult(result);
                }));
        try {
            launcher.get().launch(intent);
        } catch (ActivityNotFoundException e) {
            launcher.get().unregister();
            listener.onCancel();
        }
    }

    private Intent buildIntent(Context context) {
        if (camera) {
            return cameraIntent(context);
        }
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        int room = maxSelectNum - (selectionData == null ? 0 : selectionData.size());
        // Unlike the library's own count-limited gallery, the system picker takes no limit. The
        // extra only switches on multiple choice when more than one slot is left, so max 9 with 8
        // preselected gives a single pick.
        if (selectionMode != PictureConfig.SINGLE && room > 1) {
            gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (!withCamera) {
            cameraFile = null;
            return gallery;
        }
        Intent chooser = Intent.createChooser(gallery, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent(context)});
        return chooser;
    }

    private Intent cameraIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = outputCameraPath != null ? new File(outputCameraPath) : workDir(context);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // The app's FileProvider (authority <package>.fileprovider) must cover dir; without it
            // the camera only returns a small preview bitmap.
            dir.mkdirs();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraFile = file;
        } catch (RuntimeException e) {
            cameraFile = null;
        }
        return intent;
    }

    /** The Uris a picker or camera result stands for. */
    List<Uri> collect(Context context, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (cameraFile != null && cameraFile.length() > 0) {
            uris.add(Uri.fromFile(cameraFile));
            return uris;
        }
        uris.addAll(PictureSelector.urisOf(data));
        if (uris.isEmpty() && data != null && data.getParcelableExtra("data") instanceof Bitmap) {
            Bitmap preview = data.getParcelableExtra("data");
            File file = new File(workDir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                preview.compress(Bitmap.CompressFormat.JPEG, 95, out);
                uris.add(Uri.fromFile(file));
            } catch (IOException ignored) {
                // Nothing usable came back.
            }
        }
        return uris;
    }

    /** Copies each picked image into the cache and compresses it when asked. */
    List<LocalMedia> toMedia(Context context, List<Uri> uris) {
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            String path;
            try {
                path = localCopy(context, uri);
            } catch (IOException | SecurityException e) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            // The path is the cache copy made by localCopy, not the image's own media-store path
            // or Uri as the library reports it.
            media.setPath(path);
            if (compress) {
                try {
                    media.setCompressPath(Luban.with(context).ignoreBy(minimumCompressSize)
                            .setTargetDir(workDir(context).getPath()).get(path).getAbsolutePath());
                    media.setCompressed(true);
                } catch (IOException e) {
                    media.setCompressPath(path);
                }
            }
            result.add(media);
        }
        return result;
    }

    private static String localCopy(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null && new File(uri.getPath()).isFile()) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(workDir(context), "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode())
                + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    private static File workDir(Context context) {
        File dir = new File(context.getCacheDir(), "PictureSelector");
        dir.mkdirs();
        return dir;
    }
}
