/*
 * Builds a tab screen with three parts: a banner cycling three bundled drawables, a grid of
 * chapters copied from AppConstants.mChaptersTab3, and a list of video courses copied from
 * AppConstants.mChaptersTab2. onCreateView fills mCharpterList and mVideoCourseList first and then
 * gives those same list objects to their adapters. Taps leave the screen as Intents. A grid tap
 * opens ChapterDetailListActivity. The inner VideoListAdapter2 turns taps on a row's two
 * thumbnails or its "more" area into VideoItemClickListener calls, which start VideoViewActivity
 * or VideoListActivity, with the row position passed as the chapter index.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.CharpterGridAdapter;
import com.aldevia.mofangjiaocheng.adapter.CharpterListAdapter;
import com.aldevia.mofangjiaocheng.model.ChapterDetailInfo;
import com.aldevia.mofangjiaocheng.model.CharpterItemInfo;
import com.aldevia.mofangjiaocheng.model.VideoCourseInfo;
import com.aldevia.mofangjiaocheng.model.VideoItemInfo;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Tab4Fragment extends Fragment {
    private View mRootView;
    private CharpterGridAdapter mCharpterGridAdpater;
    private GridView mCharpterGridView;
    private List<CharpterItemInfo> mCharpterList = new ArrayList<>();
    private CharpterListAdapter mCharpterListAdapter;
    private Banner mBanner;
    private ListView mListViewVideos;
    private List<VideoCourseInfo> mVideoCourseList = new ArrayList<>();
    private VideoListAdapter2 mVideoListAdapter;


    /**
     * Callback fired by VideoListAdapter2: charpter is the row position, which is also the index
     * into mVideoCourseList, and videoPositon is 0 for the first thumbnail shown in the row and 1
     * for the second.
     */
    public interface VideoItemClickListener {
        void onVideoItemClick(int charpter, int videoPositon);

        void onMoreButtonClick(int charpter);
    }


    /**
     * A grid tap sends the adapter's item id, narrowed to int, as CHARPTER_ID together with FROM
     * set to 2; what that id holds depends on CharpterGridAdapter.getItemId.
     */
    private AdapterView.OnItemClickListener mOnCharpterListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent i = new Intent(getActivity(), ChapterDetailListActivity.class);
            i.putExtra("FROM", 2);
            i.putExtra("CHARPTER_ID", (int)id);
            startActivity(i);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_tab4, container, false);
        mBanner = mRootView.findViewById(R.id.fragment_exercise_key_banner);
        mCharpterGridView = mRootView.findViewById(R.id.gv_charpter_list);
        mListViewVideos = mRootView.findViewById(R.id.lv_fragment_video_courses_videos);


        // charpter list
        getCharpterList();
        // mCharpterList has already been filled by getCharpterList, and the adapter is handed that
        // same list reference rather than a copy made here.
        mCharpterGridAdpater = new CharpterGridAdapter(getActivity(), mCharpterList);
        mCharpterGridView.setAdapter(mCharpterGridAdpater);
        mCharpterGridView.setOnItemClickListener(mOnCharpterListItemClickListener);

        // banner
        if (getActivity() != null) {
            // The banner is sized from the screen width in pixels, so its aspect ratio stays 16:6
            // on every device. The cast below needs the banner's parent to be a RelativeLayout, or
            // a ClassCastException is thrown.
            WindowManager windowManager = getActivity().getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // Height is 6/16 of the width: a 1080 px wide screen gives 1080 * 6 / 16 = 405 px.
            layoutParams.height = (int) (width * 6.0f / 16.0f);
            mBanner.setLayoutParams(layoutParams);
        }

        // If getContext() returns null, no images are added and the banner starts with an empty
        // list.
        List<Uri> images = new ArrayList<>();
        if (getContext() != null) {
            // Drawables are turned into android.resource URIs so that every banner entry has the
            // same type, a Uri, which the loader below relies on.
            images.add(resourceIdToUri(getContext(), R.drawable.banner_test_1));
            images.add(resourceIdToUri(getContext(), R.drawable.banner_test_2));
            images.add(resourceIdToUri(getContext(), R.drawable.banner_test_3));
        }
        // The loader casts each path to Uri, so only Uri entries may be passed to setImages; the
        // list built above holds nothing else.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setAdjustViewBounds(true);// 设置图片view的属性
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageURI((Uri)path);
            }
        });
        mBanner.setImages(images);
        // start() comes last, after both the loader and the images are in place.
        mBanner.start();

        // video list
        getVideoList();
        // mVideoCourseList is filled by getVideoList just above; the callbacks below index into it
        // with the row position the adapter reports.
        mVideoListAdapter = new VideoListAdapter2(getContext(), mVideoCourseList, new VideoItemClickListener() {
                    @Override
                    public void onVideoItemClick(int charpter, int videoPositon) {
                        // VideoViewActivity receives FROM 1, the course index as CHARPTER_ID and
                        // the thumbnail slot (0 or 1) as CHARPTER_DETAIL_ID.
                        Intent intent = new Intent(getContext(), VideoViewActivity.class);
                        intent.putExtra("FROM", 1);
                        intent.putExtra("CHARPTER_ID", charpter);
                        intent.putExtra("CHARPTER_DETAIL_ID", videoPositon);
                        startActivity(intent);
                    }

                    @Override
                    public void onMoreButtonClick(int charpter) {
                        Intent intent = new Intent(getContext(), VideoListActivity.class);
                        // The course's video list goes through a raw cast to ArrayList because
                        // putParcelableArrayListExtra takes an ArrayList. getVideoList builds each
                        // list as an ArrayList, so the cast holds for the lists it made.
                        intent.putParcelableArrayListExtra("VIDEO_LIST", (ArrayList)(mVideoCourseList.get(charpter).mVideoList));
                        intent.putExtra("COURSE_NAME", mVideoCourseList.get(charpter).mCourseName);
                        intent.putExtra("CHARPTER_ID", charpter);
                        intent.putExtra("COURSE_DESC", mVideoCourseList.get(charpter).mCourseDesc);
                        startActivity(intent);
                    }
                });
        mListViewVideos.setAdapter(mVideoListAdapter);

        return mRootView;
    }


    /**
     * Rebuilds mVideoCourseList with one VideoCourseInfo per entry of AppConstants.mChaptersTab2,
     * keeping the same index order. Each VideoItemInfo is made from one detail's type, title,
     * article url and thumbnail url. Clearing first means a second onCreateView does not append a
     * duplicate set of courses.
     */
    private void getVideoList() {
        mVideoCourseList.clear();
        for (int i =0; i < AppConstants.mChaptersTab2.length; i++) {
            List<VideoItemInfo> list = new ArrayList<>();
            for(ChapterDetailInfo detail : AppConstants.mChaptersTab2[i].mDetail) {
                list.add(new VideoItemInfo(detail.mType, detail.mTitle, detail.mArticalUrl, detail.mThumbnailUrl));
            }
            mVideoCourseList.add(new VideoCourseInfo(AppConstants.mChaptersTab2[i].mTitle, AppConstants.mChaptersTab2[i].mDesc,
                    list));
        }
    }


    /**
     * Makes one CharpterItemInfo per entry of AppConstants.mChaptersTab3 from its icon, title and
     * description; the last three arguments are fixed at 0, null and null. The list is cleared
     * first so repeated calls do not duplicate entries.
     */
    private void getCharpterList() {
        mCharpterList.clear();
        for(int i=0; i<AppConstants.mChaptersTab3.length; ++i) {
            mCharpterList.add(new CharpterItemInfo(AppConstants.mChaptersTab3[i].mIconResId,
                                                   AppConstants.mChaptersTab3[i].mTitle,
                                                   AppConstants.mChaptersTab3[i].mDesc,
                                                   0, null, null));
        }
    }


    private Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
    }

    /**
     * Shows one row per course: the course name, up to two video thumbnails and a "more" area that
     * appears only when the course has more than two videos. The adapter acts as the click
     * listener for all three clickable areas and reads back the row from each view's tag.
     */
    public class VideoListAdapter2 extends BaseAdapter implements View.OnClickListener {
        private Context mContext;
        private List<VideoCourseInfo> mVideoList;
        private VideoItemClickListener mVideoItemClickListener;


        /**
         * Caches a row's child views, which are looked up once when the row is inflated and then
         * stored as the row view's tag.
         */
        private class VideoListItemHolder{
            TextView courseName;
            RelativeLayout thumbnailLayout1;
            RelativeLayout thumbnailLayout2;
            ImageView thumbnail1;
            ImageView thumbnail2;
            TextView videoName1;
            TextView videoName2;
            TextView moreLinkButton;
            LinearLayout layoutMore;
        }


        VideoListAdapter2(Context c, List<VideoCourseInfo> videoList, VideoItemClickListener listener) {
            mContext = c;
            mVideoList = videoList;
            mVideoItemClickListener = listener;
        }

        @Override
        public int getCount() {
            return mVideoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mVideoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            VideoListItemHolder holder;
            View vi = convertView;
            if (convertView == null) {
                holder = new VideoListItemHolder();
                vi = LayoutInflater.from(mContext).inflate(R.layout.xuexibao_video_list_item, null);
                holder.courseName = vi.findViewById(R.id.tv_video_list_course_name);
                holder.moreLinkButton = vi.findViewById(R.id.tv_video_list_more_video);
                holder.layoutMore = vi.findViewById(R.id.layout_video_list_more_video);
                holder.thumbnailLayout1 = vi.findViewById(R.id.layout_video_list_thumb1);
                holder.videoName1 = vi.findViewById(R.id.tv_video_list_title1);
                holder.thumbnail1 = vi.findViewById(R.id.iv_video_list_thumb1);
                holder.thumbnailLayout2 = vi.findViewById(R.id.layout_video_list_thumb2);
                holder.videoName2 = vi.findViewById(R.id.tv_video_list_title2);
                holder.thumbnail2 = vi.findViewById(R.id.iv_video_list_thumb2);
                vi.setTag(holder);
            }else {
                holder = (VideoListItemHolder) vi.getTag();
            }

            // Listener and tag are set again on every bind because a recycled row view may last
            // have shown another position; the tag holds the course index that onClick reads.
            holder.thumbnailLayout1.setOnClickListener(this);
            holder.thumbnailLayout1.setTag(position);
            holder.thumbnailLayout2.setOnClickListener(this);
            holder.thumbnailLayout2.setTag(position);
            holder.layoutMore.setOnClickListener(this);
            holder.layoutMore.setTag(position);
            if (this.mVideoList.get(position).mCourseName != null) {
                holder.courseName.setText(this.mVideoList.get(position).mCourseName);
            }
            // Visibility follows the course's video count: 0 hides both thumbnails, 1 shows only
            // the first, 2 shows both, and 3 or more shows both plus the "more" area.
            if (this.mVideoList.get(position).mVideoList.size() >= 1) {
                holder.thumbnailLayout1.setVisibility(View.VISIBLE);
                holder.videoName1.setText(this.mVideoList.get(position).mVideoList.get(0).mTitle);
                // When the thumbnail url is null or empty, the default thumbnail is loaded, so a
                // recycled view never keeps the previous row's image.
                if (this.mVideoList.get(position).mVideoList.get(0).mThumbUrl != null
                        && !this.mVideoList.get(position).mVideoList.get(0).mThumbUrl.isEmpty()){
                    Glide.with(mContext).load(this.mVideoList.get(position).mVideoList.get(0).mThumbUrl).into(holder.thumbnail1);
                } else {
                    Glide.with(mContext).load(R.drawable.default_video_thumb).into(holder.thumbnail1);
                }
            }else {
                holder.thumbnailLayout1.setVisibility(View.GONE);
            }
            if (this.mVideoList.get(position).mVideoList.size() >= 2) {
                holder.thumbnailLayout2.setVisibility(View.VISIBLE);
                holder.videoName2.setText(this.mVideoList.get(position).mVideoList.get(1).mTitle);
                if (this.mVideoList.get(position).mVideoList.get(1).mThumbUrl != null
                        && !this.mVideoList.get(position).mVideoList.get(1).mThumbUrl.isEmpty()){
                    Glide.with(mContext).load(this.mVideoList.get(position).mVideoList.get(1).mThumbUrl).into(holder.thumbnail2);
                } else {
                    Glide.with(mContext).load(R.drawable.default_video_thumb).into(holder.thumbnail2);
                }
            }else {
                holder.thumbnailLayout2.setVisibility(View.GONE);
            }
            // A course with 5 videos shows its first two and the "more" area; with exactly 2 there
            // is nothing left to list, so the area is hidden.
            if (this.mVideoList.get(position).mVideoList.size() > 2) {
                holder.layoutMore.setVisibility(View.VISIBLE);
            } else {
                holder.layoutMore.setVisibility(View.GONE);
            }

            return vi;
        }

        /**
         * Maps the clicked view's id to a callback: the first thumbnail sends slot 0, the second
         * slot 1, and the "more" area calls onMoreButtonClick. The Integer tag set in getView is
         * unboxed to the course index. When no listener is set, clicks are ignored.
         */
        @Override
        public void onClick(View view) {
            if (mVideoItemClickListener != null) {
                int charpter = (int)view.getTag();
                if (view.getId() == R.id.layout_video_list_thumb1) {
                    mVideoItemClickListener.onVideoItemClick(charpter, 0);
                }else if (view.getId() == R.id.layout_video_list_thumb2) {
                    mVideoItemClickListener.onVideoItemClick(charpter, 1);
                }else if (view.getId() == R.id.layout_video_list_more_video) {
                    mVideoItemClickListener.onMoreButtonClick(charpter);
                }
            }
        }
    }
}
