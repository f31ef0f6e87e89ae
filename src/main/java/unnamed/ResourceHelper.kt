package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.annotation.CheckResult
import androidx.annotation.DimenRes

object ResourceHelper {
    private var density = 0f

    @JvmStatic
    @CheckResult
    fun colorDrawable(i: Int): Drawable {
        return ColorDrawable(resolveColor(i))
    }

    @JvmStatic
    @CheckResult
    fun resolveColor(i: Int): Int {
        return AppBase.instance.resources.getColor(i)
    }

    @JvmStatic
    @CheckResult
    fun resolveDimen(i: Int, context: Context, @DimenRes i2: Int): Int {
        return IntentLauncher.resolveDimen(context, i, i2)
    }

    @JvmStatic
    @CheckResult
    fun dimensionPixelSize(i: Int): Int {
        return AppBase.instance.resources.getDimensionPixelSize(i)
    }

    @JvmStatic
    @CheckResult
    fun dpToPx(i: Int): Int {
        // Density is read lazily from the default display the first time it is needed
        if (getDensity() < 0.01) {
            val windowManager = AppBase.instance.getSystemService(
                    Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            setDensity(displayMetrics.density)
        }
        // Truncates rather than rounds: 3 dp at density 2.625 is 7.875, giving 7.
        return (i.toFloat() * getDensity()).toInt()
    }

    @JvmStatic
    @CheckResult
    fun formatFloat(f: Float, i: Int): String {
        val format: String?
        var f2 = f
        if (i == 1) {
            // Mode 1: non-zero values are raised to at least 0.1, whole numbers drop the decimal
            if (f2 == 0.0f) {
                f2 = 0.0f;
            } else if (f2 < 0.1f) {
                f2 = 0.1f;
            }
            // Whole-number test compares tenths: 2.04 gives 20 == 20, so "2"; 2.5 gives 20 != 25,
            // so "2.5"; 0.04 is raised to 0.1 and prints "0.1". String.format uses the default
            // locale, so the separator may be a comma.
            format = if (f2.toInt() * 10 == (10.0f * f2).toInt()) String.format(
                "%.0f", f2) else String.format("%.1f",
                f2)
        } else {
            // Other modes always print six decimals, e.g. 1.5 gives "1.500000".
            format = String.format("%f", f2)
        }
        return format
    }

    @JvmStatic
    fun getDensity(): Float {
        return density
    }

    @JvmStatic
    @CheckResult
    fun htmlText(i: Int): CharSequence {
        return Html.fromHtml(resolveString(i))
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: ((View) -> Unit)?) {
        // A null action removes any existing click listener.
        if (action == null) {
            view.setOnClickListener(null as View.OnClickListener?)
        } else {
            view.setOnClickListener { invokeClick(action, it) }
        }
    }

    private fun invokeClick(action: (View) -> Unit, view: View) {
        action.invoke(view)
    }

    @JvmStatic
    fun setDensity(value: Float) {
        density = value
    }

    @JvmStatic
    @CheckResult
    fun resolveString(i: Int): String {
        return LocaleManager.getString(i)
    }

    @JvmStatic
    @CheckResult
    fun formatResString(i: Int, vararg args: Any?): String {
        return AppBase.instance.resources.getString(i, *args)
    }

    @JvmStatic
    @CheckResult
    fun formatLongValue(l: Long): String {
        return IntentLauncher.formatValue(l)
    }

    @JvmStatic
    @CheckResult
    fun formatLongUnit(l: Long): String {
        return IntentLauncher.formatUnit(l)
    }

    @JvmStatic
    @CheckResult
    fun formatLongCompact(l: Long): String {
        return IntentLauncher.formatCompact(l)
    }
}
