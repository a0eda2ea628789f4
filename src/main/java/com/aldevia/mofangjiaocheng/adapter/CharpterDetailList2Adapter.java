/*
 * Binds a list of CharpterItemInfo entries to rows of the charpter_detail_list_item2 layout, each
 * row showing a title and a thumbnail fetched by URL through Universal Image Loader. The
 * constructor keeps the caller's list by reference, so getCount and getView read whatever that
 * list holds at the time the list view asks. getView reuses rows through a holder kept in the view
 * tag, and it shows the thumbnail area only for entries whose type equals
 * AppConstants.CHARPTER_TYPE_VIDEO.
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

public class CharpterDetailList2Adapter extends BaseAdapter {
    private Context mContext;
    private List<CharpterItemInfo> mCharpterList;
    private DisplayImageOptions options;

    public CharpterDetailList2Adapter(Context context, List<CharpterItemInfo> charpterList) {
    	this.mContext = context;
    	this.mCharpterList = charpterList;
    	
        // Built once and shared by every row. Bitmaps are cached both in memory and on disk, and
        // EXIF orientation is applied. RGB_565 stores two bytes per pixel instead of the four used
        // by ARGB_8888, so each thumbnail takes half the memory but has no alpha channel.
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
		// The position doubles as the id, so an item's id changes whenever earlier items are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// recycle
		CharpterListItemHolder holder;
		// A null convertView means no recycled row is available. The layout is inflated and its
		// child views are looked up once, and the holder placed in the tag lets later reuse skip
		// findViewById.
		if (convertView == null) {
			holder = new CharpterListItemHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_detail_list_item2, null);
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
	        // The loader fetches asynchronously and puts the bitmap into holder.thumbnail when it
	        // is ready. The loading and progress callbacks are empty, so start, failure,
	        // completion and progress add no extra behaviour.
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
        // Visibility is set in both branches because a recycled row may still show the state of
        // another entry. For example, a video entry followed by a non-video entry in the same
        // recycled row leaves the thumbnail area GONE for the second one.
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
