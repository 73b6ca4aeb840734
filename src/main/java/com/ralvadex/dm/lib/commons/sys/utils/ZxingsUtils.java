/*
 * Encodes text as a Code 128 barcode, an EAN-13 barcode or a QR code with ZXing writers, then
 * converts the resulting bit matrix into an opaque black-and-white ARGB bitmap of the requested
 * size. All three generators pass their width and height through to toBitmap unchanged. A
 * WriterException from a writer is passed to the caller.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;

public final class ZxingsUtils {
    /**
     * Opaque ARGB colors: WHITE for unset modules, BLACK for set ones.
     */
    private final static int WHITE = 0xFFFFFFFF;
    private final static int BLACK = 0xFF000000;

    public static Bitmap generateCODE128(String text, int width, int height) throws WriterException {
        BitMatrix bitMatrix = new Code128Writer().encode(text, BarcodeFormat.CODE_128, width, height);
        return toBitmap(bitMatrix, width, height);
    }

    public static Bitmap generateEAN13(String text, int width, int height) throws WriterException {
        BitMatrix bitMatrix = new EAN13Writer().encode(text, BarcodeFormat.EAN_13, width, height);
        return toBitmap(bitMatrix, width, height);
    }

    public static Bitmap generateQr(String text, int width, int height) throws WriterException {
        BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        return toBitmap(bitMatrix, width, height);
    }

    /**
     * Fills a row-major pixel array, with row y starting at y * width, and copies it into the
     * bitmap using width as the stride. The matrix must be at least width × height, because every
     * cell in that range is read.
     */
    public static Bitmap toBitmap(BitMatrix matrix, int width, int height) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
