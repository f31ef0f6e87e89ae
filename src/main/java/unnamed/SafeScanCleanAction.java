/*
 * Click handler for the clean button of a scan result, bound to one result and one page. If the
 * result has an icon, the file at its path is deleted and the result screen opens. Otherwise a
 * package not on the whitelist just opens the result screen, and a whitelisted package calls
 * Notifier.notifyApp instead. Both of the first two branches finish the page.
 */
package unnamed;

import android.view.View;

import com.alvinex.CleanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SafeScanCleanAction extends Lambda implements Function1 {
    private final Object result;
    private final SafeScanPage page;

    SafeScanCleanAction(Object result, SafeScanPage page) {
        super(1);
        this.result = result;
        this.page = page;
    }

    @Override public Object invoke(Object view) { onCleanClicked((View) view); return Unit.INSTANCE; }

    private void onCleanClicked(View view) {
        if (((ScanResultItem) result).hasIcon) {
            FileListProvider.deleteFile(((ScanResultItem) result).filePath, AppBase.instance);
            CleanActivity.Companion.openResult(page.getActivity(), false);
            SafeScanPage.refreshPage(page);
        } else if (!AppWhitelist.instance.contains(AppBase.instance, ((ScanResultItem) result).pkgName)) {
            CleanActivity.Companion.openResult(page.getActivity(), false);
            SafeScanPage.refreshPage(page);
        } else {
            Notifier.instance.notifyApp(AppBase.instance, ((ScanResultItem) result).pkgName);
        }
    }
}
