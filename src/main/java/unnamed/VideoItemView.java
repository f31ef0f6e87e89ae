/*
 * Category row for the video cleaner: it reuses the layout_l_item_wechat layout and, after the
 * base bind, hides the checkbox and title suffix, shows the call-to-action text and sets the row
 * icon.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;


import com.duokelike.box.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemView extends CheckableGroupItem {

    public final int iconRes;

    public VideoItemView(int iconRes, CacheInfo item, String title, String sizeText, CheckedChangeHandler checkedChangeHandler, BaseItemHandler baseItemHandler) {
        super(item, title, sizeText, checkedChangeHandler, false, baseItemHandler);
        this.iconRes = iconRes;
        // Rows are made non-checkable, in line with the checkbox that bind hides.
        this.setCheckable(false);
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base bind runs first, so these visibility changes are applied after it and win over
        // anything it sets.
        super.bind(viewHolder, position);
        View container = viewHolder.getContainerView();
        CheckBox itemCheckBox = container.findViewById(R.id.itemCheckBox);
        // These optional views are null-checked, so layouts without them still bind.
        if (itemCheckBox != null) {
            itemCheckBox.setVisibility(View.GONE);
        }
        TextView itemTitleSuffix = container.findViewById(R.id.itemTitleSuffix);
        if (itemTitleSuffix != null) {
            itemTitleSuffix.setVisibility(View.GONE);
        }
        TextView itemCtaText = container.findViewById(R.id.itemCtaText);
        if (itemCtaText != null) {
            itemCtaText.setVisibility(View.VISIBLE);
        }
        ImageView itemIcon = container.findViewById(R.id.itemIcon);
        // The icon view is not null-checked, so the layout must contain itemIcon.
        itemIcon.setImageResource(this.iconRes);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_l_item_wechat;
    }
}
