/*
 * Thin helpers that read an image's EXIF data and give its rotation.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the orientation tag of an encoded image through androidx ExifInterface.
 */
public class ExifUtils {

    /**
     * Reads the tags from the stream it is given; the caller owns the stream and must close it.
     */
    public static ExifInterface readExif(InputStream image) throws IOException {
        return new ExifInterface(image);
    }

    /**
     * Yields 0, 90, 180 or 270 from the orientation tag, and 0 when the tag is absent.
     */
    public static int rotationDegrees(ExifInterface exif) {
        return exif.getRotationDegrees();
    }
}
