/*
 * Displays ComicListItemInfo entries as rows of the comic_list_item layout with a cover image from
 * a resource id, a title and a description. The caller's list is kept by reference and read by
 * position. Rows are recycled through a holder in the view tag, and each field is written only
 * when the entry supplies a value.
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
import com.aldevia.mofangjiaocheng.model.ComicListItemInfo;

import java.util.List;

public class ComicListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ComicListItemInfo> mComicList;

    public ComicListAdapter(Context context, List<ComicListItemInfo> comicList) {
    	this.mContext = context;
    	this.mComicList = comicList;
    }
	
    @Override
	public int getCount() {
		return mComicList.size();
	}

	@Override
	public Object getItem(int position) {
		return mComicList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they are not stable when the list is changed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		ComicListItemHolder holder;
		// For a new row, the layout is inflated and the cover, title and description views are
		// cached in the holder.
		if (convertView == null) {
			holder = new ComicListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.comic_list_item, null);
			holder.cover = convertView.findViewById(R.id.iv_comic_cover);
			holder.title = convertView.findViewById(R.id.tv_comic_list_title);
			holder.desc = convertView.findViewById(R.id.tv_comic_list_desc);
			convertView.setTag(holder);
		} else {
			holder = (ComicListItemHolder)convertView.getTag();
		}

		// -1 marks an entry with no cover resource. In that case setImageResource is skipped, and
		// the view's visibility is left as it is.
		if (mComicList.get(position).mCoverResId != -1) {
			holder.cover.setImageResource(mComicList.get(position).mCoverResId);
		}
		if (mComicList.get(position).mTitle != null) {
			holder.title.setText(
					mComicList.get(position).mTitle);
		}
		// The description is written only when non-null. Unlike the title check, an empty string
		// is still set as the text.
		if (mComicList.get(position).mDesc != null) {
			holder.desc.setText(
					mComicList.get(position).mDesc);
		}

		return convertView;
	}
	
	public class ComicListItemHolder {
		public ImageView cover;
		public TextView title;
		public TextView desc;
	}
}
