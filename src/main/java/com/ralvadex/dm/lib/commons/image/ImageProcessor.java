/*
 * Creates image files in the app's external cache and shrinks camera or gallery images to JPEG
 * files of at most 1 MiB. Gallery images are first copied into the cache, and then both paths go
 * through compressImageFile. That method decodes the image (downsampling large files), applies the
 * EXIF orientation and lowers the JPEG quality in steps of 5 until the output fits, then
 * overwrites the file in place. Work is wrapped in Singles, so nothing happens until subscription,
 * and compression runs on the computation scheduler.
 */
package com.ralvadex.dm.lib.commons.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.sys.utils.FileUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatterBuilder;

import timber.log.Timber;

public class ImageProcessor {

    /**
     * Longest edge, in pixels, that the downsampling in calculateInSampleSize aims for.
     */
    private static final int MAX_SIZE_PIXEL = 1920;
    /**
     * 1 MiB, used both as the threshold for decoding at full size and as the maximum size of the
     * compressed JPEG output.
     */
    public static final int MAX_FILE_IMAGE_SIZE = 1024 * 1024;
    static final int MIN_IMAGE_RESOLUTION = 2_000_000;

  private Context context;

    @Inject
    public ImageProcessor(@ApplicationContext final Context context) {
        this.context = context;
    }

    public File createFile() throws IOException {
        return createFile(null);
    }

    /**
     * Only builds a path; nothing is created on disk. A null or empty name gives "IMG_" plus the
     * local time in yyyyMMdd_HHmmss plus "_.jpg", so two unnamed calls within the same second
     * return the same path.
     */
    public File createFile(@Nullable String name) throws IOException {
        File storageDir = context.getExternalCacheDir();
        String filename = !TextUtils.isEmpty(name)
                ? name
                : "IMG_"
                + new DateTimeFormatterBuilder().appendPattern("yyyyMMdd_HHmmss").toFormatter().withZone(ZoneId.systemDefault()).format(Instant.now())
                + "_.jpg";

        return new File(storageDir, filename);
    }

    /**
     * Deletes the whole external cache directory recursively, including the directory itself, not
     * just files made by createFile.
     */
    public void clearFiles() {
        deleteFile(context.getExternalCacheDir());
    }

    /**
     * Compresses the camera file in place. Errors are logged, and they still reach the subscriber
     * because doOnError does not consume them.
     */
    public Single<File> processFromCamera(File file) {
        return compressImageFile(file)
                .doOnError((Throwable throwable) -> {
                  Timber.d("FILE doOnError compressImageFile");
                    Timber.e(throwable);
                })
                .doOnSuccess(file1 -> Timber.d("FILE doOnSuccess compressImageFile"));
    }

    /**
     * Resolves the Uri to a path through FileUtils.getPath and escapes spaces as %20 so the file
     * URI parses. It then copies the file into the cache under its own name and compresses the
     * copy, leaving the source untouched. The copy runs on the subscribing thread; only
     * compression moves to the computation scheduler.
     */
    public Single<File> processFromGallery(Uri uri) {
        return Single.fromCallable(() -> {
                    URI file = new URI("file://" + FileUtils.getPath(context, uri).replace(" ", "%20"));
                    File inputFile = new File(file);
                    File output = createFile(inputFile.getName());
                    copy(inputFile, output);
                    return output;
                }
        ).flatMap(this::compressImageFile);
    }

