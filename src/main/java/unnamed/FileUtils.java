/*
 * Builds absolute paths under the app's files directory and writes bitmaps there as JPEG.
 * saveBitmap resolves its target through createImagePath, which goes through createFile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Paths for the attachments of notes and addresses. They all lie in the app's own files folder,
 * which the FileProvider's paths (xml/provider_paths) cover, so the camera can be handed a URI.
 */
public class FileUtils {

    /**
     * Only composes the path; nothing is created on disk, and the same fileName always maps to the
     * same path.
     */
    public static String createFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).getAbsolutePath();
    }

    public static String createImagePath(Context context, String fileName) {
        return createFile(context, fileName);
    }

    /**
     * Writes the bitmap as a JPEG and returns its path, or null when there is no bitmap or the
     * file cannot be written.
     */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String path = createImagePath(context, fileName);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // JPEG at quality 90; an existing file of that name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }
}
