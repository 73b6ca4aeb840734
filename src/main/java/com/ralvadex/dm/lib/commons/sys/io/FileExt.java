package com.ralvadex.dm.lib.commons.sys.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

public final class FileExt {
    public static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * Writes byte array content to file.
     *
     * @param file Target file
     * @param bytes Bytes to write
     */
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        OutputStream os = null;
        try {
            // FileOutputStream replaces any existing content, so the file ends up holding exactly
            // these bytes.
            os = new FileOutputStream(file);
            os.write(bytes);
        } finally {
            if (os != null) {
                os.close();
            }
        }
    }

    /**
     * Extracts byte array from file object.
     * /!\ Not performance optimised
     *
     * @param file Target file
     * @return Files byte array content
     */
    public static byte[] bytes(File file) throws IOException {
        InputStream is = null;
        byte[] bytes = new byte[DEFAULT_BUFFER_SIZE];
        // The result array is sized once, from the file length read before the stream opens.
        byte[] fileBytes = new byte[(int) file.length()];

        int readBytes = 0;
        int fileLength = 0;

        try {
            is = new FileInputStream(file);

            // read returns -1 only at end of file. A chunk can be shorter than the buffer, so only
            // readBytes bytes are copied, at offset fileLength.
            while ((readBytes = is.read(bytes)) != -1) {
                System.arraycopy(bytes, 0, fileBytes, fileLength, readBytes);
                fileLength += readBytes;
            }
        } finally {
            if (is != null) {
                is.close();
            }
        }

        return fileBytes;
    }

    /**
     * A convenience method to extract the whole text content from file.
     */
    public static String text(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        Reader fr = null;

        try {
            // FileReader decodes with the platform default charset.
            fr = new FileReader (file);
            // This gives a buffer of 4096 chars, half of DEFAULT_BUFFER_SIZE.
            char[] content = new char[DEFAULT_BUFFER_SIZE / 2];

            int readChars = 0;
            while ((readChars = fr.read(content)) != -1) {
                sb.append(content, 0, readChars);
            }
        } finally {
            if (fr != null) {
                fr.close();
            }
        }
        return sb.toString();
    }
}
