/*
 * Drives the large-file screen: addDataListener starts a CategoryScanner with the given callback,
 * and onLoadResult takes a SlotConfig of per-type CacheInfo buckets. onLoadResult appends the
 * buckets to the item list, sums their sizes into totalSize for the header and turns each bucket
 * into a row in the view model, with type 999 becoming a deep-scan row. onCleanAction later
 * gathers the files of checked buckets and hands them to CleanActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alvinex.CleanActivity;
import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BigFileFragment extends BaseCleanerFragment<CacheInfo> {
    /**
     * Running sum of fileSize over the items in getItems(), added to in onLoadResult and shown in
     * the header; nothing in this class resets it.
     */
    public long totalSize;

    public BigFileFragment(ComponentHost host) {
        super(host);
        Intrinsics.checkNotNull(host, "component");
        setClickKey("clk_big_file_clr");
    }


    /**
     * Back handler wired up in onCreate; it routes back the same way onBackPressed does.
     */
    public static final void onBackClick(BigFileFragment fragment, View view) {
        Intrinsics.checkNotNull(fragment, "fragment");
        PageRouter.navigateBack(fragment.getActivity(), fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag set in onCreate, so it is true only from creation until the first
        // resume.
        AppState.pendingClick = false;
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's up arrow; back navigation uses the scanToolbarBack view made
            // visible in onCreate.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onLoadResult(int code, String title, Object extra) {
        Intrinsics.checkNotNull(title, "title");
        // When isActive returns false the whole result is dropped, including the header update.
        if (IntentLauncher.INSTANCE.isActive(this)) {
            if (extra instanceof SlotConfig) {
                // The placeholder bucket is added first, and only when the storage check fails;
                // the seven type buckets follow in a fixed order.
                if (!StorageChecker.check(this.getActivity())) {
                    this.getItems().add(((SlotConfig) extra).placeholderInfo);
                }

                this.getItems().add(((SlotConfig) extra).apkInfo);
                this.getItems().add(((SlotConfig) extra).audioInfo);
                this.getItems().add(((SlotConfig) extra).videoInfo);
                this.getItems().add(((SlotConfig) extra).imageInfo);
                this.getItems().add(((SlotConfig) extra).documentInfo);
                this.getItems().add(((SlotConfig) extra).zipInfo);
                this.getItems().add(((SlotConfig) extra).otherInfo);

                // Each bucket's size goes into totalSize even when its type gets no row below.
                for (CacheInfo category : getItems()) {
                    this.totalSize += category.fileSize;
                    // addGroupItem and addDeepScanItem overwrite this with false, so it stays true
                    // only for types the switch does not match.
                    category.checked = true;
                    int type = category.type;

                    // Types 1, 2, 3, 4, 5, 9 and 10 each get a titled group row with a matching
                    // icon, 999 gets the deep-scan row, and any other type adds no row; break and
                    // continue act alike because the switch ends the loop body.
                    switch (type) {
                        case 1:
                            this.addGroupItem(R.string.apk, R.drawable.ic_file_apk, category);
                            break;
                        case 2:
                            this.addGroupItem(R.string.zip, R.drawable.ic_file_zip, category);
                            break;
                        case 3:
                            this.addGroupItem(R.string.audio, R.drawable.ic_file_audio, category);
                            break;
                        case 4:
                            this.addGroupItem(R.string.whatsapp_video, R.drawable.ic_file_video, category);
                            continue;
                        case 5:
                            this.addGroupItem(R.string.wechat_type_image, R.drawable.ic_file_image, category);
                            continue;
                        case 9:
                            this.addGroupItem(R.string.whatsapp_documents, R.drawable.ic_file_document, category);
                            continue;
                        case 10:
                            this.addGroupItem(R.string.other, R.drawable.ic_file_other, category);
                            continue;
                        case 999:
                            this.addDeepScanItem(category);
                            continue;
                    }
                }
            }

            // The header shows the summed size of all items, and the bottom sheet is hidden.
            this.applyUiArgument(new UiArgument(0, ResourceHelper.formatLongValue(this.totalSize), ResourceHelper.resolveString(R.string.total_size_in_use), "", false, 16, null));
            getRootView().findViewById(R.id.cleanBottomSheet).setVisibility(View.GONE);
        }
    }

    @Override
    public void showItems(List<? extends CacheInfo> list) {
    }


    @Override
    public BaseItemHandler createDataInterface() {
        return new FileListAdapter(this.getActivity());
    }


    @Override
    public void onCleanFinished(Object extra) {
        super.onCleanFinished(extra);
    }


    @Override
    public void onEmpty() {
        super.onEmpty();
        DelayedLauncher.launchDelayed(this.getActivity(), 30);
    }


    @Override
    public void onCleanAction() {
        // Flattens the files of every checked bucket into one list and marks each file checked;
        // unchecked buckets add nothing, and an empty list is still passed on.
        List list = new ArrayList();
        for (CacheInfo mediaCategory : this.getItems()) {
            if (mediaCategory.isChecked()) {
                for (FileBean file : mediaCategory.childItems) {
                    file.checked = true;
                    Intrinsics.checkNotNullExpressionValue(file, "filebean");
                    list.add(file);
                }
            }
        }

        CleanActivity.Companion.start(this.getActivity(), list);
    }


    @Override
    public void addDataListener(Callback2 listener) {
        Intrinsics.checkNotNull(listener, "callback");
        // The result of this check is ignored; onLoadResult checks again to decide on the
        // placeholder bucket.
        StorageChecker.check(this.getActivity());
        (new CategoryScanner()).load(listener);
    }


    /**
     * Resets the bucket to unchecked and collapsed, then wraps it in a BigFileItem whose subtitle
     * is the formatted bucket size and whose check changes reach the view model through
     * GroupCheckedRef.
     */
    public final void addGroupItem(int titleResId, int iconResId, CacheInfo cacheInfo) {
        cacheInfo.checked = false;
        cacheInfo.expanded = false;
        String title = ResourceHelper.resolveString(titleResId);
        String subtitle = ResourceHelper.formatLongValue(cacheInfo.fileSize);
        GroupCheckedRef listener = new GroupCheckedRef(this.getViewModel());
        BaseItemHandler baseItemHandler = this.getDataInterface();
        ItemWrapper wrapper = new ItemWrapper(new BigFileItem(iconResId, this, cacheInfo, title, subtitle, listener, baseItemHandler));
        this.getViewModel().addSection(wrapper);
    }
    /**
     * Builds the deep-scan row with fixed title and details strings instead of a size, using an
     * inline CheckableGroupItem rather than BigFileItem.
     */
    public final void addDeepScanItem(CacheInfo cacheInfo) {
        cacheInfo.checked = false;
        cacheInfo.expanded = false;
        String title = ResourceHelper.resolveString(R.string.deep_scan_enable);
        String details = ResourceHelper.resolveString(R.string.deep_scan_enable_details);
        DeepScanCheckedRef listener = new DeepScanCheckedRef(this.getViewModel());
        BaseItemHandler baseItemHandler = this.getDataInterface();
        CheckableGroupItem deepScanItem = (new CheckableGroupItem(cacheInfo, title, details, listener, false, baseItemHandler) {
            @Override
            public int getLayoutRes() {
                return R.layout.layout_l_item_wechat;
            }

            @Override
            public void bind(ItemViewHolder viewHolder, int position) {
                Intrinsics.checkNotNull(viewHolder, "viewHolder");
                super.bind(viewHolder, position);
                View itemView = viewHolder.getContainerView();
                CheckBox checkBox = itemView.findViewById(R.id.itemCheckBox);
                if (checkBox != null) {
                    checkBox.setVisibility(View.GONE);
                }
                TextView titleSuffix = itemView.findViewById(R.id.itemTitleSuffix);
                if (titleSuffix != null) {
                    titleSuffix.setVisibility(View.GONE);
                }
                // Unlike BigFileItem, which shows this text, the deep-scan row hides it as well.
                TextView ctaText = itemView.findViewById(R.id.itemCtaText);
                if (ctaText != null) {
                    ctaText.setVisibility(View.GONE);
                }
                ((ImageView) itemView.findViewById(R.id.itemIcon)).setImageResource(R.drawable.ic_deep_scan);
                ((TextView) itemView.findViewById(R.id.itemTitle)).setTextColor(BigFileFragment.this.getActivity().getColor(R.color.main_color_high));
            }
        });
        deepScanItem.setCheckable(false);
        ItemWrapper wrapper = new ItemWrapper(deepScanItem);
        this.getViewModel().addSection(wrapper);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as handled once routing back is done.
        PageRouter.navigateBack(this.getActivity(), this);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks a pending click from the big-file screen in shared AppState; onResume clears the
        // flag again.
        AppState.pendingClick = true;
        AppState.clickSource = "bigfile";
        getRootView().findViewById(R.id.scanToolbarBack).setVisibility(View.VISIBLE);
        getRootView().findViewById(R.id.scanToolbarBack).setOnClickListener((view) -> onBackClick(BigFileFragment.this, view));
        String title = LocaleManager.getString(R.string.large_file_detail);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.large_file_detail)");
        this.showAnimationTitle(title);
    }


}
