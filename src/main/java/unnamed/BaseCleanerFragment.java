/*
 * Base screen for list-based cleaners. Subclasses supply the item handler, item rendering, data
 * listener registration and the clean action. This class builds the shared layout, the list, the
 * clear button, the animations and the native ad slots. onCreate creates the item handler, then
 * the view model, wires the clear button and registers adCallback. Load results reach
 * onLoadResult, which passes lists to showItems, and showItemsAndSum turns a list into a checkable
 * group section. Pressing clear reports clickKey, runs onCleanAction and usually finishes the
 * screen; ad slots are re-evaluated after each resume, when cleaning starts and when it ends.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.anythink.nativead.api.ATNativeView;
import com.duokelike.box.R;
import com.alvinex.widget.FullScreenAnimationView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseCleanerFragment<TData extends CheckableItem> extends ResourceOwner implements Callback2 {

    /**
     * Event key reported on each clear-button press; null skips the report. The keys
     * "clk_apmgr_clr" and "clk_aprunning_clr" also keep the screen open after the clean action.
     */
    public String clickKey;
    /**
     * Set in onCreate; read through getViewModel, which throws while it is still null.
     */
    public BaseViewModel viewModel;
    /**
     * Created by createDataInterface in onCreate and handed to the view model; showItemsAndSum
     * asks it for each item's name, description and size.
     */
    public BaseItemHandler dataInterface;
    /**
     * When true, onCreate loops the toolbar animation from uiArgument's resource; otherwise that
     * view is hidden.
     */
    public boolean showAnimation = false;
    /**
     * Set by finishAnimation; the two app-bar branches of updateAdVisibility require it.
     */
    public boolean appBarAdAllowed = false;
    /**
     * Incremented on each onResume; the small app-bar ad needs a value of at least 2.
     */
    public int resumeCount = 0;

    public List<TData> items = new ArrayList<>();
    /**
     * Starts with the scanning animation, a blank title and summary, the unit "GB" and the empty
     * flag false.
     */
    public UiArgument uiArgument = new UiArgument();

    /**
     * Called from onLoadResult whenever the result is a List.
     */
    public abstract void showItems(List<? extends TData> items);

    /**
     * Called from onCreate and registerDataObserver, each time with adCallback.
     */
    public abstract void addDataListener(Callback2 listener);

    public abstract BaseItemHandler createDataInterface();

    /**
     * Runs on each clear-button press while the screen is active, after the click key is reported.
     */
    public abstract void onCleanAction();

    /**
     * The listener passed to addDataListener in onCreate and registerDataObserver.
     */
    public final CallbackWrapper adCallback = new CallbackWrapper(this, this);

    public BaseCleanerFragment(ComponentHost component) {
        super(component);
    }

    /**
     * Static hook the clear-button handler uses to finish the screen.
     */
    public static final void onCleanDone(BaseCleanerFragment fragment) {
        fragment.finish();
    }

    public static final EventReporter getNavigator(BaseCleanerFragment fragment) {
        return fragment.getEventReporter();
    }

    /**
     * Replaces the header's scanning animation with the figures from the given argument and
     * refreshes the list. It shows the clean bottom sheet only for a non-empty argument and the
     * empty view otherwise. It reads the parameter, not the uiArgument field.
     */
    public final void applyUiArgument(UiArgument uiArgument) {
        View loadingView = getActivity().findViewById(R.id.loadingView);
        loadingView.setVisibility(View.GONE);

        ((FullScreenAnimationView) getRootView().findViewById(R.id.toolbarAnimationView)).cancelAnimation();
        getRootView().findViewById(R.id.toolbarAnimationView).setVisibility(View.GONE);

        getRootView().findViewById(R.id.toolbarStatisticsView).setVisibility(View.VISIBLE);
        ((TextView) getRootView().findViewById(R.id.junkCardJunkText)).setText(uiArgument.getTitle());
        ((TextView) getRootView().findViewById(R.id.junkCardCleanableUnitText)).setText(uiArgument.getTitleUnit());
        ((TextView) getRootView().findViewById(R.id.junkCardCleanableSummaryText)).setText(uiArgument.getSummary());

        // Refreshes before the branch, so the list updates in both the empty and non-empty cases.
        getViewModel().refresh();

        if (uiArgument.isEmpty()) {
            getRootView().findViewById(R.id.cleanBottomSheet).setVisibility(View.GONE);
            getRootView().findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
            return;
        }
        getRootView().findViewById(R.id.cleanBottomSheet).setVisibility(View.VISIBLE);
        // INVISIBLE keeps the empty view's layout space, unlike the GONE used for the bottom sheet
        // in the empty branch.
        getRootView().findViewById(R.id.emptyView).setVisibility(View.INVISIBLE);
    }


    @Override
    public void onLoadResult(int progressType, String key, Object result) {
        // Drops results that arrive while IntentLauncher reports this screen inactive, before any
        // view is touched.
        if (!IntentLauncher.INSTANCE.isActive(this)) {
            return;
        }
        View loadingView = getActivity().findViewById(R.id.loadingView);
        loadingView.setVisibility(View.INVISIBLE);
        // A non-list result only hides the loading view.
        if (result instanceof List) {
            showItems((List) result);
        }
    }

    @Override
    public void onProgressUpdate(int progressType, String key) {

    }

    @Override
    public void onEmpty() {

    }

    /**
     * Ends the cleaning overlay, which also allows app-bar ads, then refreshes the list.
     */
    @Override
    public void onCleanFinished(Object result) {
        finishAnimation();
        getViewModel().refresh();
    }

    /**
     * Order matters: the data interface must exist before the view model is built from it, and the
     * view model before the item animator and list setup that read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_c_general_cleaner_ex);
        setDataInterface(createDataInterface());
        BaseItemHandler dataInterface = getDataInterface();
        setViewModel(new BaseViewModel(getActivity(), findViewById(R.id.root), dataInterface));
        ((RecyclerView) getRootView().findViewById(R.id.contentRecyclerView)).setItemAnimator(ImageLoader.INSTANCE.createItemAnimator(!getViewModel().isAnimationDisabled()));

        // The item animator set just above is requested with animations on unless the view model
        // reports them disabled.
        getViewModel().setupList();

        View buttonView = getRootView().findViewById(R.id.contentClearButton);
        // Throws if the inflated layout has no clear button.
        Intrinsics.checkNotNullExpressionValue(buttonView, "contentClearButton");

        // Click handler wrapped as a one-argument function; invoke casts its argument to View and
        // returns Unit.
        final class OnClearClick extends Lambda implements Function1 {
            OnClearClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Presses while IntentLauncher reports the screen inactive do nothing.
                if (!IntentLauncher.INSTANCE.isActive(BaseCleanerFragment.this)) {
                    return;
                }
                if (clickKey != null) {
                    EventReporter navigator = getNavigator(BaseCleanerFragment.this);
                    String key = clickKey;
                    Intrinsics.checkNotNull(key);
                    navigator.report(key, null);
                }
                onCleanAction();
                // Only these two keys keep the screen open after onCleanAction; any other key,
                // null included, finishes it.
                if (Intrinsics.areEqual(clickKey, "clk_apmgr_clr") || Intrinsics.areEqual(clickKey, "clk_aprunning_clr")) {
                    return;
                }
                onCleanDone(BaseCleanerFragment.this);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }
        ResourceHelper.setOnClickAction(buttonView, new OnClearClick());


        // A repeat count of Integer.MAX_VALUE keeps the animation looping until applyUiArgument
        // cancels it.
        if (showAnimation) {
            ((FullScreenAnimationView) getRootView().findViewById(R.id.toolbarAnimationView)).setAnimation(uiArgument.getAnimationResource());
            ((FullScreenAnimationView) getRootView().findViewById(R.id.toolbarAnimationView)).setRepeatCount(Integer.MAX_VALUE);
            ((FullScreenAnimationView) getRootView().findViewById(R.id.toolbarAnimationView)).playAnimation();
        } else {
            getRootView().findViewById(R.id.toolbarAnimationView).setVisibility(View.GONE);
        }

        // Hidden until applyUiArgument receives a non-empty argument.
        getRootView().findViewById(R.id.cleanBottomSheet).setVisibility(View.GONE);

        addDataListener(adCallback);

        setupToolbar(getToolbar());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counted before the delayed ad update, so the posted check sees this resume.
        resumeCount++;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Re-evaluates the app-bar ad 300 ms after each resume on the main thread, without the
        // full-screen slot.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            updateAdVisibility(false);
        }, 300L);
    }

    /**
     * Loads at most one ad slot per call. With allowFullScreenAd in a non-debug build, it loads
     * the big ad into the scan content container, passing 49. Otherwise, once appBarAdAllowed is
     * set, it loads the app-bar slot, passing 52. Non-debug builds use the transparent layout
     * there, and debug builds use the small layout from the second resume. Each branch shows its
     * container only if the load reports success and hides it otherwise.
     */
    public final void updateAdVisibility(boolean allowFullScreenAd) {
        boolean debug = DebugFlags.debug;
        if (!debug && getActivity() != null && !getActivity().isFinishing() && allowFullScreenAd) {
            AppCompatActivity activity = getActivity();
            FrameLayout ad = getRootView().findViewById(R.id.generalScanContentAdContainer);
            ATNativeView atNativeView = getRootView().findViewById(R.id.generalScanATNativeView);
            boolean loaded = NativeAdLoader.load(activity, 49, ad, R.layout.ad_unified_big, null, atNativeView, getRootView().findViewById(R.id.generalScanSelfRenderView));
            if (loaded) {
                if (ad != null) {
                    ad.setVisibility(View.VISIBLE);
                }
            } else {
                if (ad != null) {
                    ad.setVisibility(View.GONE);
                }
            }
            return;
        } else if (!debug && getActivity() != null && !getActivity().isFinishing() && appBarAdAllowed) {
            AppCompatActivity activity = getActivity();
            FrameLayout ad = getRootView().findViewById(R.id.appbarScanContentAdContainer);
            ATNativeView atNativeView = getRootView().findViewById(R.id.appbarScanATNativeView);
            boolean loaded = NativeAdLoader.load(activity, 52, ad, R.layout.ad_unified_trans, null, atNativeView, getRootView().findViewById(R.id.appbarScanSelfRenderView));
            if (loaded) {
                if (ad != null) {
                    ad.setVisibility(View.VISIBLE);
                }
            } else {
                if (ad != null) {
                    ad.setVisibility(View.GONE);
                }
            }
            return;
        } else if (resumeCount >= 2 && getActivity() != null && !getActivity().isFinishing() && appBarAdAllowed) {
            AppCompatActivity activity = getActivity();
            FrameLayout ad = getRootView().findViewById(R.id.appbarScanContentAdContainer);
            ATNativeView atNativeView = getRootView().findViewById(R.id.appbarScanATNativeView);
            boolean loaded = NativeAdLoader.load(activity, 52, ad, R.layout.ad_unified_small, null, atNativeView, getRootView().findViewById(R.id.appbarScanSelfRenderView));
            if (loaded) {
                if (ad != null) {
                    ad.setVisibility(View.VISIBLE);
                }
            } else {
                if (ad != null) {
                    ad.setVisibility(View.GONE);
                }
            }
            return;
        }

        // Fallback hides the app-bar container, also when the activity is null or finishing; the
        // full-screen container is left as it was.
        if (getRootView().findViewById(R.id.appbarScanContentAdContainer) != null) {
            getRootView().findViewById(R.id.appbarScanContentAdContainer).setVisibility(View.GONE);
        }
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate sets the view model.
     */
    public final BaseViewModel getViewModel() {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return viewModel;
    }

    public final void setViewModel(BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "<set-?>");
        this.viewModel = baseViewModel;
    }

    /**
     * Throws the same way if called before onCreate sets the data interface.
     */
    public final BaseItemHandler getDataInterface() {
        BaseItemHandler baseItemHandler = this.dataInterface;
        if (baseItemHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataInterface");
        }
        return baseItemHandler;
    }

    public final void setDataInterface(BaseItemHandler dataInterface) {
        Intrinsics.checkNotNullParameter(dataInterface, "<set-?>");
        this.dataInterface = dataInterface;
    }

    public final String getClickKey() {
        return clickKey;
    }

    public final void setClickKey(String str) {
        this.clickKey = str;
    }

    public final List<TData> getItems() {
        return this.items;
    }

    public final void setItems(List<TData> list) {
        this.items = list;
    }

    /**
     * Hides the cleaning overlay, then permits app-bar ads and re-evaluates them at once without
     * the full-screen slot.
     */
    public final void finishAnimation() {
        ((LottieAnimationView) getRootView().findViewById(R.id.generalCleanerAnimationView)).cancelAnimation();
        getRootView().findViewById(R.id.generalCleanerAnimationMainView).setVisibility(View.GONE);
        // Must be set before the update below, or neither app-bar branch could match.
        appBarAdAllowed = true;
        updateAdVisibility(false);
    }

    /**
     * Clears the view model, then registers adCallback again through addDataListener.
     */
    public final void registerDataObserver() {
        getViewModel().clear();
        addDataListener(adCallback);
    }

    /**
     * Shows the cleaning overlay with the given title, starts its animation in software render
     * mode, then tries the full-screen ad; finishAnimation hides the overlay again.
     */
    public final void showAnimationTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((TextView) getRootView().findViewById(R.id.generalCleanerAnimationTitleView)).setText(title);
        getRootView().findViewById(R.id.generalCleanerAnimationMainView).setVisibility(View.VISIBLE);
        ((LottieAnimationView) getRootView().findViewById(R.id.generalCleanerAnimationView)).setRenderMode(RenderMode.SOFTWARE);

        ((LottieAnimationView) getRootView().findViewById(R.id.generalCleanerAnimationView)).playAnimation();
        updateAdVisibility(true);
    }

    /**
     * Adds one expanded, checkable group section whose children are the given items, and returns
     * the sum of their sizes from the data interface. An empty list adds nothing and returns 0.
     * Sizes 300 and 700 return 1000, and the subtitle is formatted from 1000. If every size is 0,
     * the subtitle stays blank.
     */
    public final long showItemsAndSum(List<? extends TData> dataList, @StringRes int titleRes) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        if (!dataList.isEmpty()) {
            // Checkbox changes on the group are routed to the view model through
            // GroupItemCheckedAdapter.
            CheckableGroupItem groupItem = new CheckableGroupItem(new GroupStyle(), ResourceHelper.resolveString(titleRes), "", new GroupItemCheckedAdapter(getViewModel()), true, null);
            ExpandableSectionAdapter groupSection = new ExpandableSectionAdapter(groupItem);
            groupSection.setExpanded(true);
            long total = 0L;
            for (TData item : dataList) {
                // Each child uses the common item layout and is linked back to the group through
                // setParent.
                CheckableChildItem childItem = new CheckableChildItem(item, getDataInterface().getName(item), getDataInterface().getDescription(item), R.layout.layout_l_item_common, getDataInterface());
                total += getDataInterface().getSize(item);
                childItem.setParent(groupItem);
                groupSection.add(childItem);
            }
            if (total == 0L) {
                groupItem.setSubtitle("");
            } else {
                groupItem.setSubtitle(IntentLauncher.formatValue(total));
            }
            getViewModel().addSection(groupSection);
            return total;
        }
        return 0L;
    }

    /**
     * Header values read by applyUiArgument, plus the toolbar animation resource read in onCreate;
     * equality and hashing cover all five fields.
     */
    public static final class UiArgument {
        public int animationResource;
        public String title;
        public String summary;
        public String titleUnit;
        public boolean empty;

        public UiArgument(@RawRes int animationResource, String title, String summary, String titleUnit, boolean empty) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(summary, "summary");
            Intrinsics.checkNotNullParameter(titleUnit, "titleUnit");
            this.animationResource = animationResource;
            this.title = title;
            this.summary = summary;
            this.titleUnit = titleUnit;
            this.empty = empty;
        }

        /**
         * Replaces an argument with its default for each bit set in defaultsMask: 1 the scanning
         * animation, 2 and 4 a blank title and summary, 8 the unit "GB", 16 false for empty.
         */
        public UiArgument(int animationResource, String title, String summary, String titleUnit, boolean empty, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? R.raw.anim_x_scanning_v2 : animationResource, (defaultsMask & 2) != 0 ? "" : title, (defaultsMask & 4) != 0 ? "" : summary, (defaultsMask & 8) != 0 ? "GB" : titleUnit, (defaultsMask & 16) != 0 ? false : empty);
        }

        /**
         * Mask 31 sets all five bits, so every field takes its default.
         */
        public UiArgument() {
            this(0, null, null, null, false, 31, null);
        }

        public final int getAnimationResource() {
            return this.animationResource;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSummary() {
            return this.summary;
        }

        public final String getTitleUnit() {
            return this.titleUnit;
        }

        public final boolean isEmpty() {
            return this.empty;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiArgument)) {
                return false;
            }
            UiArgument that = (UiArgument) other;
            if (this.animationResource != that.animationResource) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.summary, that.summary)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titleUnit, that.titleUnit)) {
                return false;
            }
            return this.empty == that.empty;
        }

        @Override
        public int hashCode() {
            // Combines the five fields with multiplier 31, counting the boolean as 1 or 0; the
            // constructor rejects null strings.
            return (((((31 * ((this.animationResource * 31) + this.title.hashCode())) + this.summary.hashCode()) * 31) + this.titleUnit.hashCode()) * 31) + (this.empty ? 1 : 0);
        }

        public String toString() {
            return "UiArgument(animationResource=" + this.animationResource + ", title=" + this.title + ", summary=" + this.summary + ", titleUnit=" + this.titleUnit + ", isEmpty=" + this.empty + ')';
        }
    }

}
