/*
 * Fills grid buttons from the comic_charpter_grid_item layout with the name of each
 * ComicDetailInfo entry in the list given to the constructor. The list is held by reference and
 * indexed by position in getItem and getView, and rows are recycled via a holder in the view tag.
 */
package com.aldevia.mofangjiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.model.ComicDetailInfo;

import java.util.List;

public class ComicDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<ComicDetailInfo> mComicCharpterList;

    public ComicDetailAdapter(Context context, List<ComicDetailInfo> charpterList) {
    	this.mContext = context;
    	this.mComicCharpterList = charpterList;
    }
	
    @Override
	public int getCount() {
		return mComicCharpterList.size();
	}

	@Override
	public Object getItem(int position) {
		return mComicCharpterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it is not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		CharpterListHolder holder;
		// The layout is inflated only for a new cell. The holder keeps its single text view for
		// reuse.
		if (convertView == null) {
			holder = new CharpterListHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.comic_charpter_grid_item, null);
			holder.mTitle = convertView.findViewById(R.id.btn_comic_charpter);
			convertView.setTag(holder);
		} else {
			holder = (CharpterListHolder)convertView.getTag();
		}

		// No null check is made here. TextView treats a null text as empty, so an entry without a
		// name shows a blank button.
		holder.mTitle.setText(mComicCharpterList.get(position).mName);

		return convertView;
	}
	
	public class CharpterListHolder {
		public TextView mTitle;
	}
}
