/*
 * Lists the detail entries of one chapter and opens the viewer that matches each entry's type.
 * onCreate reads FROM (tab 0 to 2) and CHARPTER_ID from the intent, picks that chapter from the
 * AppConstants tab arrays, sets the title and copies the entries into CharpterItemInfo rows for
 * the adapter. A tap passes the same FROM and CHARPTER_ID plus the row index as CHARPTER_DETAIL_ID
 * to the HTML, PDF or video viewer.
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

public class CharpterDetailListActivity extends SwipeBackBaseActivity {

    private Toolbar mToolbar;
    private ListView mCharpterDetailListView;
    private CharpterDetailListAdapter mCharpterDetailListAdapter;
    private List<CharpterItemInfo> mCharpterDetailList = new ArrayList<>();
    private List<ChapterDetailInfo> mDetailListInfo;
    /**
     * Both default to 0 when the intent lacks the extras, which selects the first chapter of the
     * first tab.
     */
    private int mCharpterId = 0;
    private int mFrom = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charpter_detail_list);

        // 透明状态栏，内容延伸到状态栏下
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        mToolbar = findViewById(R.id.toolbar);
        mCharpterDetailListView = findViewById(R.id.lv_charpter_detail_list);

        mFrom = this.getIntent().getIntExtra("FROM", 0);
        mCharpterId = this.getIntent().getIntExtra("CHARPTER_ID", 0);
        if(mFrom == 0){
            mDetailListInfo = AppConstants.mChaptersTab1[mCharpterId].mDetail;
        }else if(mFrom == 1){
            mDetailListInfo = AppConstants.mChaptersTab2[mCharpterId].mDetail;
        }else if(mFrom == 2){
            mDetailListInfo = AppConstants.mChaptersTab3[mCharpterId].mDetail;
        }

        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order is
        // required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回按钮
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Any FROM other than 0 or 1 takes its title from the third tab's array.
        if(mFrom == 0){
            getSupportActionBar().setTitle(AppConstants.mChaptersTab1[mCharpterId].mTitle);
        }else if(mFrom == 1){
            getSupportActionBar().setTitle(AppConstants.mChaptersTab2[mCharpterId].mTitle);
        }else{
            getSupportActionBar().setTitle(AppConstants.mChaptersTab3[mCharpterId].mTitle);
        }

        // Fills mCharpterDetailList before the adapter is built on it; it is filled once per
        // activity.
        getCharpterDetailList();

        mCharpterDetailListAdapter = new CharpterDetailListAdapter(this, mCharpterDetailList);

        mCharpterDetailListView.setAdapter(mCharpterDetailListAdapter);
        mCharpterDetailListView.setOnItemClickListener(mOnItemClickListener);
    }

    public void getCharpterDetailList() {
        for (int i = 0; i < mDetailListInfo.size(); i++) {
            // Row i is built from detail i, so list order matches mDetailListInfo; -1 and "" are
            // the same for every row.
            mCharpterDetailList.add(new CharpterItemInfo(-1,mDetailListInfo.get(i).mTitle,"",mDetailListInfo.get(i).mType, mDetailListInfo.get(i).mArticalUrl, mDetailListInfo.get(i).mThumbnailUrl));
        }
    }
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = null;
            // The row id, cast to int, is used as the index into mDetailListInfo and is also sent
            // as CHARPTER_DETAIL_ID.
            if(mDetailListInfo.get((int)id).mType == AppConstants.CHARPTER_TYPE_HTML){
                intent = new Intent(CharpterDetailListActivity.this, ChapterWebViewActivity.class);
            }else if(mDetailListInfo.get((int)id).mType == AppConstants.CHARPTER_TYPE_PDF){
                intent = new Intent(CharpterDetailListActivity.this, ChapterPdfViewActivity.class);
            }else if(mDetailListInfo.get((int)id).mType == AppConstants.CHARPTER_TYPE_VIDEO){
                intent = new Intent(CharpterDetailListActivity.this, VideoViewActivity.class);
            }

            // Types other than HTML, PDF or video leave intent null, so the tap does nothing.
            if(intent != null){
                intent.putExtra("FROM",mFrom);
                intent.putExtra("CHARPTER_ID", mCharpterId);
                intent.putExtra("CHARPTER_DETAIL_ID", (int)id);
                intent.putExtra("SHOW_ADD_FAVI", true);
                startActivity(intent);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Home closes the screen but the item is still passed on, and super's result is returned.
        return super.onOptionsItemSelected(item);
    }
}
