package com.aldevia.mofangjiaocheng;

import com.aldevia.mofangjiaocheng.model.ChapterDetailInfo;
import com.aldevia.mofangjiaocheng.model.ChapterInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static tables of tutorial chapters for the video and PDF tabs. Each ChapterInfo carries a
 * drawable, a title, an empty third string, and a mutable ArrayList of ChapterDetailInfo entries.
 * The arrays and their lists are public, static and non-final, so any code can reorder, replace or
 * append entries at runtime. Because the contents are shared process-wide, a change made by one
 * screen is seen by every other screen until the process restarts.
 */
public class AppConstants {
    /**
     * Type codes stored in every ChapterDetailInfo to tell PDF entries from video entries. The two
     * values must stay distinct. They are non-final statics, so they are not compile-time
     * constants and cannot be used as switch case labels. They are read while the arrays below are
     * being built, so both must be declared above them: a static field read before its own
     * initializer runs still holds 0, which matches neither type. Changing a value here only
     * affects entries created after the change, since the existing entries copied the value when
     * the class was loaded.
     */
    public static int CHARPTER_TYPE_PDF = 1;
    /**
     * Every entry in mChaptersTab2 is built with this value, through the four-argument constructor
     * that takes a title, a video id string and a thumbnail URL. Several episodes reuse the same
     * thumbnail URL, and the "魔方高级玩法" chapter holds two numbered series in one list, so neither
     * URLs nor titles are unique keys; an entry's position in its list is the only thing that
     * tells it apart. Adding, removing or reordering items therefore shifts the meaning of any
     * position that other code has stored or passed along. The ArrayList copy exists because
     * Arrays.asList alone returns a fixed-size list that throws on add or remove.
     */
    public static int CHARPTER_TYPE_VIDEO = 2;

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
}
