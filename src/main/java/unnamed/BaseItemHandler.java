package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a cleaner list knows of its items: their names, sizes and icons, and what a tap on one
 * does. Each screen's handler overrides what applies to its items.
 */
public class BaseItemHandler {

    /**
     * Defaults for a handler that overrides nothing: empty strings, size 0 and no stable id.
     */
    public String getName(CheckableItem item) {
        return "";
    }

    public String getDescription(CheckableItem item) {
        return "";
    }

    public long getSize(CheckableItem item) {
        return 0L;
    }

    public long getItemId(CheckableItem item) {
        // NO_ID tells the RecyclerView that the item has no stable id.
        return RecyclerView.NO_ID;
    }

    public void onItemClick(CheckableItem item) {
    }

    public void bindIcon(ImageView imageView, CheckableItem item) {
    }

    /**
     * Called once the list is set up; a handler that has rows of its own adds them here.
     */
    public void bindViewModel(BaseViewModel viewModel) {
    }

    /**
     * The files checked for deletion.
     */
    public List<FileBean> getFiles() {
        // A new empty list on each call, so a caller can change it without touching the handler.
        return new ArrayList<>();
    }
}
