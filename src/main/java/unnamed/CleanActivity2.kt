/*
 * Runs a cleaning screen. onCreate reads an integer type from the intent, picks a CleanOperator
 * subclass for it, plays that operator's animation and wires a grid of tool shortcuts, hiding some
 * by type and by feature checks. The operator reports back through the Callback2 methods.
 * onCleanFinished stops the animation, runs a PowerScanView pass first for type 1, then
 * onCleanDataReady may show a full-screen ad before showResultPage swaps in the result content.
 * resultShown decides how back navigation behaves and whether the native ad check goes ahead;
 * scheduleAdCheck posts that check from onResume and again once the result is displayed.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.RenderMode
import com.anythink.nativead.api.ATNativeView
import com.alvinex.AppManagerActivity
import com.alvinex.BigFileCleanerActivity
import com.alvinex.ClipboardCleanerActivity
import com.alvinex.ImageCleanerActivity
import com.alvinex.PowerSaverActivity
import com.duokelike.box.R
import com.alvinex.SafeScanActivity
import com.alvinex.VideoCleanerActivity
import com.alvinex.WeChatCleanerActivity
import com.alvinex.widget.FullScreenAnimationView
import com.widget.PowerScanView

class CleanActivity2(component: ComponentHost): ActivityBase(component), Callback2 {
    /**
     * Assigned once in onCreate. Because it is lateinit, reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cleanOperator: CleanOperator<*>
    /**
     * False until showResultPage runs; the delayed ad task reads it to tell the cleaning phase
     * from the result phase.
     */
    private var resultShown = false
    /**
     * Set by the back and close paths. onCleanDataReady overwrites it with whether a full-screen
     * ad was shown.
     */
    private var pendingFinish = false
    /**
     * Stays Integer.MIN_VALUE until the end of onCreate copies in the local type. If onCreate
     * returns early, the field keeps MIN_VALUE.
     */
    private var cleanType = Integer.MIN_VALUE

    override fun onResume() {
        super.onResume()
        scheduleAdCheck()
    }

    /**
     * The delay is AppState.adDelay times 2, or times 3 in debug; for example, an adDelay of 500
     * gives 1000 ms. It is called from onResume and showResultPage, so several tasks can be
     * queued, and each one that passes the check loads the ad again.
     */
    fun scheduleAdCheck() {
        val delayCount = if (DebugFlags.debug) 3 else 2
        Handler(Looper.getMainLooper()).postDelayed({
            // The task does nothing while the debug flag is on or before the result page is
            // visible.
            if (DebugFlags.debug || !resultShown) return@postDelayed
            val placement = AdPlacements.resolve(cleanType)
            val adContainer = findViewById<FrameLayout>(R.id.cleanContentAdContainer)
            // The returned flag says whether an ad was placed, and the container's visibility
            // follows it.
            val loaded = NativeAdLoader.load(
                getActivity(), placement, adContainer,
                R.layout.ad_unified_big, null,
                findViewById<ATNativeView>(R.id.cleanATNativeView),
                findViewById<View>(R.id.cleanSelfRenderView)
            )
            if (loaded) {
                adContainer.visibility = View.VISIBLE
            } else {
                adContainer.visibility = View.GONE
            }
            // Only types 8 and 20 reach this. The policy is marked as shown before bringToFront
            // runs.
            if (cleanType == 8 || cleanType == 20) {
                if (AdPolicy.shouldShow()) {
                    AdPolicy.markShown()
                    ForegroundAppHelper.bringToFront(getActivity())
                }
            }
        }, AppState.adDelay.toLong() * delayCount)
    }

    /**
     * Before the result is shown, back goes straight to PageRouter. After it is shown,
     * pendingFinish is set first. Both paths return true, so the event is always consumed.
     */
    override fun onBackPressed(): Boolean {
        if (!resultShown) {
            PageRouter.navigateBack(getActivity(), this)
            return true
        }
        pendingFinish = true
        if (false) {
            pendingFinish = true
            val ok = ActivityLauncher.showFullScreenAd(getActivity(), cleanType)
            if (ok) return true
        }
        PageRouter.navigateBack(getActivity(), this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type comes from the "k1_1" extra and falls back to 1 when the extra or the intent is
        // missing.
        val cleanType = intent?.getIntExtra("k1_1", 1) ?: 1
        if (cleanType == Integer.MIN_VALUE) {
            finish()
            finish()
            return
        }
        // The animation cache and the native ad are preloaded before any view exists, so they can
        // be ready by the time the result appears.
        AnimationCache.preload(AppBase.instance.getInjector(), AnimationCache.defaultKey)
        NativeAdLoader.preload()
        // Any type not listed throws IllegalArgumentException, which makes activity creation fail.
        val op = when (cleanType) {
            1 -> BoostScreen()
            8 -> BoostScreen()
            9 -> CleanStorageTask()
            10 -> CleanTask()
            11 -> CleanSizeLoader()
            13, 25 -> CleanStorageLoader()
            19 -> CleanTask()
            20 -> CleanStorageLoader()
            21 -> CleaningAnimationLoader()
            22 -> ScanCleanOperator()
            26 -> ScanCleanOperator()
            999 -> CleanTask2()
            else -> throw IllegalArgumentException()
        }
        cleanOperator = op
        op.setListener(this)
        // A false return means IntentDataHelper found no data. Type 26 continues without target
        // data, so getTargetData would throw for it.
        if (!op.readFromIntent(intent) && cleanType != 26) {
            finish()
            finish()
            return
        }
        // The layout must be set before attachView and every findViewById call below.
        setContentView(R.layout.activity_c_cleaning)
        cleanOperator.attachView(this)
        // This operator colour stays as the window background until showResultPage replaces it.
        window.setBackgroundDrawable(ColorDrawable(cleanOperator.getBackgroundColor()))
        val animView = findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView)
        // Looping, the animation source and the render mode must all be set before playAnimation
        // starts.
        animView.loop(cleanOperator.isLooping())
        animView.setAnimation(cleanOperator.getAnimationRes())
        if (cleanOperator.isSoftwareRender()) {
            animView.setRenderMode(RenderMode.SOFTWARE)
        }
        animView.playAnimation()

        // The close button marks pendingFinish and then leaves through PageRouter.navigateBack.
        ResourceHelper.setOnClickAction(findViewById(R.id.closeResultView), {
            pendingFinish = true
            if (!pendingFinish) {
                pendingFinish = true
                if (!ActivityLauncher.showFullScreenAd(getActivity(), this@CleanActivity2.cleanType)) {
                    PageRouter.navigateBack(getActivity(), this@CleanActivity2)
                }
            } else {
                PageRouter.navigateBack(getActivity(), this@CleanActivity2)
            }
        })
        // Each shortcut logs an analytics event, starts its target screen and finishes this one.
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsBatterySave), {
            Analytics2.logEvent(getActivity(), "click_battery")
            PowerSaverActivity.start(getActivity())
            finish()
        })
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsBigFile), {
            Analytics2.logEvent(getActivity(), "click_bigfile")
            BigFileCleanerActivity.start(getActivity())
            finish()
        })
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsNotificationClean), {
            Analytics2.logEvent(getActivity(), "click_notification_cleaner")
            CleanGuideLauncher.launchWithStat(getActivity())
            finish()
        })
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsSecurityScan), {
            Analytics2.logEvent(getActivity(), "click_security")
            SafeScanActivity.start(getActivity(), "cleanPage")
            finish()
        })
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsClipboardManager), {
            Analytics2.logEvent(getActivity(), "click_clipboard")
            ClipboardCleanerActivity.start(getActivity())
            finish()
        })
        // This opens the same big-file screen under the same event name as toolsBigFile. The type
        // switch below decides which of the two stays visible.
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsBigFile2), {
            Analytics2.logEvent(getActivity(), "click_bigfile")
            BigFileCleanerActivity.start(getActivity())
            finish()
        })
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsAppManager), {
            Analytics2.logEvent(getActivity(), "click_appmanager")
            AppManagerActivity.start(getActivity())
            finish()
        })
        // The video and image shortcuts finish only when tryStart succeeds, so the screen stays
        // open if the launch does not happen.
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsVideo), {
            Analytics2.logEvent(getActivity(), "click_video")
            if (VideoCleanerActivity.tryStart(getActivity())) finish()
        })
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsImageResultPage), {
            Analytics2.logEvent(getActivity(), "click_image")
            if (ImageCleanerActivity.tryStart(getActivity())) finish()
        })
        ResourceHelper.setOnClickAction(findViewById(R.id.toolsWhatsappResultPage), {
            Analytics2.logEvent(getActivity(), "click_whatsapp")
            WeChatCleanerActivity.start(getActivity())
            finish()
        })

        // Hides toolsWhatsappResultPage when PackageChecker reports that the named package is not
        // installed.
        if (!PackageChecker.isInstalled(getActivity(), "com.whatsapp")) {
            findViewById<LinearLayout>(R.id.toolsWhatsappResultPage).visibility = View.GONE
        }
        if (ForegroundAppHelper.isRunning(getActivity())) {
            findViewById<LinearLayout>(R.id.toolsNotificationClean).visibility = View.GONE
        }
        if (!FeatureFlags.isClipboardEnabled()) {
            findViewById<LinearLayout>(R.id.toolsClipboardManager).visibility = View.GONE
        }

        // These type-specific settings run after the general checks, so they can bring
        // toolsBatterySave back. Types 11, 20, 25 and 26 fall to else; for example, type 25 hides
        // the battery, clipboard and second big-file entries.
        when (cleanType) {
            1 -> {
                findViewById<LinearLayout>(R.id.toolsClipboardManager).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsAppManager).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsSecurityScan).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsBigFile2).visibility = View.GONE
            }
            8 -> {
                findViewById<LinearLayout>(R.id.toolsBatterySave).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsBigFile).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsSecurityScan).visibility = View.GONE
            }
            13 -> {
                findViewById<LinearLayout>(R.id.toolsBatterySave).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.toolsBigFile).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsBigFile2).visibility = View.GONE
            }
            9, 10, 19 -> {
                findViewById<LinearLayout>(R.id.toolsBatterySave).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.toolsClipboardManager).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsBigFile2).visibility = View.GONE
            }
            21 -> {
                findViewById<LinearLayout>(R.id.toolsBatterySave).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.toolsBigFile).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsClipboardManager).visibility = View.GONE
            }
            22 -> {
                findViewById<LinearLayout>(R.id.toolsBatterySave).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsBigFile).visibility = View.GONE
            }
            999 -> {
                findViewById<LinearLayout>(R.id.toolsBatterySave).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.toolsBigFile2).visibility = View.GONE
            }
            else -> {
                findViewById<LinearLayout>(R.id.toolsBatterySave).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsClipboardManager).visibility = View.GONE
                findViewById<LinearLayout>(R.id.toolsBigFile2).visibility = View.GONE
            }
        }

        // This runs last, so when the feature is off the clipboard and security entries are hidden
        // for every type.
        if (!Config.isFeatureOn()) {
            findViewById<LinearLayout>(R.id.toolsClipboardManager).visibility = View.GONE
            findViewById<LinearLayout>(R.id.toolsSecurityScan).visibility = View.GONE
        }

        // Setting the field only here means the ad task and callbacks see the type only after all
        // views are configured.
        this.cleanType = cleanType
        findViewById<PowerScanView>(R.id.powerScanView).requestUsageAccess()
    }

    /**
     * Load results, empty notices and progress updates from the operator are ignored; only
     * onCleanFinished moves the screen on.
     */
    override fun onLoadResult(code: Int, title: String, data: Any?) {}

    override fun onEmpty() {}

    override fun onProgressUpdate(code: Int, title: String) {}

    /**
     * If the activity is already finishing, this returns without touching views. For type 1, the
     * scan view runs with the operator colour and calls onCleanDataReady in its completion lambda.
     * Other types go to onCleanDataReady directly.
     */
    override fun onCleanFinished(result: Any?) {
        if (getActivity().isFinishing) return
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).cancelAnimation()
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).visibility = View.GONE
        if (cleanType == 1) {
            findViewById<PowerScanView>(R.id.powerScanView).visibility = View.VISIBLE
            findViewById<PowerScanView>(R.id.powerScanView).scanApps(cleanOperator.getBackgroundColor()) {
                onCleanDataReady(result)
            }
        } else {
            onCleanDataReady(result)
        }
    }

    /**
     * The return value of showFullScreenAd is stored in pendingFinish. When an ad was shown, the
     * result page is posted to the main thread 1000 ms later; otherwise it appears at once. The
     * cast throws when result is null or is not a CleanResultInfo.
     */
    fun onCleanDataReady(result: Any?) {
        if (getActivity().isFinishing) return
        findViewById<PowerScanView>(R.id.powerScanView).visibility = View.GONE
        pendingFinish = ActivityLauncher.showFullScreenAd(getActivity(), cleanType)
        if (pendingFinish) {
            Handler(Looper.getMainLooper()).postDelayed({ showResultPage(result as CleanResultInfo) }, 1000L)
        } else {
            showResultPage(result as CleanResultInfo)
        }
    }

    fun showResultPage(result: CleanResultInfo) {
        // resultShown is set first, so a back press or ad task from now on treats the result as
        // visible.
        resultShown = true
        window.setBackgroundDrawable(ColorDrawable(ResourceHelper.resolveColor(R.color.color_bg_base)))
        findViewById<NestedScrollView>(R.id.contentScrollView).visibility = View.VISIBLE
        findViewById<FullScreenAnimationView>(R.id.cleaningAnimationView).visibility = View.GONE
        findViewById<ImageView>(R.id.closeResultView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.contentSummaryText).text = result.summary()
        // This queues a new ad check for the result page, separate from any check already queued
        // by onResume.
        scheduleAdCheck()
    }

    /**
     * Base class for the per-type operators. It holds the target data, the loop and render flags
     * that onCreate reads, and the listener the activity registers. By default looping is true and
     * software rendering is false.
     */
    abstract class CleanOperator<TData : Any> {
        private lateinit var targetData: TData
        private var listener: ResourceOwner? = null
        private var looping = true
        private var softwareRender = false

        abstract fun attachView(callback: Callback2)

        open fun getBackgroundColor(): Int = ResourceHelper.resolveColor(R.color.color_clean_common)

        @RawRes
        abstract fun getAnimationRes(): Int

        /**
         * Because of type erasure, the cast to TData is unchecked. A value of the wrong type is
         * not caught here and only fails later, when it is used as TData.
         */
        fun readFromIntent(intent: Intent?): Boolean {
            val data: Any? = IntentDataHelper.readData(intent)
            if (data == null) return false
            setTargetData(data as TData)
            return true
        }

        fun setTargetData(targetData: TData) {
            this.targetData = targetData
        }

        /**
         * Check this before getTargetData, because getTargetData throws while the lateinit field
         * is unset, as it is for type 26 without intent data.
         */
        fun hasTargetData(): Boolean = ::targetData.isInitialized

        fun getTargetData(): TData {
            return targetData
        }

        fun setLooping(looping: Boolean) {
            this.looping = looping
        }

        fun isLooping(): Boolean = looping

        fun setSoftwareRender(softwareRender: Boolean) {
            this.softwareRender = softwareRender
        }

        fun isSoftwareRender(): Boolean = softwareRender

        /**
         * The listener can be null, and getListener returns whatever was last set.
         */
        fun setListener(listener: ResourceOwner?) {
            this.listener = listener
        }

        fun getListener(): ResourceOwner? = listener
    }
}
