/*
 * Manages face-beauty effects for a live publisher: lip and blusher makeup, colour filters and
 * eight beauty/reshape nodes. The constructor builds fixed catalogs of items. The select methods
 * record a choice, save it to preferences and push it to the effect manager, and the restore
 * methods read saved values back and reselect. toggleItem keeps the shared selectedNodes set, and
 * updateComposerNodes and updateNodeIntensity send that set and per-node intensities to the
 * engine. setBeautyLevel chooses between the node-based path and the simpler four-level filter on
 * the publisher's live object, and engine calls are skipped whenever getEffectManager returns
 * null.
 */
package com.pelmebex.bidding;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.effect.manager.EffectDataManager;
import com.bytedance.labcv.effect.model.ComposerNode;
import com.bytedance.labcv.effect.model.EffectButtonItem;
import com.bytedance.labcv.effect.model.FilterItem;
import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.BeautyNodeIntensity;
import com.obnetix.app.model.db.SavedBytedEffectParam;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BeautyManager {
    /**
     * Items currently sent to the engine as composer nodes. Before adding a lip-id (262400) or
     * blusher-id (262656) item, toggleItem removes any entry with that id, so through toggleItem
     * at most one of each is held. Engine calls always receive a HashSet copy of this set, not the
     * live set.
     */
    public final Set<EffectButtonItem> selectedNodes;

    /**
     * Lip catalog built once in the constructor. Index 0 is the close entry (id -2, no node). The
     * items are mutated later through setIntensity, so intensities persist between calls.
     */
    @NotNull
    public final List<EffectButtonItem> lipItems;

    @NotNull
    public final List<EffectButtonItem> blusherItems;

    @NotNull
    public final List<EffectButtonItem> beautyItems;

    @NotNull
    public final List<FilterItem> filterItems;

    /**
     * Null means no filter is chosen. selectFilter pushes a null path and 0 intensity in that
     * case.
     */
    @Nullable
    public FilterItem selectedFilter;

    @Nullable
    public EffectButtonItem selectedLip;

    @Nullable
    public EffectButtonItem selectedBlusher;

    /**
     * Last level passed to setBeautyLevel, reset to 0 by reset. applyBeautyLevel accepts only 0 to
     * 3.
     */
    public int beautyLevel;

    @NotNull
    public final LivePublishExec publishExec;


    /**
     * All four catalogs are created here and never replaced, so restore methods can match saved
     * values against the same item objects for the whole life of the manager.
     */
    public BeautyManager(@NotNull LivePublishExec publishExec) {
        super();
        this.publishExec = publishExec;
        selectedNodes = Collections.synchronizedSet(new HashSet<>());

        lipItems = createLipItems();
        blusherItems = createBlusherItems();
        beautyItems = createBeautyItems();
        filterItems = createFilterItems();
    }

    public final void setBeautyLevel(int level, boolean useBeautyToolEffectType, boolean isBeautyInit) {
        Analytics.trackEvent("BeautyUpdateBeautyLevel", MapsKt.mapOf(
                TuplesKt.to("level", level),
                TuplesKt.to("useByteDance", useBeautyToolEffectType),
                TuplesKt.to("isBeautyInit", isBeautyInit))
        );
        // Stored before branching, so getBeautyLevel reports the new level even when
        // applyBeautyLevel throws for an out-of-range value.
        beautyLevel = level;

        if (useBeautyToolEffectType) {
            restoreBeautyNodes(level, isBeautyInit);
        } else {
            applyBeautyLevel(level);
        }
    }

    /**
     * Clears in-memory state only. Preferences, Realm rows and the engine are left alone, so the
     * engine keeps its last nodes until updateComposerNodes runs again.
     */
    public final void reset() {
        beautyLevel = 0;
        selectedLip = null;
        selectedBlusher = null;
        selectedFilter = null;
        selectedNodes.clear();
    }

    /**
     * Unlike reset, this keeps the level and the lip, blusher and filter picks.
     */
    public final void clearSelectedNodes() {
        selectedNodes.clear();
    }

    public final boolean isEffectReady() {
        return publishExec.isEffectReady();
    }

    public final void selectLip(@NotNull EffectButtonItem item) {
        // Equality goes through equals. Reselecting the same item only reassigns the field, with
        // nothing saved or pushed.
        boolean isChanged = !Intrinsics.areEqual(selectedLip, item);
        selectedLip = item;

        if (isChanged) {
            // The close entry has no node, so a null path is stored for it.
            PreferenceHelper.getPrefs().putString(R.string.saved_beauty_lip_path, item.getNode() == null ? null : item.getNode().getPath());
            PreferenceHelper.getPrefs().putFloat(R.string.saved_beauty_lip_intensity, item.getIntensity());
            // Mask 2 leaves restoring at its default of true, so toggleItem pushes the change to
            // the engine.
            applyEffectItem$default(this, item, false, 2, null);
        }
    }

    public final void selectBlusher(@NotNull EffectButtonItem item) {
        boolean isChanged = !Intrinsics.areEqual(selectedBlusher, item);
        selectedBlusher = item;

        if (isChanged) {
            PreferenceHelper.getPrefs().putString(R.string.saved_beauty_blusher_path, item.getNode() == null ? null : item.getNode().getPath());
            PreferenceHelper.getPrefs().putFloat(R.string.saved_beauty_blusher_intensity, item.getIntensity());
            applyEffectItem$default(this, item, false, 2, null);
        }
    }

    /**
     * Unlike selectLip, there is no change check here: the filter is saved and pushed on every
     * call, even for the same item.
     */
    public final void selectFilter(@Nullable FilterItem item) {
        selectedFilter = item;

        if (item == null) {
            // 无滤镜
            PreferenceHelper.getPrefs().remove(R.string.saved_beauty_filter_resource);
            PreferenceHelper.getPrefs().remove(R.string.saved_beauty_filter_intensity);
        } else {
            PreferenceHelper.getPrefs().putString(R.string.saved_beauty_filter_resource, item.getResource());
            PreferenceHelper.getPrefs().putFloat(R.string.saved_beauty_filter_intensity, item.getIntensity());
        }

        String filterPath = item == null ? null : item.getResource();
        float filterIntensity = item == null ? 0f : item.getIntensity();

        EffectManager effectManager = getEffectManager();
        if (effectManager != null) {
            effectManager.setFilter(filterPath);
        }

        effectManager = getEffectManager();
        if (effectManager != null) {
            effectManager.updateFilterIntensity(filterIntensity);
        }
    }

    public final void updateFilterIntensity(@NotNull FilterItem item) {
        // Intensity changes for any item other than the current filter are ignored, so the slider
        // only affects what is applied.
        if (!Intrinsics.areEqual(selectedFilter, item)) {
            return;
        }

        PreferenceHelper.getPrefs().putFloat(R.string.saved_beauty_filter_intensity, item.getIntensity());

        float intensity = item.getIntensity();

        EffectManager effectManager = getEffectManager();
        if (effectManager != null) {
            effectManager.updateFilterIntensity(intensity);
        }
    }

    /**
     * Each restore calls its select method, which persists and pushes the result again.
     */
    public final void restoreAll() {
        restoreBlusher();
        restoreLip();
        restoreFilter();
    }

    public final void restoreLip() {
        // Lips are matched by node path. If the stored path is null, the close entry (whose node
        // is null) matches through the null-to-null comparison.
        final String path = PreferenceHelper.getPrefs().getString(R.string.saved_beauty_lip_path);
        EffectButtonItem lip = null;
        for (EffectButtonItem item : lipItems) {
            ComposerNode node = item.getNode();
            if (Intrinsics.areEqual(node == null ? null : node.getPath(), path)) {
                lip = item;
                break;
            }
        }

        if (lip != null) {
            // -1 marks a missing saved value, in which case the item falls back to its default.
            // Any other stored number, including 0, is used as is.
            float savedIntensity = PreferenceHelper.getPrefs().getFloat(R.string.saved_beauty_lip_intensity, -1.0f);
            if (savedIntensity == -1f) {
                lip.setIntensity(lip.getDefaultValue());
            } else {
                lip.setIntensity(savedIntensity);
            }

            // Because selectLip acts only on a change, restoring the lip that is already selected
            // updates the item's intensity but does not push it to the engine.
            selectLip(lip);
        }
    }

    public final void restoreFilter() {
        String resource = PreferenceHelper.getPrefs().getString(R.string.saved_beauty_filter_resource);

        FilterItem filter = null;
        for (FilterItem item : filterItems) {
            // A stored null resource matches index 0, the entry without a resource, so the
            // no-filter choice is restored as a non-null item.
            if (Intrinsics.areEqual(item.getResource(), resource)) {
                filter = item;
                break;
            }
        }

        if (filter != null) {
            float intensity = PreferenceHelper.getPrefs().getFloat(R.string.saved_beauty_filter_intensity, -1f);
            if (intensity == -1f) {
                filter.setIntensity(filter.getDefaultValue());
            } else {
                filter.setIntensity(intensity);
            }

            selectFilter(filter);
        } else if (filterItems.size() > 2) {
            selectFilter(filterItems.get(1));
        }
    }

    public final void restoreBlusher() {
        final String path = PreferenceHelper.getPrefs().getString(R.string.saved_beauty_blusher_path);
        EffectButtonItem blusher = null;
        for (EffectButtonItem item : blusherItems) {
            ComposerNode node = item.getNode();
            if (Intrinsics.areEqual(node == null ? null : node.getPath(), path)) {
                blusher = item;
                break;
            }
        }

        if (blusher != null) {
            // The int -1 is widened to -1f, so the sentinel check below still matches.
            float savedIntensity = PreferenceHelper.getPrefs().getFloat(R.string.saved_beauty_blusher_intensity, -1);
            if (savedIntensity == -1f) {
                blusher.setIntensity(blusher.getDefaultValue());
            } else {
                blusher.setIntensity(savedIntensity);
            }
            selectBlusher(blusher);
        }
    }

    /**
     * All entries after the close item share id 262400. toggleItem uses that id to treat them as
     * one slot, so choosing one lip replaces the other.
     */
    public final List<EffectButtonItem> createLipItems() {
        ArrayList<EffectButtonItem> result = new ArrayList<EffectButtonItem>();

        result.add(new EffectButtonItem(-2, R.drawable.item_close, com.meishu.sdk.R.string.close));

        result.add(new EffectButtonItem(262400, R.drawable.lip_doushafen, R.string.lip_doushafen,
                new ComposerNode("lip/lite/doushafen", "Internal_Makeup_Lips"), 0.5f, 1f));
        result.add(new EffectButtonItem(262400, R.drawable.lip_yuanqiju, R.string.lip_yuanqiju,
                new ComposerNode("lip/lite/yuanqiju", "Internal_Makeup_Lips"), 0.5f, 1f));
        result.add(new EffectButtonItem(262400, R.drawable.lip_sironghong, R.string.lip_sironghong,
                new ComposerNode("lip/lite/sironghong", "Internal_Makeup_Lips"), 0.4f, 0.7f));
        result.add(new EffectButtonItem(262400, R.drawable.lip_zangjuse, R.string.lip_zangjuse,
                new ComposerNode("lip/lite/zangjuse", "Internal_Makeup_Lips"), 0.4f, 0.7f));
        result.add(new EffectButtonItem(262400, R.drawable.lip_fuguhong, R.string.lip_fuguhong,
                new ComposerNode("lip/lite/fuguhong", "Internal_Makeup_Lips"), 0.4f, 0.7f));
        result.add(new EffectButtonItem(262400, R.drawable.lip_shaonvfen, R.string.lip_shaonvfen,
                new ComposerNode("lip/lite/shaonvfen", "Internal_Makeup_Lips"), 0.5f, 1f));
        result.add(new EffectButtonItem(262400, R.drawable.lip_xiguahong, R.string.lip_xiguahong,
                new ComposerNode("lip/lite/xiguahong", "Internal_Makeup_Lips"), 0.6f, 1f));
        result.add(new EffectButtonItem(262400, R.drawable.lip_meizise, R.string.lip_meizise,
                new ComposerNode("lip/lite/meizise", "Internal_Makeup_Lips"), 0.6f, 1f));

        return result;
    }

    public final List<EffectButtonItem> createBlusherItems() {
        ArrayList<EffectButtonItem> result = new ArrayList<EffectButtonItem>();

        // Id -3 is the blusher removal entry: toggleItem removes the current blusher item instead
        // of adding this one.
        result.add(new EffectButtonItem(-3, R.drawable.item_close, com.meishu.sdk.R.string.close));

        result.add(new EffectButtonItem(262656, R.drawable.blusher_richang, R.string.blusher_richang,
                new ComposerNode("blush/lite/richang", "Internal_Makeup_Blusher"), 0.3f, 0.8f));
        result.add(new EffectButtonItem(262656, R.drawable.blusher_weixunfen, R.string.blusher_weixunfen,
                new ComposerNode("blush/lite/weixun", "Internal_Makeup_Blusher"), 0.3f, 0.7f));
        result.add(new EffectButtonItem(262656, R.drawable.blusher_mitao, R.string.blusher_mitao,
                new ComposerNode("blush/lite/mitao", "Internal_Makeup_Blusher"), 0.3f, 0.7f));
        result.add(new EffectButtonItem(262656, R.drawable.blusher_tiancheng, R.string.blusher_tiancheng,
                new ComposerNode("blush/lite/tiancheng", "Internal_Makeup_Blusher"), 0.6f, 1f));
        result.add(new EffectButtonItem(262656, R.drawable.blusher_qiaopi, R.string.blusher_qiaopi,
                new ComposerNode("blush/lite/qiaopi", "Internal_Makeup_Blusher"), 0.5f, 0.8f));
        result.add(new EffectButtonItem(262656, R.drawable.blusher_shaishang, R.string.blusher_shaishang,
                new ComposerNode("blush/lite/shaishang", "Internal_Makeup_Blusher"), 0.6f, 1f));

        return result;
    }

    /**
     * The three arrays are read by position. icons and names have 11 entries each, while filterRes
     * has 10 because position 0 takes no resource.
     */
    public final List<FilterItem> createFilterItems() {
        int[] icons = new int[]{
                R.drawable.beauty_filter_close,
                R.drawable.filter_ziran,
                R.drawable.filter_naiyou,
                R.drawable.filter_yangqi,
                R.drawable.filter_beihaidao,
                R.drawable.filter_wenrou,
                R.drawable.filter_xiyang,
                R.drawable.filter_haibianrenxiang,
                R.drawable.filter_haidao,
                R.drawable.filter_qianxia,
                R.drawable.filter_nuanhuang,
        };

        int[] names = new int[]{
                R.string.filter_normal,
                R.string.filter_ziran,
                R.string.filter_cream,
                R.string.filter_oxgen,
                R.string.filter_beihaidao,
                R.string.filter_wenrou,
                R.string.filter_xiyang,
                R.string.filter_haibianrenxiang,
                R.string.filter_haidao,
                R.string.filter_qianxia,
                R.string.filter_nuanhuang,
        };

        String[] filterRes = new String[]{
                "Filter_38_F1",
                "Filter_02_14",
                "Filter_03_20",
                "Filter_12_08",
                "Filter_23_Po1",
                "Filter_29_Po7",
                "Filter_31_Po9",
                "Filter_33_L1",
                "Filter_34_L2",
                "Filter_46_S4"
        };

        ArrayList<FilterItem> result = new ArrayList<FilterItem>();
        int i = 0;
        for (int icon : icons) {
            // 第一个选项始终为不使用滤镜
            String resource = i == 0 ? null : filterRes[i - 1];
            // resource is computed before names[i++] increments i, so both use the same index. For
            // example, i = 1 gives names[1] and filterRes[0].
            result.add(new FilterItem(names[i++], icon, resource, 0.6f));
        }

        return result;
    }

    /**
     * The first two items use the beauty node and the other six use the reshape node. The settings
     * below are assigned by index, so reordering the adds without reordering those lines would
     * attach values to the wrong items.
     */
    public final List<EffectButtonItem> createBeautyItems() {
        String beautyNode = EffectDataManager.NODE_BEAUTY_LITE;
        String reshapeNode = EffectDataManager.NODE_RESHAPE_LITE;

        ArrayList<EffectButtonItem> result = new ArrayList<EffectButtonItem>();

        result.add(new EffectButtonItem(65792, R.drawable.beauty_face_smooth, R.string.beauty_face_smooth,
                new ComposerNode(beautyNode, "smooth")));
        result.add(new EffectButtonItem(66048, R.drawable.beauty_face_whiten, R.string.beauty_face_whiten,
                new ComposerNode(beautyNode, "whiten")));
        result.add(new EffectButtonItem(131584, R.drawable.beauty_reshape_face_overall, R.string.beauty_reshape_face_overall,
                new ComposerNode(reshapeNode, "Internal_Deform_Overall")));
        result.add(new EffectButtonItem(136448, R.drawable.beauty_reshape_eye, R.string.beauty_reshape_eye,
                new ComposerNode(reshapeNode, "Internal_Deform_Eye")));
        result.add(new EffectButtonItem(132096, R.drawable.beauty_reshape_face_cut, R.string.beauty_reshape_face_cut,
                new ComposerNode(reshapeNode, "Internal_Deform_CutFace")));
        result.add(new EffectButtonItem(133376, R.drawable.beauty_reshape_face_chin, R.string.beauty_reshape_face_chin,
                new ComposerNode(reshapeNode, "Internal_Deform_Chin"), true));
        result.add(new EffectButtonItem(141824, R.drawable.beauty_reshape_nose_swing, R.string.beauty_reshape_nose_swing,
                new ComposerNode(reshapeNode, "Internal_Deform_Nose"), true));
        result.add(new EffectButtonItem(151808, R.drawable.beauty_reshape_mouth_zoom, R.string.beauty_reshape_mouth_zoom,
                new ComposerNode(reshapeNode, "Internal_Deform_ZoomMouth"), true));

        // Each item gets four default values. getDefaultValue(level) is later called with
        // beautyLevel when levels are restored.
        result.get(0).setDefaultValueArr(new float[]{0.3f, 0.45f, 0.6f, 0.8f});
        result.get(1).setDefaultValueArr(new float[]{0.05f, 0.1f, 0.3f, 0.6f});

        result.get(2).setDefaultValueArr(new float[]{0f, 0.2f, 0.45f, 0.65f});
        result.get(3).setDefaultValueArr(new float[]{0f, 0.25f, 0.3f, 0.45f});
        result.get(4).setDefaultValueArr(new float[]{0f, 0.1f, 0.25f, 0.4f});
        result.get(5).setDefaultValueArr(new float[]{0f, 0.1f, 0.2f, 0.25f});
        result.get(6).setDefaultValueArr(new float[]{0f, 0.4f, 0.55f, 0.65f});
        result.get(7).setDefaultValueArr(new float[]{0f, 0.55f, 0.65f, 0.75f});

        // Per-item caps are written straight to the field, matched by the same indices as the
        // defaults above.
        result.get(0).maxIntensityAbs = 1f;
        result.get(1).maxIntensityAbs = 1f;
        result.get(2).maxIntensityAbs = 0.85f;
        result.get(3).maxIntensityAbs = 0.7f;
        result.get(4).maxIntensityAbs = 0.6f;
        result.get(5).maxIntensityAbs = 0.5f;
        result.get(6).maxIntensityAbs = 1f;
        result.get(7).maxIntensityAbs = 1f;

        return result;
    }

    /**
     * Bit 2 of the mask means the caller left restoring out, so it becomes true. The trailing
     * object is ignored. restoring becomes toggleItem's applyToSdk flag.
     */
    public static void applyEffectItem$default(BeautyManager beautyManager, EffectButtonItem item, boolean restoring, int i, Object obj) {
        if ((i & 2) != 0) {
            restoring = true;
        }

        beautyManager.toggleItem(item, restoring);
    }

    public final void restoreBeautyNodes(int level, boolean isBeautyInit) {
        // 将 SDK 自带的美颜等级置零
        if (publishExec.live != null) {
            // The publisher's own filter is set with zero values so that it does not stack with
            // the node-based effects.
            publishExec.live.setBeautyFilter(3, 0, 0, 0);
        }

        // Opened here and closed only after the deletion transaction, so every Realm read and
        // delete happens while the instance is open.
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<SavedBytedEffectParam> params = realm.where(SavedBytedEffectParam.class).findAll();

        if (!params.isEmpty()) {
            for (SavedBytedEffectParam param : params) {
                EffectButtonItem item = null;
                for (EffectButtonItem beauty : beautyItems) {
                    ComposerNode node = beauty.getNode();
                    // Saved rows are keyed by the decimal string of the node's hashCode. An item
                    // without a node is compared against "0". For example, a node hashing to 42
                    // matches idNode "42".
                    String hashStr = String.valueOf(node != null ? node.hashCode() : 0);
                    if (Intrinsics.areEqual(hashStr, param.idNode)) {
                        item = beauty;
                        break;
                    }
                }

                if (item != null) {
                    item.setIntensity(param.value);
                }
            }
        }

        final List<SavedBytedEffectParam> deletedItems = new ArrayList<SavedBytedEffectParam>();
        for (EffectButtonItem item : beautyItems) {
            SavedBytedEffectParam param = null;
            for (SavedBytedEffectParam saved : params) {
                String nodeId = saved.idNode;
                ComposerNode node = item.getNode();
                String nodeHashCode = String.valueOf(node != null ? node.hashCode() : 0);
                if (Intrinsics.areEqual(nodeId, nodeHashCode)) {
                    param = saved;
                    break;
                }
            }

            // On init, saved values win and the level default is used only for items with no row.
            // Otherwise every item takes the level default, and its saved row is queued for
            // deletion so it does not override later inits.
            if (isBeautyInit) {
                if (param == null) {
                    item.setIntensity(item.getDefaultValue(level));
                } else {
                    item.setIntensity(param.value);
                }
            } else {
                // 需要清理保存的效果参数
                if (param != null) {
                    deletedItems.add(param);
                }

                item.setIntensity(item.getDefaultValue(level));
            }

            // 切换但不应用到 SDK
            toggleItem(item, false);
        }

        // All queued rows are deleted in one write transaction. An empty list gives an empty
        // transaction.
        realm.executeTransaction((it) -> deleteSavedParams(deletedItems, it));

        realm.close();

        // 手动同步到 SDK
        final HashSet<EffectButtonItem> nodeSet = new HashSet<EffectButtonItem>(selectedNodes);
        final List<BeautyNodeIntensity> intensityValues = new ArrayList<BeautyNodeIntensity>(CollectionsKt.collectionSizeOrDefault(beautyItems, 10));
        for (EffectButtonItem it : beautyItems) {
            intensityValues.add(new BeautyNodeIntensity(it));
        }

        updateComposerNodes(nodeSet);

        for (BeautyNodeIntensity value : intensityValues) {
            updateNodeIntensity(value);
        }
    }

    /**
     * Levels outside 0 to 3 throw. A missing pusher returns before the event is tracked.
     */
    public final void applyBeautyLevel(int level) {
        if (publishExec.live == null) {
            return;
        }

        Analytics.trackEvent("SetBeautyLevel", "level", String.valueOf(level), "source", "qcloud");

        // Each level sends a fixed set of arguments to the publisher. Any other value reaches the
        // default branch.
        switch(level) {
            case 0:
                publishExec.live.setBeautyFilter(3, 3, 2, 0);
                break;
            case 1:
                publishExec.live.setBeautyFilter(3, 5, 5, 0);
                break;
            case 2:
                publishExec.live.setBeautyFilter(3, 7, 7, 0);
                break;
            case 3:
                publishExec.live.setBeautyFilter(3, 9, 9, 0);
                break;
            default:
                throw new IllegalArgumentException("wrong beauty level");
        }
    }

    public final void toggleItem(@NotNull EffectButtonItem item, boolean applyToSdk) {
        // Ids -2 and -3 are the close entries, which remove rather than add.
        final boolean isRemove = item.getId() == -3
                || item.getId() == -2;

        boolean isModified = false;

        // This removes the current lip entry before the new one is added. Selecting lip A when A
        // is already in the set removes A here and re-adds it below, so isModified ends up true.
        if (item.getId() == 262400 || item.getId() == -2) {
            EffectButtonItem cleanEffect = null;
            for (EffectButtonItem it : selectedNodes) {
                if (it.getId() == 262400) {
                    cleanEffect = it;
                    break;
                }
            }

            isModified = cleanEffect != null;
            if (cleanEffect != null) {
                selectedNodes.remove(cleanEffect);
            }

            // The intensity is saved under the lip key even for the close entry.
            PreferenceHelper.getPrefs().putFloat(R.string.saved_beauty_lip_intensity, item.getIntensity());
        }

        if (item.getId() == 262656 || item.getId() == -3) {
            EffectButtonItem cleanEffect = null;
            for (EffectButtonItem it : selectedNodes) {
                if (it.getId() == 262656) {
                    cleanEffect = it;
                    break;
                }
            }

            // This overwrites rather than combines with the lip branch. That is harmless because
            // an id matches at most one branch.
            isModified = cleanEffect != null;
            if (cleanEffect != null) {
                selectedNodes.remove(cleanEffect);
            }

            PreferenceHelper.getPrefs().putFloat(R.string.saved_beauty_blusher_intensity, item.getIntensity());
        }

        // The set operation is written first so that it always runs. Putting isModified on the
        // left would skip the add or remove whenever a slot entry was already cleared. For beauty
        // items already present, add returns false and isModified stays false.
        isModified = isRemove ? selectedNodes.remove(item) || isModified : selectedNodes.add(item) || isModified;

        if (applyToSdk) {
            final HashSet<EffectButtonItem> nodeSet = new HashSet<EffectButtonItem>(selectedNodes);
            // The intensity snapshot is taken now, from the item's current values, before any
            // engine call.
            final BeautyNodeIntensity intensityValues = new BeautyNodeIntensity(item);

            // 仅在集合被修改的情况下才重新设置
            if (isModified) {
                updateComposerNodes(nodeSet);
            }

            // 仅在更新时应用强度值
            if (!isRemove) {
                // Intensity is still pushed for an unchanged beauty item, so slider moves take
                // effect without resending the node list.
                updateNodeIntensity(intensityValues);
            }
        }
    }

    public final void updateComposerNodes(Set<? extends EffectButtonItem> nodeSet) {
        // Only the first row of the generated arrays is logged and sent as the node list. The raw
        // Set cast matches the helper's parameter type.
        String[][] nodes = EffectDataManager.sGenerateComposerNodesAndTags((Set) nodeSet);
        Analytics.trackEvent("BeautyUpdateComposerNodes", "nodes", TextUtils.join(", ", nodes[0]));
        EffectManager effectManager = getEffectManager();
        if (effectManager != null) {
            effectManager.setComposeNodes(nodes[0]);
        }
    }

    public final void updateNodeIntensity(BeautyNodeIntensity beautyNodeIntensity) {
        // A snapshot without a node or key returns before tracking, so no event is recorded for
        // it.
        if (beautyNodeIntensity.getNode() == null) {
            return;
        }

        if (beautyNodeIntensity.getKey() == null) {
            return;
        }

        Analytics.trackEvent("BeautyUpdateComposerNodeIntensity", MapsKt.mapOf(
                TuplesKt.to("node", beautyNodeIntensity.getNode()),
                TuplesKt.to("key", beautyNodeIntensity.getKey()),
                TuplesKt.to("intensity", beautyNodeIntensity.getIntensity()))
        );

        EffectManager effectManager = getEffectManager();
        if (effectManager != null) {
            // The node, key and intensity are passed exactly as tracked just above.
            effectManager.updateComposerNodeIntensity(beautyNodeIntensity.getNode(), beautyNodeIntensity.getKey(), beautyNodeIntensity.getIntensity());
        }
    }

    @NotNull
    public final List<EffectButtonItem> getLipItems() {
        return lipItems;
    }

    @NotNull
    public final List<FilterItem> getFilterItems() {
        return filterItems;
    }

    @Nullable
    public final EffectButtonItem getSelectedLip() {
        return selectedLip;
    }

    @Nullable
    public final FilterItem getSelectedFilter() {
        return selectedFilter;
    }

    @Nullable
    public final EffectButtonItem getSelectedBlusher() {
        return selectedBlusher;
    }

    @NotNull
    public final List<EffectButtonItem> getBlusherItems() {
        return blusherItems;
    }

    public final int getBeautyLevel() {
        return beautyLevel;
    }

    @NotNull
    public final List<EffectButtonItem> getBeautyItems() {
        return beautyItems;
    }

    /**
     * The bde field is read on each call rather than cached, so a manager assigned later is picked
     * up. It can be null, and every caller checks for that.
     */
    public final EffectManager getEffectManager() {
        return publishExec.bde;
    }

    /**
     * deleteFromRealm must run inside a Realm write transaction, which is why restoreBeautyNodes
     * calls this only from executeTransaction.
     */
    public static final void deleteSavedParams(List $deletedItems, Realm realm) {
        Iterator<?> it = $deletedItems.iterator();

        while(it.hasNext()) {
            ((SavedBytedEffectParam)it.next()).deleteFromRealm();
        }
    }
}
