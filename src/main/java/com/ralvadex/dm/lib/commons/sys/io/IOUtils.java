/*
 * Reads streams, readers and files into strings or lists of lines. The string helpers funnel into
 * the copy overloads. An InputStream is wrapped in an InputStreamReader, which uses the platform
 * default charset unless an encoding is named. copyLarge then moves characters through a 4096-char
 * buffer until read returns -1. Callers own and close the streams they pass in; only
 * readLines(File) opens and closes its own reader.
 */
package com.ralvadex.dm.lib.commons.sys.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class IOUtils {

    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;

    private IOUtils() {
    }

    public static String toString(final InputStream input) throws IOException {
        final StringWriter sw = new StringWriter();
        copy(input, sw);
        return sw.toString();
    }

    public static String toString(final InputStream input, final String encoding) throws IOException {
        final StringWriter sw = new StringWriter();
        copy(input, sw, encoding);
        return sw.toString();
    }

    /**
     * Decodes the bytes with the platform default charset.
     */
    public static String toString(final byte[] input) throws IOException {
        return new String(input);
    }

    public static List<String> readLines(final File input) throws IOException {
        Objects.requireNonNull(input);
        // try-with-resources closes the FileReader even when reading fails.
        try (FileReader reader = new FileReader(input)) {
            return readLines(reader);
        }
    }

    public static List<String> readLines(final Reader input) throws IOException {
        final BufferedReader reader = new BufferedReader(input);
        final List<String> list = new ArrayList<>();

        // readLine strips line terminators and returns null at end of input, so an empty reader
        // yields an empty list.
        String line = reader.readLine();
        while (line != null) {
            list.add(line);
            line = reader.readLine();
        }
        return list;
    }

    public static void copy(final InputStream input, final Writer output) throws IOException {
        final InputStreamReader in = new InputStreamReader(input);
        copy(in, output);
    }

    public static void copy(final InputStream input, final Writer output, final String encoding) throws IOException {
        // A null encoding falls back to the platform default charset instead of failing.
        if (encoding == null) {
            copy(input, output);
        } else {
            final InputStreamReader in = new InputStreamReader(input, encoding);
            copy(in, output);
        }
    }

    public static int copy(final Reader input, final Writer output) throws IOException {
        final long count = copyLarge(input, output);
        // A count above Integer.MAX_VALUE does not fit an int, so -1 is returned even though the
        // characters were all copied; copyLarge gives the exact count.
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    public static long copyLarge(final Reader input, final Writer output)
            throws IOException {
        final char[] buffer = new char[DEFAULT_BUFFER_SIZE];
        long count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
