/*
 * Plays one Spine skeleton animation as a libGDX application listener and can swap custom icon
 * images onto named slots. The constructor resolves the asset directory and skeleton name from the
 * URL and fixes the scale. create() then loads the atlas and JSON with that scale, attaches icons
 * through loadBoneIcons and createBoneActor, and starts a single non-looping track. render()
 * advances and draws the skeleton each frame. Completion posts SpineAnimEndEvent and calls the
 * listener, and dispose() releases the batch, the main atlas and every icon atlas and packer
 * collected along the way.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.AtlasAttachmentLoader;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.google.gson.Gson;
import com.obnetix.app.events.live.SpineAnimEndEvent;
import com.obnetix.app.model.data.spine.SpineConfig;
import com.obnetix.app.model.data.spine.SpineIconUrlRelation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.io.FilesKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 竞价 Spine 动画逻辑
 */
public class SpineActor extends ApplicationAdapter {
    public final String className = this.getClass().getSimpleName();

    /**
     * Width and height in pixels of the page each PixmapPacker in createBoneActor allocates; it is
     * static, so it applies to every instance.
     */
    public static int textureSize = 512;

    public OrthographicCamera camera;
    public SpriteBatch spriteBatch;
    public SkeletonRenderer shapeRenderer;
    public TextureAtlas textureAtlas;
    public Skeleton skeleton;
    public AnimationState animationState;
    /**
     * Set once in the constructor and used twice: for skeleton coordinates while the JSON is
     * parsed, and for icon sizes in createBoneActor.
     */
    public float scale;

    public String spineUrl;
    public File spineDir;
    public String skeletonName;
    public SpineListener listener;

    public SpineIconUrlRelation iconUrlRelation;

    /**
     * Holds the per-icon atlases and packers that createBoneActor creates; they are released only
     * in dispose().
     */
    private final List<Disposable> iconDisposables = new ArrayList<>();

    @Inject
    Gson gson;

    public SpineActor(String spineUrl, SpineIconUrlRelation iconUrlRelation, int screenFullHeight, SpineListener listener) {
        // Injection runs first so that gson is set before create() calls loadBoneIcons.
        AppComponentHolder.getAppComponent().injectSpineActor(this);
        this.spineUrl = spineUrl;
        this.spineDir = SpineUtils.getSpineDir(spineUrl);
        this.skeletonName = SpineUtils.readSpineName(spineUrl);
        this.listener = listener;

        this.iconUrlRelation = iconUrlRelation;
        // 按宽度缩放；若缩放后的高度不足屏幕高度，则改按高度缩放
        float scaleX = CommonUtils.getScreenWidth() / 704.16F;
        // Example: a width of 1080 gives scaleX ≈ 1.534 and a scaled height of ≈ 1953.7; with
        // screenFullHeight 2340 that is too short, so scale becomes 2340 / 1273.8 ≈ 1.837.
        this.scale = scaleX * 1273.8F < screenFullHeight ? screenFullHeight / 1273.8F : scaleX;
    }

    @Override
    public void resize(int width, int height) {
        if (camera == null) {
            camera = new OrthographicCamera();
        }
        // With no size given, setToOrtho takes the current Gdx.graphics width and height, with y
        // pointing up.
        camera.setToOrtho(false);
    }

