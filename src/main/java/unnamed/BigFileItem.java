/*
 * Renders one big-file bucket as a non-checkable group row in layout_l_item_wechat with an icon
 * chosen by the caller. It hides the checkbox and title suffix but shows the call-to-action text.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;


import com.duokelike.box.R;

import kotlin.jvm.internal.Intrinsics;

public final class BigFileItem extends CheckableGroupItem {
    public final int iconRes;
    /**
     * Kept only to reach the activity for the title colour in bind.
     */
    public final BigFileFragment fragment;

    public BigFileItem(int iconRes, BigFileFragment fragment, CacheInfo item, String title, String details, final GroupCheckedRef listener, final BaseItemHandler handler) {
        super(item, title, details, listener, false, handler);
        this.iconRes = iconRes;
        this.fragment = fragment;
        // Checking is turned off at construction, in line with the checkbox that bind hides.
        this.setCheckable(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_l_item_wechat;
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int index) {
        Intrinsics.checkNotNull(viewHolder, "viewHolder");
        // The base bind runs first, so the changes below are applied on top of it.
        super.bind(viewHolder, index);
        View itemView = viewHolder.getContainerView();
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
        ((ImageView) itemView.findViewById(R.id.itemIcon)).setImageResource(this.iconRes);
        ((TextView) itemView.findViewById(R.id.itemTitle)).setTextColor(this.fragment.getActivity().getColor(R.color.color_result_text_primary));
    }
}
