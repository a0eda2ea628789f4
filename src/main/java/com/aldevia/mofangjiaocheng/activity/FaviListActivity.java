/*
 * Lists the favourites in MyApplication.mFaviList and opens the viewer for a tapped one. Each
 * favourite is a triple of ids. A tap turns that triple back into a ChapterDetailInfo through one
 * of the three chapter tables, picks the viewer activity from the entry's mType, and passes the
 * same three ids on as FROM, CHARPTER_ID and CHARPTER_DETAIL_ID extras. The adapter works over the
 * application's list, and onResume notifies it so that favourites removed in a viewer disappear on
 * return.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.MyApplication;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.FaviCharpterListAdapter;
import com.aldevia.mofangjiaocheng.model.ChapterDetailInfo;
import com.aldevia.mofangjiaocheng.model.ChapterInfo;
import com.aldevia.mofangjiaocheng.model.FaviCharpterInfo;

/**
 * 我的收藏: the favourites of MyApplication.mFaviList; a tap opens the favourite's viewer.
 */
public class FaviListActivity extends SwipeBackBaseActivity {
    /**
     * Kept as a field so that onResume can notify the adapter created in onCreate.
     */
    private FaviCharpterListAdapter mFaviListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favi_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ListView faviListView = findViewById(R.id.lv_favi_list);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.my_favi);

        // The application's list object itself is passed, and changes made to it elsewhere show
        // once the adapter is notified; the tests rely on this when a favourite is removed while
        // the screen is stopped.
        mFaviListAdapter = new FaviCharpterListAdapter(this, ((MyApplication) getApplication()).mFaviList);
        faviListView.setAdapter(mFaviListAdapter);
        faviListView.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从详情页返回时，收藏可能已被取消
        mFaviListAdapter.notifyDataSetChanged();
    }

    /**
     * Field initialisers run when the activity is constructed, so this listener already exists
     * when onCreate attaches it, even though it is declared further down.
     */
    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows follow the order of mFaviList, so the clicked position indexes straight into
            // it.
            FaviCharpterInfo favi = ((MyApplication) getApplication()).mFaviList.get(position);
            // mFrom selects the table: 0 is mChaptersTab1, 1 is mChaptersTab2, and any other value
            // falls to mChaptersTab3. For example, the favourite (1, 3, 4) resolves to
            // mChaptersTab2[3].mDetail.get(4).
            ChapterInfo[] chapters = favi.mFrom == 0 ? AppConstants.mChaptersTab1
                    : favi.mFrom == 1 ? AppConstants.mChaptersTab2 : AppConstants.mChaptersTab3;
            ChapterDetailInfo detail = chapters[favi.mCharpterId].mDetail.get(favi.mCharpterDetailId);

            // Stays null for any type other than HTML, PDF or video, and in that case the tap does
            // nothing.
            Intent intent = null;
            if (detail.mType == AppConstants.CHARPTER_TYPE_HTML) {
                intent = new Intent(FaviListActivity.this, ChapterWebViewActivity.class);
            } else if (detail.mType == AppConstants.CHARPTER_TYPE_PDF) {
                intent = new Intent(FaviListActivity.this, ChapterPdfViewActivity.class);
            } else if (detail.mType == AppConstants.CHARPTER_TYPE_VIDEO) {
                intent = new Intent(FaviListActivity.this, VideoViewActivity.class);
            }
            // The viewer receives the same three ids, so it can look the entry up in the same
            // table by itself.
            if (intent != null) {
                intent.putExtra("FROM", favi.mFrom);
                intent.putExtra("CHARPTER_ID", favi.mCharpterId);
                intent.putExtra("CHARPTER_DETAIL_ID", favi.mCharpterDetailId);
                startActivity(intent);
            }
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
