package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads the orientation tag of encoded image bytes through androidx ExifInterface.
 */
public class ExifUtils {

    public static ExifInterface readExif(byte[] bytes) {
        try {
            return new ExifInterface(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int rotationDegrees(ExifInterface exif) {
        return exif.getRotationDegrees();
    }
}
