/*
 * Sets up app-wide state once at process start and keeps the user's favourites both in memory and
 * in SharedPreferences. onCreate registers an activity-lifecycle tracker, turns ads on or off from
 * the time elapsed since a fixed publish moment, loads favourites from the JSON string stored
 * under "FAVI_LIST", then initialises ImageLoader and Hawk. onSlideBack uses the tracker's
 * previous activity to move that activity's content view during a slide-back gesture.
 * addToFaviList and deleteFromMyFaviList change mFaviList and then rewrite the whole list under
 * the same key, so memory and storage agree as long as only these methods change the list.
 */
package com.aldevia.mofangjiaocheng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.aldevia.mofangjiaocheng.model.FaviCharpterInfo;
import com.aldevia.mofangjiaocheng.widget.ActivityLifecycleHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Favourites in stored order, each identified by the triple (from, charpterId,
     * charpterDetailId); public and shared, filled in onCreate and changed by the add and delete
     * methods.
     */
    public List<FaviCharpterInfo> mFaviList = new ArrayList<>();

    private ActivityLifecycleHelper mActivityLifecycleHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        // 注册acitivty切换监听，实现左滑返回
        mActivityLifecycleHelper = new ActivityLifecycleHelper();
        // Registered in Application.onCreate, so the helper is in place before any activity is
        // created; onSlideBack relies on it to find the previous activity.
        registerActivityLifecycleCallbacks(mActivityLifecycleHelper);

        // 根据应用的发布时间，判断是否开启广告
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, AppConstants.APP_PUBLISH_YEAR);
        // Calendar.MONTH is zero-based, so publish month 3 is stored as 2; milliseconds are not
        // set and keep the current time's value.
        calendar.set(Calendar.MONTH, AppConstants.APP_PUBLISH_MON - 1);
        calendar.set(Calendar.DAY_OF_MONTH, AppConstants.APP_PUBLISH_DAY);
        calendar.set(Calendar.HOUR_OF_DAY, AppConstants.APP_PUBLISH_HOU);
        calendar.set(Calendar.MINUTE, AppConstants.APP_PUBLISH_MIN);
        calendar.set(Calendar.SECOND, AppConstants.APP_PUBLISH_SEC);

        Calendar calendar2 = Calendar.getInstance();

        long diff;
        // Milliseconds elapsed since the publish moment; negative if the device clock is earlier
        // than that moment.
        diff = calendar2.getTimeInMillis() - calendar.getTimeInMillis();
        //如果发布时间超过了两天，开启广告
        if(diff > 2*(1000*60*60*24)){
            // The threshold is 2 × 86,400,000 = 172,800,000 ms, which fits in int before widening
            // for the comparison. Both branches disable tab index 3; only ENABLE_AD depends on the
            // elapsed time.
            AppConstants.mTabs[3].mEnable = false;
            AppConstants.ENABLE_AD = true;
        }else{
            AppConstants.mTabs[3].mEnable = false;
            AppConstants.ENABLE_AD = false;
        }

        // 获取收藏列表
        SharedPreferences preferences;
        preferences = getSharedPreferences(AppConstants.REAL_PACKAGE_NAME, Context.MODE_PRIVATE);
        // Any parse failure, including a missing or malformed entry, jumps to the catch; entries
        // already added before a bad one stay in mFaviList.
        String favi_list = preferences.getString("FAVI_LIST", "");
        JSONArray array = null;
        try {
            JSONObject data = new JSONObject(favi_list);
            // Expected shape is {"list":[{"from":..,"charpterId":..,"charpterDetailId":..}, ...]},
            // the same shape the add and delete methods write.
            array = data.getJSONArray("list");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObj = array.getJSONObject(i);
                    int from = jsonObj.getInt("from");
                    int charpterId = jsonObj.getInt("charpterId");
                    int charpterDetailId = jsonObj.getInt("charpterDetailId");
                    FaviCharpterInfo charpterInfo = new FaviCharpterInfo(from, charpterId, charpterDetailId);
                    mFaviList.add(charpterInfo);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ImageLoader is initialised here, before any activity can request an image; the disk
        // cache is 10 × 1024 × 1024 = 10,485,760 bytes.
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        // 加载图片时的线程的优先级
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // 内存中不缓存同一图片的多种尺寸
        config.denyCacheImageMultipleSizesInMemory();
        // 给缓存的文件加上文件名，这里是MD5加密文件名
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        //  磁盘缓存大小
        config.diskCacheSize(10 * 1024 * 1024);
        //设置ImageLoader初始化配置中解析图片的顺序的 QueueProcessingType.LIFO后放入的先下载
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs(); // Remove for release app

        //全局初始化加载图片的ImageLoader
        ImageLoader.getInstance().init(config.build());

        //全局初始化Hawk
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(HawkBuilder.newSqliteStorage(this))
                .setLogLevel(LogLevel.FULL)
                .build();
    }

    /**
     * Returns the helper created in onCreate; it is null only before onCreate has run.
     */
    public ActivityLifecycleHelper getActivityLifecycleHelper() {
        return mActivityLifecycleHelper;
    }

    public void onSlideBack(boolean reset, float offset) {
        if (mActivityLifecycleHelper != null) {
            Activity preActivity = mActivityLifecycleHelper.getPreActivity();
            if (preActivity != null) {
                View preContentView = preActivity.findViewById(android.R.id.content);
                if (reset) {
                    // 重置上一个activity的位置
                    preContentView.setX(preContentView.getLeft());
                } else {
                    // 修正上一个activity的位置
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    // Integer division of the width, then float offset/3: for a 1080-pixel screen,
                    // offset 0 gives x = -360, offset 540 gives -180 and offset 1080 gives 0.
                    preContentView.setX(-dm.widthPixels/3 + offset/3);
                }
            }
        }
    }

    /**
     * Linear scan for the same triple; a duplicate returns without touching storage, otherwise the
     * item is appended and the whole list is rewritten.
     */
    public void addToFaviList(int from, int charpterId, int detailId){
        //先遍历，查找是否已经在列表中存在了
        for(int i=0; i<mFaviList.size(); i++){
            if((from == mFaviList.get(i).mFrom) && (charpterId == mFaviList.get(i).mCharpterId) && (detailId == mFaviList.get(i).mCharpterDetailId)){
                //存在则直接退出，不需要再添加
                return;
            }
        }
        FaviCharpterInfo charpterInfo = new FaviCharpterInfo(from, charpterId, detailId);
        mFaviList.add(charpterInfo);

        //更新到sps
        JSONObject list = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for(int i=0; i<mFaviList.size(); i++){
                JSONObject data = new JSONObject();
                data.put("from", mFaviList.get(i).mFrom);
                data.put("charpterId", mFaviList.get(i).mCharpterId);
                data.put("charpterDetailId", mFaviList.get(i).mCharpterDetailId);
                array.put(data);
                // Re-putting the same array under "list" each pass is harmless; the key holds the
                // final array after the loop.
                list.put("list", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //保存到SharedPreferences
        SharedPreferences preferences = getSharedPreferences(AppConstants.REAL_PACKAGE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("FAVI_LIST", list.toString());
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    /**
     * The scan keeps the last matching index, so at most one entry is removed; with no match the
     * stored list is still rewritten unchanged.
     */
    public void deleteFromMyFaviList(int from, int charpterId, int detailId){
        int deletePos = -1;
        //先遍历，查找是否已经在列表中存在了
        for(int i=0; i<mFaviList.size(); i++){
            if((from == mFaviList.get(i).mFrom) && (charpterId == mFaviList.get(i).mCharpterId) && (detailId == mFaviList.get(i).mCharpterDetailId)){
                //存在则要删除了
                deletePos = i;
            }
        }

        if(deletePos != -1){
            // remove(int) removes by index, not by object.
            mFaviList.remove(deletePos);
        }

        //并且还要更新到sps了
        JSONObject list = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for(int i=0; i<mFaviList.size(); i++){
                JSONObject data = new JSONObject();
                data.put("from", mFaviList.get(i).mFrom);
                data.put("charpterId", mFaviList.get(i).mCharpterId);
                data.put("charpterDetailId", mFaviList.get(i).mCharpterDetailId);
                array.put(data);
                // If the list became empty, the loop never runs and "{}" is stored; on the next
                // start getJSONArray then throws and the list loads as empty.
                list.put("list", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //保存到SharedPreferences
        SharedPreferences preferences = getSharedPreferences(AppConstants.REAL_PACKAGE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("FAVI_LIST", list.toString());
        editor.commit();
    }

}
