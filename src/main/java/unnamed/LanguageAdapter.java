/*
 * Builds a fixed list of 19 languages, moves the current one to the top and binds each row with
 * its flag, its name and a check state read fresh from LocaleManager. A row click calls
 * LocaleManager.setLanguage with that row's code and then notifyDataSetChanged, so every row
 * rebinds and the check mark follows the new language. The order is set only in the constructor
 * and stays the same after a click.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.duokelike.box.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fixed app languages. The row whose code matches LocaleManager's current language is
 * shown checked and highlighted.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public Activity activity;
    /**
     * List order is display order, and each code is compared with
     * LocaleManager.getCurrentLanguage() by exact string equality.
     */
    public List<LanguageItem> items = new ArrayList<>();

    public LanguageAdapter(Activity activity) {
        this.activity = activity;
        items.add(new LanguageItem(R.drawable.us, "English-United States", "en"));
        items.add(new LanguageItem(R.drawable.es, "Español", "es"));
        items.add(new LanguageItem(R.drawable.br, "Português", "pt"));
        items.add(new LanguageItem(R.drawable.in, "इंडी", "hi"));
        items.add(new LanguageItem(R.drawable.id, "Indonesia", "in"));
        items.add(new LanguageItem(R.drawable.de, "Deutsch", "de"));
        items.add(new LanguageItem(R.drawable.fr, "Français", "fr"));
        items.add(new LanguageItem(R.drawable.it, "Italiano", "it"));
        items.add(new LanguageItem(R.drawable.tr, "Türkçe", "tr"));
        items.add(new LanguageItem(R.drawable.vn, "Tiếng Việt", "vi"));
        items.add(new LanguageItem(R.drawable.jp, "日本語", "ja"));
        items.add(new LanguageItem(R.drawable.kr, "한국어", "ko"));
        items.add(new LanguageItem(R.drawable.th, "ภาษาไทย", "th"));
        items.add(new LanguageItem(R.drawable.ar, "بالعربية", "ar"));
        items.add(new LanguageItem(R.drawable.cn, "中文繁體", "zh"));
        items.add(new LanguageItem(R.drawable.ru, "Русский язык", "ru"));
        items.add(new LanguageItem(R.drawable.ro, "Roma", "ro"));
        items.add(new LanguageItem(R.drawable.se, "Svenska", "sv"));
        items.add(new LanguageItem(R.drawable.gr, "Ελληνικά", "el"));

        // Move the current language to the top of the list
        int selectedItemIndex = 0;
        LanguageItem selectedItem = null;
        String lang = LocaleManager.getCurrentLanguage();
        // Stops at the first match, e.g. current "de" is found at index 5, so German moves to 0
        // and English to 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).code.equals(lang)) {
                selectedItem = items.get(i);
                selectedItemIndex = i;
                break;
            }
        }

        // Remove first, then insert at 0, so the current language appears once and the others keep
        // their relative order. A language not in the list leaves the order as it is.
        if (selectedItem != null) {
            items.remove(selectedItemIndex);
            items.add(0, selectedItem);
        }
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_l_item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // Language rows never show a summary line.
        holder.summaryView.setVisibility(View.GONE);
        holder.titleView.setText(items.get(position).title);
        holder.iconView.setImageResource(items.get(position).iconRes);
        // The check state is worked out again on every bind from LocaleManager rather than stored
        // per item, so after a click and notifyDataSetChanged only the new language's row is
        // checked.
        if (items.get(position).code.equals(LocaleManager.getCurrentLanguage())) {
            holder.checkBox.setChecked(true);
            holder.itemRoot.setBackgroundResource(R.drawable.bg_pill_language_select);
        } else {
            holder.checkBox.setChecked(false);
            holder.itemRoot.setBackgroundResource(R.drawable.bg_pill_language_unselect);
        }
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View itemRoot;
        public TextView titleView;
        public TextView summaryView;
        public ImageView iconView;
        public AppCompatCheckBox checkBox;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            // The whole row takes the click, and the checkbox is made non-clickable below so that
            // it only shows the state.
            itemRoot.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.itemTitle);
            summaryView = itemView.findViewById(R.id.itemSummary);
            iconView = itemView.findViewById(R.id.itemIcon);
            checkBox = itemView.findViewById(R.id.itemCheckBox);
            checkBox.setClickable(false);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Marks the tapped row at once. The notifyDataSetChanged below then rebinds every row,
            // which clears the earlier selection.
            checkBox.setChecked(true);
            itemRoot.setBackgroundResource(R.drawable.bg_pill_language_select);
            LocaleManager.setLanguage(items.get(position).code);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row model: flag drawable, display title and the code passed to LocaleManager.
     */
    public static class LanguageItem {
        public int iconRes;
        public String title;
        public String code;

        public LanguageItem(int iconRes, String title, String code) {
            this.iconRes = iconRes;
            this.title = title;
            this.code = code;
        }
    }
}
