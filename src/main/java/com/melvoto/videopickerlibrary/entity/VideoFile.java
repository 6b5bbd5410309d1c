/*
 * Carries one video's path between components as a Parcelable.
 */
package com.melvoto.videopickerlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的视频：本地文件路径
 */
public class VideoFile implements Parcelable {
    public final String path;

    public VideoFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the path, which createFromParcel reads back; a new field must be written
        // here and read there in the same order.
        dest.writeString(path);
    }

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel source) {
            return new VideoFile(source.readString());
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
