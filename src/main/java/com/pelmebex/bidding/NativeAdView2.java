/*
 * Lays out and shows a self-rendered native ad from a layout resource, sizing each part from
 * colon-separated layout specs carried by the buyer's click-area data. When getLayoutId is not -1,
 * the constructor inflates the layout and looks up the part views; prepareAd resets state and
 * captures that data, and renderAd lays out the background, then the content container and its
 * children, then the slide-down guide, each sized from the width and height just set on its
 * parent, before publishing the root as adView. onActivityAttached adds adView to the activity's
 * decor view with a slide-in animation; onShow and onDismiss do their one-time work behind the
 * shown and closed flags; destroy cancels the countdown and detaches the view. Empty hook methods
 * let subclasses supply the layout id, texts and icon URL, and react to layout, clicks, slides and
 * closing.
 */
package com.pelmebex.bidding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 原生自渲染广告基类，使用布局文件实现视图样式
 */
public class NativeAdView2 extends AdWorker implements AdBannerContract {
    public Context context;
    public Activity activity;
    /**
     * Screen size in pixels, read once in the constructor; renderAd passes it as the outermost
     * container size when laying out the background.
     */
    public float screenWidth;
    public float screenHeight;
    /**
     * Null until prepareAd runs; renderAd skips all layout while it is null and publishes the
     * inflated root as it is.
     */
    public AdSourceHolder.Buyer.ClickArea adData;
    public View adRootView;
    public View adView;
    public View decorView;

    /**
     * Parsed from the first entry of adList in loadData; it stays unset when the list is null or
     * empty.
     */
    public List<Pair<String, Integer>> adParams;
    public List<AdSourceHolder.RenderViewBean> adList;
    public AdSourceHolder.RenderViewBean currentAd;

    public com.dalrilor.fusion.g.as nativeAdHandler;
    public com.dalrilor.fusion.g.aq clickCallback;

    /**
     * shown and closed guard the one-time parts of onShow and onDismiss: each is set on the first
     * call, so later calls skip reporting and notifying.
     */
    public boolean shown = false;
    public boolean closed = false;
    public long showTime;
    /**
     * startCountDown cancels any timer held here before replacing it, so only the latest countdown
     * runs.
     */
    public CountDownTimer countDownTimer;
    public boolean attached = false; // 是否已添加到窗口容器中

    // 自渲染广告视图容器定义
    public ViewGroup bgContainer,// 根布局背景容器
            // 入场动画容器
            animContainer,
            container,
            imgContainer,
            closeContainer,
            actionContainer,
            slideDownContainer,
            eventContainer;

    public ImageView imageView,
            closeIcon,
            iconView,
            slideArrow;

    public TextView closeText,
            titleView,
            descView,
            actionText,
            slideDownTitle;

