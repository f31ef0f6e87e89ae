/*
 * Paint subclass whose constructors can install a PorterDuffXfermode for a given mode, and whose
 * setTextLocales ignores its argument.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class PorterPaint extends Paint {

    public PorterPaint() {
        super();
    }

    public PorterPaint(int flags) {
        super(flags);
    }

    public PorterPaint(PorterDuff.Mode porterDuffMode) {
        super();
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    public PorterPaint(int flags, PorterDuff.Mode porterDuffMode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    /**
     * Because locale changes are dropped, this paint keeps whatever text locales it had before any
     * call to this method.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Do nothing
    }

}
