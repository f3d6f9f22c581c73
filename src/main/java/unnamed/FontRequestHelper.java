package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontRequestHelper {

    public static Typeface createTypeface(
            Context context,
            FontQuery request,
            int style,
            boolean isBlockingFetch,
            int timeout,
            Handler handler,
            FontResultCallback callback) {
        TypefaceCallbackRelay resourcesCallback =
                new TypefaceCallbackRelay(callback, handler);
        return isBlockingFetch
                ? FontLoader.loadBlocking(context, request, resourcesCallback,
                style, timeout)
                : FontLoader.loadAsync(context, request, style,
                null, resourcesCallback);
    }

    public static Typeface fetchTypeface(
            Context context,
            CancellationSignal cancellationSignal,
            FontEntry[] fonts) {
        return TypefaceFactory.createFromFonts(context, cancellationSignal, fonts,
                0);
    }

    /** Contains a status and the fonts of a font request. */
    public static class FontFamilyResult {
        public final int statusCode;
        public final FontEntry[] fonts;

        /**
         * @see #getStatusCode()
         * @see #getFonts()
         */
        @Deprecated
        public FontFamilyResult(
                int statusCode, FontEntry[] entries) {
            this.statusCode = statusCode;
            this.fonts = entries;
        }

        public static FontFamilyResult create(
                int statusCode, FontEntry[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }

        /** Gets the status code field. */
        public int getStatusCode() {
            return statusCode;
        }

        /** Gets the array of fonts in this result. */
        public FontEntry[] getFonts() {
            return fonts;
        }
    }

    /** A representation of a font file and its associated metadata. */
    public static class FontEntry {
        public final Uri uri;
        public final int ttcIndex;
        public final int weight;
        public final boolean italic;
        public final int resultCode;

        /**
         * @see #getResultCode()
         * @see #getTtcIndex()
         * @see #getUri()
         * @see #getWeight()
         * @see #isItalic()
         */
        @Deprecated
        public FontEntry(
                Uri uri, int ttcIndex, int weight, boolean italic, int statusCode) {
            this.uri = Checks.checkNotNull(uri);
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = statusCode;
        }

        public static FontEntry create(
                Uri uri, int ttcIndex, int weight, boolean italic, int statusCode) {
            return new FontEntry(uri, ttcIndex, weight, italic, statusCode);
        }

        /** The result status for this font. */
        public int getResultCode() {
            return resultCode;
        }

        /** Gets the font collection entry index. */
        public int getTtcIndex() {
            return ttcIndex;
        }

        /** Gets the URI of the font file. */
        public Uri getUri() {
            return uri;
        }

        /** Gets the weight field. */
        public int getWeight() {
            return weight;
        }

        /** Gets the italic field. */
        public boolean isItalic() {
            return italic;
        }
    }

    public static FontFamilyResult fetchFontStatus(Context context, CancellationSignal cancellationSignal, FontQuery request)
            throws PackageManager.NameNotFoundException {
        return FontProviderQuery.fetchFonts(
                context, request, cancellationSignal);
    }

    /** Callbacks for the result of a font request. */
    public static class FontResultCallback {
        public void onFailure(int statusCode) {
            throw null;
        }

        public void onSuccess(Typeface typeface) {
            throw null;
        }
    }
}
