/*
 * Shows up to three circular avatars side by side, overlapping horizontally inside a FrameLayout.
 * init runs from every constructor: it inflates the layout, binds the three photo views, reads
 * size, padding, overlap and spacing from XML attributes (falling back to 41dp, 3dp and 17dp) and
 * sizes and positions the views. setImageUrls or setContributors then refill photoUrls and load
 * each of the three slots through loadImage, using isEmptyPosition to decide whether a slot has
 * data. startShiftAnimation slides the second and third avatars out from their start position.
 */
package com.obnetix.app.ui.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnetix.app.R;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示用户头像。
 */
public class CircleImageGroupView extends FrameLayout {

    @BindView(R.id.contributor_user_photo1)
    ContributorUserPhoto mContributorUserPhoto1;

    @BindView(R.id.contributor_user_photo2)
    ContributorUserPhoto mContributorUserPhoto2;

    @BindView(R.id.contributor_user_photo3)
    ContributorUserPhoto mContributorUserPhoto3;

    /**
     * 图片大小
     */
    public int imageSize;
    /**
     * 图片的padding值
     */
    public int imagePadding;
    /**
     * 每个图片的重合部分的宽度
     */
    public int overlapWidth;

    /**
     * 图片之间的间距是否固定, 默认 false.
     **/
    public boolean fixedSpacing;

    /**
     * Current image source for each slot; index i feeds photoViews index i, and each setter clears
     * and refills it.
     */
    public List<String> photoUrls = new ArrayList<>();
    /**
     * Filled once in init in the order 1, 2, 3; both setters index positions 0 to 2, so it must
     * hold all three views before they run.
     */
    public List<ContributorUserPhoto> photoViews = new ArrayList<>();

    /**
     * Created on the first startShiftAnimation call and reused by later calls.
     */
    public AnimatorSet animatorSet;

    public CircleImageGroupView(Context context) {
        super(context);
        init(null);
    }

