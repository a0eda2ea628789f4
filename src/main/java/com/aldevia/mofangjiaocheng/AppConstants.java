/*
 * Gathers the app's settings and built-in content into static fields: an ad switch and ad ids, a
 * package name, publish-time parts, chapter type codes, grid values, the tab list, and tables of
 * video chapters, PDF chapters, comics and feed links. There are no methods, so other code reads
 * these fields directly. None of the fields is final, so an assignment anywhere is seen by the
 * whole process. Static initializers run in textual order on first load, so the type codes near
 * the top already hold their values when the chapter tables are built.
 */
package com.aldevia.mofangjiaocheng;

import com.aldevia.mofangjiaocheng.model.ChapterDetailInfo;
import com.aldevia.mofangjiaocheng.model.ChapterInfo;
import com.aldevia.mofangjiaocheng.model.ComicDetailInfo;
import com.aldevia.mofangjiaocheng.model.ComicInfo;
import com.aldevia.mofangjiaocheng.model.FeedsInfo;
import com.aldevia.mofangjiaocheng.model.RecommendAppInfo;
import com.aldevia.mofangjiaocheng.model.TabInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static fields and declares no constructor, so Java supplies a public no-argument one;
 * creating an instance gains nothing because every field belongs to the class. Any class can read
 * the public fields by name, and any of them can be reassigned, so a value read here is whatever
 * the last assignment left.
 */
public class AppConstants {
    /**
     * A message asking users who like the app to give it a good rating. It is public and
     * non-final, so a reassignment replaces the text for every later reader, and nothing here
     * checks the new value.
     */
    public static String RECOMMEND_APP_MSG = "如果您喜欢这个APP，请给我们好评~";

    /**
     * Starts as true. It is a plain static boolean rather than a final constant, so it can be
     * flipped at runtime. Code that reads it afterward sees the new value, while code that read it
     * earlier keeps whatever decision it already made.
     */
    public static boolean ENABLE_AD = true;
    /**
     * First of the ad id strings, held as plain text. Nothing in this class reads or checks them,
     * so a reader gets whatever value is in place when it looks at the field.
     */
    public static String GDT_APP_ID = "YOUR_GDT_APP_ID";
    public static String GDT_BANNER_ID = "YOUR_GDT_BANNER_ID";
    /**
     * Declared next to the app and banner ids. GDT_CHAPIN_ID further down is a fourth string of
     * the same kind, separated from these three by the tab table.
     */
    public static String GDT_SPLASH_ID = "YOUR_GDT_SPLASH_ID";

    /**
     * Spelled the same as this file's package declaration, but it is an independent string.
     * Renaming the package does not update it, so the two must be changed together wherever they
     * are expected to match.
     */
    public static String REAL_PACKAGE_NAME = "com.aldevia.mofangjiaocheng";

    /**
     * These six publish-time parts are package-private, unlike most fields here, so only classes
     * in this same package can read them. They are stored as separate ints rather than as one
     * timestamp. Which calendar conventions apply, such as whether months count from zero or one,
     * is decided where they are combined, not here.
     */
    static int APP_PUBLISH_YEAR = 2019;
    static int APP_PUBLISH_MON  = 10;
    static int APP_PUBLISH_DAY  = 20;
    /**
     * Hour, minute and second complete the set. Each is an independent field with no range check,
     * so an out-of-range value passes unchanged to whoever combines them.
     */
    static int APP_PUBLISH_HOU  = 19;
    static int APP_PUBLISH_MIN  = 0;
    static int APP_PUBLISH_SEC  = 0;

    /**
     * Public and non-final like the ad ids, so it can be assigned at runtime. Nothing in this
     * class reads it.
     */
    public static String WEAPP_ID = "";

