package unnamed;

import android.view.View;

import com.alvinex.CleanActivity;

/**
 * Click handler for the clean button, built for one scan result.
 */
final class SafeScanCleanAction extends AbstractLambda implements Callback3 {
    private final Object result;
    private final SafeScanPage page;

    SafeScanCleanAction(Object result, SafeScanPage page) {
        super(1);
        this.result = result;
        this.page   = page;
    }

    @Override public Object invoke(Object view) { onCleanClicked((View) view); return UnitResult.instance; }

    private void onCleanClicked(View view) {
        // Items with an icon have their file removed; other packages continue to the result screen
        // unless whitelisted, when a notification is sent instead.
        if (((ScanResultItem) result).hasIcon) {
            FileListProvider.removeFile(((ScanResultItem) result).filePath, App.companion.get());
            CleanActivity.companion.openResult(page.getActivity(), false);
            SafeScanPage.refreshPage(page);
        } else if (!AppWhitelist.instance.contains(App.companion.get(), ((ScanResultItem) result).pkgName)) {
            CleanActivity.companion.openResult(page.getActivity(), false);
            SafeScanPage.refreshPage(page);
        } else {
            Notifier.instance.notifyApp(App.companion.get(), ((ScanResultItem) result).pkgName);
        }
    }
}
