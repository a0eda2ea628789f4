/*
 * Shows CharpterItemInfo entries as grid cells from the charpter_grid_item layout, each with an
 * optional icon drawn from a resource id and a title. The caller's list is kept by reference and
 * read on every getCount, getItem and getView call. Cells are recycled through a holder stored in
 * the view tag.
 */
package com.aldevia.mofangjiaocheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.model.CharpterItemInfo;

import java.util.List;

public class CharpterGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<CharpterItemInfo> mCharpterList;

    public CharpterGridAdapter(Context context, List<CharpterItemInfo> charpterList) {
    	this.mContext = context;
    	this.mCharpterList = charpterList;
    }
	
    @Override
	public int getCount() {
		return mCharpterList.size();
	}

	@Override
	public Object getItem(int position) {
		return mCharpterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is returned as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		CharpterListItemHolder holder;
		// This branch runs only when no recycled cell is offered. It inflates the cell and caches
		// its icon and title views in the holder.
		if (convertView == null) {
			holder = new CharpterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_grid_item, null);
			holder.icon = convertView.findViewById(R.id.iv_charpter_grid_item_icon);
			holder.title = convertView.findViewById(R.id.tv_charpter_grid_item_title);
			convertView.setTag(holder);
		} else {
			holder = (CharpterListItemHolder)convertView.getTag();
		}

		// -1 marks an entry without an icon. For example, an entry with mIconResId == -1 gets its
		// ImageView set to GONE, so the cell collapses around the title. Any other value is used
		// as a drawable resource and the icon is made visible again, in case a recycled cell had
		// hidden it.
		if (mCharpterList.get(position).mIconResId != -1) {
			holder.icon.setImageResource(mCharpterList.get(position).mIconResId);
			holder.icon.setVisibility(View.VISIBLE);
		} else {
			holder.icon.setVisibility(View.GONE);
		}
		if (mCharpterList.get(position).mTitle != null) {
			holder.title.setText(
					mCharpterList.get(position).mTitle);
		}

		return convertView;
	}
	
	private class CharpterListItemHolder {
		public ImageView icon;
		public TextView title;
	}
}
