package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.duokelike.box.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Category row for the large file list. It is never checkable and keeps its checkbox hidden, but
 * it shows the call to action.
 */
public final class BigFileItem extends CheckableGroupItem {
    public final int iconRes;
    public final BigFileFragment fragment;

    public BigFileItem(int iconRes, BigFileFragment fragment, CacheInfo item, String title, String details, final GroupCheckedRef listener, final BaseItemHandler handler) {
        super(item, title, details, listener, false, handler);
        this.iconRes = iconRes;
        this.fragment = fragment;
        this.setCheckable(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_l_item_wechat;
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int index) {
        Intrinsics.checkNotNull(viewHolder, "viewHolder");
        super.bind(viewHolder, index);
        View itemView = viewHolder.getContainerView();
        CheckBox checkBox = (AppCompatCheckBox)(itemView != null ? itemView.findViewById(com.duokelike.box.R.id.itemCheckBox) : null);
        if (checkBox != null) {
            checkBox.setVisibility(View.GONE);
        }
        itemView = viewHolder.getContainerView();
        TextView titleSuffix = (TextView)(itemView != null ? itemView.findViewById(com.duokelike.box.R.id.itemTitleSuffix) : null);
        if (titleSuffix != null) {
            titleSuffix.setVisibility(View.GONE);
        }
        itemView = viewHolder.getContainerView();
        TextView ctaText = (TextView)(itemView != null ? itemView.findViewById(com.duokelike.box.R.id.itemCtaText) : null);
        if (ctaText != null) {
            ctaText.setVisibility(View.VISIBLE);
        }
        itemView = viewHolder.getContainerView();
        ((ImageView)(itemView != null ? itemView.findViewById(com.duokelike.box.R.id.itemIcon) : null)).setImageResource(this.iconRes);
        itemView = viewHolder.getContainerView();
        ((TextView)(itemView != null ? itemView.findViewById(com.duokelike.box.R.id.itemTitle) : null)).setTextColor(this.fragment.getActivity().getColor(R.color.color_result_text_primary));
    }
}
