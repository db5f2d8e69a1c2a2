/*
 * Runs a chat screen that shows stored system announcements and the user's own messages in one
 * list, and sends new text or image messages. On open, loadHistory reads both Realm tables for the
 * current binding user and merges them by send time into the entities list that backs the adapter.
 * A new outgoing message is appended to that list, written to Realm, then posted through
 * SquareService; its list position is kept so the async callback can update that row's sending
 * state. Announcements arriving through EventBus are appended the same way. A photo comes from a
 * chooser that offers both camera apps and content pickers; onActivityResult resolves the picked
 * path, compresses the image and sends it.
 */
package com.obnetix.app.ui.chat;

import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.obnetix.app.AppActionBar;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.obnetix.app.R;
import com.obnetix.app.KeyboardPanelUtil;
import com.obnetix.app.KeyboardPanelListenerUtil;
import com.obnetix.app.base.BaseActivity;
import com.google.gson.Gson;
import com.obnetix.app.OnItemClickListener;
import com.obnetix.app.NewAnnouncementEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.PermissionHelper2;
import com.obnetix.app.LuckyMoneyDialog;
import com.pelmebex.bidding.ApiUtils;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.AppFileUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.ImageLoader2;
import com.obnetix.app.Logger;
import com.obnetix.app.UserSession;
import com.obnetix.app.NotificationUtils;
import com.obnetix.app.PushNotificationHandler;
import com.pelmebex.bidding.AppPreferences;
import io.realm.Realm;
import com.obnetix.app.RealmResultList;
import io.realm.Sort;
import okhttp3.MultipartBody;
import com.obnetix.app.DeleteResult;
import org.greenrobot.eventbus.Subscribe;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;
import com.obnetix.app.model.data.chat.ChatEntity;
import com.obnetix.app.model.data.chat.LuckyMoneyChat;
import com.obnetix.app.model.db.SystemAnnouncement;
import com.obnetix.app.model.db.UserChat;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.RouteActivity;
import com.obnetix.app.ui.custom.ChatImageView;
import com.obnetix.app.ui.custom.ImageBrowserActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * PermissionsDispatcher reads this annotation and generates a companion that runs openCamera only
 * once CAMERA and WRITE_EXTERNAL_STORAGE are granted, with the denied and rationale handlers
 * below.
 */
@RuntimePermissions
public class ChatActivity extends BaseActivity {

    /**
     * Intent extra holding the screen title, read in init and passed to setTitle.
     */
    public static final String EXTRA_KEY_TITLE = "com.obnetix.app.EXTRA_KEY_TITLE";
    /**
     * Optional extra. When it is non-empty, init puts it in the input box after the text watcher
     * is attached, so the send button shows at once.
     */
    public static final String EXTRA_KEY_DEFAULT_MESSAGE = "com.obnetix.app.EXTRA_KEY_DEFAULT_MESSAGE";

    @BindView(R.id.et_input) EditText mEtInput;
    @BindView(R.id.fl_input_holder) FrameLayout mFlInputHolder;
    @BindView(R.id.iv_add) ImageView mIvAdd;
    @BindView(R.id.tv_send) TextView mTvSend;
    @BindView(R.id.panel_root) KPSwitchPanelLinearLayout mPanelLayout;
    @BindView(R.id.rv_chat) RecyclerView mRvChat;

    /**
     * Filled by the inject call in onCreate; loadHistory needs it to build announcement entities.
     */
    @Inject public Gson mGson;
    @Inject public SquareService mSquareService;

    /**
     * The adapter wraps the same entities list, so items added to entities appear in the chat
     * after the adapter is notified.
     */
    private ChatAdapter adapter;
    /**
     * Opened in init and closed in onDestroy; every query and write in this screen uses it on the
     * main thread.
     */
    private Realm realm;
    /**
     * Indexes into this list act as handles in the send callbacks, which set the sending flags on
     * entities.get(position).
     */
    private List<ChatEntity> entities;

