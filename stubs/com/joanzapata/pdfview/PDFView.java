/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview), a PDF renderer that is not served: load()
 * opens the asset (a missing one throws), counts the document's pages and reports the default page
 * and the count to the listener. It renders nothing.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String folder, String name) {
        return new Configurator(folder + name);
    }

    public class Configurator {
        private final String mAssetPath;
        private int mDefaultPage = 1;
        private OnPageChangeListener mOnPageChangeListener;

        private Configurator(String assetPath) {
            mAssetPath = assetPath;
        }

        public Configurator defaultPage(int page) {
            mDefaultPage = page;
            return this;
        }

        /**
         * The flag is ignored here; android-pdfview uses it to lay out pages for vertical swiping.
         */
        public Configurator swipeVertical(boolean swipeVertical) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            mOnPageChangeListener = listener;
            return this;
        }

        /**
         * This load only counts pages and calls the listener once; the library also renders the
         * pages onto the view.
         */
        public void load() {
            String document;
            try (InputStream in = getContext().getAssets().open(mAssetPath)) {
                document = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + mAssetPath, e);
            }
            int pages = 0;
            for (Matcher m = PAGE.matcher(document); m.find(); ) {
                pages++;
            }
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChanged(mDefaultPage, pages);
            }
        }
    }
}
