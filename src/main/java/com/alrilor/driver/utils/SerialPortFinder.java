/*
 * getAllDevicesPath returns each /dev entry whose path starts with the device root of a serial
 * driver listed in /proc/tty/drivers. If reading that file fails, the failure is logged and the
 * paths found so far are returned.
 */
package com.alrilor.driver.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 查找本机串口：读取 /proc/tty/drivers 中类型为 serial 的驱动，列出 /dev 下属于这些驱动的设备
 */
public class SerialPortFinder {

    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/tty/drivers"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Columns are split on runs of spaces, and the type and root are counted from the
                // end so extra words in a driver name do not shift them; 'serial /dev/ttyS 4
                // 64-111 serial' gives type serial and root /dev/ttyS.
                String[] fields = line.trim().split(" +");
                if (fields.length >= 5 && "serial".equals(fields[fields.length - 1])) {
                    String root = fields[fields.length - 4];
                    // /dev is listed again for each serial driver; a null listing skips that
                    // driver only.
                    File[] files = new File("/dev").listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        // A prefix match, so root /dev/ttyS also takes /dev/ttyS0 and /dev/ttyS10;
                        // a device under two matching roots is added twice.
                        if (file.getAbsolutePath().startsWith(root)) {
                            paths.add(file.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (IOException e) {
            LogUtil.e("SerialPortFinder", "read /proc/tty/drivers failed: " + e.getMessage());
        }
        return paths.toArray(new String[0]);
    }
}
