/*
 * Parcelable record of a saved audio file, so it can be passed through a Parcel. writeToParcel
 * flattens six fields, and CREATOR rebuilds an instance through the empty constructor, reading
 * them back in the same order.
 */
package app.layers;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedAudioTrack implements Parcelable {
    public String title;
    private long id;
    private long length;
    public String outputPath;
    private String extra;
    private String filePath;
    /**
     * index and enabled are not written to the parcel, so an unparceled copy always has index 0
     * and enabled false.
     */
    public int index;
    public boolean enabled = false;

    public SavedAudioTrack() {
    }

    public SavedAudioTrack(long id, String title, String filePath, long length, String outputPath, String extra) {
        this.id = id;
        this.title = title;
        this.filePath = filePath;
        this.length = length;
        this.outputPath = outputPath;
        this.extra = extra;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is title, filePath, length, id, outputPath, extra. createFromParcel must
        // read the same types in the same order, or strings and longs land in the wrong fields.
        parcel.writeString(title);
        parcel.writeString(filePath);
        parcel.writeLong(length);
        parcel.writeLong(id);
        parcel.writeString(outputPath);
        parcel.writeString(extra);
    }

    public static final Parcelable.Creator<SavedAudioTrack> CREATOR =
            new Creator() {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    // Built with the no-argument constructor because the private fields are filled
                    // directly below.
                    final SavedAudioTrack audioTrack = new SavedAudioTrack();
                    audioTrack.title = parcel.readString();
                    audioTrack.filePath = parcel.readString();
                    audioTrack.length = parcel.readLong();
                    audioTrack.id = parcel.readLong();
                    audioTrack.outputPath = parcel.readString();
                    audioTrack.extra = parcel.readString();
                    return audioTrack;
                }

                @Override
                public final Object[] newArray(int size) {
                    // Used by the platform when it unparcels arrays of this type.
                    return new SavedAudioTrack[size];
                }
            };
}
