package com.obnetix.app.ui.main.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.BannerImageLoader;
import com.obnetix.app.BannerImageLoaderAdapter;
import com.pelmebex.bidding.RoundingType.CornerType;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ImageLoader4;
import com.drakeet.multitype.ItemViewBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.model.data.livegroup.LiveGroupPortalConfig;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u0002H\u0014J&\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\u00022\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0014J\u0018\u0010\f\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0014\u00a8\u0006\u0012"}, d2 = {"Lcom/obnetix/app/ui/main/viewbinder/NearbyLiveGroupProtalViewBinder;", "Lme/drakeet/multitype/ItemViewBinder;", "Lcom/obnetix/app/model/data/livegroup/LiveGroupPortalConfig;", "Lcom/obnetix/app/ui/main/viewbinder/NearbyLiveGroupProtalViewBinder$ViewHolder;", "()V", "onBindViewHolder", "", "holder", "item", "payloads", "", "", "onCreateViewHolder", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "ViewHolder", "laoyou_productionRelease"}, k = 1, mv = {1, 1, 13})
public final class NearbyLiveGroupProtalViewBinder extends ItemViewBinder<LiveGroupPortalConfig, NearbyLiveGroupProtalViewBinder.ViewHolder> {

    @Metadata(bv = {1, 0, 3}, d1 = {"\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010+\u001a\u00020,2\u0006\u0010\u0013\u001a\u00020\u0014R\u001e\u0010\u0007\u001a\u00020\b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\u0014X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u001e\u001a\u00020\u001f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020\u001f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010!\"\u0004\b&\u0010#R\u001e\u0010'\u001a\u0012\u0012\u0004\u0012\u00020)0(j\b\u0012\u0004\u0012\u00020)`*X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006-"}, d2 = {"Lcom/obnetix/app/ui/main/viewbinder/NearbyLiveGroupProtalViewBinder$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "context", "Landroid/content/Context;", "item", "Landroid/view/View;", "(Landroid/content/Context;Landroid/view/View;)V", "bannerPager", "Lcom/youth/banner/Banner;", "getBannerPager", "()Lcom/youth/banner/Banner;", "setBannerPager", "(Lcom/youth/banner/Banner;)V", "btnBannerMask", "Landroid/widget/Button;", "getBtnBannerMask", "()Landroid/widget/Button;", "setBtnBannerMask", "(Landroid/widget/Button;)V", "config", "Lcom/obnetix/app/model/data/livegroup/LiveGroupPortalConfig;", "getConfig", "()Lcom/obnetix/app/model/data/livegroup/LiveGroupPortalConfig;", "setConfig", "(Lcom/obnetix/app/model/data/livegroup/LiveGroupPortalConfig;)V", "getContext", "()Landroid/content/Context;", "coverWidth", "", "dp5", "tvName", "Landroid/widget/TextView;", "getTvName", "()Landroid/widget/TextView;", "setTvName", "(Landroid/widget/TextView;)V", "tvTitle", "getTvTitle", "setTvTitle", "urlList", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "bindView", "", "laoyou_productionRelease"}, k = 1, mv = {1, 1, 13})
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        @NotNull
        public Banner bannerPager;
        @BindView(R.id.btn_banner_mask)
        @NotNull
        public Button btnBannerMask;
        @NotNull
        public LiveGroupPortalConfig config;
        private final int coverWidth;
        private final int dp5;
        @NotNull
        private final Context context;
        @BindView(2131363293)
        @NotNull
        public TextView tvName;
        @BindView(2131363398)
        @NotNull
        public TextView tvTitle;
        private final ArrayList<String> urlList = new ArrayList<>();

        public ViewHolder(@NotNull Context context2, @NotNull View item) {
            super(item);
            Intrinsics.checkParameterIsNotNull(context2, "context");
            Intrinsics.checkParameterIsNotNull(item, "item");
            this.context = context2;
            this.dp5 = ViewUtils.dpToPx(5.0f);
            this.coverWidth = ViewUtils.getScreenWidth() / 3;
            ButterKnife.bind(this, item);
            Banner banner = this.bannerPager;
            if (banner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner.setDelayTime(4000);
            Banner banner2 = this.bannerPager;
            if (banner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner2.isAutoPlay(false);
            Banner banner3 = this.bannerPager;
            if (banner3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner3.setOverScrollMode(2);
            Banner banner4 = this.bannerPager;
            if (banner4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner4.uR(0);
            Banner banner5 = this.bannerPager;
            if (banner5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner5.setImageLoader((BannerImageLoader) new BannerImageLoaderAdapter() {
                @Override
                public View createView(Context context) {
                    return createImageView(context);
                }

                @Override
                public void displayImage(@NotNull Context context, @NotNull Object path, @NotNull ImageView imageView) {
                    Intrinsics.checkParameterIsNotNull(context, "context");
                    Intrinsics.checkParameterIsNotNull(path, "path");
                    Intrinsics.checkParameterIsNotNull(imageView, "imageView");
                    // Do not load into a context that is already gone
                    if (ViewUtils.isContextDestroyed(context)) {
                        return;
                    }
                    String url = (String) path;
                    ImageLoader4.with(context).load(url)
                            .cornerTransform(coverWidth, dp5, CornerType.ALL)
                            .placeholder(R.drawable.live_holder).into(imageView);
                }

                @Override
                @NotNull
                public ImageView createImageView(@NotNull Context context) {
                    Intrinsics.checkParameterIsNotNull(context, "context");
                    return new ImageView(context);
                }
            });
            Banner banner6 = this.bannerPager;
            if (banner6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner6.findViewById(R.id.circleIndicator).setPadding(0, 0, 0, ViewUtils.dpToPx(4.0f));
            Banner banner7 = this.bannerPager;
            if (banner7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner7.start();
            Button button = this.btnBannerMask;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnBannerMask");
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LiveGroupMasterActivity.Companion.start(ViewHolder.this.getContext(), "nearby");
                    Analytics.onEvent(ViewHolder.this.getContext(), "NearbyKaraokeRoomPortalClick");
                }
            });
        }

        public final void setTvTitle(@NotNull TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.tvTitle = textView;
        }

        @NotNull
        public final TextView getTvTitle() {
            TextView textView = this.tvTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            return textView;
        }

        public final void setBannerPager(@NotNull Banner banner) {
            Intrinsics.checkParameterIsNotNull(banner, "<set-?>");
            this.bannerPager = banner;
        }

        @NotNull
        public final Banner getBannerPager() {
            Banner banner = this.bannerPager;
            if (banner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            return banner;
        }

        public final void setTvName(@NotNull TextView textView) {
            Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
            this.tvName = textView;
        }

        @NotNull
        public final TextView getTvName() {
            TextView textView = this.tvName;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvName");
            }
            return textView;
        }

        public final void setBtnBannerMask(@NotNull Button button) {
            Intrinsics.checkParameterIsNotNull(button, "<set-?>");
            this.btnBannerMask = button;
        }

        @NotNull
        public final Button getBtnBannerMask() {
            Button button = this.btnBannerMask;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnBannerMask");
            }
            return button;
        }

        public final void setConfig(@NotNull LiveGroupPortalConfig liveGroupPortalConfig) {
            Intrinsics.checkParameterIsNotNull(liveGroupPortalConfig, "<set-?>");
            this.config = liveGroupPortalConfig;
        }

        @NotNull
        public final LiveGroupPortalConfig getConfig() {
            LiveGroupPortalConfig liveGroupPortalConfig = this.config;
            if (liveGroupPortalConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
            }
            return liveGroupPortalConfig;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        public final void bindView(@NotNull LiveGroupPortalConfig liveGroupPortalConfig) {
            Intrinsics.checkParameterIsNotNull(liveGroupPortalConfig, "config");
            this.config = liveGroupPortalConfig;
            TextView textView = this.tvTitle;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            }
            textView.setText(liveGroupPortalConfig.title);
            TextView textView2 = this.tvName;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvName");
            }
            textView2.setText(liveGroupPortalConfig.name);
            // Only hand new images to the banner when the cover list has changed
            if (!this.urlList.equals(liveGroupPortalConfig.coverUrls)) {
                this.urlList.clear();
                this.urlList.addAll(liveGroupPortalConfig.coverUrls);
                Banner banner = this.bannerPager;
                if (banner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                }
                banner.update(liveGroupPortalConfig.coverUrls);
            }
            Banner banner2 = this.bannerPager;
            if (banner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
            }
            banner2.bqX();
        }
    }

    @Override
    @NotNull
    protected ViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_live_group_protal, viewGroup, false);
        Context context = viewGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
        Intrinsics.checkExpressionValueIsNotNull(inflate, "root");
        return new ViewHolder(context, inflate);
    }

    @Override
    protected void onBindViewHolder(@NotNull ViewHolder viewHolder, @NotNull LiveGroupPortalConfig liveGroupPortalConfig, @NotNull List<Object> list) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(liveGroupPortalConfig, "item");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, liveGroupPortalConfig, list);
        } else {
            viewHolder.bindView(liveGroupPortalConfig);
        }
    }

    @Override
    protected void onBindViewHolder(@NotNull ViewHolder viewHolder, @NotNull LiveGroupPortalConfig liveGroupPortalConfig) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(liveGroupPortalConfig, "item");
        viewHolder.bindView(liveGroupPortalConfig);
    }
}
