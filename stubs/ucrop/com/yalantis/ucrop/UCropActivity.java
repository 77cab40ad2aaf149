// Stand-in for the uCrop library's crop screen (com.yalantis.ucrop.UCropActivity). It shows no
// UI: it reads the source image, cuts the largest centred area of the requested aspect ratio,
// scales it down to the maximum size, writes it to the destination and finishes with RESULT_OK
// (the output Uri in the result). Without ratio or size the source is copied unchanged. A failure
// finishes with RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Does all its work in onCreate, where crop decodes a downsampled, EXIF-rotated bitmap and then
 * cuts and scales it in one createBitmap call. Unlike the library's activity, nothing is shown for
 * the user to adjust.
 */
public class UCropActivity extends Activity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    /** Largest side decoded when no maximum size is given. */
    private static final int DEFAULT_MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            if (input == null || output == null) {
                throw new IOException("Source or destination missing");
            }
            if (ratioX <= 0 || ratioY <= 0) {
                ratioX = 0;
            }
            if (ratioX == 0 && maxX <= 0 && maxY <= 0) {
                copy(input, output);
            } else {
                crop(input, output, ratioX == 0 ? 0 : ratioX / ratioY, maxX, maxY);
            }
            // The library's result also carries the crop's aspect ratio, size and offset, while
            // this one holds only the output Uri.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            // The library reports a failure as UCrop.RESULT_ERROR with the error attached, so a
            // caller checking for that code sees a plain cancel here.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void copy(Uri input, Uri output) throws IOException {
        try (InputStream in = open(input); OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new IOException("Cannot write " + output);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private void crop(Uri input, Uri output, float ratio, int maxX, int maxY) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + input);
        }
        int limit = Math.max(maxX, maxY) > 0 ? Math.max(maxX, maxY) : DEFAULT_MAX_SIDE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= limit) {
            options.inSampleSize *= 2;
        }
        Bitmap source;
        try (InputStream in = open(input)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        if (source == null) {
            throw new IOException("Cannot decode " + input);
        }
        Matrix matrix = new Matrix();
        int degrees = rotationOf(input);
        if (degrees != 0) {
            matrix.postRotate(degrees);
            source = replace(source, Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratio > 0) {
            // Largest centred area with width / height == ratio.
            if ((float) width / height > ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        float scale = 1f;
        if (maxX > 0) {
            scale = Math.min(scale, (float) maxX / width);
        }
        if (maxY > 0) {
            scale = Math.min(scale, (float) maxY / height);
        }
        matrix.reset();
        matrix.postScale(scale, scale);
        Bitmap result = replace(source, Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height, matrix, true));
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null || !result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + output);
            }
        } finally {
            result.recycle();
        }
    }

    private static Bitmap replace(Bitmap old, Bitmap fresh) {
        if (fresh != old) {
            old.recycle();
        }
        return fresh;
    }

    private int rotationOf(Uri input) {
        try (InputStream in = open(input)) {
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        return in;
    }
}
