/*
 * List row for one image group that reuses the layout_l_item_wechat layout, hides its checkbox and
 * title suffix, shows its call-to-action text and sets the group's icon. It is made non-checkable
 * at construction, after the superclass has been given the group, title and size text.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;


import com.duokelike.box.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCleanerItem extends CheckableGroupItem {
    public final int iconResId;

    public ImageCleanerItem(int icon, CacheInfo checkable, String title, String desc, GroupItemCheckedAdapter groupListener, BaseItemHandler itemActionHandler) {
        super(checkable, title, desc, groupListener, false, itemActionHandler);
        // Drawable resource id, applied again on every bind.
        iconResId = icon;
        setCheckable(false);
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int pos) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The superclass binds first, so the visibility changes below override whatever it set on
        // these views.
        super.bind(viewHolder, pos);
        View itemView = viewHolder.getContainerView();
        // A missing view is skipped. The icon is the exception: the layout must provide itemIcon.
        CheckBox checkBox = itemView.findViewById(R.id.itemCheckBox);
        if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
        }
        TextView titleSuffix = itemView.findViewById(R.id.itemTitleSuffix);
        if (titleSuffix != null) {
            titleSuffix.setVisibility(View.GONE);
        }
        TextView ctaText = itemView.findViewById(R.id.itemCtaText);
        if (ctaText != null) {
            ctaText.setVisibility(View.VISIBLE);
        }
        ((ImageView) itemView.findViewById(R.id.itemIcon)).setImageResource(iconResId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_l_item_wechat;
    }
}
