/*
 * Writes a Bitmap as a maximum-quality JPEG named after the given name into the shared Pictures
 * directory, through one shared instance, and reports success as a boolean.
 */
package com.alrilor.photo.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存 ImageProcessing 生成的身份证图片（JPEG，存于公共图片目录）
 */
public class FileUtil {
    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @return 图片是否保存成功
     */
    public boolean saveMyBitmap(Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The exists check comes first because mkdirs returns false when the directory is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The file is opened for overwrite, so a second save under the same name replaces the
        // first; try-with-resources closes the stream on every path.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".jpg"))) {
            // compress reports its own failure through the return value, which is passed on as the
            // result.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