    @Override
    public void create() {
        // Replaces any camera that resize() created earlier.
        camera = new OrthographicCamera();
        spriteBatch = new SpriteBatch();
        shapeRenderer = new SkeletonRenderer();

        String atlasPath = new File(spineDir, skeletonName + ".atlas").getPath();
        String jsonPath = new File(spineDir, skeletonName + ".json").getPath();

        // Any failure while loading, such as a missing file or bad JSON, still posts
        // SpineAnimEndEvent so listeners waiting for the end are notified. It also leaves skeleton
        // and animationState null, which makes render() draw nothing.
        try {
            textureAtlas = new TextureAtlas(Gdx.files.absolute(atlasPath));
            SkeletonJson skeletonJson = new SkeletonJson(textureAtlas);
            // Must be set before readSkeletonData, because the scale is applied to positions as
            // they are parsed.
            skeletonJson.setScale(scale);
            SkeletonData skeletonData = skeletonJson.readSkeletonData(Gdx.files.absolute(jsonPath));

            skeleton = new Skeleton(skeletonData);
            // Centres x horizontally, shifted 5 dp right, and places the origin 1 dp below the
            // bottom edge of the y-up camera.
            skeleton.setPosition(Gdx.graphics.getWidth() / 2.0F + CommonUtils.dpToPx(5.0F), -CommonUtils.dpToPx(1.0F));

            loadBoneIcons(skeleton);

            AnimationStateData animationStateData = new AnimationStateData(skeletonData);

            animationState = new AnimationState(animationStateData);
            // Track 0, the animation named "animation", looping off, so complete fires once.
            animationState.setAnimation(0, "animation", false);
            animationState.addListener(new AnimationState.AnimationStateListener() {
                @Override
                public void event(AnimationState.TrackEntry trackEntry, Event event) {
                    new StringBuilder().append("mAnimationState event ").append(trackEntry);
                    sendEvent(event == null ? "event" : event.toString());
                }

                @Override
                public void complete(AnimationState.TrackEntry trackEntry) {
                    // 发送 Spine 动画结束通知
                    EventBus.getDefault().post(new SpineAnimEndEvent());
                    // The listener is called without a null check, so it must be non-null; this
                    // runs inside animationState.update from render().
                    listener.onComplete(trackEntry);
                    sendEvent("complete");
                }

                @Override
                public void interrupt(AnimationState.TrackEntry trackEntry) {
                    sendEvent("interrupt");
                }

                @Override
                public void end(AnimationState.TrackEntry trackEntry) {
                    sendEvent("end");
                }

                @Override
                public void dispose(AnimationState.TrackEntry trackEntry) {
                    sendEvent("dispose");
                }

                @Override
                public void start(AnimationState.TrackEntry trackEntry) {
                    sendEvent("start");
                }
            });
        } catch (Exception e) {
            EventBus.getDefault().post(new SpineAnimEndEvent());
            Logger2.errorThrowable(e);
        }
    }

    // 从 config.json 中加载自定义 icon
    public final void loadBoneIcons(Skeleton skeleton) {
        // Without a relation no slot is changed and the skeleton keeps its default attachments.
        if (iconUrlRelation == null) {
            return;
        }
        try {
            File configFile = new File(spineDir, "config.json");
            // config.json is optional; when it is absent no icons are loaded.
            if (!configFile.exists()){
                return;
            }
            String configFileString = FilesKt.readText(configFile, StandardCharsets.UTF_8);
            SpineConfig spineConfig = gson.fromJson(configFileString, SpineConfig.class);
            List<SpineConfig.Bone> boneList = spineConfig.getBoneList();
            if (boneList == null) {
                return;
            }

            for (SpineConfig.Bone bone : boneList) {
                String boneName = bone.boneName;
                boolean isAvatar = bone.avatar;

                String iconUrl = null;

                // There are two lookup modes. When bonesIcon is null or empty, fixed bone names
                // map to the receiver, sender or current-user photo; for example "icon2" yields
                // senderPhotoUrl. Otherwise only the map is consulted and those fixed names get
                // nothing.
                if (iconUrlRelation.bonesIcon == null || iconUrlRelation.bonesIcon.isEmpty()){
                    if ("icon1".equals(boneName) || "receiver_photo".equals(boneName)) {
                        iconUrl = iconUrlRelation.receiverPhotoUrl;
                    } else if ("icon2".equals(boneName) || "sender_photo".equals(boneName)) {
                        iconUrl = iconUrlRelation.senderPhotoUrl;
                    } else if ("current_user_photo".equals(boneName)) {
                        iconUrl = MyProfileStore.getProfile().getPhotoUrl();
                    }
                } else {
                    // 第三方 bones 直接从 map 中取出 icon
                    for (Map.Entry<String, String> entry : iconUrlRelation.bonesIcon.entrySet()) {
                        // Equivalent to a lookup by key: the first entry whose key equals boneName
                        // wins.
                        if (entry.getKey().equals(boneName)){
                            iconUrl = entry.getValue();
                            break;
                        }
                    }
                }
                // 没有图片
                if (TextUtils.isEmpty(iconUrl)){
                    continue;
                }

                File iconFile;
                // The avatar flag only chooses which local cache file to read; nothing is
                // downloaded here, and a file that does not exist skips the bone.
                if (isAvatar) {
                    iconFile = SpineUtils.getSpineAvatarFile(iconUrl);
                } else {
                    iconFile = SpineUtils.getSpineIconFile(iconUrl);
                }

                if (!iconFile.exists()){
                    continue;
                }
                Map<String, String> config = new HashMap<>();

                config.put("iconUrl", iconUrl);
                config.put("iconFile", iconFile.toString());
                config.put("boneName", boneName);

                Attachment boneActor = createBoneActor(skeleton.getData(), bone, iconFile);
                // The slot is found by the bone's name; if no slot has that name, the attachment
                // is built but never set.
                Slot slot = skeleton.findSlot(boneName);
                if (slot != null && boneActor != null) {
                    slot.setAttachment(boneActor);
                }
            }
        } catch (Exception e) {
            // An exception stops the remaining bones, but attachments already set stay in place.
            CrashReporter.reportException(e);
        }
    }