    public CircleImageGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircleImageGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 后面的头像依次向右偏移的动画
     */
    public void startShiftAnimation() {
        // 两个人都在原来的位置上
        mContributorUserPhoto2.getIvContributorUser().setTranslationX(0);
        // Both moving avatars are put back at zero offset so they start stacked at their base
        // position.
        mContributorUserPhoto3.getIvContributorUser().setTranslationX(0);

        // Avatar 2 moves one step and avatar 3 two steps, where a step is imageSize minus
        // overlapWidth; with the defaults 41dp and 17dp that is 24dp and 48dp. The two animations
        // play one after the other, each taking the set's 300 ms, about 600 ms in total.
        if (animatorSet == null) {
            ObjectAnimator shiftPosition2 = ObjectAnimator.ofFloat(mContributorUserPhoto2.getIvContributorUser(),
                    View.TRANSLATION_X, 0, imageSize - overlapWidth);
            ObjectAnimator shiftPosition3 = ObjectAnimator.ofFloat(mContributorUserPhoto3.getIvContributorUser(),
                    View.TRANSLATION_X, 0, (imageSize - overlapWidth) * 2);
            animatorSet = new AnimatorSet();
            animatorSet.playSequentially(shiftPosition2, shiftPosition3);
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // end() jumps a running animation to its final values first, so a repeated call restarts
        // from the beginning instead of overlapping the previous run.
        animatorSet.end();
        animatorSet.start();
    }

    /**
     * 该位置是否没有头像
     *
     * @param position 位置
     */
    public final boolean isEmptyPosition(int position) {
        // True for every index at or beyond the list size, so all positions are empty when the
        // list is empty; with two URLs, position 2 is empty.
        return photoUrls.isEmpty() || position >= photoUrls.size();
    }

    /**
     * 加载头像
     * @param imageView  当前位置的图片view
     * @param model      加载的图片素材，可以是url，也可以是drawableId
     */
    public final void loadImage(ImageView imageView, Object model) {
        // The image is circle-cropped and resized to an imageSize square, and the transformed
        // result is what gets cached on disk.
        ImageLoader4.with(getContext())
                .load(model)
                .circleCrop()
                .override(imageSize, imageSize)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 是否没有用户头像
     */
    public boolean isEmpty() {
        return photoUrls.isEmpty();
    }

    /**
     * attrs is null when the view is built from code, and then the attribute block is skipped.
     */
    public final void init(AttributeSet attrs) {
        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.circle_image_group_view, this, true));
        // Defaults are set first so they still apply when attrs is null or a read fails.
        imageSize = CommonUtils.dpToPxInt(41);
        imagePadding = CommonUtils.dpToPxInt(3);
        overlapWidth = CommonUtils.dpToPxInt(17);
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.CircleImageGroupView, 0, 0);
            try {
                // Attributes are read by index (1 size, 0 padding, 2 overlap, 3 spacing), so these
                // positions depend on the order of entries in the CircleImageGroupView styleable;
                // the pixel dimension is truncated to int.
                imageSize = (int) array.getDimension(1,
                        CommonUtils.dpToPxInt(41));
                imagePadding = (int) array.getDimension(0,
                        CommonUtils.dpToPxInt(3));
                overlapWidth = (int) array.getDimension(2,
                        CommonUtils.dpToPxInt(17));
                fixedSpacing = array.getBoolean(3, false);
            } catch (Exception e) {
                // A failure is logged and not rethrown; fields read before it keep their new
                // values and the rest keep their defaults.
                Logger2.errorThrowable(e);
            } finally {
                array.recycle();
            }
        }

        photoViews.add(mContributorUserPhoto1);
        photoViews.add(mContributorUserPhoto2);
        photoViews.add(mContributorUserPhoto3);

        // Every view gets the same padding and square size; unless spacing is fixed, view i gets a
        // left margin of i times (imageSize minus overlapWidth), giving 0, 24dp and 48dp with the
        // defaults. With fixedSpacing, the margins from the layout file are left unchanged.
        for (int i = 0; i < photoViews.size(); i++) {
            View view = photoViews.get(i);
            view.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            FrameLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            if (!fixedSpacing && i >= 1) {
                params.leftMargin = i * imageSize - i * overlapWidth;
            }
        }
    }

    /**
     * Only the first three URLs are shown and extra ones are ignored; slots without a URL are
     * hidden with GONE rather than given a placeholder.
     */
    public void setImageUrls(List<String> urls) {
        photoUrls.clear();
        photoUrls.addAll(urls);

        for (int i = 0; i < 3; i++) {
            ContributorUserPhoto photo = photoViews.get(i);
            ImageView contributorImage = photo.getIvContributorUser();
            if (isEmptyPosition(i)) {
                contributorImage.setVisibility(GONE);
            } else {
                contributorImage.setVisibility(VISIBLE);
                String photoUrl = photoUrls.get(i);
                loadImage(contributorImage, photoUrl);
            }
        }
    }

    /**
     * Invalid contributors are skipped, so later ones move forward into earlier slots; an
     * anonymous contributor is stored as the anonymous_contributor_user string instead of a photo
     * URL.
     */
    public void setContributors(List<Contributor> contributors) {
        photoUrls.clear();
        for (Contributor contributor : contributors) {
            if (contributor.isValid()) {
                if (contributor.realmGet$isAnonymous()) {
                    photoUrls.add(CommonUtils.getString(R.string.anonymous_contributor_user));
                } else {
                    photoUrls.add(contributor.realmGet$user().photoUrl);
                }
            }
        }

        for (int i = 0; i < 3; i++) {
            ContributorUserPhoto photo = photoViews.get(i);
            // Unlike setImageUrls, empty slots stay visible and show the empty_contributor_small
            // placeholder.
            if (isEmptyPosition(i)) {
                loadImage(photo.getIvContributorUser(), R.drawable.empty_contributor_small);
                photo.showNormalUI();
            } else {
                String photoUrl = photoUrls.get(i);
                // The stored marker string is recognised again here; an anonymous slot gets the
                // anonymous UI and no image load.
                if (photoUrl.equals(CommonUtils.getString(R.string.anonymous_contributor_user))) {
                    photo.showAnonymousUI();
                } else {
                    loadImage(photo.getIvContributorUser(), photoUrls.get(i));
                    photo.showNormalUI();
                }
            }
        }
    }

}
