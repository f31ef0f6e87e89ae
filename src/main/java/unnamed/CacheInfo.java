package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CacheInfo extends CheckableItem {
    public long fileSize;

    public List<CacheEntry> childGroups = new ArrayList<CacheEntry>();

    public List<FileBean> childItems = new ArrayList<FileBean>();

    public int type;

    public CacheInfo(int cacheType) {
        this.type = cacheType;
        // Types 6, 7 and 8 start checked; every other type starts unchecked.
        this.checked = cacheType == 6 ||
                cacheType == 7 ||
                cacheType == 8;
    }

    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public String toString() {
        // Always empty, so this item shows no text wherever toString is used.
        return "";
    }
}
