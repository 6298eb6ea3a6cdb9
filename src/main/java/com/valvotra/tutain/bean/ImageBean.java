package com.valvotra.tutain.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A local image in the picker. An empty path stands for the camera tile. Two beans with the same
 * path are equal, so a selection passed through an Intent can still be removed from a list.
 */
public class ImageBean implements Parcelable {
    private String path;
    private boolean select;

    public ImageBean(String path) {
        this.path = path;
    }

    protected ImageBean(Parcel in) {
        path = in.readString();
        select = in.readByte() != 0;
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageBean && TextUtils.equals(path, ((ImageBean) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
