/*
 * Renders CharpterItemInfo entries as rows of the charpter_list_item layout with an optional
 * resource icon, a title and an optional description. The adapter reads the caller's list directly
 * by position, and it recycles rows through a holder kept in the view tag. Both the icon and the
 * description are shown or hidden on every bind, so a reused row reflects only the current entry's
 * icon and description.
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

public class CharpterListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CharpterItemInfo> mCharpterList;

    public CharpterListAdapter(Context context, List<CharpterItemInfo> charpterList) {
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
		// Returns the position as the id, so the same entry gets a new id if items before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		CharpterListItemHolder holder;
		// A fresh row is inflated only when convertView is null. Its icon, title and description
		// views are then cached in the holder.
		if (convertView == null) {
			holder = new CharpterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_list_item, null);
			holder.icon = convertView.findViewById(R.id.tv_charpter_list_img);
			holder.title = convertView.findViewById(R.id.tv_charpter_list_title);
			holder.desc = convertView.findViewById(R.id.tv_charpter_list_desc);
			convertView.setTag(holder);
		} else {
			holder = (CharpterListItemHolder)convertView.getTag();
		}

		// An mIconResId of -1 means there is no icon, and the icon view is removed from layout
		// with GONE. Otherwise the resource is loaded and the view is made visible.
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
		// The description is shown only when it is non-null and non-empty. For example, both null
		// and "" hide the view with GONE, while "abc" shows it with that text.
		if (mCharpterList.get(position).mDesc != null && mCharpterList.get(position).mDesc.length() > 0) {
			holder.desc.setVisibility(View.VISIBLE);
			holder.desc.setText(
					mCharpterList.get(position).mDesc);
		} else {
			holder.desc.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	private class CharpterListItemHolder {
		public ImageView icon;
		public TextView title;
		public TextView desc;
	}
}
