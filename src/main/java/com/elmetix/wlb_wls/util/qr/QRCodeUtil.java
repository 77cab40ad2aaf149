package com.elmetix.wlb_wls.util.qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code with ZXing's encoder.
 */
public class QRCodeUtil {

    /**
     * @param characterSet         text encoding, e.g. "UTF-8"
     * @param errorCorrectionLevel "L", "M", "Q" or "H"
     * @param margin               quiet zone in modules, e.g. "1"
     * @param colorBlack           colour of dark modules; colorWhite of light ones
     * @param logoBitmap           drawn in the centre when not null, logoPercent (0 to 1) of the width
     * @param blackBitmap          when not null, drawn (scaled) into the dark modules instead of colorBlack
     * @return the code, or null for empty content or content that cannot be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack,
                                            int colorWhite, Bitmap logoBitmap, float logoPercent,
                                            Bitmap blackBitmap) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!TextUtils.isEmpty(characterSet)) hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        if (!TextUtils.isEmpty(errorCorrectionLevel)) hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        if (!TextUtils.isEmpty(margin)) hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        Bitmap pattern = blackBitmap == null ? null : Bitmap.createScaledBitmap(blackBitmap, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = pattern == null ? colorBlack : pattern.getPixel(x, y);
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logoBitmap != null && logoPercent > 0 && logoPercent < 1) {
            int logoWidth = (int) (width * logoPercent);
            int logoHeight = logoWidth * logoBitmap.getHeight() / Math.max(1, logoBitmap.getWidth());
            int left = (width - logoWidth) / 2, top = (height - logoHeight) / 2;
            new Canvas(bitmap).drawBitmap(logoBitmap, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
