/*
 * Lets the user lay text bubbles over a short video being edited, and pushes them to the video
 * editor as subtitles. The constructor takes the shared editor and start time from
 * ShortVideoEditerWrapper. It then binds the activity's bubble container and places a default
 * bubble. applyBubbleStyle and setBubbleText change the selected bubble, creating the default one
 * first if nothing is selected. updateSubtitleList rebuilds the editor's subtitle list from every
 * bubble in the container. The container and the editor are the state these methods share.
 */
package com.pelmebex.bidding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.shortvideo.BubbleStyle;
import com.obnetix.app.model.data.shortvideo.BubbleViewParams;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoEditerWrapper;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoEffectActivity;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoLayerOperationView;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoLayerViewGroup;
import com.obnetix.app.ui.shortvideo.upload.views.bubble.WordBubbleViewVideo;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

public class BubbleController {

    public final String TAG = "BubbleController";
    public ShortVideoEffectActivity activity;
    public ShortVideoLayerViewGroup layerViewGroup;
    public TXVideoEditer videoEditer;
    public long startTime;
    public long endTime;
    public List<BubbleStyle> bubbleStyles;

    /**
     * Each bubble created later takes its time range from startTime and endTime as set here. The
     * order of the last two calls matters: setItemClickListener assigns layerViewGroup, which
     * addDefaultBubble then uses to add its view.
     */
    public BubbleController(ShortVideoEffectActivity activity, List<BubbleStyle> bubbleStyleList) {
        this.activity = activity;
        videoEditer = ShortVideoEditerWrapper.getInstance().getEditer();
        startTime = ShortVideoEditerWrapper.getInstance().getStartTime();
        // a new bubble ends two seconds after the start time
        endTime = ShortVideoEditerWrapper.getInstance().getStartTime() + 2 * 1000;
        this.bubbleStyles = bubbleStyleList;
        setItemClickListener();
        addDefaultBubble();
    }

    /**
     * Static accessor so the anonymous listener in createBubbleView can reach the activity.
     */
    public static ShortVideoEffectActivity getActivity(BubbleController controller) {
        return controller.activity;
    }

    /**
     * 点击文字样式后的
     */
    public void applyBubbleStyle(BubbleStyle bubbleStyle) {
        // With no selected view, the default bubble is added and styled instead, so a style tap
        // always has a target. The text and background colours are written into the params, which
        // are then handed back through setBubbleParams.
        WordBubbleViewVideo longWordBubbleView = (WordBubbleViewVideo) layerViewGroup.getSelectedLayerOperationView();
        if (longWordBubbleView == null) {
            longWordBubbleView = addDefaultBubble();
        }

        BubbleViewParams bubbleViewParams = longWordBubbleView.getBubbleParams();
        bubbleViewParams.wordParamsInfo.setTextColor(bubbleStyle.getTextColor());
        bubbleViewParams.wordParamsInfo.setTextBackgroundColor(bubbleStyle.getStyleBackgroundColor());
        longWordBubbleView.setBubbleParams(bubbleViewParams);
    }

    /**
     * Works like applyBubbleStyle, but replaces only the text field of the selected or newly added
     * bubble's params.
     */
    public void setBubbleText(String text) {
        WordBubbleViewVideo longWordBubbleView = (WordBubbleViewVideo) layerViewGroup.getSelectedLayerOperationView();
        if (longWordBubbleView == null) {
           longWordBubbleView= addDefaultBubble();
        }
        BubbleViewParams bubbleViewParams = longWordBubbleView.getBubbleParams();
        bubbleViewParams.text = text;
        longWordBubbleView.setBubbleParams(bubbleViewParams);
    }

    public void release() {
        videoEditer.release();
    }

    /**
     * The view, button id and position are ignored; any item click only asks the activity to
     * restore its input text.
     */
    public final void onBubbleItemClick(ShortVideoLayerOperationView view, int btnId, int position) {
        activity.restoreInputText();
    }

    public final void setItemClickListener() {
        layerViewGroup = activity.mBubbleContainer;
        layerViewGroup.setOnItemClickListener((view, btnId, position) -> onBubbleItemClick(view, btnId, position));
    }

