/*
 * Holds a set of album images keyed by int in a SparseArray, each an AlbumUrl with thumbnail URL,
 * full image URL, a status string and a MIME type. AlbumUrl can cross an Android Parcel, but only
 * the two URLs and sts travel, so mime_type is always "" after unparceling.
 */
package com.yy.huanju.contact;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

public class AlbumParser$AlbumInfo {
    /**
     * Created empty by the constructor, so it is non-null unless a caller replaces it.
     */
    public SparseArray<AlbumUrl> albums;

    public static class AlbumUrl implements Parcelable {
        public static final Parcelable.Creator<AlbumUrl> CREATOR = new Parcelable.Creator<AlbumUrl>() {
            @Override
            public AlbumUrl createFromParcel(Parcel parcel) {
                return new AlbumUrl(parcel);
            }

            @Override
            public AlbumUrl[] newArray(int i) {
                return new AlbumUrl[i];
            }
        };
        public String img_thumb;
        public String img_url;
        public String mime_type;
        public String sts;

        public AlbumUrl() {
            this.mime_type = "";
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            // Prints url, thumb, sts in that order, which differs from the parcel order, and
            // leaves out mime_type.
            StringBuilder builder = new StringBuilder(" AlbumUrl=[");
            builder.append(this.img_url);
            builder.append(", ");
            builder.append(this.img_thumb);
            builder.append(", ");
            builder.append(this.sts);
            builder.append("]");
            return builder.toString();
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // The write order thumb, url, sts must match the read order in the Parcel constructor
            // exactly, or the fields come back swapped.
            dest.writeString(this.img_thumb);
            dest.writeString(this.img_url);
            dest.writeString(this.sts);
        }

        public AlbumUrl(@NonNull Parcel src) {
            // mime_type is not in the parcel, so it gets the same "" default as the no-argument
            // constructor.
            this.mime_type = "";
            this.img_thumb = src.readString();
            this.img_url = src.readString();
            this.sts = src.readString();
        }
    }

    public AlbumParser$AlbumInfo() {
        this.albums = new SparseArray<>();
    }
}
