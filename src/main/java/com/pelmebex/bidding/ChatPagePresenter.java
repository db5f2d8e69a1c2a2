/*
 * Loads the chat page's data and carries out user actions against the chat partner, whose id comes
 * from the view model's user. Each loader sends a SquareService request and passes the result to
 * the view model or the chat UI. The service, view model and UI are taken from the activity once,
 * in the constructor, and every loader shares them. Rx loaders wrap a Kotlin-style handler in a
 * static bridge method for subscribe and only log errors through Logger2. Complaint, report and
 * block requests enqueue an ApiCallback instead. The handlers reach the presenter through the
 * static access$ methods.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import com.obnetix.app.R;
import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.model.data.banner.BannerResult;
import com.obnetix.app.model.data.chat.ChatTopFixedCaution;
import com.obnetix.app.model.data.chat.UserFastReplies;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.complaint.ComplaintResult;
import com.obnetix.app.model.data.follow.FollowState;
import com.obnetix.app.model.data.user.UserIdsRequestBody;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.chat.activity.chat.ChatPageUI;
import com.obnetix.app.ui.chat.activity.chat.ChatPageViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ChatPagePresenter {
    /**
     * Supplies the other three fields. It is also asked whether the chat is blocked when complaint
     * reasons arrive.
     */
    @NotNull public final ChatActivity activity;
    @NotNull public final SquareService squareService;
    @NotNull public final ChatPageViewModel viewModel;
    @NotNull public final ChatPageUI ui;

    /**
     * Reads the service, view model and UI from the activity at construction, so the activity must
     * already provide them. The presenter keeps these references and does not read the getters
     * again.
     */
    public ChatPagePresenter(@NotNull ChatActivity activity) {
        this.activity = activity;
        this.squareService = activity.getSquareService();
        this.viewModel = activity.getViewModel();
        this.ui = activity.getChatUI();
    }

    /**
     * Fetches the partner's profile and hands it to the view model's updateProfile, together with
     * a callback that refreshes the page title through the UI.
     */
    public final void loadUserProfile() {
        SquareService service = this.squareService;
        String userId = this.viewModel.getUser().realmGet$id();
        Observable observable = service.getUserProfile(userId).compose(RxTransformers.bindToActivity(this.activity));
        Function1 profileHandler = new Function1() {
            @Override
            public Object invoke(Object result) {
                this.handleProfile((UserProfileResult) result);
                return Unit.INSTANCE;
            }

            public final void handleProfile(UserProfileResult it) {
                ChatPageViewModel model = ChatPagePresenter.access$getViewModel$p(ChatPagePresenter.this);
                ChatPagePresenter presenter = ChatPagePresenter.this;
                model.updateProfile(it, () -> ChatPagePresenter.access$getUi$p(presenter).updateTitle());
            }
        };
        // On error the failure is only logged, so the profile and title keep their previous state.
        observable.subscribe(o -> onProfileLoaded$lambda(profileHandler, o), e -> Logger2.errorThrowable((Throwable) e));
    }

    /**
     * Fetches the follow state for the partner and stores it in the view model. Only after that
     * does it ask the UI to refresh the follow tip.
     */
    public final void loadFollowState() {
        SquareService service = this.squareService;
        String userId = this.viewModel.getUser().realmGet$id();
        Observable observable = service.getFollowState(userId).compose(RxTransformers.bindToActivity(this.activity));
        Function1 followStateHandler = new Function1() {
            @Override
            public Object invoke(Object state) {
                this.handleFollowState((FollowState) state);
                return Unit.INSTANCE;
            }

            public final void handleFollowState(FollowState it) {
                ChatPagePresenter.access$getViewModel$p(ChatPagePresenter.this).setFollowState(it);
                ChatPagePresenter.access$getUi$p(ChatPagePresenter.this).updateFollowTip();
            }
        };
        observable.subscribe(o -> onFollowStateLoaded$lambda(followStateHandler, o), e -> Logger2.errorThrowable((Throwable) e));
    }

    /**
     * Starts six of the loaders one after another, and none of them uses another's result.
     * loadChatUsers is not among them, so it has to be called on its own.
     */
    public final void loadAll() {
        this.loadFollowState();
        this.loadUserProfile();
        this.loadComplaintList();
        this.loadFastReplies();
        this.loadChatTopCaution();
        this.loadBanners();
    }

    /**
     * Wraps the single partner id in a UserIdsRequestBody. ChatUsersHandler also receives the id,
     * so it can ignore a reply about a different user.
     */
    public final void loadChatUsers() {
        String userId = this.viewModel.getUser().realmGet$id();
        Observable observable = this.squareService.queryChatUsers(new UserIdsRequestBody(userId))
                .compose(RxTransformers.bindToActivity(this.activity));
        Function1 chatUsersHandler = new ChatUsersHandler(userId, this);
        observable.subscribe(o -> onChatUsersLoaded$lambda(chatUsersHandler, o), e -> Logger2.errorThrowable((Throwable) e));
    }

    /**
     * Reports the partner using the complaint type at index selection and the literal "chat".
     * selection must be between 0 and size minus 1, or get throws IndexOutOfBoundsException. If
     * the list is empty because reasons have not loaded or the chat is blocked, every index
     * throws.
     */
    public final void reportUser(int selection) {
        List complaints = new ArrayList((Collection) this.viewModel.getComplaints());
        SquareService service = this.squareService;
        String userId = this.viewModel.getUser().realmGet$id();
        service.postComplaints(userId, ((Complaint) complaints.get(selection)).type, "chat")
                .enqueue(new ReportCallback());
    }

    /**
     * Asks the server to block the partner; BlackUserCallback then reports the outcome with a
     * toast.
     */
    public final void blockUser() {
        SquareService service = this.squareService;
        String userId = this.viewModel.getUser().realmGet$id();
        service.postUserBlack(userId).enqueue(new BlackUserCallback());
    }

    /**
     * Tells whether the chat banner was closed earlier on the current calendar day, using
     * Calendar.getInstance and so the default time zone. A stored 0, which is the default when
     * nothing was saved, means it was never closed.
     */
    public final boolean isBannerClosedToday() {
        boolean closedToday = false;
        long closedTimestamp = AppPreferences.getInstance().getLong(R.string.saved_close_chat_banner_timestamp, 0L);
        if (closedTimestamp == 0L) {
            return false;
        } else {
            Calendar closedCalendar = Calendar.getInstance();
            closedCalendar.setTime(new Date(closedTimestamp));
            Calendar todayCalendar = Calendar.getInstance();
            // The year is compared as well because a day-of-year number repeats every year. For
            // example, day 45 of last year must not count as today.
            int closedDayOfYear = closedCalendar.get(Calendar.DAY_OF_YEAR);
            int todayDayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR);
            if (closedDayOfYear == todayDayOfYear
                    && closedCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) {
                closedToday = true;
            }

            return closedToday;
        }
    }

    /**
     * Replaces the view model's complaint reasons for "chat" in place. The list is cleared and
     * then filled with the server's reasons, so entries are never appended to old ones.
     */
    public final void loadComplaintList() {
        this.squareService.getComplaintList("chat").enqueue(new ApiCallback<ComplaintResult>() {
            @Override
            public void onResponse(@NotNull ApiResponse<ComplaintResult> response) {
                // On a failed response, or when the activity reports the chat as blocked, nothing
                // changes and the previous list stays as it was, possibly empty.
                if (response.isSuccessful() && !ChatPagePresenter.access$getActivity$p(ChatPagePresenter.this).isChatBlocked()) {
                    ChatPagePresenter.access$getViewModel$p(ChatPagePresenter.this).getComplaints().clear();
                    List<Complaint> currentComplaints = ChatPagePresenter.access$getViewModel$p(ChatPagePresenter.this).getComplaints();
                    List<Complaint> complaints = response.getData().complaints;
                    currentComplaints.addAll((Collection) complaints);
                }

            }
        });
    }

    /**
     * Fetches the fixed caution for the top of the chat and passes it directly to the UI's
     * showTopCaution.
     */
    public final void loadChatTopCaution() {
        SquareService service = this.squareService;
        String userId = this.viewModel.getUser().realmGet$id();
        Observable observable = service.getChatTopFixedCaution(userId).compose(RxTransformers.bindToActivity(this.activity));
        Function1 cautionHandler = new Function1() {
            @Override
            public Object invoke(Object caution) {
                this.handleCaution((ChatTopFixedCaution) caution);
                return Unit.INSTANCE;
            }

            public final void handleCaution(ChatTopFixedCaution it) {
                ChatPageUI chatUi = ChatPagePresenter.access$getUi$p(ChatPagePresenter.this);
                chatUi.showTopCaution(it);
            }
        };
        observable.subscribe(o -> onCautionLoaded$lambda(cautionHandler, o), e -> Logger2.errorThrowable((Throwable) e));
    }

    /**
     * Shows the partner's quick replies only when the list is non-empty. An empty result leaves
     * the UI untouched.
     */
    public final void loadFastReplies() {
        SquareService service = this.squareService;
        String userId = this.viewModel.getUser().realmGet$id();
        Observable observable = service.getChatFastReplies(userId).compose(RxTransformers.bindToActivity(this.activity));
        Function1 fastRepliesHandler = new Function1() {
            @Override
            public Object invoke(Object replies) {
                this.handleFastReplies((UserFastReplies) replies);
                return Unit.INSTANCE;
            }

            public final void handleFastReplies(UserFastReplies it) {
                if (!it.getFastReplies().isEmpty()) {
                    ChatPagePresenter.access$getUi$p(ChatPagePresenter.this).showFastReplies(it.getFastReplies());
                }

            }
        };
        observable.subscribe(o -> onFastRepliesLoaded$lambda(fastRepliesHandler, o), e -> Logger2.errorThrowable((Throwable) e));
    }

    /**
     * Fetches the chat banners and shows them, unless the user closed this same set of banners
     * earlier today.
     */
    public final void loadBanners() {
        SquareService service = this.squareService;
        String userId = this.viewModel.getUser().realmGet$id();
        Observable observable = service.getChatBanners(userId).compose(RxTransformers.bindToActivity(this.activity));
        Function1 bannersHandler = new Function1() {
            @Override
            public Object invoke(Object result) {
                this.handleBanners((BannerResult) result);
                return Unit.INSTANCE;
            }

            public final void handleBanners(BannerResult it) {
                List<Banner> banners = it.banners;
                // The set's fingerprint is the sum of each id's hashCode times 31. Because it is a
                // sum, the order of the ids does not matter, and int overflow simply wraps.
                // Example: ids with hash codes 1 and 2 give 31 + 62 = 93 in either order.
                int hashCode = 0;
                for (Banner banner : banners) {
                    hashCode += banner.realmGet$id().hashCode() * 31;
                }

                // Compared against the fingerprint saved when banners were last shown. 0 is the
                // default when none has been saved.
                boolean isBannersUnchanged = hashCode == AppPreferences.getInstance().getInt(R.string.saved_chat_banners_hash_code, 0);
                // Banners stay hidden when the user closed the same set today
                boolean isClosed = ChatPagePresenter.access$isBannerClosedToday(ChatPagePresenter.this) && isBannersUnchanged;
                List<Banner> currentBanners = it.banners;
                // If the set has changed, isClosed is false and the banners show again, even on
                // the same day. An empty list shows nothing and leaves the saved fingerprint
                // unchanged.
                if (!currentBanners.isEmpty() && !isClosed) {
                    // Saved only when banners are shown, so the next load compares against the set
                    // that was last displayed.
                    AppPreferences.getInstance().putInt(R.string.saved_chat_banners_hash_code, hashCode);
                    ChatPageUI chatUi = ChatPagePresenter.access$getUi$p(ChatPagePresenter.this);
                    List<Banner> shownBanners = it.banners;
                    chatUi.updateBanners(shownBanners);
                }

            }
        };
        observable.subscribe(o -> onBannersLoaded$lambda(bannersHandler, o), e -> Logger2.errorThrowable((Throwable) e));
    }

    /**
     * Bridges used as Rx subscribe consumers: each forwards the emitted item to its handler and
     * drops the Unit it returns. The five below work the same way.
     */
    public static final void onProfileLoaded$lambda(Function1 function, Object result) {
        function.invoke(result);
    }

    public static final void onFollowStateLoaded$lambda(Function1 function, Object result) {
        function.invoke(result);
    }

    public static final void onChatUsersLoaded$lambda(Function1 function, Object result) {
        function.invoke(result);
    }

    public static final void onCautionLoaded$lambda(Function1 function, Object result) {
        function.invoke(result);
    }

    public static final void onFastRepliesLoaded$lambda(Function1 function, Object result) {
        function.invoke(result);
    }

    public static final void onBannersLoaded$lambda(Function1 function, Object result) {
        function.invoke(result);
    }

    /**
     * Static accessors through which the anonymous handlers here and ChatUsersHandler reach the
     * presenter's fields and its banner check.
     */
    public static final boolean access$isBannerClosedToday(ChatPagePresenter presenter) {
        return presenter.isBannerClosedToday();
    }

    public static final ChatPageViewModel access$getViewModel$p(ChatPagePresenter presenter) {
        return presenter.viewModel;
    }

    public static final ChatPageUI access$getUi$p(ChatPagePresenter presenter) {
        return presenter.ui;
    }

    public static final ChatActivity access$getActivity$p(ChatPagePresenter presenter) {
        return presenter.activity;
    }
}