    /**
     * inflateViews runs inside the constructor, so a subclass's getLayoutId is called before that
     * subclass's own field initializers have run; it must return a value that does not depend on
     * instance fields.
     */
    public NativeAdView2(Context context, long showTime, AdSourceHolder.Buyer buyer
            , AdSourceHolder.ForwardBean forwardBean, AdWorker2 service, int workerType) {
        this.context = context;
        this.showTime = showTime;
        this.buyer = buyer;
        this.squareService = service;
        this.workerType = workerType;
        this.forwardBean = forwardBean;
        screenWidth = CommonUtils.getScreenWidth(context);
        screenHeight = CommonUtils.getScreenHeight(context);
        inflateViews();
        initAdLayout();
    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void loadData() {
        // Nothing is loaded without a service or when the class renders without a layout
        // (getLayoutId returns -1).
        if (squareService == null) return;
        if (getLayoutId() == -1) return;
        bidStrategy = buyer.getBidStrategy();
        sourceList = buyer.getSourceList();
        grabAnimator = buyer.getGrabAnimator();
        adList = buyer.getAdList();
        if (adList != null && adList.size() > 0) {
            // Only the first ad in the list is used; its parameter string is parsed into adParams.
            currentAd = adList.get(0);
            adParams = AdInfoParser.parseParams(currentAd.getAdParams());
        }

        // The assignment inside the condition stores the cached fragment in fragmentCache, so
        // fillData and onAfterShow run only when applyGrabbedDetails exists and its cache holds a
        // fragment for grabAnimator.
        if (null != applyGrabbedDetails
                && null != (fragmentCache = applyGrabbedDetails.getCache().getFragment(grabAnimator))) {
            fillData();
            onAfterShow();
        }
    }

    /**
     * 获取广告数据
     */
    @Override
    public AdSourceHolder.Buyer getAdData() {
        return buyer;
    }

    /**
     * 获取广告状态
     */
    @Override
    public AdStatus getAdType() {
        return adStatus;
    }

    /**
     * 广告TAG
     */
    @Override
    public String getAdTag() {
        return "";
    }

    /**
     * 准备广告
     */
    @Override
    public void prepareAd() {
        // reset and initAdState run before adData is captured, and onBeforeShow is called last,
        // once the new click-area data is in place; renderAd depends on adData, so prepareAd must
        // come first.
        reset();

        initAdState();

        adData = buyer.getClickArea();
        onBeforeShow();
    }

    /**
     * 准备广告后回调
     */
    public void onBeforeShow() {
    }

    /**
     * 数据填充后回调
     */
    public void onAfterShow() {
    }

    /**
     * 返回布局文件ID，对于不同形式的广告实现，继承本类，并传递不同的布局文件
     *
     * @return 布局文件ID, 返回 - 1 表示不使用布局渲染
     */
    public int getLayoutId() {
        return -1;
    }

    /**
     * 加载布局并查找自渲染所需的各个View
     */
    public void inflateViews() {
        // 返回-1表示不使用布局渲染
        if (getLayoutId() == -1) return;
        // Inflated with a null root, so layout_* attributes on the root element of the resource
        // are not applied. Every lookup below returns null when the layout lacks that id;
        // layoutView and layoutSlideDownView return early for a null view.
        adRootView = LayoutInflater.from(context).inflate(getLayoutId(), null);

        bgContainer = adRootView.findViewById(com.dalrilor.fusion.R.id_2.rl_bg_container);
        animContainer = adRootView.findViewById(com.dalrilor.fusion.R.id_2.rl_anim_container);
        container = adRootView.findViewById(com.dalrilor.fusion.R.id_2.rl_container);
        imgContainer = adRootView.findViewById(com.dalrilor.fusion.R.id_2.fl_img_container);
        imageView = adRootView.findViewById(com.dalrilor.fusion.R.id_2.iv_imageview);
        closeContainer = adRootView.findViewById(com.dalrilor.fusion.R.id_2.rl_close);
        closeText = adRootView.findViewById(com.dalrilor.fusion.R.id_2.tv_close);
        closeIcon = adRootView.findViewById(com.dalrilor.fusion.R.id_2.iv_close);
        titleView = adRootView.findViewById(com.dalrilor.fusion.R.id_2.tv_title);
        descView = adRootView.findViewById(com.dalrilor.fusion.R.id_2.tv_desc);
        iconView = adRootView.findViewById(com.dalrilor.fusion.R.id_2.iv_icon);
        actionContainer = adRootView.findViewById(com.dalrilor.fusion.R.id_2.rl_action);
        actionText = adRootView.findViewById(com.dalrilor.fusion.R.id_2.tv_action);
        slideDownContainer = adRootView.findViewById(com.dalrilor.fusion.R.id_2.rl_slide_down_container);
        slideDownTitle = adRootView.findViewById(com.dalrilor.fusion.R.id_2.tv_slide_down_title);
        slideArrow = adRootView.findViewById(com.dalrilor.fusion.R.id_2.iv_slide_down_arrow);
        eventContainer = adRootView.findViewById(com.dalrilor.fusion.R.id_2.fl_event_container);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        try {
            // attached is set only once the view has a parent. A call made before renderAd has
            // produced adView adds nothing, and a later call will retry. Errors are printed
            // and swallowed.
            if (attached) return;
            this.activity = activity;
            addAdToActivity(activity);
            attached = adView != null && adView.getParent() != null;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // 计算留白边距
    public final int[] calcMargins(AdLayoutParams hp, int containWidth, int containHeight) {
        // The values "0%", "0" and "-1" all give a margin of 0 without parsing; anything else goes
        // through parseSize. Left and right use the container width, top and bottom its height.
        // The array order is left, top, right, bottom, which layoutView passes straight to
        // setMargins.
        int[] margins = new int[4];

        String value = hp.getLeft();
        int left = 0, top = 0, right = 0, bottom = 0;

        if (!(value.equals("0%") || value.equals("0") || value.equals("-1"))) {
            left = parseSize(value, containWidth);
        }

        value = hp.getTop();

        if (!(value.equals("0%") || value.equals("0") || value.equals("-1"))) {
            top = parseSize(value, containHeight);
        }

        value = hp.getRight();

        if (!(value.equals("0%") || value.equals("0") || value.equals("-1"))) {
            right = parseSize(value, containWidth);
        }

        value = hp.getBottom();

        if (!(value.equals("0%") || value.equals("0") || value.equals("-1"))) {
            bottom = parseSize(value, containHeight);
        }

        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;

        return margins;
    }

    // 计算View原始尺寸
    public final int[] calcBounds(AdLayoutParams hp, int containWidth, int containHeight, int[] margins) {
        // Width "-1" fills the container minus the left and right margins: with a 1080 px
        // container and 30 px margins on each side, the width is 1020.
        int[] bounds = new int[2];
        int viewWidth, viewHeight;
        String value = hp.getWidth();

        if (value.equals("-1")) {
            viewWidth = containWidth - margins[0] - margins[2];
        } else {
            viewWidth = parseSize(value, containWidth);
        }

        value = hp.getRatio();

        // A ratio of "-1" or "0" means the height comes from its own field ("-1" fills the
        // container minus the top and bottom margins); any other ratio divides the width, so a
        // width of 1020 with ratio "2" gives a height of 510. A non-numeric ratio makes
        // Float.parseFloat throw.
        if (value.equals("-1") || value.equals("0")) {
            value = hp.getHeight();
            if (value.equals("-1")) {
                viewHeight = containHeight - margins[1] - margins[3];
            } else {
                viewHeight = parseSize(value, containHeight);
            }
        } else {
            viewHeight = (int) (viewWidth / Float.parseFloat(value));
        }

        bounds[0] = viewWidth;
        bounds[1] = viewHeight;
        return bounds;
    }


    // 解析尺寸，百分比按容器尺寸计算，否则按dp换算
    public final int parseSize(String size, int containSize) {
        // A percentage is truncated to a whole number before scaling: "12.5%" of 1080 becomes 12 *
        // 1080 / 100 = 129 px, and "50%" becomes 540. Any other value is read as dp and converted
        // to pixels for the context's density.
        int width = 0;
        if (size.contains("%")) {
            int value = (int) Float.parseFloat(size.substring(0, size.indexOf("%")));
            width = value * containSize / 100;
        } else {
            width = CommonUtils.dpToPx(context, Float.parseFloat(size));
        }
        return width;
    }

    // 加载背景layout参数
    public final void layoutBackground(int containWidth, int containHeight) {
        // The background is sized against the screen, then its resulting layout width and height
        // become the container size for the content group and for the slide-down guide.
        String value = adData.getBgLayout();
        layoutView(bgContainer, value, containWidth, containHeight);
        // 重新获取容器的宽高
        int newWidth = bgContainer.getLayoutParams().width;
        int newHeight = bgContainer.getLayoutParams().height;
        layoutAll(newWidth, newHeight);
        // 加载下滑引导布局
        layoutSlideDown(newWidth, newHeight);
    }

    // 加载图片组layout参数
    public final void layoutImage(int containWidth, int containHeight) {
        // onImageLaidOut is called right after the image container gets its params, even when the
        // spec hid it.
        String value = adData.getImageLayout();
        layoutView(imgContainer, value, containWidth, containHeight);
        onImageLaidOut();
    }

    // 加载内容组layout参数
    public final void layoutAll(int containWidth, int containHeight) {
        // The content container and the event container get the same spec, so the event layer
        // covers exactly the content area. The children are then sized against the content
        // container's new width and height, not the background's.
        String value = adData.getAllLayout();
        // 内容父容器加载
        layoutView(container, value, containWidth, containHeight);
        // 事件容器和内容容器一致
        layoutView(eventContainer, value, containWidth, containHeight);
        // 所有子控件加载完毕之后
        int newWidth = container.getLayoutParams().width;
        int newHeight = container.getLayoutParams().height;
        // 加载图片组
        layoutImage(newWidth, newHeight);
        // 子标题组加载
        layoutTitle(newWidth, newHeight);
        layoutDesc(newWidth, newHeight);
        layoutIcon(newWidth, newHeight);
        layoutAction(newWidth, newHeight);
        layoutCloseButton(newWidth, newHeight);
        // onLayoutDone runs after every child has its params, and only then are the clickable
        // views collected and handed to onClickViewsReady.
        onLayoutDone();
        collectClickableViews();
    }

    public void onLayoutDone() {

    }

    /**
     * 根据配置的点击区域收集可点击的View
     */
    private void collectClickableViews() {
        // Tags are checked in order of precedence: "bg" selects the background, content and
        // slide-down containers and ignores all other tags; otherwise "ad" selects only the
        // content container; otherwise each of image, title, desc, icon and target adds its own
        // view. A null or empty tag list passes an empty list to onClickViewsReady.
        List<String> views = adData.getClickTags();
        List<View> clickableViews = new ArrayList<>();

        if (null != views && views.size() > 0) {
            if (views.contains("bg")) {
                clickableViews.add(bgContainer);
                clickableViews.add(container);
                clickableViews.add(slideDownContainer);
            } else if (views.contains("ad")) {
                clickableViews.add(container);
            } else {
                if (views.contains("image"))
                    clickableViews.add(imgContainer);
                if (views.contains("title"))
                    clickableViews.add(titleView);
                if (views.contains("desc"))
                    clickableViews.add(descView);
                if (views.contains("icon"))
                    clickableViews.add(iconView);
                if (views.contains("target"))
                    clickableViews.add(actionContainer);
            }
        }

        onClickViewsReady(clickableViews);
    }

    public void onClickViewsReady(List<View> views) {

    }

    // 子View加载时设置样式
    public final void layoutView(View view, String value, int containWidth, int containHeight) {
        // An empty spec, the spec with all nine fields "-1", or one that AdLayoutParams.parse
        // rejects hides the view and leaves its params untouched.
        if (view == null) return;
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
            return;
        } else if (value.equals("-1:-1:-1:-1:-1:-1:-1:-1:-1")) {
            view.setVisibility(View.GONE);
            return;
        }
        RelativeLayout.LayoutParams params;
        AdLayoutParams hp = AdLayoutParams.parse(value);

        if (null == hp) {
            view.setVisibility(View.GONE);
            return;
        }

        // 优先计算留白边距
        int[] margins = calcMargins(hp, containWidth, containHeight);
        // Margins are computed before bounds because a "-1" width or height fills the space left
        // between them.
        int[] bounds = calcBounds(hp, containWidth, containHeight, margins);

        // Text views keep their computed width but wrap their height, so the height from the spec
        // is ignored for them.
        if (view instanceof TextView) {
            params = new RelativeLayout.LayoutParams(bounds[0], ViewGroup.LayoutParams.WRAP_CONTENT);
        } else
            params = new RelativeLayout.LayoutParams(bounds[0], bounds[1]);

        params.setMargins(margins[0], margins[1], margins[2], margins[3]);

        // 解析位置
        String value0s = hp.getTop();
        String value1s = hp.getBottom();
        String value2s = hp.getLeft();
        String value3s = hp.getRight();

        // Set when the view is pinned to the parent's bottom; it later limits rounding to the top
        // corners.
        boolean coveredBottom = false;// 是否底部对齐

        // 底部布局
        if (value0s.equals("-1")) {
            // A top of "-1" with a real bottom value pins the view to the parent's bottom edge;
            // otherwise it stays at the default top-left position offset by its margins. The same
            // holds for left and right below.
            if (!value1s.equals("-1")) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                coveredBottom = true;
            }
        }

        // 右对齐布局
        if (value2s.equals("-1")) {
            if (!value3s.equals("-1")) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }
        }

        view.setLayoutParams(params);

        //字体
        if (!hp.getSize().equals("-1")) {
            // The size field has two meanings: a text size in sp for text views, and a corner
            // radius in dp for views whose background is a GradientDrawable. Other backgrounds
            // ignore it.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                float size = Float.parseFloat(hp.getSize());
                textView.setTextSize(size);
            } else {
                // 非文字时，判断是否为背景容器，设置圆角
                if (view.getBackground() instanceof GradientDrawable) {
                    GradientDrawable gd = (GradientDrawable) view.getBackground();
                    // The close and action containers use their computed height as the radius
                    // instead of the size value.
                    if (view == closeContainer || view == actionContainer) {
                        gd.setCornerRadius(bounds[1]);
                    } else {
                        // 底部对齐时仅上方两角为圆角
                        float size = Float.parseFloat(hp.getSize());
                        float radius = CommonUtils.dpToPx(context, size);
                        if (coveredBottom) {
                            // setCornerRadii takes x,y pairs clockwise from top-left, so only the
                            // top-left and top-right corners are rounded here.
                            gd.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                        } else {
                            gd.setCornerRadius(radius);
                        }
                    }
                }
            }
        }