    /**
     * Rotates by the given degrees. createBitmap recomputes the bounds from the matrix, so a
     * 90-degree turn of a 4000x3000 bitmap gives 3000x4000, and filter true smooths the
     * resampling.
     */
    public Bitmap rotate(Bitmap bitmap, float rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Flip an image horizontally and/or vertically.
     *
     * @param src        the bitmap object to be flipped
     * @param horizontal if true, image will be flipped horizontally
     * @param vertical   if true, image will be flipped vertically
     * @return flipped bitmap object
     */
    public Bitmap flip(Bitmap src, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        // A scale of -1 on an axis mirrors that axis, and createBitmap moves the result back into
        // positive coordinates.
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Overwrites the given file with the compressed JPEG and returns the same File object. It
     * fails with an exception if decoding returns null, if quality reaches 0 and the output is
     * still over 1 MiB (the file is deleted first), or if writing fails.
     */
    public Single<File> compressImageFile(final File file) {
        return Single.fromCallable(() -> {
                    long originalSize = file.length();
                    String filePath = file.getAbsolutePath();
                    // Files under 1 MiB are decoded at full resolution; larger ones go
                    // through getScaleBitmap's downsampling.
                    Bitmap bmp = originalSize < MAX_FILE_IMAGE_SIZE
                            ? BitmapFactory.decodeFile(filePath)
                            : getScaleBitmap(file);

                    // Orientation is read from the file before it is overwritten. An EXIF read
                    // error is ignored and the bitmap is kept as decoded.
                    if (bmp != null) {
                        try {
                            ExifInterface exifInterface = new ExifInterface(filePath);
                            bmp = modifyOrientation(bmp, exifInterface);
                        } catch (IOException ignore) {
                        }
                    } else {
                        throw new Exception("BitmapFactory.decodeFile return null. File path: " + filePath);
                    }


                    // Quality starts at 100 and drops by 5 per pass (100, 95, … 0), so there are
                    // at most 21 encodes. For example, 1.4 MiB at 100, then 1.1 MiB at 95, then
                    // 0.9 MiB at 90 stops the loop at 90.
                    long ratio = 100l;
                    long size;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, (int) ratio, byteArrayOutputStream);
                    size = byteArrayOutputStream.size();

                    while (size > MAX_FILE_IMAGE_SIZE) {
                        if (ratio > 0) {
                            ratio -= 5;
                        } else {
                            file.delete();
                            throw new Exception("The ratio is less then 0");
                        }
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        bmp.compress(Bitmap.CompressFormat.JPEG, (int) ratio, byteArrayOutputStream);
                        size = byteArrayOutputStream.size();
                        Timber.d("IMAGE %s", "ratio " + ratio + ",  size " + size);
                    }
                    // Stops an encode that wrote nothing from truncating the file to zero bytes.
                    if (byteArrayOutputStream.size() == 0) {
                        throw new Exception("bytes is null");
                    }

                    // The buffer is written over the source path, replacing the original image. On
                    // a write error the file is deleted so no partial file is left behind.
                    OutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(filePath);
                        byteArrayOutputStream.writeTo(outputStream);
                    } catch (IOException e) {
                        file.delete();
                        Timber.e("compressImage %s", "Filed to write to outputstream: " + filePath + " Error: " + e.getMessage());
                        throw new Exception(e);
                    } finally {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            byteArrayOutputStream.close();
                        } catch (IOException e) {
                            Timber.e("compressImage: Filed to finish outputstream: %s", filePath);
                            throw new Exception(e);
                        }
                    }

                    return file;

                }
        ).subscribeOn(Schedulers.computation());
    }

    /**
     * Copies in 1 KiB chunks. The nested finally blocks close the input even if opening the output
     * fails, and close both streams if the copy fails.
     */
    private void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Depth-first: children are deleted before their directory, because File.delete removes only
     * empty directories.
     */
    private void deleteFile(@NonNull File file) {
        if (file.isDirectory()) {
            for (File file1 : file.listFiles()) {
                deleteFile(file1);
            }
        }
        file.delete();
    }

    /**
     * Reads only the image bounds into options and picks a power-of-two sample size. For example,
     * 4000x3000 gives ratios 3 and 2; log(1920/4000)/log(0.5) ≈ 1.06, which rounds up to 2, so the
     * sample size is 4 and the decode is 1000x750. It leaves inJustDecodeBounds true, so the
     * caller must reset it.
     */
    private int calculateInSampleSize(File file, BitmapFactory.Options options) {
        options.inJustDecodeBounds = true;

        //read bitmap size into bitmapfactory options
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        //set the sample size
        final int heightRatio =
                (int) Math.ceil(options.outHeight / (float) MAX_SIZE_PIXEL);
        final int widthRatio =
                (int) Math.ceil(options.outWidth / (float) MAX_SIZE_PIXEL);
        int sampleSize = 1;

        if (heightRatio > 1 || widthRatio > 1) {// If either dimension is over the limit, then sampleSize needs to be a power of 2 larger than the current value
            sampleSize = (int) Math.pow((double) 2, (int) Math.ceil(Math.log(MAX_SIZE_PIXEL / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
        }
        return sampleSize;

    }

    /**
     * Used only for files of 1 MiB or more. It resets inJustDecodeBounds so this second decode
     * returns pixels.
     */
    private Bitmap getScaleBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int inSmpl = calculateInSampleSize(file, options);

        //set the sample size
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSmpl;

        //decode the downsampled bitmap
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Maps EXIF orientation values to a transform: 2 and 4 mirror horizontally and vertically, and
     * 3, 6 and 8 rotate by 180, 90 and 270 degrees. 5, 7, 1 and any other value return the bitmap
     * unchanged, and a missing tag counts as 1.
     */
    private Bitmap modifyOrientation(Bitmap bitmap, ExifInterface exif) {
        if (exif == null) {
            return bitmap;
        }
        int orientation = exif.getAttributeInt("Orientation", 1);
        switch (orientation) {
            case 2:
                return flip(bitmap, true, false);
            case 3:
                return rotate(bitmap, 180.0F);
            case 4:
                return flip(bitmap, false, true);
            case 5:
            case 7:
            default:
                return bitmap;
            case 6:
                return rotate(bitmap, 90.0F);
            case 8:
                return rotate(bitmap, 270.0F);
        }
    }
}
