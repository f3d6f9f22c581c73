/*
 * Turns a URI into a decoded Bitmap in one call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the image behind a content or file URI, e.g. a gallery pick or the camera's output.
 */
public class BitmapLoader {

    public static Bitmap loadBitmap(Uri uri, Context context) throws IOException {
        // try-with-resources closes the stream even if decoding throws; an unreadable URI raises
        // IOException, while data that cannot be decoded makes decodeStream return null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