    /**
     * The chapter type codes are plain ints from 0 to 3 rather than an enum, so any int can be
     * passed where a code is expected and nothing rejects an unknown value. The codes must stay
     * distinct, because a reader branching on two equal codes could not tell those kinds apart.
     * mChaptersTab1 names the codes with the class prefix, which Java allows even before their
     * declaration. If that table were moved above these lines, it would still compile but would
     * silently read the default 0, the HTML code, instead of 2.
     */
    public static int CHARPTER_TYPE_HTML = 0;
    /**
     * Used by every entry in mChaptersTab3. Each of those entries is built with the three-argument
     * constructor and a PDF file name instead of an id string and a thumbnail URL.
     */
    public static int CHARPTER_TYPE_PDF = 1;
    /**
     * Used by every entry of mChaptersTab1 and mChaptersTab2, which is 55 plus 47 entries, 102 in
     * all.
     */
    public static int CHARPTER_TYPE_VIDEO = 2;
    /**
     * Declared with the other codes but passed by no table in this file. The comic tables use
     * their own detail type, whose third argument is 0 in all four entries here.
     */
    public static int CHARPTER_TYPE_COMIC = 3;

    /**
     * Grid values are plain ints with no range check. With two columns, the six chapters of
     * mChaptersTab1 would fill three rows and the four chapters of mChaptersTab2 would fill two.
     */
    public static int CHARPTER_GRID_VIEW_COLUM_NUM = 2;
    /**
     * Vertical spacing as a bare number. Nothing here converts it, so its unit is set by whoever
     * applies it.
     */
    public static int CHARPTER_GRID_VIEW_VER_SPACING = 20;
    /**
     * Starts as true and, like ENABLE_AD, can be reassigned at runtime.
     */
    public static boolean CHARPTER_GRID_VIEW_DISP = true;

    /**
     * Starts as an array of length zero, so any loop over it does nothing and index 0 is already
     * out of bounds. Arrays cannot grow, so adding apps means assigning a new array to the field
     * rather than appending to this one.
     */
    public static RecommendAppInfo[] mRecommendAppList = new RecommendAppInfo[] {
    };

    /**
     * Six tabs in array order, each with a flag, a label and a selector drawable resource id from
     * the generated R class. Three entries (首页, 推荐, 我的) are built with true and three with false;
     * what the flag controls is up to TabInfo and its readers. Array position is the only index,
     * so inserting a tab shifts every later one, and any code that refers to a tab by number must
     * change at the same time.
     */
    public static TabInfo[] mTabs = new TabInfo []{
            new TabInfo(true,  "首页",       R.drawable.selector_tab_1),
            new TabInfo(false, "发现",       R.drawable.selector_tab_discovery),
            new TabInfo(true,  "推荐",       R.drawable.selector_tab_2),
            new TabInfo(false, "解压",       R.drawable.selector_tab_3),
            new TabInfo(false, "头条",       R.drawable.selector_tab_5),
            new TabInfo(true,  "我的",       R.drawable.selector_tab_4),
    };