        // 颜色
        if (!hp.getColor().equals("-1")) {
            // Color.parseColor throws IllegalArgumentException for an unrecognised color string,
            // which would stop the rest of the layout pass.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                String textColor = hp.getColor();
                textView.setTextColor(Color.parseColor(textColor));
            } else {
                // 事件容器不设置颜色
                if (view != eventContainer)
                    if (view.getBackground() instanceof GradientDrawable) {
                        ((GradientDrawable) view.getBackground()).setColor(Color.parseColor(hp.getColor()));
                    } else {
                        // A non-gradient background is replaced by a plain color; a
                        // GradientDrawable is recolored in place so its corner radii are kept.
                        view.setBackgroundColor(Color.parseColor(hp.getColor()));
                    }
            }
        }
    }

    // 下滑引导布局
    public final void layoutSlideDown(int containWidth, int containHeight) {
        // Runs after layoutAll has set the content container's params, which layoutSlideDownView
        // reads.
        String value = adData.getSlideDownLayout();
        layoutSlideDownView(slideDownContainer, value, containWidth, containHeight);
    }

    // 这个一定是在支撑容器位置加载完成之后再进行加载
    public final void layoutSlideDownView(View view, String value, int containWidth, int containHeight) {
        if (view == null) return;

        if (TextUtils.isEmpty(value)) {
            view.setVisibility(View.GONE);
            return;
        } else if (value.equals("-1:-1:-1:-1:-1:-1:-1:-1:-1")) {
            view.setVisibility(View.GONE);
            return;
        }
        RelativeLayout.LayoutParams params;
        AdLayoutParams hp = AdLayoutParams.parse(value);

        if (null == hp) {
            view.setVisibility(View.GONE);
            return;
        }

        // The guide wraps its contents; the fields of the spec give text, text size, color and
        // arrow width instead of the guide's own bounds.
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The ratio field carries the guide's title text rather than a number here.
        if (!hp.getRatio().equals("-1")) {
            slideDownTitle.setText(hp.getRatio());
        }

        int titleWidth = 0;
        int titleHeight = 0;

        if (!hp.getSize().equals("-1")) {
            float size = Float.parseFloat(hp.getSize());
            slideDownTitle.setTextSize(size);
        }

        if (!hp.getColor().equals("-1")) {
            slideDownTitle.setTextColor(Color.parseColor(hp.getColor()));
        }

        // 下滑箭头尺寸，高度按宽高比0.8计算
        int arrowWidth;
        int arrowHeight;
        // The arrow height is width / 0.8: a width of "20" at a density of 3 gives 60 px wide and
        // 75 px high. The drawable must be an AnimationDrawable for the cast and start call below.
        if (!hp.getWidth().equals("-1")) {
            arrowWidth = CommonUtils.dpToPx(context, Float.parseFloat(hp.getWidth()));
            arrowHeight = (int) (arrowWidth / 0.8);
            LinearLayout.LayoutParams slideParams = new LinearLayout.LayoutParams(arrowWidth, arrowHeight);
            slideParams.gravity = Gravity.CENTER_HORIZONTAL;
            slideArrow.setLayoutParams(slideParams);
            slideArrow.setImageDrawable(context.getResources().getDrawable(com.dalrilor.fusion.R.drawable.slide_down_close_ad));
            ((AnimationDrawable) slideArrow.getDrawable()).start();
        } else {
            arrowWidth = 0;
            arrowHeight = 0;
        }

        // The content container's size, set in layoutAll, is the reference for the horizontal
        // offsets when a height is given.
        int parentWidth = container.getLayoutParams().width;
        int parentHeight = container.getLayoutParams().height;

        // The title is measured with an AT_MOST spec at the largest size a MeasureSpec can hold,
        // so it reports its natural size before being attached.
        int mode = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        slideDownTitle.measure(mode, mode);
        titleWidth = slideDownTitle.getMeasuredWidth();
        titleHeight = slideDownTitle.getMeasuredHeight();

        // The guide block is the wider of title and arrow, and the two stacked in height; these
        // halve below to center the guide on a percentage position.
        int childWidth = Math.max(titleWidth, arrowWidth);
        int childHeight = titleHeight + arrowHeight;

        int h = CommonUtils.dpToPx(context, Float.parseFloat(hp.getHeight()));

        // The bottom margin puts the guide's bottom edge h above the top of a content-height band
        // at the parent's bottom: with h = 10 dp (30 px at density 3) and a content height of 600,
        // the margin is 630.
        int delta = h + parentHeight;

        if (!hp.getHeight().equals("-1")) {
            // 相对内容容器底部布局
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

            // 先计算左右边距
            int startMargin = 0;
            // A percentage positions the guide's center, so half the guide width is subtracted:
            // 50% of 1080 with a 200 px guide gives 540 - 100 = 440. Negative results clamp to 0.
            if (!hp.getLeft().equals("-1")) {
                if (hp.getLeft().contains("%")) {
                    startMargin = parseSize(hp.getLeft(), parentWidth) - childWidth / 2;
                } else {
                    startMargin = parseSize(hp.getLeft(), parentWidth);
                }
                startMargin = Math.max(startMargin, 0);
            }

            int endMargin = 0;
            if (!hp.getRight().equals("-1")) {
                if (hp.getRight().contains("%")) {
                    endMargin = parseSize(hp.getRight(), parentWidth) - childWidth / 2;
                } else {
                    endMargin = parseSize(hp.getRight(), parentWidth);
                }
                endMargin = Math.max(endMargin, 0);
            }

            // With no positive horizontal margin the guide is centered; a positive left margin
            // wins over a right one.
            if (startMargin <= 0 && endMargin <= 0) {
                // 水平居中
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else if (startMargin > 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }

            params.setMargins(startMargin, 0, endMargin, delta);
        } else {
            // Without a height, the four offsets are taken against the background size passed in,
            // each percentage again positioning the guide's center and clamped at 0, order left,
            // top, right, bottom.
            int[] positions = {0, 0, 0, 0};
            if (!hp.getLeft().equals("-1")) {
                if (hp.getLeft().contains("%")) {
                    positions[0] = parseSize(hp.getLeft(), containWidth) - childWidth / 2;
                } else {
                    positions[0] = parseSize(hp.getLeft(), containWidth);
                }
                positions[0] = Math.max(positions[0], 0);
            }

            if (!hp.getTop().equals("-1")) {
                if (hp.getTop().contains("%")) {
                    positions[1] = parseSize(hp.getTop(), containHeight) - childHeight / 2;
                } else {
                    positions[1] = parseSize(hp.getTop(), containHeight);
                }
                positions[1] = Math.max(positions[1], 0);
            }

            if (!hp.getRight().equals("-1")) {
                if (hp.getRight().contains("%")) {
                    positions[2] = parseSize(hp.getRight(), containWidth) - childWidth / 2;
                } else {
                    positions[2] = parseSize(hp.getRight(), containWidth);
                }
                positions[2] = Math.max(positions[2], 0);
            }

            if (!hp.getBottom().equals("-1")) {
                if (hp.getBottom().contains("%")) {
                    positions[3] = parseSize(hp.getBottom(), containHeight) - childHeight / 2;
                } else {
                    positions[3] = parseSize(hp.getBottom(), containHeight);
                }
                positions[3] = Math.max(positions[3], 0);
            }

            if (positions[0] <= 0 && positions[2] <= 0)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            else if (positions[0] > 0)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            else
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

            // Vertically, no positive top or bottom offset centers the guide, and a positive top
            // offset wins over a bottom one.
            if (positions[1] <= 0 && positions[3] <= 0)
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            else if (positions[1] > 0)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            else
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

            params.setMargins(positions[0], positions[1], positions[2], positions[3]);
        }

        // The guide is shown only after a spec passed the checks above; the early returns leave it
        // hidden.
        view.setLayoutParams(params);
        // 视图显示
        view.setVisibility(View.VISIBLE);

        // 添加滑动手势
        if (!TextUtils.isEmpty(adData.getSlideDownLayout()) &&
                !adData.getSlideDownLayout().equals("-1:-1:-1:-1:-1:-1:-1:-1:-1")) {
            // Both the background and the event layer get the swipe handler, so a swipe is caught
            // wherever it starts.
            setDefaultSlideGesture(bgContainer);
            setDefaultSlideGesture(eventContainer);
        }
    }

    public void setDefaultSlideGesture(View vi) {
        // No tip and no listener: only a downward swipe (when a guide spec exists) and a tap do
        // anything, with a threshold of 30 dp.
        setSlideGesture(vi, "", 30, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setSlideGesture(View vi, final String slideTips, final int slideTrigger, final com.dalrilor.fusion.g.aq.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww clickListener) {
        // Converted once from dp to pixels; a swipe must exceed this distance on one axis to
        // count.
        int touchSlop = CommonUtils.dpToPx(context, slideTrigger);// 滑动阈值

        final boolean isBgContainer = (vi == this.bgContainer);

        vi.setOnTouchListener(new View.OnTouchListener() {
            float curPosX;
            float curPosY;
            float posX;
            float posY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch position at DOWN and the latest position from MOVE are kept in the
                // listener's own fields, so each view gets its own tracking state.
                int action = event.getAction();
                switch (action) {
                    // The DOWN event is forwarded: the background processes it through its own
                    // onTouchEvent, any other view sends it into the content container, so that a
                    // later tap can complete as a click there.
                    case MotionEvent.ACTION_DOWN:
                        this.posX = event.getX();
                        this.posY = event.getY();
                        this.curPosX = event.getX();
                        this.curPosY = event.getY();

                        if (isBgContainer)
                            bgContainer.onTouchEvent(event);
                        else
                            container.dispatchTouchEvent(event);
                        break;
                    // MOVE only records the position and is not forwarded.
                    case MotionEvent.ACTION_MOVE:
                        float mx = event.getX();
                        float my = event.getY();
                        this.curPosX = mx;
                        this.curPosY = my;
                        break;
                    case MotionEvent.ACTION_UP:
                        AdLogger.log("SlideClickUtil", "mCurPosX = " + curPosX + ",mCurPosY = " + curPosY + ",mPosX = " + posX + ",mPosY = " + posY);
                        // Directions are tested in the order down, up, left, right, so a gesture
                        // past the threshold on both axes counts as vertical. A 100 px drop with a
                        // 90 px threshold is a downward swipe.
                        if (this.curPosY - this.posY > touchSlop) { // 向下滑动
                            if (TextUtils.isEmpty(adData.getSlideDownLayout()) || adData.getSlideDownLayout().equals("-1:-1:-1:-1:-1:-1:-1:-1:-1")) {
                                // 为空或者取值-1的情况下，按照swipe处理
                                if ("down".equalsIgnoreCase(slideTips)) {
                                    if (clickListener != null) {
                                        clickListener.c_();
                                    }
                                }
                            } else {
                                // When a slide-down guide is configured, a downward swipe goes to
                                // onSlideUp, telling it whether the swipe began on the background;
                                // the tip and listener are not consulted.
                                onSlideUp(isBgContainer);
                            }
                        } else if (this.posY - this.curPosY > touchSlop) { // 向上滑动
                            if ("up".equalsIgnoreCase(slideTips)) {
                                if (clickListener != null) {
                                    clickListener.c_();
                                }
                            }
                        } else if (this.posX - this.curPosX > touchSlop) { // 向左滑动
                            if ("left".equalsIgnoreCase(slideTips)) {
                                if (clickListener != null) {
                                    clickListener.c_();
                                }
                            }
                        } else if (this.curPosX - this.posX > touchSlop) { // 向右滑动
                            if ("right".equalsIgnoreCase(slideTips)) {
                                if (clickListener != null) {
                                    clickListener.c_();
                                }
                            }
                        } else { // 点击事件
                            // A movement within the threshold on every axis is treated as a tap:
                            // the UP is forwarded to the same target as the DOWN so the tap
                            // completes there.
                            if (isBgContainer)
                                bgContainer.onTouchEvent(event);
                            else
                                container.dispatchTouchEvent(event);
                        }
                        break;
                }
                // Every event is consumed, so the views under this one never receive these touches
                // directly.
                return true;
            }
        });
    }

    public void onSlideUp(boolean isBg) {

    }

    @Override
    public View getAdView() {
        return adView;
    }

    /**
     * The close icon's listener is set only when layout ran; adView is published and onRendered
     * called in every case.
     */
    public void renderAd() {
        if (adData != null) {
            layoutBackground((int) screenWidth, (int) screenHeight);
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseClick();
                }
            });
        }

        adView = adRootView;
        onRendered();
    }

    public void onCloseClick() {

    }

    public void onRendered() {

    }

    public void tryShow() {
        try {
            // Exceptions from showing, including those of isReady and showFallback, are printed
            // and swallowed.
            if (isReady()) {
                showWithWorker();
            } else {
                showFallback();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void showWithWorker() {
        if (squareService == null)
            return;

        Map<String, AdWorker> adViewMap = squareService.getWorkerMap();
        new StringBuilder().append(getAdTag()).append(" NativeAdWorker:").append(adViewMap.toString());
        // The worker is marked as shown before its state is checked, so a failed worker is marked
        // too.
        markShown();
        if (workerState == WorkerState.SUCCESS) {
            onReady();
            // A successful worker without a rendered view reports error 10140 to the service
            // instead of binding.
            if (adView != null) {
                squareService.bindAdView(getAdTag(), adView);
            } else {
                squareService.onLoadError(10140);
            }
        } else if (workerState == WorkerState.FAIL) {
            new StringBuilder().append("other worker shown,").append(getAdTag()).append(" remove");
        }
    }

    public void onReady() {

    }

    @Override
    public void onViewAttached() {

    }

    private void addAdToActivity(Activity activity) {
        // Needs both an activity and a rendered view; otherwise nothing is added and
        // onActivityAttached leaves attached false.
        if (null == activity || null == adView)
            return;
        decorView = activity.getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            // Detaching from any current parent first keeps addView from throwing when adView
            // already has a parent.
            DisplayUtils.removeFromParent(adView);
            ((FrameLayout) decorView).addView(adView);
            // The entrance animation plays on the animation container only, after the view is in
            // the decor.
            slideInView(animContainer);
        }
    }

    private void removeAdFromDecor() {
        ((FrameLayout) decorView).removeView(adView);
    }

    /**
     * Looks up and caches the decor view if needed and removes adView from it when it is a
     * FrameLayout; onViewAttached is called afterwards even when activity is null.
     */
    private void attachToActivity(Activity activity) {
        if (activity != null) {
            if (decorView == null) {
                decorView = activity.getWindow().getDecorView();
            }
            if (decorView instanceof FrameLayout) {
                removeAdFromDecor();
            }
        }
        onViewAttached();
    }

    private void startCountDown(int finishType, int iconSeconds, int maxSeconds) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // The extra 600 ms keeps each tick's remaining time above a whole second, so truncation
        // gives steady counts. With maxSeconds 5 and iconSeconds 3, ticks arrive near 5600, 4600,
        // 3600 and 2600 ms: the text shows 5, 4 and 3, and at the fourth tick the elapsed count
        // reaches 3 and the icon replaces the text.
        countDownTimer = new CountDownTimer((maxSeconds * 1000L) + 600, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null == closeText || null == closeIcon)
                    return;
                int second = (int) (millisUntilFinished / 1000f);
                int currentSeconds = maxSeconds - second;
                // 倒计时显示关闭
                if (currentSeconds >= iconSeconds) {
                    closeText.setVisibility(View.GONE);
                    closeIcon.setVisibility(View.VISIBLE);
                } else
                    closeText.setText(String.valueOf(second));
            }

            @Override
            public void onFinish() {
                // Only finishType 1 destroys the ad when the countdown ends; other types leave it
                // showing with its close icon.
                if (finishType == 1) {
                    destroy();
                }
            }
        };
        countDownTimer.start();
    }

    public void onShow() {
        // The status and the service's show record are updated on every call, whenever the service
        // state is not 2; only the block below runs once.
        adStatus = AdStatus.ADSHOW;
        if (squareService != null && squareService.getState() != 2) {
            squareService.recordAdShow(getAdTag());
        }
        if (!shown) {
            shown = true;
            recordImpression();
            updateCloseButton();
            reportShow();
            startShowTimer();
            notifyShown();
        }
    }

    public void onDismiss() {
        if (squareService != null && squareService.getState() != 2) {
            squareService.recordAdDismiss(getAdTag());
        }
        // The dismiss record is kept on every call, like onShow; reporting, notifying and
        // destroying happen once, and workerType 2 skips the destroy.
        if (!closed) {
            closed = true;
            reportDismiss();
            notifyDismissed();
            if (workerType != 2) {
                destroy();
            }
        }
    }

    // ******************************************* 辅助方法 *******************************************
    public void updateCloseButton() {
        if (closeText == null || closeIcon == null || adData == null)
            return;
        // Close type 0 with no icon delay shows the icon at once; any other combination shows the
        // text and starts a countdown that uses the close type as its finish action.
        if (adData.getCloseType() == 0 && adData.getIconShowSecond() == 0) {
            closeText.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
            closeText.setVisibility(View.VISIBLE);
            startCountDown(adData.getCloseType(), adData.getIconShowSecond(), adData.getCountDownSeconds());
        }
        // The close container is made visible in both cases, even when its layout spec hid it.
        closeContainer.setVisibility(View.VISIBLE);
    }

    // icon地址
    public String getIconUrl() {
        return "";
    }

    // desc文案
    public String getDescText() {
        return "";
    }

    // title文案
    public String getTitleText() {
        return "";
    }

    // ActionText文案
    public String getActionText() {
        return "";
    }

    public void destroy() {
        // Handlers are released before the countdown is cancelled and the listeners cleared;
        // attachToActivity then takes adView out of the decor view.
        if (nativeAdHandler != null) {
            nativeAdHandler.Wwwwwww();
        }

        if (clickCallback != null) {
            clickCallback.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
        }

        cancelCountDown();
        clearListeners();

        attachToActivity(activity);
    }

    // ******************************************* 渲染接口 *******************************************
    public void onImageLaidOut() {
    }

    public final void slideInView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);

            // The view starts one full own height below its place and slides up to it in 500 ms.
            Animation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F);
            translateAnimation.setDuration(500);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(translateAnimation);
        }
    }

    // icon
    public final void layoutIcon(int parentWidth, int parentHeight) {
        String value = adData.getIconLayout();
        layoutView(iconView, value, parentWidth, parentHeight);
        // The icon is loaded only when its spec left it visible and a subclass supplies a URL; a
        // failed load leaves the icon view as it was.
        if (iconView.getVisibility() == View.VISIBLE &&
                !TextUtils.isEmpty(getIconUrl())) {
            ImageLoader2.with(context).load(getIconUrl(), new ImageLoader2.BitmapCallback() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    iconView.setImageBitmap(bitmap);
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    // desc
    public final void layoutDesc(int parentWidth, int parentHeight) {
        String value = adData.getDescLayout();
        layoutView(descView, value, parentWidth, parentHeight);
        // The base texts are empty, so text from the layout resource stays until a subclass
        // returns its own.
        if (!TextUtils.isEmpty(getDescText())) {
            descView.setText(getDescText());
        }
    }

    // title
    public final void layoutTitle(int parentWidth, int parentHeight) {
        String value = adData.getTitleLayout();
        layoutView(titleView, value, parentWidth, parentHeight);
        if (!TextUtils.isEmpty(getTitleText())) {
            titleView.setText(getTitleText());
        }
    }

    // 关闭按钮
    public final void layoutCloseButton(int parentWidth, int parentHeight) {
        String value = adData.getCloseLayout();
        // Only layout here; whether the text or the icon is shown is decided later by
        // updateCloseButton.
        layoutView(closeContainer, value, parentWidth, parentHeight);
    }

    // Action按钮
    public final void layoutAction(int parentWidth, int parentHeight) {
        String value = adData.getActionLayout();
        layoutView(actionContainer, value, parentWidth, parentHeight);
        // The action text is set on the text view inside the action container, which is sized by
        // the action spec.
        if (!TextUtils.isEmpty(getActionText())) {
            actionText.setText(getActionText());
        }
    }
}
