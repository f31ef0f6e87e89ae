/*
 * Scans the installed apps once, keeps the result in a static cache shared by every instance, and
 * runs the scan and the delete work through the BaseTask execute methods. loadAsync returns the
 * scanned list on the first call, and on later calls a new list built from the cached entries that
 * are not flagged hidden. deleteAsync deletes the path of each checked entry and flags the
 * matching cached entries hidden, so the next load leaves them out without scanning again. The
 * companion methods that read or write the cache are synchronized.
 */
package unnamed

import android.text.TextUtils

class AppCacheTask : BaseTask(11, "") {
    private fun deleteSelected(param: Any): Any? {
        // The parameter is cast without a check, so it must be a mutable list of AppInfo.
        val items: MutableList<AppInfo> = param as MutableList<AppInfo>
        if (items.size != 0) {
            for (i in items.indices) {
                val item: AppInfo = items.get(i)
                if (item.checked) {
                    val path = item.getPath()
                    // The cached entry is flagged before its file is deleted.
                    markHidden(path)
                    FileListProvider.deleteFile(path, context)
                }
            }
        }
        // The event is logged on every call, even when the list is empty or nothing is checked.
        Analytics.INSTANCE.logEvent(10)
        return null
    }

    // The first load scans the apps; later loads reuse the cache without the deleted entries
    private fun loadApps(): Any? {
        val list: MutableList<AppInfo>
        // The cache stays null only until the first replaceList call.
        if (cachedApps == null) {
            list = AppScanner.scanApps(context, false, false)
            replaceList(list)
        } else {
            for (i in 0..<getVisibleList().size) {
                getVisibleList().get(i).checked = false
            }
            list = getVisibleList()
        }
        // On the first load this is the scanned list itself, not the entries built for the cache.
        return list
    }

    fun deleteAsync(callback: Callback2, param: Any) {
        super.execute(callback, { deleteSelected(param) })
    }

    fun loadAsync(callback: Callback2) {
        super.executeForResult(callback, { loadApps() })
    }

    companion object {
        private var cachedApps: List<AppInfo>? = null

        @Synchronized
        private fun replaceList(items: List<AppInfo?>?) {
            // A null or empty scan still leaves an empty, non-null cache, so later loads do not
            // scan again.
            cachedApps = ArrayList()
            if (items == null || items.size == 0) return
            for (i in 0..<items.size) {
                val item = items.get(i)
                if (item != null) {
                    (cachedApps as ArrayList<AppInfo>).add(AppInfo(item))
                }
            }
        }

        // Flags cached entries with the given path so they are no longer listed
        @Synchronized
        private fun markHidden(path: String?) {
            if (cachedApps != null) {
                for (i in 0..<cachedApps!!.size) {
                    // TextUtils.equals treats two nulls as equal, so a null path flags every entry
                    // whose path is null.
                    if (TextUtils.equals(cachedApps!!.get(i).getPath(), path)) {
                        cachedApps!!.get(i).isHidden = true
                    }
                }
            }
        }

        @Synchronized
        private fun getVisibleList(): MutableList<AppInfo> {
            val result: MutableList<AppInfo> = ArrayList()
            if (cachedApps != null) {
                for (i in 0..<cachedApps!!.size) {
                    if (!cachedApps!!.get(i).isHidden) {
                        // Each visible entry is returned as a new AppInfo, not as the cached
                        // object.
                        val item: AppInfo = AppInfo(cachedApps!!.get(i))
                        result.add(item)
                    }
                }
            }
            return result
        }
    }
}
