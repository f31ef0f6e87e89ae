/*
 * Shows a pager of file categories read from the intent's FileListParams, one page per entry of
 * params.categories. Each page binds a handler (FileCacheAdapter, or VideoFileHandler for modes 31
 * to 35) to its list through BaseViewModel. The page's button hands the checked items to
 * CleanActivity with a clean type and closes this screen. Without params in the intent, the
 * activity closes before any layout is set.
 */
package com.alvinex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.activity.LowActivity;
import com.duokelike.box.R;

import java.util.List;

import unnamed.BaseItemHandler;
import unnamed.BaseViewModel;
import unnamed.CacheInfo;
import unnamed.FileBean;
import unnamed.FileCacheAdapter;
import unnamed.FileListParams;
import unnamed.IntentDataHelper;
import unnamed.IntentLauncher;
import unnamed.VideoFileHandler;

/**
 * The file list (activity_c_file_list): one page per category it is given, where the user checks
 * files and deletes them through the cleaning screen.
 */
public class FileListActivity extends LowActivity {

    /**
     * Entry point for callers: Companion.start packs the params into the intent that this screen's
     * onCreate reads back.
     */
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what Companion.start stored through IntentDataHelper; the cast assumes the
        // extra is a FileListParams.
        FileListParams params = (FileListParams) IntentDataHelper.readData(getIntent());
        // Missing params leave nothing to page through, so the activity closes before
        // setContentView and no views are looked up.
        if (params == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_c_file_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(params.title);
        // The toolbar's navigation icon closes the list without deleting anything.
        toolbar.setNavigationOnClickListener(clicked -> finish());
        // The adapter keeps the params, so every page is built from the same title, mode and
        // category list.
        this.<ViewPager>findViewById(R.id.viewPager).setAdapter(new Pages(params));
    }

    /**
     * The page of one category: its files, checked ones deleted by the page's button.
     */
    private View createPage(ViewGroup container, FileListParams params, CacheInfo category) {
        // Inflated with attachToRoot false because Pages.instantiateItem adds the page to the
        // container itself.
        View page = LayoutInflater.from(this).inflate(R.layout.layout_file_list_page, container, false);
        // The range is inclusive: mode 33 builds a video page, while 30 or 36 take the file page
        // below.
        if (params.mode >= 31 && params.mode <= 35) return createVideoPage(page, params, category);
        BaseItemHandler handler = new FileCacheAdapter(this, params.title, category);
        // BaseViewModel wires the handler's items into the inflated page's list.
        new BaseViewModel(this, page, handler).setupList();
        Button delete = page.findViewById(R.id.contentClearButton);
        delete.setText(R.string.file_list_delete);
        delete.setOnClickListener(clicked -> {
            // The files are read when the button is tapped, so boxes checked after the page was
            // built are included.
            List<FileBean> files = handler.getFiles();
            CleanActivity.Companion.start(this, files);
            // The list closes once the cleaning screen is started, so back from it returns to
            // whatever opened the list.
            finish();
        });
        return page;
    }

    /**
     * The page of a video group (modes 31-35): its videos, checked ones deleted by clean type 9.
     */
    private View createVideoPage(View page, FileListParams params, CacheInfo category) {
        VideoFileHandler handler = new VideoFileHandler(this, params.title, category);
        new BaseViewModel(this, page, handler).setupList();
        Button delete = page.findViewById(R.id.contentClearButton);
        delete.setText(R.string.file_list_delete);
        delete.setOnClickListener(clicked -> {
            // Clean type 9 receives the handler's checked entries rather than a FileBean list.
            CleanActivity.Companion.start(this, 9, handler.getCheckedEntries());
            finish();
        });
        return page;
    }

    private final class Pages extends PagerAdapter {

        private final FileListParams params;

        Pages(FileListParams params) {
            this.params = params;
        }

        @Override
        public int getCount() {
            // The page count follows the category list; an empty list gives a pager with no pages.
            return params.categories.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each position's element is cast to CacheInfo, and its page is inflated anew each
            // time the pager asks for it.
            View page = createPage(container, params, (CacheInfo) params.categories.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
            // Pages are removed as the pager drops them and rebuilt through instantiateItem when
            // needed again.
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
            // The key returned by instantiateItem is the page view itself, so identity is enough.
            return view == page;
        }
    }

    public static final class Companion {

        /**
         * Takes any Context, not only an Activity, and leaves the launch to IntentLauncher.
         */
        public final void start(Context context, FileListParams params) {
            Intent intent = new Intent(context, FileListActivity.class);
            IntentDataHelper.putData(intent, params);
            IntentLauncher.startActivity(context, intent);
        }
    }
}
