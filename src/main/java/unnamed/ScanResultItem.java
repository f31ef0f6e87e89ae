/*
 * Scan result row holding title, summary, size and path, plus threat fields for the security scan.
 * The constructor stores type and, for types 1, 2, 3 and 11, calls the matching SizeChecker
 * prepare method; 0 and any other type do nothing extra.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ScanResultItem extends BaseScanItem {
    /**
     * The String fields start empty rather than null; setSummary and setPath throw on a null
     * argument.
     */
    public String title = "";
    public String summary = "";
    public long size = 0;
    public String path = "";
    public ScanResultItem(int type) {
        super();
        this.type = type;
        switch (type) {
            case 0:
            default:
                break;
            case 1:
                SizeChecker.prepareType1();
                break;
            case 2:
                SizeChecker.prepareType2();
                break;
            case 3:
                SizeChecker.prepareType3();
                break;
            case 11:
                SizeChecker.prepareType11();
                break;
        }
    }

    public final String getSummary() {
        return summary;
    }

    public final long getSize() {
        return size;
    }

    public final String getPath() {
        return path;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    /**
     * The security scan's threat: a file on storage (hasIcon) or an installed app (pkgName).
     */
    public boolean isThreat;
    public String appName;
    public String virusName;
    public String filePath;
    public boolean hasIcon;
    public String pkgName;
}