    /**
     * Request code for the chooser started in openCamera; onActivityResult handles only results
     * that carry it.
     */
    private final int requestCode = 41;
    /**
     * File URI passed to camera apps as EXTRA_OUTPUT. It is used when the result intent is null,
     * which is the camera case here.
     */
    private Uri photoUri;
    private String defaultMessage;

    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        return intent;
    }

    public static void start(Context context, String title) {
        context.startActivity(createIntent(context, title));
    }

    public static void startWithMessage(Context context, String title, String message) {
        Intent intent = createIntent(context, title);
        intent.putExtra(EXTRA_KEY_DEFAULT_MESSAGE, message);
        context.startActivity(intent);
    }

    /**
     * Order matters: views are bound and fields injected before init reads mEtInput and mGson, and
     * EventBus registration matches the unregister in onDestroy.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        init();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the stored new-mail flag is reset whenever the
        // chat becomes visible.
        showNewMailHint();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        realm.close();
    }

    /**
     * Path lookup falls through three ways, each tried only while the path is still empty:
     * getPathFromUri, then getPathFromDocument on API 19 and above, then the raw path of a file
     * URI. A null intent means a camera capture, whose file is photoUri.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 正常选择图片是逻辑地址，而系统拍照是物理地址

        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            // An empty string means no path was found; each later check tests it with
            // TextUtils.isEmpty.
            String photoPath = "";
            if (data == null) {
                if (photoUri != null) {
                    photoPath = photoUri.getPath();
                }
            } else {
                Uri uri = data.getData();

                try {
                    photoPath = AppFileUtils.getPathFromUri(this, uri);
                } catch (Exception e) {
                    Logger.e(e);
                    CrashReport.postCatchedException(e);
                }

                // API 19 is the first level with document provider URIs, so the document lookup is
                // skipped on older systems.
                if (TextUtils.isEmpty(photoPath) && android.os.Build.VERSION.SDK_INT >= 19) {
                    try {
                        photoPath = AppFileUtils.getPathFromDocument(this, uri);
                    } catch (Exception e) {
                        Logger.e(e);
                        CrashReport.postCatchedException(e);
                    }
                }
                if (TextUtils.isEmpty(photoPath) && null != uri && uri.toString().startsWith("file")) {
                    photoPath = uri.getPath();
                }
            }
            Logger.d(TAG, photoPath);

            if (TextUtils.isEmpty(photoPath)) {
                ToastUtils.showToast(R.string.photo_load_fail);
                return;
            }
            File photo = new File(photoPath);
            if (!photo.exists()) {
                ToastUtils.showToast(R.string.photo_load_fail);
                return;
            }
            // 压缩失败时返回 null
            File file = ImageLoader2.compressImage(this, photo, getDir("chatCache", MODE_PRIVATE).toString());
            if (file == null) {
                ToastUtils.showToast(R.string.photo_load_fail);
                return;
            }
            // The id is "system" followed by the current time in milliseconds, and appendEntity
            // relies on it to find duplicates.
            UserChat chat = new UserChat("system" + System.currentTimeMillis(),
            UserSession.getInstance().getUserId(), "", file.toString());

            // The entity is appended first so its list index is known. That index is then handed
            // to sendImageMessage so the callback updates the same row.
            int position = appendEntity(new ChatEntity(chat));
            persistChat(chat);
            sendImageMessage(file, position);
            // 发送后删除原图片
            if (data == null) {
                AppFileUtils.deleteFile(photo.getPath());
            }
        }
    }

    /**
     * On release of the back key, an open panel is hidden and the key is consumed. Otherwise back
     * falls through to the default handling, which may close the screen.
     */
    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mPanelLayout.getVisibility() == View.VISIBLE) {
                KeyboardPanelUtil.hidePanel(mPanelLayout);
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Delivered on the main thread because it changes the adapter's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNewSystemAnnouncementEvent(NewAnnouncementEvent event) {
        // appendEntity drops it if an entry with the same id is already shown.
        appendEntity(new ChatEntity(mGson, event.announcement));
        showNewMailHint();
    }

    @OnClick({R.id.ll_take_photo, R.id.tv_send}) public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.tv_send:
                // The raw text is sent while the stored chat keeps the trimmed text, so
                // surrounding spaces still go to the server.
                String content = mEtInput.getText().toString();
                // Clearing the box triggers the text watcher, which hides send and shows the add
                // button again.
                mEtInput.setText("");
                UserChat userChat = new UserChat("system" + System.currentTimeMillis(),
                UserSession.getInstance().getUserId(), content.trim());

                int position = appendEntity(new ChatEntity(userChat));
                persistChat(userChat);
                sendTextMessage(content, position);
                Analytics.onEvent(this, "ChatSendClick");
                break;
            case R.id.ll_take_photo:
                Analytics.onEvent(this, "ChatPhotoClick");
                choosePhoto();
                break;
        }
    }

    /**
     * Only writes false to the saved new-mail preference; nothing is drawn here.
     */
    private void showNewMailHint() {
        AppPreferences.getInstance().putBoolean(R.string.saved_mail_box_have_new, false);
    }

    private void init() {
        AppActionBar actionBar = getAppActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra(EXTRA_KEY_TITLE));
        defaultMessage = getIntent().getStringExtra(EXTRA_KEY_DEFAULT_MESSAGE);
        realm = Realm.getDefaultInstance();

        // Non-empty text shows send and hides add, and empty text does the reverse. A single space
        // counts as non-empty because the text is not trimmed.
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                boolean isSendVisible = !s.toString().isEmpty();
                ViewUtils.setVisible(mTvSend, isSendVisible);
                ViewUtils.setVisible(mIvAdd, !isSendVisible);
            }
        });
        mEtInput.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
        onChatLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        if (!TextUtils.isEmpty(defaultMessage)) {
            mEtInput.setText(defaultMessage);
        }
        // initChatList must create entities and the adapter before loadHistory fills them.
        initChatList();
        bindPanelListeners();
        loadHistory();
    }

    // 输入框底部位置变化而顶部不变时，滚动到最后一条
    private void onChatLayoutChanged(View v, int left, int top, int right, int bottom,
    int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For example, when the keyboard opens the input box's bottom moves while its top stays
        // put, so the list jumps to the last message.
        if (oldBottom != bottom && oldTop == top) {
            scrollToBottom();
        }
    }

    private void bindPanelListeners() {
        // The first listener reacts to the keyboard or panel opening or closing. The second wires
        // mIvAdd to switch between keyboard and panel; both scroll to the end.
        KeyboardPanelListenerUtil.register(this, mPanelLayout, isOpen -> onPanelToggled(isOpen));
        KeyboardPanelUtil.bind(mPanelLayout, mIvAdd, mEtInput, isOpen -> onPanelSwitched(isOpen));
        mIvAdd.setOnTouchListener((view, event) -> onAddButtonTouch(view, event));
    }

    private void onPanelToggled(boolean isOpen) {
        scrollToBottom();
    }

    /**
     * With the panel open the input gives up focus, and on close it takes focus back so the
     * keyboard can return.
     */
    private void onPanelSwitched(boolean isOpen) {
        scrollToBottom();
        if (isOpen) {
            mEtInput.clearFocus();
        } else {
            mEtInput.requestFocus();
        }
    }

    /**
     * On finger release the panel is set invisible. Returning false lets the touch go on to the
     * switch handling bound to mIvAdd.
     */
    private boolean onAddButtonTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mPanelLayout.setVisibility(View.INVISIBLE);
            Analytics.onEvent(this, "ChatPlusClick");
        }
        return false;
    }

    private void initChatList() {
        entities = new ArrayList<>();
        adapter = new ChatAdapter(this, entities);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            // Only the three item ids below are handled; clicks on any other child view do
            // nothing.
            @Override public void onItemClick(View view, int position, int itemId) {
                switch (itemId) {
                    case R.id.civ_chat:
                        ChatImageView chatView = (ChatImageView) view;
                        ImageBrowserActivity.start(ChatActivity.this, chatView.getImageUri());
                        break;
                    case R.id.fl_dialog:
                        ChatEntity entity = entities.get(position);
                        // Only entries of type 102 open their redirectUrl; other types ignore a
                        // dialog click.
                        if (entity.type == 102) {
                            RouteActivity.openRoute(ChatActivity.this, entity.redirectUrl);
                        }
                        break;
                    case R.id.fl_lucky_money:
                        ChatEntity luckyMoneyEntity = entities.get(position);
                        LuckyMoneyChat luckyMoneyChat = luckyMoneyEntity.luckyMoneyChat;
                        // The dialog opens only for type 103 with a non-null lucky-money payload
                        // that has a non-empty id.
                        if (luckyMoneyEntity.type == 103 &&
                        luckyMoneyChat != null && !TextUtils.isEmpty(luckyMoneyChat.id)) {
                            LuckyMoneyDialog.show(getSupportFragmentManager(), luckyMoneyChat.id);
                        }
                        break;
                }
            }
        });
        mRvChat.setLayoutManager(new LinearLayoutManager(this));
        mRvChat.setAdapter(adapter);
        // Returning false keeps normal scrolling while a finger release on the list still hides
        // the panel.
        mRvChat.setOnTouchListener((view, event) -> onChatListTouch(view, event));
    }

    private boolean onChatListTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            KeyboardPanelUtil.hidePanel(mPanelLayout);
        }
        return false;
    }

    /**
     * Both queries keep rows whose bindingUserId is non-null and equal to the session's, sorted
     * ascending by sentAt. Two indexes then merge them: announcements at 1 and 4 with chats at 2
     * and 4 give A1, C2, C4, A4, because on equal times the user chat goes first.
     */
    private void loadHistory() {
        RealmResultList<SystemAnnouncement> annoucements = realm.where(SystemAnnouncement.class)
        .isNotNull("bindingUserId").beginGroup().equalTo("bindingUserId", UserSession.getInstance()
        .getBindingUserId()).endGroup().findAllSorted("sentAt", Sort.ASCENDING);
        RealmResultList<UserChat> userChats = realm.where(UserChat.class).isNotNull("bindingUserId")
        .beginGroup().equalTo("bindingUserId", UserSession.getInstance().getBindingUserId())
        .endGroup().findAllSorted("sentAt", Sort.ASCENDING);

        // Clearing first lets a reload replace the list instead of adding to it.
        entities.clear();
        int indexAnnouncement = 0;
        int indexUserChat = 0;

        // 所有接收的聊天都被视为已读
        for (SystemAnnouncement t : annoucements) {
            PushNotificationHandler.clearNotification(this, ViewUtils.toNotificationId(t.id));
        }

        // 用消息队列的方式添加两个表的元素
        while (indexAnnouncement < annoucements.size() && indexUserChat < userChats.size()) {
            SystemAnnouncement systemAnnouncement = annoucements.get(indexAnnouncement);
            UserChat userChat = userChats.get(indexUserChat);
            if (systemAnnouncement.getSendAt() < userChat.getSendAt()) {
                entities.add(new ChatEntity(mGson, systemAnnouncement, false));
                indexAnnouncement += 1;
            } else {
                entities.add(new ChatEntity(userChat, false));
                indexUserChat += 1;
            }
        }
        // 剩余长的会被插入到最后
        if (indexAnnouncement < annoucements.size()) {
            while (indexAnnouncement < annoucements.size()) {
                SystemAnnouncement systemAnnouncement = annoucements.get(indexAnnouncement);
                entities.add(new ChatEntity(mGson, systemAnnouncement, false));
                indexAnnouncement += 1;
            }
        }
        if (indexUserChat < userChats.size()) {
            while (indexUserChat < userChats.size()) {
                UserChat userChat = userChats.get(indexUserChat);
                entities.add(new ChatEntity(userChat, false));
                indexUserChat += 1;
            }
        }
        // A full refresh is needed because the whole list was rebuilt; the view then jumps to the
        // last entry.
        adapter.notifyDataSetChanged();
        mRvChat.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Writes synchronously in a Realm transaction on this thread, before the network send starts.
     */
    private void persistChat(UserChat userChat) {
        realm.executeTransaction(t -> ChatActivity.insertChat(userChat, t));
    }

    private static void insertChat(UserChat userChat, Realm t) {
        UserChat userChat1 = t.copyToRealm(userChat);
    }

    /**
     * Linear search by id, so each append costs time in proportion to the list size. A new entity
     * is added, announced to the adapter and scrolled to; a duplicate only shows a toast. Either
     * way it returns the list size minus one.
     */
    private int appendEntity(ChatEntity entity) {
        boolean isExisted = false;
        for (ChatEntity temp : entities) {
            if (temp.id.equals(entity.id)) {
                isExisted = true;
                break;
            }
        }
        if (isExisted) {
            ToastUtils.showToast("ChatEntity have already existed, but don't worry :)");
        } else {
            entities.add(entity);
            adapter.cf(entities.size() - 1);
            scrollToBottom();
        }

        return entities.size() - 1;
    }

    /**
     * The guard stops the index from going to -1 on an empty list.
     */
    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            mRvChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    // 发送消息 sendFeedBacks

    private void sendTextMessage(String content, int position) {
        // The text goes as the first body part with an empty second part and no file part. The
        // callback then writes the result into the entry at the saved position.
        mSquareService.sendFeedBacks(ApiUtils.createTextBody(content),
        ApiUtils.createTextBody(""), null).enqueue(new ApiCallback<DeleteResult>() {

            @Override public void onResponse(ApiResponse<DeleteResult> response) {
                // isSendSuccess follows the response; isSending is cleared whatever the result.
                entities.get(position).isSendSuccess = response.isSuccess();
                entities.get(position).isSending = false;
                adapter.ce(position);
            }
        });
    }

    private void sendImageMessage(File imageFile, int position) {
        // The compressed image is sent as a multipart form part named "image", with both text
        // parts empty.
        MultipartBody.Part part = ApiUtils.createFormPart("image", imageFile);

        mSquareService.sendFeedBacks(ApiUtils.createTextBody(""),
        ApiUtils.createTextBody(""), part).enqueue(new ApiCallback<DeleteResult>() {

            @Override public void onResponse(ApiResponse<DeleteResult> response) {
                entities.get(position).isSendSuccess = response.isSuccess();
                entities.get(position).isSending = false;
                adapter.ce(position);
            }
        });
    }

    private void choosePhoto() {
        // PermissionHelper2 takes care of the permission request that leads to openCamera.
        PermissionHelper2.requestChoosePhoto(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openCamera() {
        final File appDir = AppFileUtils.getAppDir(this, "/laoyou/");
        // The name is "pick" followed by milliseconds and has no extension. The same URI is given
        // to every camera choice, so only one capture file is expected.
        String fileName = "pick" + System.currentTimeMillis();
        photoUri = Uri.fromFile(new File(appDir, fileName));
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        for (ResolveInfo res : getPackageManager().queryIntentActivities(captureIntent, 0)) {
            final String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName,
            res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            cameraIntents.add(intent);
        }
        Intent choosePictureIntent = new Intent();
        choosePictureIntent.setType("image/*");
        choosePictureIntent.setAction(Intent.ACTION_GET_CONTENT);
        Intent chooserIntent = Intent.createChooser(choosePictureIntent,
        getString(R.string.select_photo_app));
        // EXTRA_INITIAL_INTENTS lists the camera apps next to the picker targets in one chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable
        [cameraIntents.size()]));
        startActivityForResult(chooserIntent, requestCode);
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[]
    permissions, @NonNull int[] grantResults) {
        // Permission results are passed to PermissionHelper2, and Android ignores the permissions
        // array here.
        PermissionHelper2.handleRequestResult(this, requestCode, grantResults);
    }

    /**
     * Runs when the camera or storage permission is refused, and shows the app's permission-denied
     * notice.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionGranted() {
        NotificationUtils.showPermissionDenied(this);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showCameraRationale(final PermissionRequest request) {
        // Confirming the rationale dialog calls proceed, which asks the system for the permissions
        // again.
        NotificationUtils.showRationaleDialog(this, new DialogInterface.OnClickListener() {

            @Override public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        });
    }

}
