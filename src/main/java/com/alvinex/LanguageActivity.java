package com.alvinex;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.LowActivity;
import com.duokelike.box.R;

import unnamed.LanguageAdapter;
import unnamed.LocaleManager;

/**
 * The language list (activity_c_language, LanguageAdapter); the main screen's drawer opens it.
 * A tap stores the language at once. On leaving after a change, the app's context is wrapped
 * with the new locale, so the strings the app fetches through LocaleManager switch to it.
 */
public class LanguageActivity extends LowActivity {

    private String openedWith;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_language);
        // Read before the list can change the language, so finish can tell whether a tap changed
        // it.
        openedWith = LocaleManager.getCurrentLanguage();
        RecyclerView list = findViewById(R.id.languageRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LanguageAdapter(this));
        findViewById(R.id.language_close).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        // finish runs on every way out: the close button, and a back press through the default
        // handling. It rewraps only when the stored language differs from the one at opening.
        if (!openedWith.equals(LocaleManager.getCurrentLanguage())) {
            LocaleManager.wrapContext(getApplicationContext());
        }
        super.finish();
    }
}
