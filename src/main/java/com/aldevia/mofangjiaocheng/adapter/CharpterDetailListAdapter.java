/*
 * Adapts a list of CharpterItemInfo entries to rows of the charpter_detail_list_item layout, with
 * a title and a thumbnail fetched by URL through Universal Image Loader. The adapter holds the
 * caller's list by reference, and each getView call reads its entry at the requested position. Row
 * views are recycled via a holder in the view tag, and the thumbnail area is visible only when the
 * entry's type is AppConstants.CHARPTER_TYPE_VIDEO.
 */
package com.aldevia.mofangjiaocheng.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.model.CharpterItemInfo;

import java.util.List;

public class CharpterDetailListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CharpterItemInfo> mCharpterList;
    private DisplayImageOptions options;

    public CharpterDetailListAdapter(Context context, List<CharpterItemInfo> charpterList) {
    	this.mContext = context;
    	this.mCharpterList = charpterList;
    	
        // One options object serves all rows. It caches decoded images in memory and on disk and
        // honours EXIF rotation. Bitmap.Config.RGB_565 uses 2 bytes per pixel rather than 4, so a
        // 200×150 thumbnail needs about 60 KB instead of about 120 KB.
        options = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
	    .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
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
		// Ids are plain positions, so they are not stable across changes to the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		CharpterListItemHolder holder;
		// This is inflated only when the list view has no row to recycle. The holder caches the
		// three child views so that reused rows avoid repeated lookups.
		if (convertView == null) {
			holder = new CharpterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_detail_list_item, null);
			holder.title = convertView.findViewById(R.id.tv_charpter_detail_list_title);
			holder.thumbnailLayout = convertView.findViewById(R.id.layout_charpter_detail_list_img);
			holder.thumbnail = convertView.findViewById(R.id.iv_charpter_detail_list_thumb);
			convertView.setTag(holder);
		} else {
			holder = (CharpterListItemHolder)convertView.getTag();
		}

		if (mCharpterList.get(position).mTitle != null) {
			holder.title.setText(
					mCharpterList.get(position).mTitle);
		}

        if (mCharpterList.get(position).mThumbUrl != null) {
	        // displayImage returns at once and loads in the background, caching the result per the
	        // options above. All listener methods are empty, so failures leave the ImageView with
	        // whatever it showed before.
	        ImageLoader.getInstance().displayImage(mCharpterList.get(position).mThumbUrl,
	        		holder.thumbnail, options, new SimpleImageLoadingListener() {
	                @Override
	                public void onLoadingStarted(String imageUri, View view) {
	                }
	                @Override
	                public void onLoadingFailed(String imageUri, View view,
	                		FailReason failReason) {
	                }
	                @Override
	                public void onLoadingComplete(String imageUri, View view,
	                        Bitmap loadedImage) {
	                }
	            }, new ImageLoadingProgressListener() {
	                @Override
	                public void onProgressUpdate(String imageUri, View view, int current,
	                        int total) {
	                }
	            });
        }
        // Both branches set visibility so that a reused row never keeps the previous entry's
        // setting. Only CHARPTER_TYPE_VIDEO entries reveal the thumbnail layout.
        if (mCharpterList.get(position).mType == AppConstants.CHARPTER_TYPE_VIDEO) {
        	holder.thumbnailLayout.setVisibility(View.VISIBLE);
        } else {
        	holder.thumbnailLayout.setVisibility(View.GONE);
        }
		return convertView;
	}
	
	private class CharpterListItemHolder {
		public TextView title;
		public TextView desc;
		public RelativeLayout thumbnailLayout;
		public ImageView thumbnail;
	}
}
