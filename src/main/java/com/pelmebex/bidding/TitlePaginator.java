/*
 * Splits titles into pages of at most four lines, where each line holds the titles whose padded
 * text width fits the screen width minus fixed margins. Each page is a list appended to data, and
 * the first page is added before any title is placed. The return value counts the lines on the
 * first page, capped at 4.
 */
package com.pelmebex.bidding;

import android.text.TextPaint;

import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem;

import java.util.ArrayList;
import java.util.List;

public class TitlePaginator {

    public static int paginateTitles(List<String> titles, TextPaint textPaint,
                                      List<ArrayList<LivePublishTitleSelectItem>> data) {
        // Increases on each line break while data holds only the first page, stopping at 4;
        // data.size() == 1 assumes data was empty on entry.
        int pageNum = 1;
        float availableWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(38) - CommonUtils.dpToPx(25);
        float leftWidth = availableWidth;
        ArrayList<LivePublishTitleSelectItem> onePageData = new ArrayList<LivePublishTitleSelectItem>();
        ArrayList<LivePublishTitleSelectItem> oneLineData = new ArrayList<LivePublishTitleSelectItem>();
        int row = 1;
        data.add(onePageData);
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            // Each title's slot is its measured text plus 30dp of padding, rounded up.
            float width = (float) Math.ceil(textPaint.measureText(title) + CommonUtils.dpToPx(15 + 15));
            // The test is strict, so a title exactly as wide as the remaining space moves to a new
            // line. Example: with 300 available, titles of 120, 120 and 120 leave 180, then 60,
            // then the third breaks the line and is retried there, returning 2.
            if (leftWidth > width) {
                oneLineData.add(new LivePublishTitleSelectItem(title, false));
                leftWidth -= width;
                onePageData.add(new LivePublishTitleSelectItem(title, false));
            } else {
                // A title wider than an empty line is placed alone on it; first records this so
                // the title is not retried.
                boolean first = oneLineData.isEmpty();
                if (oneLineData.isEmpty()) {
                    oneLineData.add(new LivePublishTitleSelectItem(title, false));
                    onePageData.add(new LivePublishTitleSelectItem(title, false));
                }
                oneLineData = new ArrayList<LivePublishTitleSelectItem>();
                row++;
                if (data.size() == 1 && pageNum < 4) {
                    pageNum++;
                }
                // The fifth line opens a new page list and starts it at row 1.
                if (row > 4) {
                    onePageData = new ArrayList<LivePublishTitleSelectItem>();
                    row = 1;
                    data.add(onePageData);
                }
                // A title that did not fit the partly filled line is measured again on the fresh
                // line.
                if(!first){
                    i--;
                }
                leftWidth = availableWidth;
            }
        }
        return pageNum;
    }
}
