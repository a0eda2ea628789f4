/*
 * Shows the third tab as a list of comics copied from AppConstants.mComics; tapping one opens
 * ComicDetailActivity with the row id as CHARPTER_ID.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.ComicListAdapter;
import com.aldevia.mofangjiaocheng.model.ComicListItemInfo;

import java.util.ArrayList;
import java.util.List;

public class Tab3Fragment extends Fragment {
    private View mRootView;
    private ListView mComicListView;
    private ComicListAdapter mComicListAdapter;
    private List<ComicListItemInfo> mComicList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_tab3, container, false);

        mComicListView = mRootView.findViewById(R.id.lv_comic_list);
        // mComicList must be filled before the adapter is created from it.
        getComicList();
        mComicListAdapter = new ComicListAdapter(getActivity(), mComicList);
        mComicListView.setAdapter(mComicListAdapter);
        mComicListView.setOnItemClickListener(mOnItemClickListener);

        return mRootView;
    }

    /**
     * Clears first so that a recreated view does not duplicate rows, then copies each comic's
     * cover, title and description in array order.
     */
    private void getComicList() {
        mComicList.clear();
        for (int i = 0; i < AppConstants.mComics.length; i++) {
            mComicList.add(new ComicListItemInfo(AppConstants.mComics[i].mCoverResId, AppConstants.mComics[i].mTitle, AppConstants.mComics[i].mDesc));
        }
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), ComicDetailActivity.class);
            // The row id is sent as the comic index under the same CHARPTER_ID key that the
            // chapter tabs use.
            intent.putExtra("CHARPTER_ID", (int)id);
            startActivity(intent);
        }
    };
}