    /**
     * Returns null when no bubble is selected, so callers must handle null.
     */
    public String getBubbleText() {
        String text = null;
        WordBubbleViewVideo bubble = (WordBubbleViewVideo) layerViewGroup.getSelectedLayerOperationView();
        if(bubble != null) {
            text = bubble.getBubbleParams().text;
        }
        return text;
    }

    /**
     * The subtitle list is rebuilt even when nothing was selected, so the editor always matches
     * the container afterwards.
     */
    public void deleteSelectedBubble() {
        WordBubbleViewVideo bubble = (WordBubbleViewVideo) layerViewGroup.getSelectedLayerOperationView();
        if(bubble != null) {
            layerViewGroup.removeLayerView(bubble);
        }
        updateSubtitleList();
    }

    /**
     * New bubbles sit at the screen centre and share the controller's startTime to endTime range.
     * Deleting through the bubble's own control clears the input bar and then removes the selected
     * bubble, which also refreshes the subtitles.
     */
    public WordBubbleViewVideo createBubbleView(BubbleViewParams bubbleViewParams) {
        final WordBubbleViewVideo bubble = BubbleViewFactory.inflateBubbleView(activity);
        bubble.setBubbleParams(bubbleViewParams);
        bubble.setVideoHeightInDP(activity.computeTextAreaHeight());
        bubble.setCenterX(CommonUtils.getScreenWidth() / 2.0f);
        bubble.setCenterY(CommonUtils.getScreenHeight() / 2.0f);
        bubble.setTimeRange(startTime, endTime);
        bubble.setIOperationViewClickListener(new ShortVideoLayerOperationView.OperationClickListener() {
            @Override
            public void onOperationViewClick() {

            }

            @Override
            public void onOperationViewDoubleClick() {

            }

            @Override
            public void onOperationViewDelete() {
                getActivity(BubbleController.this).mInputBarView.setText("");
                deleteSelectedBubble();
            }
        });
        return bubble;
    }

    /**
     * With no selection getBubbleText gives null, and equals(null) is false, so the result is
     * false.
     */
    public boolean isDefaultText() {
        String text = getBubbleText();
        return CommonUtils.getString(R.string.short_video_edit_title_hint).equals(text);
    }

    /**
     * Every child of the container is cast to WordBubbleViewVideo, so the container must hold only
     * bubble views. Each one becomes a subtitle built from its rotated bitmap, its image position
     * and width, and its start and end times. The whole list is then passed to the editor,
     * replacing what was set before.
     */
    public void updateSubtitleList() {
        List<TXVideoEditConstants.TXSubtitle> recordSubtitleList = new ArrayList<>();
        for (int i = 0; i < layerViewGroup.getChildCount(); i++) {
            WordBubbleViewVideo bubble = (WordBubbleViewVideo) layerViewGroup.getLayerOperationView(i);
            TXVideoEditConstants.TXSubtitle subtitle = new TXVideoEditConstants.TXSubtitle();
            subtitle.titleImage = bubble.getRotateBitmap();

            TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
            rect.x = bubble.getImageX();
            rect.y = bubble.getImageY();
            Logger2.info(TAG, "addSubtitlesIntoVideo, subTitle x y = " + rect.x + "," + rect.y);
            rect.width = bubble.getImageWidth();
            subtitle.frame = rect;

            subtitle.startTime = bubble.getStartTime();
            subtitle.endTime = bubble.getEndTime();
            recordSubtitleList.add(subtitle);
        }

        videoEditer.setSubtitleList(recordSubtitleList);
    }

    /**
     * The hint string is the default text, and the colours come from bubbleStyles.get(6). The list
     * therefore needs at least seven entries, or get throws IndexOutOfBoundsException.
     */
    public final WordBubbleViewVideo addDefaultBubble() {
        BubbleViewParams bubbleViewParams = BubbleViewParams.createDefaultParams(CommonUtils.getString(R.string.short_video_edit_title_hint));
        bubbleViewParams.wordParamsInfo.setTextColor(bubbleStyles.get(6).getTextColor());
        bubbleViewParams.wordParamsInfo.setTextBackgroundColor(bubbleStyles.get(6).getStyleBackgroundColor());

        WordBubbleViewVideo longWordBubbleView = createBubbleView(bubbleViewParams);

        layerViewGroup.addLayerView(longWordBubbleView);
        return longWordBubbleView;
    }
}
