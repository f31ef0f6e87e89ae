/*
 * Static helpers that turn drawables and installed-app icons into bitmaps, convert dp to pixels,
 * and format how long ago a timestamp was. getAppIconOrDefault looks up the package through
 * getApplicationInfo2, which turns any lookup failure into null, then falls back to a bundled
 * drawable and sends either drawable through toBitmap.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.duokelike.box.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppUtils {

	/**
	 * Renders at the intrinsic size times screen density, so a 24x24 drawable at density 2.0
	 * becomes a 48x48 bitmap; a null drawable gives null.
	 */
	public static Bitmap toBitmap(Context context, Drawable drawable) {
        if (drawable == null) return null;

        float density = context.getResources().getDisplayMetrics().density;
        int w = (int) (drawable.getIntrinsicWidth() * density);
        int h = (int) (drawable.getIntrinsicHeight() * density);

        // An opaque drawable needs no alpha, so it gets RGB_565; anything else keeps alpha with
        // ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because a drawable paints into its bounds rather than
        // the whole canvas.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Truncates toward zero, so 3 dp at density 1.5 gives 4 (4.5 cut down).
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Reads system metrics rather than a context's, so any per-context configuration is not
     * applied.
     */
    public static int dpToPxSystem(float dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, systemDisplayMetrics());
    }

    /**
     * Under a minute gives the just-now string; under an hour gives whole minutes, so 150000 ms
     * gives 2; under 24 hours gives the time of day; anything older gives the date.
     */
    public static String formatRelativeTime(Context context, long timeStamp) {
        long diff = Calendar.getInstance().getTimeInMillis() - timeStamp;
        long minute = (long) (1000 * 60);
        long hour = minute * 60;
        long day = hour * 24;
        if (diff < minute) return context.getString(R.string.just_now_time);
        if (diff < hour) {
            long minuteAgo = diff / minute;
            return context.getString(R.string.minute_ago, String.valueOf((int) minuteAgo));
        }
        if (diff < day) {
            return new SimpleDateFormat("HH:mm").format(new Date(timeStamp));
        }
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(timeStamp));
    }

    public static DisplayMetrics systemDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static Bitmap getAppIconOrDefault(Context context, String pkg) {
        ApplicationInfo info = getApplicationInfo2(context, pkg);
        if (info != null) {
            Drawable drawable = info.loadIcon(context.getPackageManager());
            return toBitmap(context, drawable);
        }
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_file_other);
        return toBitmap(context, drawable);
    }

    /**
     * Any exception, including an unknown package, yields null, which getAppIconOrDefault takes as
     * the cue for the fallback icon.
     */
    public static ApplicationInfo getApplicationInfo2(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return null;
        }
    }


}
