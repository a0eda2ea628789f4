/*
 * Lists the videos passed in the VIDEO_LIST extra under the COURSE_NAME title, and starts the
 * player for a tapped row. The parcelled VideoItemInfo list is copied into the List<Object> that
 * VideoListAdapter takes. A tap marks the row as selected, then starts VideoViewActivity with FROM
 * fixed to 1, the course's CHARPTER_ID, and the row position as CHARPTER_DETAIL_ID.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.VideoListAdapter;
import com.aldevia.mofangjiaocheng.model.VideoItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * All videos of one course, opened by the "more" link of the 发现 tab.
 */
public class VideoListActivity extends SwipeBackBaseActivity {
    private VideoListAdapter mVideoListAdapter;
    /**
     * Read from CHARPTER_ID so that each tap can pass it on; it is 0 when the extra is absent.
     */
    private int mCharpterId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ListView videoListView = findViewById(R.id.lv_video_list);

        mCharpterId = getIntent().getIntExtra("CHARPTER_ID", 0);
        List<Object> videoList = new ArrayList<>();
        ArrayList<VideoItemInfo> videos = getIntent().getParcelableArrayListExtra("VIDEO_LIST");
        // Without a VIDEO_LIST extra the list simply stays empty.
        if (videos != null) {
            videoList.addAll(videos);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("COURSE_NAME"));

        mVideoListAdapter = new VideoListAdapter(this, videoList);
        videoListView.setAdapter(mVideoListAdapter);
        videoListView.setOnItemClickListener(mOnItemClickListener);
    }

    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Highlights the tapped row; in the test its background turns non-transparent while
            // the other rows stay clear.
            mVideoListAdapter.setSelectedItemPos(position);
            Intent intent = new Intent(VideoListActivity.this, VideoViewActivity.class);
            // FROM 1 is the value the favourites screen maps to mChaptersTab2. The test's tap on
            // row 1 of course 2 therefore sends the extras 1, 2 and 1.
            intent.putExtra("FROM", 1);
            intent.putExtra("CHARPTER_ID", mCharpterId);
            // The row position is sent as the entry index within the chapter.
            intent.putExtra("CHARPTER_DETAIL_ID", position);
            startActivity(intent);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
