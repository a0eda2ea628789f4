/*
 * Turns DrawerListItemInfo menu entries into rows of the drawer_list_item layout, each with an
 * icon drawable and a menu label. getItemId reports each entry's own menuId rather than its
 * position. This lets click handlers that receive the id identify the menu action even if the
 * entries are reordered. Rows are recycled through a holder stored in the view tag.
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
import com.aldevia.mofangjiaocheng.model.DrawerListItemInfo;

import java.util.List;

public class DrawerListAdapter extends BaseAdapter {
    private Context mContext;
    private List<DrawerListItemInfo> mMenuList;

    public DrawerListAdapter(Context context, List<DrawerListItemInfo> menuList) {
    	this.mContext = context;
    	this.mMenuList = menuList;
    }
	
    @Override
	public int getCount() {
		return mMenuList.size();
	}

	@Override
	public Object getItem(int position) {
		return mMenuList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Because this returns menuId instead of the position, two entries that share a menuId
		// report the same id.
		return mMenuList.get(position).menuId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		DrawerListItemHolder holder;
		// A new row is inflated only when convertView is null. Its icon and label views are then
		// stored in the holder.
		if (convertView == null) {
			holder = new DrawerListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.drawer_list_item, null);
			holder.icon = convertView.findViewById(R.id.iv_drawer_list_item_icon);
			holder.menu = convertView.findViewById(R.id.tv_drawer_list_item_menu);
			convertView.setTag(holder);
		} else {
			holder = (DrawerListItemHolder)convertView.getTag();
		}

		// The drawable is applied only when present. The label below is likewise set only when
		// name is non-null.
		if (mMenuList.get(position).icon != null) {
			holder.icon.setImageDrawable(mMenuList.get(position).icon);
		}
		if (mMenuList.get(position).name != null) {
			holder.menu.setText(
					mMenuList.get(position).name);
		}

		return convertView;
	}
	
	private class DrawerListItemHolder {
		public ImageView icon;
		public TextView menu;
	}
}
