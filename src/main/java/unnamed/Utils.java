/*
 * Static Android helpers: keyboard hiding, bitmap rotation from image metadata, string splitting,
 * media-duration and millisecond formatting, accessibility and network checks, and dp-to-pixel
 * conversion. The class also holds a built-in site catalogue as three parallel arrays, and a
 * timeout kept as mutable static state. setTimeout turns a stored label into milliseconds in
 * timeoutMillis, and getTimeoutMillis refreshes that field from the preference store before
 * returning it. Because the state is static, the last value applied stays in effect for every
 * caller until another label is set.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.mivevo.passwordmanager.service.MyAccessibilityService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Formatter;
import java.util.List;

public class Utils {

    /**
     * The three arrays each hold 29 entries and line up by index, so a single index selects a
     * site's category, display name and sign-in URL together. Index 0 is a placeholder with an
     * empty name and a URL of only the scheme. Adding or removing a site means editing all three
     * arrays at the same position.
     */
    public static String[] categories = {"", "Shopping", "Shopping", "Shopping", "Bing", "Travel", "Productivity Tools", "Shopping", "Social", "Productivity Tools", "Email", "Email", "Cloud", "Social", "Social", "Business", "News/Reference", "Entertainment", "Finance", "Social", "News/Reference", "Social", "", "Social", "Social", "", "Business", "Email", "Entertainment"};
    public static String[] siteNames = {"", "AliExpress", "Amazon", "Apple ID", "Bing", "Booking.com", "Dropbox", "eBay", "Facebook", "Github", "Gmail", "Google", "iCloud", "Instagram", "Linkedin", "Microsoft", "MSN", "Netflix", "Paypal", "Pinterest", "Quora", "Reddit", "Stackoverflow", "Tumblr", "Twitter", "Wikipedia", "Wordpress", "Yahoo", "Youtube"};
    public static String[] siteUrls = {"https://", "https://www.aliexpress.com/?src=google&albch=fbrnd&acnt=304-410-9721&isdl=y&aff_short_key=UneMJZVf&albcp=2038900985&albag=71795909413&slnk=&trgt=aud-336340218121:kwd-14802285088&plac=&crea=356204841557&netw=g&device=c&mtctp=e&memo1=1t1&albbt=Google_7_fbrnd&aff_platform=google&albagn=888888&gclid=EAIaIQobChMIwsa4kbD_5AIVxAWRCh1XQwqdEAAYASAAEgIUiPD_BwE", "https://www.amazon.com/ap/signin?_encoding=UTF8&openid.assoc_handle=usflex&openid.claimed_id=http://specs.openid.net/auth/2.0/identifier_select&openid.identity=http://specs.openid.net/auth/2.0/identifier_select&openid.mode=checkid_setup&openid.ns=http://specs.openid.net/auth/2.0&openid.ns.pape=http://specs.openid.net/extensions/pape/1.0&openid.pape.max_auth_age=0&openid.return_to=https://www.amazon.com/gp/css/homepage.html?ie=UTF8&ref_=gno_yam_ya", "https://appleid.apple.com/sign-in", "https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&id=264960&wreply=https%3a%2f%2fwww.bing.com%2fsecure%2fPassport.aspx%3frequrl%3dhttps%253a%252f%252fwww.bing.com%252f%253fwlexpsignin%253d1%26sig%3d20BF8DE558D669A6194F9FA7594D680E&wp=MBI_SSL&lc=16393&CSRFToken=YOUR_CSRF_TOKEN&aadredir=1", "https://account.booking.com/sign-in?op_token=YOUR_OP_TOKEN", "https://www.dropbox.com/en_GB/login", "https://signin.ebay.com/ws/eBayISAPI.dll?SignIn&ru=https%3A%2F%2Fwww.ebay.com%2F", "https://en-gb.facebook.com/login/", "https://github.com/login", "https://accounts.google.com/signin/v2/identifier?continue=https%3A%2F%2Fmail.google.com%2Fmail%2F&service=mail&sacu=1&rip=1&flowName=GlifWebSignIn&flowEntry=ServiceLogin", "https://accounts.google.com/signin/v2/identifier?service=CPanel&flowName=GlifWebSignIn&flowEntry=ServiceLogin", "https://www.icloud.com", "https://www.instagram.com/accounts/login/", "https://www.linkedin.com/login?fromSignIn=true&trk=guest_homepage-basic_nav-header-signin", "https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&rver=7.1.6819.0&wp=MBI_SSL&wreply=https%3a%2f%2fwww.microsoft.com%2fen-in&lc=16393&id=74335&aadredir=1", "https://login.microsoftonline.com/common/oauth2/v2.0/authorize?client_id=YOUR_CLIENT_ID&scope=User.Read%20openid%20profile%20offline_access&redirect_uri=https%3A%2F%2Fwww.msn.com%2Fstaticsb%2Fstatics%2Flatest%2F0%2Fauth%2Fauth-redirect.html&client-request-id=6ac86a66-5339-4381-8a5e-6cca55b61c5d&response_mode=fragment&response_type=code&x-client-SKU=msal.js.browser&x-client-VER=2.18.0&x-client-OS=&x-client-CPU=&client_info=1&code_challenge=PxW-3Cz5TodywDjkOtwFPzdE2c5ZQCVGdnxxaMMl2rM&code_challenge_method=S256&prompt=select_account&nonce=bb4353fc-7bf3-4719-bf19-764a9b2817c8&state=eyJpZCI6ImM0NDYwNzhmLTc1YzMtNGEwMS05YTcwLWEyYTUyZWIzMTU5ZSIsIm1ldGEiOnsiaW50ZXJhY3Rpb25UeXBlIjoicmVkaXJlY3QifX0%3D%7C%257B%2522appType%2522%253A%2522homePage%2522%252C%2522authRedirJsVer%2522%253A%25222.6%2522%252C%2522buildVersion%2522%253A%252220221004.76%2522%252C%2522msalJsVer%2522%253A%25222.18.0%2522%252C%2522returnUrl%2522%253A%2522https%253A%252F%252Fwww.msn.com%252Fen-in%2522%257D", "https://www.netflix.com/in/login", "https://www.paypal.com/signin", "https://in.pinterest.com/login/", "https://www.quora.com", "https://www.reddit.com/login/?dest=https%3A%2F%2Fwww.reddit.com%2F", "https://talent.stackoverflow.com/users/login", "https://www.tumblr.com/login", "https://twitter.com/i/flow/login", "https://en.wikipedia.org/w/index.php?title=Special:UserLogin&returnto=Login", "https://wordpress.com/log-in?redirect_to=https%3A%2F%2Fwordpress.com%2F", "https://login.yahoo.com/?.src=search&.intl=in&.lang=en-IN&.done=https%3A%2F%2Fin.search.yahoo.com%2F%3Ffr2%3Dinr&pspid=2114723002&activity=header-signin", "https://accounts.google.com/v3/signin/identifier?dsh=S252149081%3A1666173047771611&continue=https%3A%2F%2Fwww.youtube.com%2Fsignin%3Faction_handle_signin%3Dtrue%26app%3Ddesktop%26hl%3Den-IN%26next%3Dhttps%253A%252F%252Fwww.youtube.com%252F&ec=65620&hl=en-IN&passive=true&service=youtube&uilel=3&flowName=GlifWebSignIn&flowEntry=ServiceLogin&ifkv=AQDHYWpj3DMkAhv18v5bgNWIDFmDYyoM6p7PWLIF17Gn__Sl-rJaXYzpWRn0IWDnRooX82CjllsIOw"};

    public static void hideKeyboard(Context context) {
        InputMethodManager manager;
        // The context must be an Activity or this cast throws ClassCastException. With no focused
        // view there is no window token to pass, so nothing is done.
        View v = ((Activity) context).getCurrentFocus();
        if (v != null) {
            manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // Rotates the bitmap by the orientation that the EXIF data of its source image gives; the
    // decoded bitmap itself carries none.
    public static Bitmap fixOrientation(Bitmap bitmap, Context context, Uri source) {
        Bitmap rotatedImage = null;
        int orientation = 0;
        // try-with-resources closes the stream. Any IOException is printed and leaves orientation
        // at 0, so the bitmap is returned unrotated.
        try (InputStream image = context.getContentResolver().openInputStream(source)) {
            orientation = ExifUtils.rotationDegrees(ExifUtils.readExif(image));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.preRotate(orientation);
            // The rotation is applied to the whole bitmap, so for 90 or 270 degrees the result's
            // width and height are swapped; the input bitmap itself is not modified.
            rotatedImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } else {
            rotatedImage = bitmap;
        }
        return rotatedImage;
    }

    public static String getSecondPart(String s) {
        // The dot is escaped because split takes a regex. For "mail.example.com" this returns
        // "example". A string with no dot, or one like "abc." whose trailing empty part split
        // drops, leaves only one part, so the result is empty.
        String[] parts = s.split("\\.");
        String part2 = "";
        if (parts.length > 1) {
            part2 = parts[1];
        }
        return part2;
    }

    public static boolean timeoutSet=false;
    /**
     * Shared timeout in milliseconds; it stays 0 until setTimeout matches a label.
     */
    public static long timeoutMillis=0;


    public static long getTimeoutMillis(Activity activity) {
        PreferenceStore preferenceStore = new PreferenceStore(activity);
        // With no stored "timeout" value, the field is returned as last set, which is 0 if nothing
        // has been applied yet.
        if (preferenceStore.getString("timeout") != null) {
            setTimeout(preferenceStore.getString("timeout"));
        }
        return timeoutMillis;
    }

    public static String getTrackDuration(String path) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            // If the duration key is absent, extractMetadata gives null and parseLong throws, so
            // that case also ends in the "skipTrack" result.
            long millSecond = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

            long second = (millSecond / 1000);

            // Milliseconds are truncated to whole seconds and split into zero-padded fields.
            // 3725000 ms becomes 3725 s, which is 1 hour, 2 minutes and 5 seconds, giving
            // "01:02:05". 65000 ms has an hour field of "00", so the hour is dropped and the
            // result is "01:05".
            long hours = second / 3600;
            long mins = (second - hours * 3600) / 60;
            long secs = second - (hours * 3600 + mins * 60);

            String hourString = (hours < 10 ? "0" : "") + hours;
            String minString = (mins < 10 ? "0" : "") + mins;
            String secString = (secs < 10 ? "0" : "") + secs;

            String durationTime = "";
            if (hourString.equals("00")) {
                durationTime = minString + ":" + secString;
            } else {
                durationTime = hourString + ":" + minString + ":" + secString;
            }

            mediaMetadataRetriever.release();
            return durationTime;
        } catch (Exception e) {
            // Any failure, such as a bad path or missing metadata, yields the marker "skipTrack"
            // instead of a duration, so callers must check for it.
            return "skipTrack";
        }
    }

    public static int ratingInterval = 3;

    public static boolean isAccessibilityServiceEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        List<AccessibilityServiceInfo> enabledAccessibilityServices =
                am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo enabledService : enabledAccessibilityServices) {
            ServiceInfo enabledServiceInfo = enabledService.getResolveInfo().serviceInfo;
            // Both the package and the class name must match, so only MyAccessibilityService from
            // this app's own package counts.
            if (enabledServiceInfo.packageName.equals(context.getPackageName()) && enabledServiceInfo.name.equals(MyAccessibilityService.class.getName()))
                return true;
        }
        return false;
    }

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, and that case is
        // treated as not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    public static void setTimeout(String s){
        // Labels must match exactly and are case-sensitive. An unknown string matches no case and
        // leaves timeoutMillis unchanged. For example, "15 Minute" gives 15 × 60000 = 900000.
        switch (s){
            case "Immediately":
                timeoutMillis=0;
                break;
            case "1 Minute":
                timeoutMillis=60000;
                break;
            case "5 Minute":
                timeoutMillis=300000;
                break;
            case "15 Minute":
                timeoutMillis=900000;
                break;
            case "1 Hour":
                timeoutMillis=3600000;
                break;
            case "Never":
                // Long.MAX_VALUE is the largest value a long can hold, so no elapsed millisecond
                // count can exceed it.
                timeoutMillis=Long.MAX_VALUE;
                break;
        }
    }

    public static String formatMillis(int timeInMilliseconds)
    {
        int hours, minutes, seconds;
        // Unlike getTrackDuration, the hour field is not zero-padded and is left out when zero.
        // 3725000 gives "1:02:05", and 65000 gives "01:05".
        int duration = timeInMilliseconds / 1000;
        hours = duration / 3600;
        minutes = (duration / 60) % 60;
        seconds = duration % 60;
        Formatter fmt = new Formatter();
        if (hours > 0)
        {
            return fmt.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        else
        {
            return fmt.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // This uses the system's display density rather than the app's resources, and the cast
        // truncates: at density 2.75, 10 dp gives 27.5 and returns 27.
        return (int) (dp * displayMetrics.density);
    }
}
