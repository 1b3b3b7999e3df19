/*
 * Holds one video's id, title, name, note and number, and can be passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor use the same field order, and CREATOR
 * relies on that to rebuild an item. toString takes its text from Connectivity.describe.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.Connectivity;

public class videoitem implements Parcelable
{
    public String videoId;
    public String videoTitle;
    public String videoName;
    public String videoNote;
    public int videoNumber;

    @Override
    public int describeContents()
    {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<videoitem> CREATOR = new Parcelable.Creator<videoitem>()
    {

        @Override
        public videoitem createFromParcel(Parcel source)
        {
            return new videoitem(source);
        }

        @Override
        public videoitem[] newArray(int size)
        {
            return new videoitem[size];
        }
    };

    public videoitem() { }

    @Override
    public String toString()
    {
        return Connectivity.describe(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel constructor must read in exactly this order. A new field must be added at the
        // same position in both methods, or every later field is read from the wrong slot.
        dest.writeString(videoId);
        dest.writeString(videoTitle);
        dest.writeString(videoName);
        dest.writeString(videoNote);
        dest.writeInt(videoNumber);
    }

    public videoitem(Parcel source) {
        videoId = source.readString();
        videoTitle = source.readString();
        videoName = source.readString();
        videoNote = source.readString();
        videoNumber = source.readInt();
    }
}
