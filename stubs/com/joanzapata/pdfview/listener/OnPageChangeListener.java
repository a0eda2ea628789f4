/*
 * Stand-in for android-pdfview (com.joanzapata.pdfview), which is not served: told the shown page
 * and the document's page count.
 */
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
