/*
 * Holds color space, range, transfer and an optional HDR static byte array, and carries them
 * through Android Parcels. The Parcel constructor reads fields in the same order writeToParcel
 * writes them. An int presence flag comes before the array, so a null array survives the round
 * trip. Equality and hashing compare the array by content, and the hash is cached after first use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Stores color information.
 */
public final class ColorInfo implements Parcelable {
    public final int colorSpace;

    public final int colorRange;

    public final int colorTransfer;

    public final byte[] hdrStaticInfo;

    public ColorInfo(
            int colorSpace,
            int colorRange,
            int colorTransfer,
            byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public ColorInfo(Parcel in) {
        this.colorSpace = in.readInt();
        this.colorRange = in.readInt();
        this.colorTransfer = in.readInt();
        // Any nonzero flag means an array follows; zero leaves the field null.
        boolean hasHdrStaticInfo = in.readInt() != 0;
        this.hdrStaticInfo = hasHdrStaticInfo ? in.createByteArray() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorSpace);
        dest.writeInt(colorRange);
        dest.writeInt(colorTransfer);
        // Writes flag 1 followed by the array, or flag 0 alone.
        dest.writeInt(hdrStaticInfo != null ? 1 : 0);
        if (hdrStaticInfo != null) {
            dest.writeByteArray(hdrStaticInfo);
        }
    }

    public static final Parcelable.Creator<ColorInfo> CREATOR = new ColorInfoCreator();

    @Override
    public String toString() {
        // Shows only whether HDR bytes exist, e.g. ColorInfo(1, 2, 6, true).
        return "ColorInfo("
                + colorSpace
                + ", "
                + colorRange
                + ", "
                + colorTransfer
                + ", "
                + (this.hdrStaticInfo != null)
                + ")";
    }

    /**
     * Cached hash where 0 means not yet computed, so a hash that is truly 0 is recomputed on each
     * call.
     */
    public int hashCodeValue;

    @Override
    public int hashCode() {
        int result = hashCodeValue;
        if (result == 0) {
            result = 17;
            result = 31 * result + colorSpace;
            result = 31 * result + colorRange;
            result = 31 * result + colorTransfer;
            // Arrays.hashCode yields 0 for a null array.
            result = 31 * result + Arrays.hashCode(hdrStaticInfo);
            hashCodeValue = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColorInfo.class != obj.getClass()) {
            return false;
        }

        ColorInfo other = (ColorInfo) obj;
        return colorSpace == other.colorSpace
                && colorRange == other.colorRange
                && colorTransfer == other.colorTransfer
                && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
    }
}
