/*
 * Each pass clicks a tab, idles the main looper so the click's posted work is finished, then reads
 * and draws the screen; the order matters because printing or drawing before the idle would
 * capture the previous tab. The print method is the recursive view walk that start uses for the
 * content area.
 */
package com.aldevia.mofangjiaocheng;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.aldevia.mofangjiaocheng.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: MainActivity under Robolectric, the app's host here, through the real MyApplication.
 * It taps each enabled tab, prints what the tab shows and writes a PNG of each screen to
 * target/screens. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.layout_main_tabs);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // Runs the work the click posted to the main thread before the title, texts and pixels
            // are read.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            String title = ((TextView) tabs.getChildAt(i).findViewById(R.id.tv_main_tab_title)).getText().toString();
            System.out.println("== Tab " + (i + 1) + ": " + title);
            print(activity.findViewById(R.id.layout_main_content), "  ");
            // The bitmap uses the decor view's size after layout, which setup() and the idle
            // provide; a zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, "tab" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screen: " + png.getPath());
        }
    }

    private static void print(View view, String indent) {
        // Returning here skips the whole subtree, so nothing inside an INVISIBLE or GONE view is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as a Button, is printed too; views with empty text are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // A list or grid prints only its adapter's row count. AdapterView is also a ViewGroup, so
        // the row views that are attached are still walked below.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            System.out.println(indent + "[" + ((AdapterView<?>) view).getAdapter().getCount() + " rows]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent is passed on unchanged, so every level prints at the same depth.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
