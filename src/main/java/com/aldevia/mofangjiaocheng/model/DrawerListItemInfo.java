/*
 * Holds one drawer menu row: a long id, a Drawable icon and a display name.
 */
package com.aldevia.mofangjiaocheng.model;

import android.graphics.drawable.Drawable;

public class DrawerListItemInfo {
    /**
     * Menu ids run from 0 to 5 as int constants, while menuId is a long, so they widen implicitly
     * when passed to the constructor.
     */
    public static final int DRAWER_MENU_SEARCH = 0;
    public static final int DRAWER_MENU_DISCOVERY = 1;
    public static final int DRAWER_MENU_MY_FAVI = 2;
    public static final int DRAWER_MENU_SCORE = 3;
    public static final int DRAWER_MENU_APP = 4;
    public static final int DRAWER_MENU_ABOUT = 5;

    public long menuId;
    public Drawable icon;
    public String name;

    public DrawerListItemInfo(long id, Drawable drawable, String menuName) {
        menuId = id;
        icon = drawable;
        name = menuName;
    }
}
