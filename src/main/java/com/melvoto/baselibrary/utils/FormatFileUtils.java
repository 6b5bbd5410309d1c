/*
 * Turns a byte count into a short readable size string in one of two styles, which differ in unit
 * labels and rounding.
 */
package com.melvoto.baselibrary.utils;

import java.text.DecimalFormat;

public class FormatFileUtils {
    public static String getFileSize(long size) {
        String fileSize = "";
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // The thresholds are powers of 1024, so 1536 bytes gives 1.5, formatted with "#.00" as
        // "1.50K".
        if (size < 1024) {
            fileSize = decimalFormat.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSize = decimalFormat.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            fileSize = decimalFormat.format((double) size / 1048576) + "M";
        } else {
            fileSize = decimalFormat.format((double) size / 1073741824) + "G";
        }
        return fileSize;
    }

    public static String getFilesSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        // The floor of the base-1024 logarithm picks the unit, so 1536 gives group 1 and "1.5 KB".
        // Sizes of zero or less return "0" before the logarithm is taken.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#.##").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
