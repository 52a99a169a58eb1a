// Stand-in for the media player's timed metadata.
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class Metadata implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, where ExoPlayer's Metadata writes its entries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
