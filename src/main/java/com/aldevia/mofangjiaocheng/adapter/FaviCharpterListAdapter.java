/*
 * Lists favourite chapters stored as FaviCharpterInfo references, showing each one's title and its
 * category label in rows of the favi_charpter_list_item layout. Each favourite stores only
 * indices: mFrom picks one of the three chapter tables in AppConstants, mCharpterId picks a
 * chapter group within it, and mCharpterDetailId picks an entry in that group's mDetail list.
 * getView resolves these indices on every bind and recycles rows through a holder in the view tag.
 */
package com.aldevia.mofangjiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.model.ChapterInfo;
import com.aldevia.mofangjiaocheng.model.FaviCharpterInfo;

import java.util.List;

public class FaviCharpterListAdapter extends BaseAdapter {
    private Context mContext;
    private List<FaviCharpterInfo> mFaviCharpterList;

    public FaviCharpterListAdapter(Context context, List<FaviCharpterInfo> faviCharpterList) {
    	this.mContext = context;
    	this.mFaviCharpterList = faviCharpterList;
    }
	
    @Override
	public int getCount() {
		return mFaviCharpterList.size();
	}

	@Override
	public Object getItem(int position) {
		return mFaviCharpterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so it is not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		CharpterListItemHolder holder;
		// For a new row, the layout is inflated and the title and category views are cached in the
		// holder.
		if (convertView == null) {
			holder = new CharpterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.favi_charpter_list_item, null);
			holder.title = convertView.findViewById(R.id.tv_favi_charpter_list_title);
			holder.classify = convertView.findViewById(R.id.tv_favi_charpter_list_class);
			convertView.setTag(holder);
		} else {
			holder = (CharpterListItemHolder)convertView.getTag();
		}

		ChapterInfo[] tabInfos = null;
		String title = null;
		String classify = null;
		
		// mFrom values 0, 1 and 2 map to mChaptersTab1, mChaptersTab2 and mChaptersTab3. The
		// lookup below indexes tabInfos immediately, so it relies on mFrom being one of these
		// three values.
		if (mFaviCharpterList.get(position).mFrom == 0) {
			tabInfos = AppConstants.mChaptersTab1;
		} else if (mFaviCharpterList.get(position).mFrom == 1) {
			tabInfos = AppConstants.mChaptersTab2;
		} else if (mFaviCharpterList.get(position).mFrom == 2) {
			tabInfos = AppConstants.mChaptersTab3;
		}
		// This is a two-level lookup. For example, mFrom 1, mCharpterId 2 and mCharpterDetailId 0
		// read AppConstants.mChaptersTab2[2].mDetail.get(0).mTitle.
		title = tabInfos[mFaviCharpterList.get(position).mCharpterId].mDetail.
								get(mFaviCharpterList.get(position).mCharpterDetailId).mTitle;
		// The category line is the fixed label prefix followed by the title of the chapter group
		// at mCharpterId in the same table.
		classify = "分类：" + tabInfos[mFaviCharpterList.get(position).mCharpterId].mTitle;
		
		holder.title.setText(title);
		holder.classify.setText(classify);

		return convertView;
	}
	
	private class CharpterListItemHolder {
		public TextView title;
		public TextView classify;
	}
}