    /**
     * A fourth ad id string, kept apart from the other three but of the same kind: plain, public
     * and reassignable.
     */
    public static String GDT_CHAPIN_ID = "YOUR_GDT_CHAPIN_ID";
    /**
     * Six chapters of video tutorials holding 6, 10, 8, 5, 15 and 11 episodes, 55 in all. Each
     * episode is built with the four-argument constructor and CHARPTER_TYPE_VIDEO, and each list
     * is copied into an ArrayList so entries can be added or removed later. The eleven id strings
     * of the last chapter, 三阶详解, are the same eleven that open the first chapter of mChaptersTab2,
     * in the same order, but with different thumbnail URLs. An id string therefore does not
     * identify a single entry across tables. The thumbnail URLs mix http and https and use more
     * than one host.
     */
    public static ChapterInfo[] mChaptersTab1 = new ChapterInfo []{
            new ChapterInfo(R.drawable.btn_tab1_diyi01_bg, "三阶魔方", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(
                    new ChapterDetailInfo("三阶教程：01集", "XMTkwMDcyNDIw", "https://vthumb.ykimg.com/05410101530978386A0A4804E8E803A0", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶教程：02集", "XMTkwNDk5NDY4", "https://vthumb.ykimg.com/054101015309770F6A0A4455517C5429", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶教程：03集", "XMTkwNTA4ODMy", "https://vthumb.ykimg.com/05410101530976BB6A0A4804E35B290B", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶教程：04集", "XMTk4ODkzMzk2", "https://vthumb.ykimg.com/05410101530975E06A0A491BC90F4A9E", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶教程：05集", "XMTkwMjQ4MDc2", "https://vthumb.ykimg.com/054101015309774E6A0A47448E4A797B", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶教程：06集", "XMTkwNjA1Mzg0", "https://vthumb.ykimg.com/0541040852516E1A6A0A3F5BC13FB996", AppConstants.CHARPTER_TYPE_VIDEO)
            ))),

            new ChapterInfo(R.drawable.btn_tab1_diyi02_bg, "四阶魔方", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(
                    new ChapterDetailInfo("四阶教程：01集", "XMjc4NDg1Mjg0", "https://vthumb.ykimg.com/05410108527C849D6A0A40635E097F75", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：02集", "XMjc4NTg4MzQw", "https://vthumb.youku.com/0541010852813A4C6A0A445547053A03",   AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：03集", "XMjc4NTkwMzU2", "https://vthumb.youku.com/05410108527BEE126A0A40635BD1C30A", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：04集", "XMjc4NTg0NzY0", "https://vthumb.ykimg.com/05410108527FFDE66A0A4B124260CAD2", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：05集", "XMjg4MTI3OTA4", "https://vthumb.ykimg.com/054101085272CCC76A0A4377D0A6FC94", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：06集", "XMjkxOTI2OTQ0", "https://vthumb.youku.com/0541010852930FDC6A0A474498829C50",   AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：07集", "XMjkxOTk0Mzk2", "https://vthumb.ykimg.com/05410108529D07E26A0A491BCB73F2B3", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：08集", "XMjc4ODg5MzEy", "https://vthumb.ykimg.com/05410108527BDF3C6A0A4B124EC5BA39", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：09集", "XMTQyNTYzODIwMA==", "http://g1.ykimg.com/05210002567F30E76C1E3926F803EF63", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("四阶教程：10集", "XMTQyNTc0NzUwNA==", "https://vthumb.ykimg.com/05410101567F5CEC6A0A46045CDC89BD", AppConstants.CHARPTER_TYPE_VIDEO)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi03_bg, "五阶魔方", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(
                    new ChapterDetailInfo("五阶教程：01集", "XMjc2Mjg1MTU2", "https://vthumb.ykimg.com/05410101530975526A0A424A6721AF7A", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("五阶教程：02集", "XMjc2Mzg2OTI4", "https://vthumb.ykimg.com/05410101530975286A0A445555FB3A25", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("五阶教程：03集", "XMjc2NDM5MDg0", "https://vthumb.ykimg.com/05410101530974F76A0A3F42D1F4D7C1", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("五阶教程：04集", "XMjc2NDcxMzI0", "https://vthumb.youku.com/05410101530974BE6A0A4804EDFBEA44",   AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("五阶教程：05集", "XNjc3NjA2MDk2", "https://vthumb.ykimg.com/05410101530CD1BF6A0A445555145F64", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("五阶教程：06集", "XMjc2NjcyMDk2", "https://vthumb.youku.com/054101015309748A6A0A445552D0A909",   AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("五阶教程：07集", "XNzUzODk5Mzg4", "https://vthumb.ykimg.com/0541010153EA4D4F6A0A3F79262B170F", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("五阶教程：08集", "XNzU0NDMzNzky", "https://vthumb.ykimg.com/0541010153EA4F0F6A0A4746C5B0A93C", AppConstants.CHARPTER_TYPE_VIDEO)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi04_bg, "六阶魔方", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(
                    new ChapterDetailInfo("六阶教程：01集", "XNjc2NTg4MDA4", "https://vthumb.ykimg.com/05410101530919996A0A45044CCA9AC5", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("六阶教程：02集", "XNjc2NjEzMjU2", "https://vthumb.ykimg.com/054104085B3289D5000001017002134D", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("六阶教程：03集", "XNjc2NjIwMjU2", "https://vthumb.youku.com/05410101530956726A0A3F42D19AEFD1",   AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("六阶教程：04集", "XNjc2NjI0NTc2", "https://vthumb.ykimg.com/05410101530965DE6A0A47449150CBA2", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("六阶教程：05集", "XNjc2Nzg0NjA0", "https://vthumb.ykimg.com/05410101530A11A96A0A4455458C8982", AppConstants.CHARPTER_TYPE_VIDEO)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi05_bg, "三阶入门", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(
                    new ChapterDetailInfo("快速入门：01集", "XNTI5MTIwNjE2", "https://vthumb.ykimg.com/0541040851482DAF6A0A461668AF1A00", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：02集", "XNTI5MTM4NTc2", "https://vthumb.ykimg.com/054104085148399D6A0A400E090BE7A1", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：03集", "XNTI5NTA4MDE2", "https://vthumb.ykimg.com/0541040851493F816A0A417973E45B9A", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：04集", "XNTI5NTIyNTEy", "https://vthumb.ykimg.com/054104085149424C6A0A3F185834D0A2", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：05集", "XNTI5NTY3NzE2", "https://vthumb.ykimg.com/0541040851495B7F6A0A46166F5C8706", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：06集", "XNTQ2ODI3MzAw", "https://vthumb.ykimg.com/0541040851761DA86A0A46166E50D002", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：07集", "XNTQ2ODMzNjY0", "https://vthumb.ykimg.com/054104085176172D6A0A4471CC54C43E", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：08集", "XNTYwOTgzMDY0", "https://vthumb.ykimg.com/05410408519DEE316A0A4966051CEBBA", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：09集", "XNzA4MDQ3NTIw", "https://vthumb.ykimg.com/0541010853679C306A0A456E6B3EA1C5", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：10集", "XNzA4MDYzMDQ4", "https://vthumb.ykimg.com/054104085367A4656A0A4D3B998158C4", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：11集", "XNzA4MDgwNjA4", "https://vthumb.ykimg.com/054101085367B5796A0A4033659B71EC", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：12集", "XNzA4MDkzNDI0", "https://vthumb.ykimg.com/054104085367BC8E6A0A4A29892782B1", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：13集", "XNzA4MTM3MzI4", "https://vthumb.ykimg.com/054104085367C9746A0A42506B9D1569", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：14集", "XNzA4MTM3OTI0", "https://vthumb.ykimg.com/054104085367CB406A0A465B4AF45035", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("快速入门：15集", "XNzA4MTM5MTA4", "https://vthumb.ykimg.com/054104085367CEAB6A0A3F045D5B2172", AppConstants.CHARPTER_TYPE_VIDEO)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_diyi06_bg, "三阶详解", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(
                    new ChapterDetailInfo("01集：课程介绍", "XMTQ0Njk4ODY3Ng==", "https://vthumb.ykimg.com/0541010156A0BDCB6A0A424735FCBB95", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("02集：字母描述", "XMTQ0Njk4ODM0OA==", "https://vthumb.ykimg.com/0541010156A0BE1C6A0A4604573FE7C4", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("03集：顶层小花", "XMTQ0Njk4NjQ5Mg==", "https://vthumb.ykimg.com/0541010156C6F30A6A0A41045FD62273", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("04集：顶层十字", "XMTQ0Njk4NTIyMA==", "https://vthumb.ykimg.com/0541010156A0C0216A0A472C31F2D6E2", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("05集：还原底面", "XMTQ0Njk4NTI2NA==", "https://vthumb.ykimg.com/0541010156C6F3316A0A49045B0E7188", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("06集：还原二层", "XMTQ0Njk4MzY3Mg==", "https://vthumb.ykimg.com/0541010156A0BF666A0A48045EDD3472", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("07集：构建顶层十字", "XMTQ0Njk4MjI2OA==", "https://vthumb.ykimg.com/0541010156A0BFB26A0A45045D471B69", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("08集：复原顶层第一部分", "XMTQ0Njk4MjE4OA==", "https://vthumb.ykimg.com/0541010156A0BFF46A0A440AF1B08252", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("09集：复原顶层第二部分", "XMTQ0Njk3ODkzNg==", "https://vthumb.ykimg.com/0541010156A0C08F6A0A472C2685FE88", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("10集：复原顶角", "XMTQ0Njk3ODkxMg==", "https://vthumb.ykimg.com/0541010156A0C0CC6A0A480461F1D873", AppConstants.CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("11集：复原顶中心", "XMTQ0Njk3ODk2OA==", "https://vthumb.ykimg.com/0541010156A0C0556A0A480461183470", AppConstants.CHARPTER_TYPE_VIDEO)
            )))
};

    /**
     * Static tables of tutorial chapters for the video and PDF tabs. Each ChapterInfo carries a
     * drawable, a title, an empty third string, and a mutable ArrayList of ChapterDetailInfo entries.
     * The arrays and their lists are public, static and non-final, so any code can reorder, replace or
     * append entries at runtime. Because the contents are shared process-wide, a change made by one
     * screen is seen by every other screen until the process restarts.
     *
     * Every entry in mChaptersTab2 is built with CHARPTER_TYPE_VIDEO, through the four-argument
     * constructor that takes a title, a video id string and a thumbnail URL. Several episodes reuse the same
     * thumbnail URL, and the "魔方高级玩法" chapter holds two numbered series in one list, so neither
     * URLs nor titles are unique keys; an entry's position in its list is the only thing that
     * tells it apart. Adding, removing or reordering items therefore shifts the meaning of any
     * position that other code has stored or passed along. The ArrayList copy exists because
     * Arrays.asList alone returns a fixed-size list that throws on add or remove.
     */
    //视频教程章节数组
    public static ChapterInfo[] mChaptersTab2 = {
            new ChapterInfo(R.drawable.btn_tab1_disan03_bg, "三阶魔方入门", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("课程介绍：01集", "XMTQ0Njk4ODY3Ng==", "https://vthumb.ykimg.com/05410101592AD9B6ADC95B85BB7B7D56", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("字母描述：02集", "XMTQ0Njk4ODM0OA==", "https://vthumb.ykimg.com/05410408574A32B56A0A430459841248", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("顶层小花：03集", "XMTQ0Njk4NjQ5Mg==", "http://g3.ykimg.com/05210001574A23EF6C28A3207D0E47E9", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("顶层十字：04集", "XMTQ0Njk4NTIyMA==", "https://vthumb.ykimg.com/05410408574A23B76A0A4F1323E0EF97", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("还原底面：05集", "XMTQ0Njk4NTI2NA==", "https://vthumb.ykimg.com/05410408574A74836A0A4004D767BA84", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("还原第二层：06集", "XMTQ0Njk4MzY3Mg==", "http://g3.ykimg.com/05210002574ABC096C1EA2B07505FA77", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("构建顶层十字：07集", "XMTQ0Njk4MjI2OA==", "https://vthumb.ykimg.com/05410408574B74966A0A4704CD9CEA8C", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("复原顶面第一部分：08集", "XMTQ0Njk4MjE4OA==", "http://g2.ykimg.com/05210001574B89336C1E3D15E50388F4", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("复原顶面第二部分：09集", "XMTQ0Njk3ODkzNg==", "https://vthumb.ykimg.com/054104085752D5466A0A4D2D8583B749", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("复原顶角：10集", "XMTQ0Njk3ODkxMg==", "https://vthumb.ykimg.com/054104085752D5466A0A4D2D8583B749", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三复原顶中心：11集", "XMTQ0Njk3ODk2OA==", "https://vthumb.ykimg.com/054104085753B0666A0A460446FA0026", CHARPTER_TYPE_VIDEO)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_disan02_bg, "三阶魔方盲拧", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("三阶盲拧:01集", "XNjkzNzUzOTYw", "https://vthumb.ykimg.com/05410101533C9B396A0A490D46B03FFC", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶盲拧:02集", "XNjkyMDE4MTg4", "https://vthumb.youku.com/0541010153388BBC6A0A410FBE808807", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶盲拧:03集", "XNjkyMzgyMjcy", "https://vthumb.ykimg.com/0541010153388D5E6A0A490D3663190A", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶盲拧:04集", "XNjkzNzU5NTc2", "https://vthumb.youku.com/05410408533CA6A96A0A4B7B187B3EEA", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶盲拧:05集", "XNjkzNzQzNTg4", "https://vthumb.ykimg.com/05410101533C9AE96A0A456E81F6F63D", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶盲拧:06集", "XNjk0NjExNTky", "https://vthumb.ykimg.com/05410101533F23516A0A410FA2932F6B", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶盲拧:07集", "XNzI2OTY5MDcy", "https://vthumb.ykimg.com/05410101539E5E836A0A456E6F0F2C86", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶盲拧:08集", "XNzI3MDg1OTUy", "https://vthumb.ykimg.com/05410101539F22666A0A42506EBB902A", CHARPTER_TYPE_VIDEO)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_disan04_bg, "三阶速拧", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("三阶速拧菲神手法教学01集", "XMzE5OTYxNjYwMA==", "https://vthumb.ykimg.com/0541040858AB23F870071F020A0D0E2D", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学02集", "XMzE5OTU5NTI0OA==", "https://vthumb.ykimg.com/0541040858AB249870071F02260F37AC", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学03集", "XMzE5OTU2NzU3Ng==", "https://vthumb.ykimg.com/0541040858AB263370071F02280520FE", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学04集", "XMzE5ODE4NjkwMA==", "https://vthumb.youku.com/0541040858BAF20370071F020F0D3510", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学05集", "XMzE5ODE3MjIwNA==", "https://vthumb.ykimg.com/0541040858AB2B6970071F0220096501", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学06集", "XMzE5Njg4Njg1Ng==", "https://vthumb.ykimg.com/0541040858AB2DD970071F02050E2F6E", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学07集", "XMzE5NTg5MjI4NA==", "https://vthumb.ykimg.com/0541040858AB2DD970071F02050E2F6E", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学08集", "XMzE5NTg4MTg2MA==", "https://vthumb.ykimg.com/0541040858AB2DD970071F02050E2F6E", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学09集", "XMzE5NTg3MzgwNA==", "https://vthumb.ykimg.com/0541040858AB2DD970071F02050E2F6E", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学10集", "XMzE5NTU0NjQzMg==", "https://vthumb.ykimg.com/0541040858AB302570071F0206079191", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("三阶速拧菲神手法教学11集", "XMzE5NTUxNzk2OA==", "https://vthumb.ykimg.com/0541040858AB302570071F0206079191", CHARPTER_TYPE_VIDEO)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_disan05_bg, "魔方高级玩法", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("魔方高级玩法CFOP教程01", "XNzUzMDM4ODA4", "https://vthumb.ykimg.com/0541040858A97C266C2036010402D2CB", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("魔方高级玩法CFOP教程02", "XNzUzMDQ1MTY0", "https://vthumb.ykimg.com/0541040858A97C266C2036010402D2CB", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("魔方高级玩法CFOP教程03", "XNzUzMDQwMDY4", "https://vthumb.ykimg.com/0541040858A97C266C2036010402D2CB", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("魔方高级玩法CFOP教程04", "XNzYxMTc0NDUy", "https://vthumb.ykimg.com/0541040858A97C266C2036010402D2CB", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("魔方高级玩法CFOP教程05", "XNzYxMTc1MTQw", "https://vthumb.ykimg.com/0541040858A97C266C2036010402D2CB", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("魔方高级玩法CFOP教程06", "XOTU0NTMwMTM2", "https://vthumb.ykimg.com/0541040858A97C266C2036010402D2CB", CHARPTER_TYPE_VIDEO),

                    new ChapterDetailInfo("01集：盲拧坐标系", "XMTA0NjI4ODg0", "https://vthumb.ykimg.com/0541040858A97C266C2036010402D2CB", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("02集：楞块的色向", "XMTA0NjI4OTM2", "https://vthumb.ykimg.com/05410408524773FA6A0A474F1B702AD5", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("03集：楞块三循环", "XMTA0NjI5MDA0", "https://vthumb.ykimg.com/05410408524667736A0A4B63AF986F73", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("04集：楞块的移动", "XMTA0NjI5MDQw", "https://vthumb.ykimg.com/0541040858AE46A470072102280BB429", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("05集：楞块的记忆", "XMTA0NjI5MTI0", "https://vthumb.ykimg.com/0541040858AE46AD700721020D0CD252", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("06集：角块的色向", "XMTA0NjI5MjMy", "https://vthumb.ykimg.com/05410408522E87096A0A4B63B170E40F", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("07集：角块三循环", "XMTA0NjI5MzI4", "https://vthumb.ykimg.com/0541040852380F926A0A426340B8FCC6", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("08集：三循环实例", "XMTA0NjI5Mzg4", "https://vthumb.ykimg.com/05410408524761B56A0A4A3DED3A15B0", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("09集：奇偶的转换", "XMTA0NjI5NDQ0", "https://vthumb.ykimg.com/0541040858AE46C0700721020909285D", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("10集：完整实例01", "XMTA0NjI5NDky", "https://vthumb.ykimg.com/05410408522EAAF46A0A481CEF8DAF60", CHARPTER_TYPE_VIDEO),
                    new ChapterDetailInfo("11集：完整实例02", "XMTA0NjI5NTQ4", "https://vthumb.ykimg.com/05410408524A5FAD6A0A42634E66A46D", CHARPTER_TYPE_VIDEO)
            )))
    };

    //PDF教程章节数组
    public static ChapterInfo[] mChaptersTab3 = {
            new ChapterInfo(R.drawable.btn_tab1_dier01_bg, "魔方知识介绍", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("魔方知识介绍", "m1.pdf", CHARPTER_TYPE_PDF)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_dier02_bg, "魔方公式口诀", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("魔方公式口诀", "m2.pdf", CHARPTER_TYPE_PDF),
                    new ChapterDetailInfo("魔方公式口诀图解教程", "m5.pdf", CHARPTER_TYPE_PDF)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_dier03_bg, "三阶魔方教程", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("三阶魔方教程", "m3.pdf", CHARPTER_TYPE_PDF)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_dier04_bg, "魔方还原步数", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("魔方还原步数", "m4.pdf", CHARPTER_TYPE_PDF)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_dier05_bg, "魔方盲拧教程", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("超全-盲拧教程", "m6.pdf", CHARPTER_TYPE_PDF)
            ))),
            new ChapterInfo(R.drawable.btn_tab1_dier06_bg, "魔方知识分享", "", new ArrayList<ChapterDetailInfo>(Arrays.asList(

                    new ChapterDetailInfo("魔方分类、玩法、世界纪录", "m7.pdf", CHARPTER_TYPE_PDF)
            )))
    };

    //漫画数组
    public static ComicInfo[] mComics = {
            new ComicInfo(R.drawable.comic_cover_1, "魔方漫画：第一部", "", new ArrayList<ComicDetailInfo>(Arrays.asList(
                    new ComicDetailInfo("第1话", "", 0),
                    new ComicDetailInfo("第2话", "", 0)
            ))),
            new ComicInfo(R.drawable.comic_cover_2, "魔方漫画：第二部", "", new ArrayList<ComicDetailInfo>(Arrays.asList(
                    new ComicDetailInfo("第1话", "", 0),
                    new ComicDetailInfo("第2话", "", 0)
            )))
    };

    //头条资讯数组
    public static FeedsInfo[] mFeeds = {
            new FeedsInfo("魔方资讯", "https://m.baidu.com/s?word=魔方资讯"),
            new FeedsInfo("魔方视频", "https://m.baidu.com/s?word=魔方视频")
    };

}
