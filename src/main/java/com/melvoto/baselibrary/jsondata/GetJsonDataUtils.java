/*
 * Reads a text file from the app's assets as one string.
 */
package com.melvoto.baselibrary.jsondata;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtils {
    /**
     * 读取assets目录下的文件内容；读不到时返回已读到的部分
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // The bytes are decoded as UTF-8 regardless of the platform's default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so the returned text has none between lines.
                stringBuilder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            // A missing file fails at open, so the result is an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
