/*
 * Writes a byte array to a path, replacing any earlier content and creating missing parent
 * folders, and reports success as a boolean instead of throwing.
 */
package com.sy.commonsdk.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * Writes the bytes over the file, creating its folders; returns false on failure.
     */
    public static boolean writeFileFromBytesByStream(String filePath, byte[] bytes) {
        if (filePath == null || bytes == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // false opens the file to overwrite, not to append; an empty array leaves an empty file
        // and returns true.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
