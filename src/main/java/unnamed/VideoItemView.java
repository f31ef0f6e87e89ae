package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alvinex.R$id;
import com.duokelike.box.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemView extends CheckableGroupItem {

    public final int iconRes;

    /**
     * Rows cannot be checked; bind also hides the checkbox and title suffix.
     */
    public VideoItemView(int iconRes, CacheInfo item, String title, String sizeText, CheckedChangeHandler checkedChangeHandler, BaseItemHandler baseItemHandler) {
        super(item, title, sizeText, checkedChangeHandler, false, baseItemHandler);
        this.iconRes = iconRes;
        this.setCheckable(false);
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base bind runs first so the visibility changes below override it.
        super.bind(viewHolder, position);
        View container = viewHolder.getContainerView();
        // Views missing from the container are skipped, except the icon.
        CheckBox itemCheckBox = container == null ? (AppCompatCheckBox) null : (AppCompatCheckBox) container.findViewById(R$id.itemCheckBox);
        if (itemCheckBox != null) {
            itemCheckBox.setVisibility(View.GONE);
        }
        View container2 = viewHolder.getContainerView();
        TextView itemTitleSuffix = container2 == null ? (TextView) null : (TextView) container2.findViewById(R$id.itemTitleSuffix);
        if (itemTitleSuffix != null) {
            itemTitleSuffix.setVisibility(View.GONE);
        }
        View container3 = viewHolder.getContainerView();
        TextView itemCtaText = container3 == null ? (TextView) null : (TextView) container3.findViewById(R$id.itemCtaText);
        if (itemCtaText != null) {
            itemCtaText.setVisibility(View.VISIBLE);
        }
        View container4 = viewHolder.getContainerView();
        ImageView itemIcon = container4 == null ? (ImageView) null : (ImageView) container4.findViewById(R$id.itemIcon);
        ((ImageView) itemIcon).setImageResource(this.iconRes);
    }

    @Override
    public int getLayoutRes() {
        // The layout must hold itemCheckBox, itemTitleSuffix, itemCtaText and itemIcon.
        return R.layout.layout_l_item_wechat;
    }
}
