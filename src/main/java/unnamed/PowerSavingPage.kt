/*
 * A battery-saving screen that plays a full-screen animation, fills in battery readouts and
 * switches to a result view once a cleaning callback reports completion. onCreate picks a
 * SaverOperator from the "k1_1" intent extra, sets the layout and starts the operator with this
 * page as its Callback2. When onCleanFinished fires, control goes to showResultOrDelay and then to
 * showResult. The resultShown flag, set only in showResult, decides which native ad slot
 * refreshAdContainer fills. scene keeps Int.MIN_VALUE until the last line of onCreate, so any
 * callback that arrives during start passes that value as the full-screen ad scene.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.core.widget.NestedScrollView
import com.anythink.nativead.api.ATNativeView
import com.duokelike.box.R
import com.alvinex.widget.FullScreenAnimationView
import com.airbnb.lottie.RenderMode

class PowerSavingPage(component: ComponentHost) : ActivityBase(component), Callback2 {


    /**
     * Assigned in onCreate unless the type is Int.MIN_VALUE; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saverOperator: SaverOperator<*>
    var resultShown: Boolean = false
    var adShown: Boolean = false
    var scene: Int = Int.MIN_VALUE


    /**
     * A subclass supplies the window colour, the raw animation resource and the loop and render
     * flags, which onCreate reads once; start receives the page so it can report progress and
     * completion.
     */
    abstract class SaverOperator<TData> {

        var looping: Boolean = true

        var softwareRender: Boolean = false

        abstract val backgroundColor: Int

        @RawRes
        abstract fun getAnimationRes(): Int


        fun attach(owner: ResourceOwner) {

        }

        abstract fun start(callback: Callback2)

    }

    override fun onLoadResult(i: Int, title: String, data: Any?) {
    }

    override fun onProgressUpdate(i: Int, title: String) {
    }

    /**
     * Does nothing if the activity is finishing; otherwise it cancels the animation before hiding
     * it, then passes the data on unchanged.
     */
    override fun onCleanFinished(data: Any?) {
        if (activity!!.isFinishing) return
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).cancelAnimation()
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).visibility = View.GONE
        findViewById<TextView>(R.id.powerScanContentTitleView).visibility = View.GONE
        showResultOrDelay(data)
    }

    override fun onEmpty() {
    }

    /**
     * Hides the scan-phase ad slot first. If showFullScreenAd reports an ad was shown, the result
     * waits 1000 ms on the main looper; otherwise it appears at once. Either way the data must be
     * a CleanResultInfo or the cast throws, inside the posted runnable in the delayed case.
     */
    fun showResultOrDelay(data: Any?) {
        if (activity!!.isFinishing) return
        findViewById<FrameLayout>(R.id.powerScanContentAdContainer).visibility = View.GONE
        adShown = ActivityLauncher.showFullScreenAd(activity!!, scene)
        if (adShown) {
            Handler(Looper.getMainLooper()).postDelayed({
                showResult(data as CleanResultInfo)
            }, 1000L)
            return
        }
        showResult(data as CleanResultInfo)
    }

    /**
     * Sets resultShown before calling refreshAdContainer(false), so that call takes the result
     * branch and loads the small result ad.
     */
    fun showResult(result: CleanResultInfo) {
        resultShown = true
        window.setBackgroundDrawable(ColorDrawable(ResourceHelper.resolveColor(R.color.color_checked)))
        findViewById<NestedScrollView>(R.id.contentScrollView).visibility = View.VISIBLE
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).visibility = View.GONE
        findViewById<TextView>(R.id.powerScanContentTitleView).visibility = View.GONE
        findViewById<ImageView>(R.id.closeResultView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.contentSummaryText).text = result.summary()
        refreshAdContainer(false)
    }

    /**
     * Debug mode or a missing or finishing activity runs the empty first branch and falls through
     * to the final lines, which hide the result container. With isScan true, it passes 48 and the
     * big layout into the scan slot. Otherwise, once the result is shown, it passes 51 and the
     * small layout into the result slot. Each branch that loads an ad shows its container only
     * when load returns true.
     */
    fun refreshAdContainer(isScan: Boolean) {
        if (DebugFlags.debug || activity == null||activity!!.isFinishing){
        }else if (isScan){
            val adContainer = findViewById<FrameLayout>(R.id.powerScanContentAdContainer)
            val nativeView = findViewById<ATNativeView>(R.id.powerScanATNativeView)
            val selfRenderView = findViewById<View>(R.id.powerScanSelfRenderView)
            if (NativeAdLoader.load(activity!!, 48, adContainer, R.layout.ad_unified_big, null, nativeView, selfRenderView)) {
                if(findViewById<FrameLayout>(R.id.powerScanContentAdContainer)!=null)
                    findViewById<FrameLayout>(R.id.powerScanContentAdContainer).visibility = View.VISIBLE
            } else {
                if(findViewById<FrameLayout>(R.id.powerScanContentAdContainer)!=null)
                    findViewById<FrameLayout>(R.id.powerScanContentAdContainer).visibility = View.GONE
            }
            return
        }else if (resultShown){
            val adContainer = findViewById<FrameLayout>(R.id.powerResultContentAdContainer)
            val nativeView = findViewById<ATNativeView>(R.id.powerResultATNativeView)
            val selfRenderView = findViewById<View>(R.id.powerResultSelfRenderView)
            if (NativeAdLoader.load(activity!!, 51, adContainer, R.layout.ad_unified_small, null, nativeView, selfRenderView)) {
                if(findViewById<FrameLayout>(R.id.powerResultContentAdContainer)!=null)
                    findViewById<FrameLayout>(R.id.powerResultContentAdContainer).visibility = View.VISIBLE
            } else {
                if(findViewById<FrameLayout>(R.id.powerResultContentAdContainer)!=null)
                    findViewById<FrameLayout>(R.id.powerResultContentAdContainer).visibility = View.GONE
            }
            return
        }


        // Reached when no ad branch returned, for example on a resume before the result exists.
        if(findViewById<FrameLayout>(R.id.powerResultContentAdContainer)!=null)
            findViewById<FrameLayout>(R.id.powerResultContentAdContainer).visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()
        AppState.pendingClick = true
        // The wait is a multiple of AppState.adDelay, for example 500 ms gives 1000 ms
        // normally or 1500 ms in debug mode. This fires on every resume, and before the result is
        // shown it only hides the result container.
        val factor = if (DebugFlags.debug) 3 else 2
        Handler(Looper.getMainLooper()).postDelayed({
            refreshAdContainer(false)
        }, AppState.adDelay.toLong() * factor)

    }

    /**
     * Back always consumes the event by returning true. Before the result it navigates back at
     * once; after the result it also marks adShown before navigating back.
     */
    override fun onBackPressed(): Boolean {
        if (!resultShown) {
            PageRouter.navigateBack(activity!!,this)
            return true
        }
        adShown = true
        if (false) {
            adShown = true
            if (ActivityLauncher.showFullScreenAd(activity!!, scene)) {
                return true
            }
        }
        PageRouter.navigateBack(activity!!,this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppState.pendingClick = true
        AppState.clickSource = "battery"
        Analytics.INSTANCE.logEvent(16)
        // Falls back to 16 when the extra or the intent is missing.
        val type = intent?.getIntExtra("k1_1", 16) ?: 16
        if (type == Int.MIN_VALUE) {
            finish()
            finish()
            return
        }
        AnimationCache.preload(AppBase.instance.injector, AnimationCache.defaultKey)
        NativeAdLoader.preload()
        // 16 and 17 pick the two operators; any other value throws IllegalArgumentException and
        // ends creation.
        saverOperator = when (type) {
            16 -> BatterySaverAnimation()
            17 -> UltraSaverOperator()
            else -> throw IllegalArgumentException()
        }
        saverOperator.attach(this)
        // The layout is set before start so that callbacks from the operator can find the views.
        setContentView(R.layout.activity_c_power_saving)
        saverOperator.start(this)
        // Loads the scan-phase ad right away, while the animation is still playing.
        refreshAdContainer(true)
        window.setBackgroundDrawable(ColorDrawable(saverOperator.backgroundColor))
        // The animation is set up from the operator's flags; software rendering is switched on
        // only when the operator asks for it.
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).setImageAssetsFolder("images/")
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).loop(saverOperator.looping)
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).setAnimation(saverOperator.getAnimationRes())
        if (saverOperator.softwareRender)
            findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).setRenderMode(RenderMode.SOFTWARE)
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).playAnimation()
        // The close button sets adShown and then leads back through PageRouter.
        ResourceHelper.setOnClickAction(findViewById(R.id.closeResultView)) {
            adShown = true
            if (!adShown) {
                adShown = true
                if (!ActivityLauncher.showFullScreenAd(activity!!, scene)) {
                    PageRouter.navigateBack(activity!!,this)
                }
            } else {
                PageRouter.navigateBack(activity!!,this)
            }
        }
        ResourceHelper.setOnClickAction(findViewById(R.id.battery_got_it)) {
            PageRouter.navigateBack(activity!!,this)
        }

        // The battery readouts are filled once here and are not refreshed later.
        findViewById<TextView>(R.id.battery_voltage).text = BatteryInfo.voltage()
        findViewById<TextView>(R.id.battery_health).text = BatteryInfo.health()
        findViewById<TextView>(R.id.battery_current_cap).text = BatteryInfo.currentCap()
        findViewById<TextView>(R.id.battery_total_cap).text = BatteryInfo.totalCap()
        findViewById<TextView>(R.id.battery_technology).text = BatteryInfo.technology()
        findViewById<TextView>(R.id.battery_level).text = BatteryInfo.level()
        findViewById<TextView>(R.id.battery_temp).text = BatteryInfo.temp()
        findViewById<TextView>(R.id.battery_status).text = BatteryInfo.status()
        findViewById<ImageView>(R.id.battery_bg).setImageResource(BatteryInfo.iconRes())
        // Stores the chosen type as the scene passed to showFullScreenAd.
        scene = type
    }
}
