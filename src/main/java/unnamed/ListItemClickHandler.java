/*
 * Handles taps and icon binding for list entries whose CacheInfo type is 31 to 35. A tap logs a
 * click_video_list event with a label for the type. It then starts FileListActivity with the type,
 * a title string, and the tapped item as a one-element list; type 35 first needs storage
 * permission. Items are cast to CacheEntry for id and name, and to CacheInfo for icons.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import androidx.cardview.R;

import com.alvinex.FileListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickHandler extends BaseItemHandler {
  /**
   * The activity given at construction, used to log events, launch screens and possibly finish
   * itself.
   */
  public final Activity activity;

  public ListItemClickHandler(Activity context) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    activity = context;
    ResourceHelper.resolveDimen(R.attr.cardCornerRadius, context, 0);
  }

  @Override
  public long getItemId(CheckableItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Throws ClassCastException if the item is not a CacheEntry; getName has the same requirement.
    return ((CacheEntry) item).getId();
  }

  @Override
  public String getName(CheckableItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    return ((CacheEntry) item).getTitle();
  }

  @Override
  public void onItemClick(CheckableItem item) {
    // Items that are not CacheInfo are ignored without any effect.
    if (!(item instanceof CacheInfo)) { return; }
    CacheInfo cacheInfo = (CacheInfo) item;

    // Types 31 to 34 map to the labels similar, camera, other and small, each with its own title
    // string; types outside 31 to 35 match no branch and nothing happens.
    if (cacheInfo.type == 31
        && cacheInfo.childGroups.size() >= 0) {
      Analytics2.logEvent(activity, "click_video_list", "similar");
      FileListActivity.Companion
          .start(activity, new FileListParams(31, com.duokelike.box.R.string.video_similar2, CollectionsKt.listOf(item)));
    } else if (cacheInfo.type == 32
        && cacheInfo.childGroups.size() >= 0) {
      Analytics2.logEvent(activity, "click_video_list", "camera");
      FileListActivity.Companion
          .start(activity, new FileListParams(32, com.duokelike.box.R.string.video_camera2, CollectionsKt.listOf(item)));
    } else if (cacheInfo.type == 33
        && cacheInfo.childGroups.size() >= 0) {
      Analytics2.logEvent(activity, "click_video_list", "other");
      FileListActivity.Companion
          .start(activity, new FileListParams(33, com.duokelike.box.R.string.video_other2, CollectionsKt.listOf(item)));
    } else if (cacheInfo.type == 34
        && cacheInfo.childGroups.size() >= 0) {
      Analytics2.logEvent(activity, "click_video_list", "small");
      FileListActivity.Companion
          .start(activity, new FileListParams(34, com.duokelike.box.R.string.video_small2, CollectionsKt.listOf(item)));
    } else if (cacheInfo.type == 35
        && cacheInfo.childGroups.size() >= 0) {
      // Type 35 opens the list only with storage permission; without it, the handler asks for
      // permission and finishes the activity.
      if (PermissionHelper.hasStoragePermission(activity)) {
        Analytics2.logEvent(activity, "click_video_list", "hidden");
        FileListActivity.Companion
            .start(activity, new FileListParams(35, com.duokelike.box.R.string.video_hidden2, CollectionsKt.listOf(item)));
      } else {
        ForegroundAppHelper.requestPermission(activity);
        if (activity instanceof Activity) {
          activity.finish();
        }
      }
    }
  }

  @Override
  public void bindIcon(ImageView view, CheckableItem checkableItem) {
    Intrinsics.checkNotNullParameter(checkableItem, "checkableItem");
    int iconRes;
    // A null view is skipped; otherwise the cast to CacheInfo throws for any other item kind.
    if (view != null) {
      switch (((CacheInfo) checkableItem).type) {
        case 31:
          iconRes = com.duokelike.box.R.drawable.ic_video_similar;
          break;
        case 32:
          iconRes = com.duokelike.box.R.drawable.ic_video_camera;
          break;
        case 33:
          iconRes = com.duokelike.box.R.drawable.ic_video_other;
          break;
        case 34:
          iconRes = com.duokelike.box.R.drawable.ic_video_small;
          break;
        // Type 35 uses the same generic video icon as every unrecognized type.
        case 35:
        default:
          iconRes = com.duokelike.box.R.drawable.ic_video;
      }

      view.setImageResource(iconRes);
    }
  }

  @Override
  public void bindViewModel(BaseViewModel viewModel) {
    // Only checks that the argument is non-null; no view model is stored.
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
  }
}
