/*
 * Shows one comic of the shared AppConstants.mComics table. The CHARPTER_ID extra picks the entry,
 * its mTitle becomes the toolbar title, and its mDetailInfo fills the chapter grid through
 * ComicDetailAdapter.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.ComicDetailAdapter;
import com.aldevia.mofangjiaocheng.model.ComicInfo;

/**
 * One comic of AppConstants.mComics, picked by CHARPTER_ID: its title and its chapters.
 */
public class ComicDetailActivity extends SwipeBackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comic_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        GridView charpterGridView = findViewById(R.id.gv_comic_charpter);

        // A missing CHARPTER_ID extra falls back to index 0, the first comic of the table.
        ComicInfo comic = AppConstants.mComics[getIntent().getIntExtra("CHARPTER_ID", 0)];

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(comic.mTitle);

        // The grid gets the comic's own detail data, so the chapters shown are exactly those of
        // the entry picked above.
        charpterGridView.setAdapter(new ComicDetailAdapter(this, comic.mDetailInfo));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen. The call to super still runs afterwards for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
