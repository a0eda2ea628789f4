/*
 * Drives a video list whose items are either VideoItemInfo data entries or native ad views
 * inserted into the same list. getItemViewType treats every element that is not a VideoItemInfo as
 * an ad. getView inflates a single video_list_item layout for both kinds and switches between its
 * data container and its ad container. setSelectedItemPos records a highlighted position and
 * refreshes the list. addADToPosition inserts an ad view into the shared list, which shifts every
 * later entry down by one.
 */
package com.aldevia.mofangjiaocheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.model.VideoItemInfo;

import java.util.List;
import java.util.TreeSet;

public class VideoListAdapter extends BaseAdapter {

	static final int TYPE_DATA = 0;
	static final int TYPE_AD = 1;
	
    private Context mContext;
    private List<Object> mVideoList;
	/**
	 * -1 means no row is highlighted, since positions are never negative.
	 */
	private int mSelectedItemPos = -1;
	
	private int mAdPos = -1;
	/**
	 * TreeSet keeps the recorded ad positions sorted and without duplicates.
	 */
	private TreeSet<Integer> mADSet = new TreeSet<>();

    public VideoListAdapter(Context context, List<Object> videoList) {
    	this.mContext = context;
    	this.mVideoList = videoList;
    }
	
	/**
	 * Calling notifyDataSetChanged makes the list view rebind the visible rows, so the old
	 * highlighted row loses its background and the new one gains it.
	 */
	public void setSelectedItemPos(int pos) {
		mSelectedItemPos = pos;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Positions outside 0..size-1 are ignored, so an ad cannot be appended after the last item.
	 * For example, with 10 items, pos 3 places the ad at index 3, the former item 3 moves to index
	 * 4, and the count becomes 11.
	 */
	public void addADToPosition(int pos, NativeExpressADView adview){
		if(pos < 0 || pos >= this.mVideoList.size()){
			return;
		}
		this.mVideoList.add(pos, adview);
		this.mADSet.add(pos);
		this.mAdPos = pos;
	}
	
    @Override
	public int getCount() {
		// A null list is reported as empty instead of causing a failure.
		return mVideoList == null ? 0 : mVideoList.size();
	}

	@Override
	public Object getItem(int position) {
		return mVideoList.get(position);
	}

	@Override
	public int getItemViewType(int position) { 
        // Only VideoItemInfo counts as data, so any other object in the list is treated as an ad
        // view and cast to View in getView.
        if (mVideoList.get(position) instanceof VideoItemInfo) { 
            return TYPE_DATA; 
        } else { 
            return TYPE_AD; 
        } 
    } 

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// recycle
		VideoListItemHolder holder;
		// The type is read before recycling because every row shares one layout. A recycled row
		// may have shown either kind, so both containers are switched on every bind below.
		int type = this.getItemViewType(position);//获取当前item的type
		if (convertView == null) {
			holder = new VideoListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.video_list_item, null);
			holder.mDataContainer = convertView.findViewById(R.id.layout_video_list_item_data_container);
			holder.mAdContainer = convertView.findViewById(R.id.layout_video_list_native_ad_container);
			holder.title = convertView.findViewById(R.id.tv_video_list_title);
			holder.thumbnailLayout = convertView.findViewById(R.id.layout_video_list_thumb);
			holder.thumbnail = convertView.findViewById(R.id.iv_video_list_thumb);
			convertView.setTag(holder);		
		} else {
			holder = (VideoListItemHolder)convertView.getTag();
		}
		if (position == mSelectedItemPos) {
			// Color.argb(63, 204, 204, 204) is a light grey at about 25% opacity (63/255). The
			// else branch resets the background to transparent so that recycled rows drop an old
			// highlight.
			convertView.setBackgroundColor(Color.argb(63, 204, 204, 204));
		} else {
			convertView.setBackgroundColor(Color.TRANSPARENT);
		}
		// Data rows show the video; ad rows hide it and hold their ad view in the ad container.
		if (type == TYPE_DATA) {
			holder.mAdContainer.setVisibility(View.GONE);
			holder.mDataContainer.setVisibility(View.VISIBLE);
			String url = ((VideoItemInfo)this.mVideoList.get(position)).mThumbUrl;
			// Glide loads non-empty URLs asynchronously into the thumbnail. Missing or empty URLs
			// fall back to the bundled default_video_thumb, and the thumbnail area is visible in
			// both cases.
			if(url != null && !url.isEmpty()){
		        Glide.with(mContext).load(url).into(holder.thumbnail);
		        holder.thumbnailLayout.setVisibility(View.VISIBLE);
			} else {
				holder.thumbnail.setImageResource(R.drawable.default_video_thumb);
				holder.thumbnailLayout.setVisibility(View.VISIBLE);
			}
			if (((VideoItemInfo)this.mVideoList.get(position)).mTitle != null) {
				holder.title.setText(
						((VideoItemInfo)this.mVideoList.get(position)).mTitle);
			}
		} else {
			holder.mDataContainer.setVisibility(View.GONE);
			holder.mAdContainer.setVisibility(View.VISIBLE);
			View adView = (View) this.mVideoList.get(position);
			// The container is cleared first so that an ad previously bound to this recycled row
			// is not stacked under the new one.
			holder.mAdContainer.removeAllViews();
			// A View can have only one parent, and addView throws IllegalStateException for a
			// child that still has one. The ad is therefore detached from any row that held it
			// before.
			if (adView.getParent() != null) {
				((ViewGroup) adView.getParent()).removeView(adView);
			}
			holder.mAdContainer.addView(adView);
		}
		
		return convertView;
	}
	
	private class VideoListItemHolder {
		LinearLayout mDataContainer;
		RelativeLayout mAdContainer;
		public TextView title;
		public RelativeLayout thumbnailLayout;
		public ImageView thumbnail;
	}
}
