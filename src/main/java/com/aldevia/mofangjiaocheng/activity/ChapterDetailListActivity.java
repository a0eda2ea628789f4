/*
 * Shows the entries of one chapter, taken from one of three tabs. The intent extras FROM and
 * CHARPTER_ID pick a chapter from the static arrays in AppConstants. That chapter's mDetail list
 * supplies the toolbar title and the rows. Each entry is copied into a CharpterItemInfo for the
 * adapter. A click looks back into mDetailListInfo, picks a viewer activity by the entry's type,
 * and passes it the same FROM and CHARPTER_ID plus the clicked index.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.CharpterDetailListAdapter;
import com.aldevia.mofangjiaocheng.model.ChapterDetailInfo;
import com.aldevia.mofangjiaocheng.model.CharpterItemInfo;

import java.util.ArrayList;
import java.util.List;

public class ChapterDetailListActivity extends SwipeBackBaseActivity {

    private Toolbar mToolbar;
    private ListView mChapterDetailListView;

    private CharpterDetailListAdapter mChapterDetailListAdapter;
    /**
     * Rows handed to the adapter. getChapterDetailList fills this list before the adapter is
     * built, so the adapter receives every row at construction.
     */
    private List<CharpterItemInfo> mChapterDetailList = new ArrayList<CharpterItemInfo>();
    /**
     * Entries of the selected chapter. Both row building and the click listener use this list; the
     * click listener indexes it with the clicked row id.
     */
    private List<ChapterDetailInfo> mDetailListInfo;
    private int mChapterId = 0;
    /**
     * Tab selector: 0, 1 and 2 pick mChaptersTab1, mChaptersTab2 and mChaptersTab3.
     */
    private int mFrom = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charpter_detail_list);

        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. The layout flags then let content draw under the now
        // transparent status bar.
        Window window = this.getWindow();
        // 透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        mToolbar = findViewById(R.id.toolbar);
        mChapterDetailListView = findViewById(R.id.lv_charpter_detail_list);

        // Both extras default to 0, so a missing extra opens the first chapter of the first tab.
        // mChapterId must be a valid index into the chosen tab's array.
        mFrom = getIntent().getIntExtra("FROM", 0);
        mChapterId = getIntent().getIntExtra("CHARPTER_ID", 0);

        if (mFrom == 0) {
            mDetailListInfo = AppConstants.mChaptersTab1[mChapterId].mDetail;
        } else if (mFrom == 1) {
            mDetailListInfo = AppConstants.mChaptersTab2[mChapterId].mDetail;
        } else if (mFrom == 2) {
            mDetailListInfo = AppConstants.mChaptersTab3[mChapterId].mDetail;
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Any FROM other than 0 or 1 takes its title from the third tab's array.
        if (mFrom == 0) {
            getSupportActionBar().setTitle(AppConstants.mChaptersTab1[mChapterId].mTitle);
        } else if (mFrom == 1) {
            getSupportActionBar().setTitle(AppConstants.mChaptersTab2[mChapterId].mTitle);
        } else {
            getSupportActionBar().setTitle(AppConstants.mChaptersTab3[mChapterId].mTitle);
        }

        // This must run before the adapter is created below, because the adapter is given
        // mChapterDetailList when it is constructed.
        getChapterDetailList();

        mChapterDetailListAdapter = new CharpterDetailListAdapter(this, mChapterDetailList);
        mChapterDetailListView.setAdapter(mChapterDetailListAdapter);

        mChapterDetailListView.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * Appends one CharpterItemInfo per entry, passing -1 and an empty string as the first and third
     * arguments and copying title, type, article URL and thumbnail URL in that order. The list is
     * never cleared, so a second call would duplicate every row; a chapter with 3 entries would
     * then show 6.
     */
    public void getChapterDetailList() {
        for (int i=0; i<mDetailListInfo.size(); i++) {
            mChapterDetailList.add(new CharpterItemInfo(-1, mDetailListInfo.get(i).mTitle, "",
                    mDetailListInfo.get(i).mType, mDetailListInfo.get(i).mArticalUrl, mDetailListInfo.get(i).mThumbnailUrl));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            Intent intent = null;

            // The id is cast to int and used directly as an index into mDetailListInfo, so this
            // relies on item ids matching row positions. The entry type chooses the HTML, PDF or
            // video viewer. Any other type leaves intent null, and the click does nothing.
            if (mDetailListInfo.get((int) id).mType == AppConstants.CHARPTER_TYPE_HTML) {
                intent = new Intent(ChapterDetailListActivity.this, ChapterWebViewActivity.class);
            } else if (mDetailListInfo.get((int) id).mType == AppConstants.CHARPTER_TYPE_PDF) {
                intent = new Intent(ChapterDetailListActivity.this, ChapterPdfViewActivity.class);
            } else if (mDetailListInfo.get((int) id).mType == AppConstants.CHARPTER_TYPE_VIDEO) {
                intent = new Intent(ChapterDetailListActivity.this, VideoViewActivity.class);
            }

            if (intent != null) {
                // The viewer reads these extras to find the same entry again. SHOW_ADD_FAVI set to
                // true keeps its favourite button visible.
                intent.putExtra("FROM", mFrom);
                intent.putExtra("CHARPTER_ID", mChapterId);
                intent.putExtra("CHARPTER_DETAIL_ID", (int) id);
                intent.putExtra("SHOW_ADD_FAVI", true);
                startActivity(intent);
            }
        }
    };
}
