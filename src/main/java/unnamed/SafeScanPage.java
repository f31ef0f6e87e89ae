/*
 * Drives the security scan screen. onCreate starts scanning at once if trust is already confirmed,
 * and otherwise shows the notice and starts from onTrustConfirmed; both paths call
 * showScanningState before startScan. startScan runs a ScanRunner whose callback updates the
 * current item title as it progresses and switches to the result view once a threat is seen. When
 * the scan finishes, the callback either opens the result screen and finishes the page, if there
 * was no threat, or keeps the result view shown. Back presses from the toolbar or the system go
 * through PageRouter.navigateBack.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.alvinex.CleanActivity;
import com.alvinex.widget.FullScreenAnimationView;
import com.duokelike.box.R;

public final class SafeScanPage extends ResourceOwner {
    public SafeScanPage(ComponentHost host) { super(host); }

    /**
     * Refreshing means finishing the page, so callers leave this screen instead of redrawing it.
     */
    public static void refreshPage(SafeScanPage page) {
        page.finish();
    }

    public final void setItemTitle(View root, @StringRes int textRes) {
        ((TextView) root.findViewById(R.id.itemTitle)).setText(ResourceHelper.resolveString(textRes));
    }

    public final void showScanningState() {
        // Uses the activity's view tree, not getRootView, to find the first scan item row.
        View leading = getActivity().findViewById(R.id.safeItem0);
        setItemTitle(leading, R.string.safe_scan_type_network);
        ((FullScreenAnimationView) getRootView().findViewById(R.id.safeMainAnimationView))
                .setAnimation(R.raw.anim_x_scanning_security_locker);
        ((FullScreenAnimationView) getRootView().findViewById(R.id.safeMainAnimationView)).loop(true);
        ((FullScreenAnimationView) getRootView().findViewById(R.id.safeMainAnimationView)).playAnimation();

        ImageView backBtn = getRootView().findViewById(R.id.scanToolbarBack);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(view -> onToolbarBackClicked(this, view));

        // Ads are skipped when the debug flag is set or when the activity is gone or closing.
        if (!DebugFlags.debug && getActivity() != null && !getActivity().isFinishing()) {
            // The returned flag decides whether the ad container is shown or collapsed with GONE.
            boolean shown = NativeAdLoader.load(getActivity(),
                    47,
                    getRootView().findViewById(R.id.safeScanContentAdContainer),
                    R.layout.ad_unified_trans,
                    null,
                    getRootView().findViewById(R.id.safeScanATNativeView),
                    getRootView().findViewById(R.id.safeScanSelfRenderView));
            if (shown) {
                if (getRootView().findViewById(R.id.safeScanContentAdContainer) != null)
                    getRootView().findViewById(R.id.safeScanContentAdContainer).setVisibility(View.VISIBLE);
            } else {
                if (getRootView().findViewById(R.id.safeScanContentAdContainer) != null)
                    getRootView().findViewById(R.id.safeScanContentAdContainer).setVisibility(View.GONE);
            }
        }
    }

    public static void onToolbarBackClicked(SafeScanPage page, View ignored) {
        PageRouter.navigateBack(page.getActivity(), page);
    }

    public final void startScan() {
        // The trust result is logged as "1" or "0" and also passed to the runner.
        final boolean trusted = TrustChecker.isTrusted();

        Analytics2.trackEvent(AppBase.instance, "security_scan_trust",
                trusted ? "1" : "0", Analytics2.defaultExtra);

        ScanRunner runner = new ScanRunner();

        runner.start(trusted, new CallbackWrapper(this, new DefaultCallback() {
            // Stays true for the rest of the scan once any result is a threat, and it decides how
            // every later result and onCleanFinished are handled.
            boolean threatFound = false;

            @Override
            public void onLoadResult(final int itemType, final String itemName, final Object result) {
                // Results that arrive after the activity has begun finishing are dropped.
                if (getActivity().isFinishing()) return;

                if (result instanceof ScanResultItem && ((ScanResultItem) result).isThreat) {
                    threatFound = true;
                    // A failure while building or sending the event is ignored, so the UI update
                    // below still runs.
                    try {
                        Analytics2.trackEvent(AppBase.instance, "virus_find",
                                ((ScanResultItem) result).getSummary(),
                                Analytics2.defaultExtra);
                    } catch (Exception ignored) {}
                }

                if (itemType == 7 || threatFound) {
                    ((LottieAnimationView) getRootView().findViewById(R.id.safeLottieAnim)).pauseAnimation();
                    ((FullScreenAnimationView) getRootView().findViewById(R.id.safeMainAnimationView)).pauseAnimation();
                }
                if (threatFound) {
                    ((TextView) getRootView().findViewById(R.id.safeMainAnimationTitle))
                            .setText(ResourceHelper.resolveString(R.string.safe_scan_result_warn));
                    ((TextView) getRootView().findViewById(R.id.safeMainAnimationTitle))
                            .setTextColor(ResourceHelper.resolveColor(android.R.color.holo_red_light));
                    getRootView().findViewById(R.id.safeScanView).setVisibility(View.INVISIBLE);
                    getRootView().findViewById(R.id.safeResultView).setVisibility(View.VISIBLE);

                    // Because threatFound stays true, every later ScanResultItem, threat or not,
                    // overwrites the shown name, summary, path and clean-button action.
                    if (result instanceof ScanResultItem) {
                        ((TextView) getRootView().findViewById(R.id.safeResultAppName))
                                .setText(((ScanResultItem) result).appName);
                        ((TextView) getRootView().findViewById(R.id.safeResultAppSummary))
                                .setText(LocaleManager.getFormattedString(R.string.virus_name,
                                        ((ScanResultItem) result).virusName));
                        ((TextView) getRootView().findViewById(R.id.safeResultAppPath))
                                .setText(LocaleManager.getFormattedString(R.string.file_path,
                                        ((ScanResultItem) result).filePath));
                        // The icon changes only when hasIcon is true; otherwise the image the view
                        // already shows stays.
                        if (((ScanResultItem) result).hasIcon) {
                            ((ImageView) getRootView().findViewById(R.id.safeResultAppIcon))
                                    .setImageResource(R.drawable.icon_safesearch2);
                        }
                        // The action captures this result, so the button acts on the most recently
                        // shown item.
                        ResourceHelper.setOnClickAction(
                                getRootView().findViewById(R.id.safeScanCleanButton),
                                new SafeScanCleanAction(result, SafeScanPage.this)
                        );
                    }
                }
            }

            @Override
            public void onCleanFinished(Object result) {
                // Example: a scan with no threat reports trust, opens the result screen with false
                // and finishes the page, while a scan with a threat keeps the result view up for
                // the clean button.
                if (!getActivity().isFinishing() && !threatFound) {
                    TrustReporter.instance.report();
                    CleanActivity.Companion.openResult(getActivity(), threatFound);
                    SafeScanPage.refreshPage(SafeScanPage.this);
                } else if (!getActivity().isFinishing() && threatFound) {
                    getRootView().findViewById(R.id.safeScanView).setVisibility(View.INVISIBLE);
                    getRootView().findViewById(R.id.safeResultView).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgressUpdate(final int newItemType, final String newItemName) {
                // Types 4 to 8 each map to one title string for the first item row; any other type
                // leaves the title unchanged.
                if (newItemType == 4) {
                    ((TextView) getActivity().findViewById(R.id.safeItem0).findViewById(R.id.itemTitle))
                            .setText(ResourceHelper.resolveString(R.string.safe_scan_type_network));
                } else if (newItemType == 5) {
                    ((TextView) getActivity().findViewById(R.id.safeItem0).findViewById(R.id.itemTitle))
                            .setText(ResourceHelper.resolveString(R.string.safe_scan_type_system));
                } else if (newItemType == 6) {
                    ((TextView) getActivity().findViewById(R.id.safeItem0).findViewById(R.id.itemTitle))
                            .setText(ResourceHelper.resolveString(R.string.safe_scan_type_virus));
                } else if (newItemType == 7) {
                    ((TextView) getActivity().findViewById(R.id.safeItem0).findViewById(R.id.itemTitle))
                            .setText(ResourceHelper.resolveString(R.string.safe_scan_type_payment));
                } else if (newItemType == 8) {
                    ((TextView) getActivity().findViewById(R.id.safeItem0).findViewById(R.id.itemTitle))
                            .setText(ResourceHelper.resolveString(R.string.safe_scan_type_privacy));
                }
            }

            @Override
            public void onEmpty() { }  // no-op
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_safe_scan);
        // Sets the shared AppState click markers and logs event 8 on every creation, whether or
        // not scanning starts.
        AppState.pendingClick = true;
        AppState.clickSource = "security";
        Analytics.INSTANCE.logEvent(8);

        // Without confirmation, scanning waits for the notice's confirm callback.
        if (AppSettings.isTrustConfirmed()) {
            showScanningState();
            startScan();
        } else {
            // The title stays hidden until onTrustConfirmed makes it visible again.
            getRootView().findViewById(R.id.safeMainAnimationTitle).setVisibility(View.INVISIBLE);
            DialogHelper.showTrustNotice(
                    getActivity(),
                    true,
                    R.string.trustlook_notice,
                    (dialog, which) -> onTrustConfirmed(this, dialog, which)
            );
        }
    }

    @Override
    public boolean onBackPressed() {
        PageRouter.navigateBack(getActivity(), this);
        // Returning true after navigating tells the caller that the back press was consumed.
        return true;
    }

    public static void onTrustConfirmed(final SafeScanPage page,
                                        DialogInterface dialog,
                                        int which) {
        // Stores the confirmation first, then repeats the confirmed path of onCreate and restores
        // the title that was hidden there.
        AppSettings.setTrustConfirmed(true);
        page.showScanningState();
        page.getRootView().findViewById(R.id.safeMainAnimationTitle).setVisibility(View.VISIBLE);
        page.startScan();
    }
}