    @Override
    public void dispose() {
        if (textureAtlas != null) {
            textureAtlas.dispose();
        }
        if (spriteBatch != null) {
            spriteBatch.dispose();
        }
        // The icon atlases own the textures used by replaced attachments, so they are disposed
        // together with the main atlas.
        for (Disposable disposable : iconDisposables) {
            disposable.dispose();
        }
        iconDisposables.clear();
    }

    @Override
    public void render() {
        // Skips the frame when GL is not ready or create() failed to build the skeleton.
        if (Gdx.graphics == null || Gdx.gl == null || animationState == null || skeleton == null) {
            Objects.toString(Gdx.graphics);
            Objects.toString(Gdx.gl);
            Objects.toString(animationState);
            Objects.toString(skeleton);
            return;
        }

        // Order matters: time advances first, apply poses the bones, updateWorldTransform computes
        // world positions from that pose, and only then is the skeleton drawn.
        animationState.update(Gdx.graphics.getDeltaTime());
        // Clears to fully transparent black so only the skeleton shows over whatever lies behind
        // the view.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        // GL_COLOR_BUFFER_BIT
        Gdx.gl.glClear(16384);

        animationState.apply(skeleton);

        skeleton.updateWorldTransform();
        camera.update();

        spriteBatch.setProjectionMatrix(camera.combined);
        spriteBatch.begin();

        shapeRenderer.draw(spriteBatch, skeleton);

        spriteBatch.end();
    }

    /**
     * Builds a region attachment from one image file by packing it into its own small atlas, since
     * region attachments need an atlas region.
     */
    public final Attachment createBoneActor(SkeletonData skeletonData, SpineConfig.Bone bone, File imageFile) {
        String slotName = bone.boneName;

        float scaleX = scale, scaleY = scale;
        Pixmap pixmap = new Pixmap(Gdx.files.absolute(imageFile.getPath()));
        PixmapPacker packer = new PixmapPacker(textureSize, textureSize, Pixmap.Format.RGBA8888, 0, false);
        // 图片名称要和 spine 动画中 slotName 保持一致，否则会找不到图片
        packer.pack(slotName, pixmap);
        // The packer has already copied the pixels, so the source pixmap can be freed at once.
        pixmap.dispose();
        // The generated atlas owns the packed texture, so it must outlive the attachment that
        // draws from it.
        TextureAtlas textureAtlas = packer.generateTextureAtlas(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest, false);
        iconDisposables.add(textureAtlas);
        iconDisposables.add(packer);
        AtlasAttachmentLoader atlasAttachmentLoader = new AtlasAttachmentLoader(textureAtlas);
        // The region is looked up by slotName, which matches the name it was packed under above.
        RegionAttachment image = atlasAttachmentLoader.newRegionAttachment(skeletonData.getDefaultSkin(), slotName, slotName);
        image.setScaleX(1);
        image.setScaleY(1);
        // Size comes from the config frame, not from the image's pixels; for example a 100×100
        // frame at scale 1.5 gives 150×150.
        image.setWidth(bone.frame.getWidth() * scaleX);
        image.setHeight(bone.frame.getHeight() * scaleY);
        // Recomputes the vertex offsets from the new width, height and scale; without it, the
        // region would be drawn with its previous offsets.
        image.updateOffset();
        return image;
    }

    /**
     * Receives the name of each animation state callback, or "event" when a custom event is null.
     */
    public final void sendEvent(String eventName) {
        Map<String, String> config = new HashMap<>();
        config.put("spineUrl", spineUrl);
        config.put("event", eventName);
    }
}
