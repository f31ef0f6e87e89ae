/*
 * Shows the files of one CacheInfo as a single expanded, checkable section and reports which of
 * them the user selected. bindViewModel builds a group titled from titleResId and adds one child
 * per non-empty file, labelled with its formatted size. It sets the group subtitle to the summed
 * size and adds the section to the view model. getFiles later reads the checked flags from the
 * same cacheInfo.childItems list. Clicking an item opens its file, and thumbnails are drawn with a
 * corner radius resolved when the object is built.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

import androidx.cardview.R

class FileCacheAdapter(private val context: Context, private val titleResId: Int, private val cacheInfo: CacheInfo) : BaseItemHandler() {
    /**
     * Resolved once from the card corner-radius attribute, with 0 as the fallback, and reused for
     * every thumbnail.
     */
    @SuppressLint("PrivateResource")
    private val cornerRadius: Int = ResourceHelper.resolveDimen(R.attr.cardCornerRadius, context, 0)

    override fun getFiles(): MutableList<FileBean> {
        val selectedFiles: MutableList<FileBean> = ArrayList()
        // All child items are scanned, including empty files that bindViewModel never shows.
        for (bean in cacheInfo.childItems) {
            if (bean.checked) {
                selectedFiles.add(bean)
            }
        }
        return selectedFiles
    }

    public override fun getItemId(item: CheckableItem): Long {
        val bean: FileBean = item as FileBean
        // The file size is returned as the item id.
        return bean.size
    }

    public override fun getName(item: CheckableItem): String {
        val bean: FileBean = item as FileBean
        return bean.name
    }

    public override fun bindViewModel(viewModel: BaseViewModel) {
        val infos: MutableList<FileBean> = cacheInfo.childItems
        // With no child items, no section is added at all.
        if (infos.size < 1) return
        val groupStyle = GroupStyle()
        val fileGroup = CheckableGroupItem(
            groupStyle,
            ResourceHelper.resolveString(titleResId), "", viewModel::onGroupItemCheckedChanged, true, null
        )
        val adapter = ExpandableSectionAdapter(fileGroup)
        adapter.setExpanded(true)
        var totalSize: Long = 0
        // Empty files are left out of the group and of its total size
        for (memberData in infos) {
            if (memberData.size == 0L) continue
            val child = CheckableChildItem(
                memberData,
                "",
                ResourceHelper.formatLongValue(memberData.size),
                com.duokelike.box.R.layout.layout_l_item_image,
                this
            )
            child.reset()
            totalSize += memberData.size
            child.setParent(fileGroup)
            adapter.add(child)
        }
        // Only non-empty files are counted: for files of 100 and 0 bytes, the total is 100.
        fileGroup.setSubtitle(IntentLauncher.formatValue(totalSize))
        viewModel.addSection(adapter)
    }

    public override fun onItemClick(item: CheckableItem?) {
        super.onItemClick(item)
        // The cast needs a non-null FileBean, or it throws.
        val bean: FileBean = item as FileBean
        FileOpener.open(context, bean.path)
    }

    public override fun bindIcon(thumbView: ImageView?, item: CheckableItem) {
        // A null view is ignored and no thumbnail load starts.
        if (thumbView != null) {
            val path: String = (item as FileBean).path
            ImageLoader.INSTANCE.loadImageThumbnail(context, path, thumbView, cornerRadius)
        }
    }
}
