/*
 * Static helpers that turn resource ids into colors, drawables, dimensions, strings and formatted
 * text, plus a click-listener binder. Lookups go either to the resources of AppBase.instance or to
 * LocaleManager and IntentLauncher. The display density is cached in this object and filled on the
 * first dpToPx call, unless setDensity has already stored a value.
 */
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
    /**
     * A value of 0 means "not read yet". dpToPx treats anything below 0.01 as unset, so storing a
     * near-zero value through setDensity makes the next conversion query the display again.
     */
    private var density = 0f

    @JvmStatic
    @CheckResult
    fun colorDrawable(colorRes: Int): Drawable {
        return ColorDrawable(resolveColor(colorRes))
    }

    @JvmStatic
    @CheckResult
    fun resolveColor(colorRes: Int): Int {
        return AppBase.instance.resources.getColor(colorRes)
    }

    @JvmStatic
    @CheckResult
    fun resolveDimen(attr: Int, context: Context, @DimenRes defaultRes: Int): Int {
        return IntentLauncher.resolveDimen(context, attr, defaultRes)
    }

    @JvmStatic
    @CheckResult
    fun dimensionPixelSize(dimenRes: Int): Int {
        return AppBase.instance.resources.getDimensionPixelSize(dimenRes)
    }

    @JvmStatic
    @CheckResult
    fun dpToPx(dp: Int): Int {
        // Density is read lazily from the default display the first time it is needed
        if (getDensity() < 0.01) {
            val windowManager = AppBase.instance.getSystemService(
                    Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            setDensity(displayMetrics.density)
        }
        // The product is truncated, not rounded. For example, 3 dp at density 2.625 gives 7.875,
        // which is returned as 7.
        return (dp.toFloat() * getDensity()).toInt()
    }

    @JvmStatic
    @CheckResult
    fun formatFloat(value: Float, mode: Int): String {
        val format: String?
        var shown = value
        if (mode == 1) {
            // Mode 1: non-zero values are raised to at least 0.1, whole numbers drop the decimal
            if (shown == 0.0f) {
                shown = 0.0f
            } else if (shown < 0.1f) {
                shown = 0.1f
            }
            // This tests whether the value is whole. For 2.0, 20 equals 20, so it prints "2". For
            // 2.5, 20 differs from 25, so it prints "2.5". A raised 0.05 gives 0 against 1, so it
            // prints "0.1". The separator follows the default locale.
            format = if (shown.toInt() * 10 == (10.0f * shown).toInt()) String.format("%.0f", shown) else String.format("%.1f", shown)
        } else {
            // Other modes use the default six decimals, so 1.5 prints as "1.500000".
            format = String.format("%f", shown)
        }
        return format
    }

    @JvmStatic
    fun getDensity(): Float {
        return density
    }

    @JvmStatic
    @CheckResult
    fun htmlText(stringRes: Int): CharSequence {
        return Html.fromHtml(resolveString(stringRes))
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: ((View) -> Unit)?) {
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
    fun resolveString(stringRes: Int): String {
        return LocaleManager.getString(stringRes)
    }

    @JvmStatic
    @CheckResult
    fun formatResString(stringRes: Int, vararg args: Any?): String {
        // Unlike resolveString, this reads the application resources directly rather than going
        // through LocaleManager.
        return AppBase.instance.resources.getString(stringRes, *args)
    }

    @JvmStatic
    @CheckResult
    fun formatLongValue(bytes: Long): String {
        return IntentLauncher.formatValue(bytes)
    }

    @JvmStatic
    @CheckResult
    fun formatLongUnit(bytes: Long): String {
        return IntentLauncher.formatUnit(bytes)
    }

    @JvmStatic
    @CheckResult
    fun formatLongCompact(bytes: Long): String {
        return IntentLauncher.formatCompact(bytes)
    }
}
