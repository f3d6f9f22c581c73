// Stand-in for a media-extractor internal type (not served): the members the library fragments call.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorInfoCreator implements Parcelable.Creator<ColorInfo> {
    @Override
    public ColorInfo createFromParcel(Parcel in) {
        return null;
    }

    @Override
    public ColorInfo[] newArray(int size) {
        // Gives null in this stub, where Android's Parcelable.Creator contract has newArray return
        // a new array of length size.
        return null;
    }
}
