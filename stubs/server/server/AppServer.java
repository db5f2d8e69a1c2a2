/*
 * Stand-in for the app's API server (BuildVariants' api, web, qa, tracker, h5box and keepalive
 * addresses: SquareService, QAService, EventService, the room sockets) and the short-play SDK's
 * host (com.lanmelor.videosdk.ApiConfig.baseUrl, VideoSdkApi), which can't be had here. A plain
 * stand-in on okhttp's MockWebServer, written from those Retrofit interfaces and the models that
 * their answers parse into: it keeps what the app sends and hands it back, with no rules of its own.
 * Its data (users with phone numbers, live shows, karaoke rooms, gifts, moments, short videos and music
 * videos, short plays, and fixed answers of the start calls, null for nothing there) is read from the JSON files of stubs/server/data, or of the
 * folder that the setting obnetix.server.data names. A path that it has no answer for answers
 * what was last written to it, or an empty success object.
 * Compiled with the tests only (pom.xml: test source root stubs/server); Start runs it.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AppServer {

    private static final Gson GSON = new Gson();
    private static final Pattern TOKEN = Pattern.compile("token=([^,\\s]+)");

    private final MockWebServer http = new MockWebServer();
    private final AtomicInteger ids = new AtomicInteger(1);
    /** Users by id; a user's "phone" is the sign-in number. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** "follower followed" pairs. */
    private final Set<String> follows = ConcurrentHashMap.newKeySet();
    /** "anchor assistant" pairs: the assistants that each anchor added. */
    private final Set<String> assistants = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> liveShows = new CopyOnWriteArrayList<>();
    private final List<JsonObject> rooms = new CopyOnWriteArrayList<>();
    private final List<JsonObject> feeds = new CopyOnWriteArrayList<>();
    private final List<JsonObject> videoFeeds = new CopyOnWriteArrayList<>();
    private final List<JsonObject> musicVideos = new CopyOnWriteArrayList<>();
    private final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    private final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    private final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    /** Who is in each live show: user ids by the show's id, in the order they entered. */
    private final Map<String, Set<String>> audiences = new ConcurrentHashMap<>();
    /** Audiences' requests to join a live show ({interaction_request: {id, pull_url, user}, live_show_id}). */
    private final List<JsonObject> jointRequests = new CopyOnWriteArrayList<>();
    /** Timing red envelopes as sent, with the time they open (opens_at, epoch seconds). */
    private final List<JsonObject> timingEnvelopes = new CopyOnWriteArrayList<>();
    /** Lucky money as sent (lucky_red_envelopes, gift_red_envelopes), each with its shares and who grabbed which. */
    private final List<JsonObject> envelopes = new CopyOnWriteArrayList<>();
    /** Karaoke room roles that the app gave ("room user" -> role, 50 an admin), and each room's black list ("room user" pairs). */
    private final Map<String, Integer> roles = new ConcurrentHashMap<>();
    private final Set<String> blackLists = ConcurrentHashMap.newKeySet();
    /** The users that each user blocked ("user blocked" pairs: the settings' black list). */
    private final Set<String> blocks = ConcurrentHashMap.newKeySet();
    /** Who has a socket open in a room: "socket path user" (the room's online members). */
    private final Set<String> present = ConcurrentHashMap.newKeySet();
    private final Map<String, String> checkIns = new ConcurrentHashMap<>();
    private final JsonObject newUser;
    private final JsonArray gifts;
    private final JsonArray offers;
    private final JsonObject shortPlays;
    /** Fixed answers of the start calls, by path. */
    private final JsonObject answers;
    /** What the app last wrote to a path that has no handler, by path. */
    private final Map<String, JsonObject> written = new ConcurrentHashMap<>();
    /** The open sockets of each room, by the room's socket path. */
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();
    private final String hpkpKey;
    private final String hpkpIv;

    /**
     * hpkpKey and hpkpIv (hex): the key that the server shares with the app's native library
     * (JniUtils.getHPKPKey/getHPKPIV), for the pin set that it hands out encrypted.
     */
    public AppServer(String hpkpKey, String hpkpIv) throws IOException {
        this.hpkpKey = hpkpKey;
        this.hpkpIv = hpkpIv;
        Path data = Paths.get(System.getProperty("obnetix.server.data", "stubs/server/data"));
        for (JsonElement user : read(data, "users.json").getAsJsonArray()) {
            users.put(id(user.getAsJsonObject()), user.getAsJsonObject());
        }
        for (JsonElement show : read(data, "live_shows.json").getAsJsonArray()) {
            liveShows.add(show.getAsJsonObject());
        }
        for (JsonElement room : read(data, "karaoke_rooms.json").getAsJsonArray()) {
            rooms.add(room.getAsJsonObject());
        }
        for (JsonElement feed : read(data, "moments.json").getAsJsonArray()) {
            feeds.add(feed.getAsJsonObject());
        }
        JsonObject videos = read(data, "short_videos.json").getAsJsonObject();
        for (JsonElement feed : videos.getAsJsonArray("video_feeds")) {
            videoFeeds.add(feed.getAsJsonObject());
        }
        for (JsonElement video : videos.getAsJsonArray("music_videos")) {
            musicVideos.add(video.getAsJsonObject());
        }
        newUser = read(data, "new_user.json").getAsJsonObject();
        gifts = read(data, "gifts.json").getAsJsonArray();
        offers = read(data, "recharge_offers.json").getAsJsonArray();
        shortPlays = read(data, "short_plays.json").getAsJsonObject();
        answers = read(data, "answers.json").getAsJsonObject();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500).setBody("{\"message\":\"" + e + "\"}");
                }
            }
        });
    }

    private static JsonElement read(Path folder, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(folder.resolve(name)), StandardCharsets.UTF_8));
    }

    public void start() throws IOException {
        http.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public int getPort() {
        return http.getPort();
    }

    public void shutdown() throws IOException {
        http.shutdown();
    }

    /** The next request that the server received (for a run that shows what the app sent). */
    public RecordedRequest takeRequest(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException {
        return http.takeRequest(timeout, unit);
    }

    // ---- dispatch ----

    private MockResponse answer(RecordedRequest request) {
        String target = request.getPath();
        String path = target.split("\\?")[0];
        Map<String, String> query = form(target.contains("?") ? target.substring(target.indexOf('?') + 1) : "");
        String method = request.getMethod();
        String body = request.getBody().clone().readUtf8();
        JsonObject me = users.get(tokens.getOrDefault(token(request.getHeader("Authorization")), ""));
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(room(path, me));
        }
        if (path.startsWith("/bcsdk/")) {
            return json(shortPlay(path.substring("/bcsdk/".length()), body));
        }
        Map<String, String> in = fields(request.getHeader("Content-Type"), body);
        in.putAll(query);
        String[] p = path.replaceFirst("^/api/v1/", "").replaceFirst("\\.json$", "").split("/");
        JsonElement out = handle(method, path, p, in, me);
        if (out == REFUSED) {
            return new MockResponse().setResponseCode(403).setBody("{\"message\":\"balance too low\"}");
        }
        if (out == GONE) {
            return new MockResponse().setResponseCode(410).setBody("{\"message\":\"all grabbed\"}");
        }
        if (out != null) {
            return json(out);
        }
        String key = answerKey(path);
        if (key != null) {
            // null: the data holds nothing there (e.g. no unopened red envelope), which the server answers 404.
            return answers.get(key).isJsonNull()
                    ? new MockResponse().setResponseCode(404).setBody("{\"message\":\"not found\"}") : json(answers.get(key));
        }
        if (!"GET".equals(method)) {
            JsonObject kept = written.computeIfAbsent(path, k -> new JsonObject());
            in.forEach(kept::addProperty);
            return json(kept);
        }
        return json(written.getOrDefault(path, new JsonObject()));
    }

    /** The key of answers.json that names the path; "{id}" in a key stands for any one segment. */
    private String answerKey(String path) {
        if (answers.has(path)) {
            return path;
        }
        for (String key : answers.keySet()) {
            if (key.contains("{id}") && path.matches(Pattern.quote(key).replace("{id}", "\\E[^/]+\\Q"))) {
                return key;
            }
        }
        return null;
    }

    private JsonElement handle(String method, String path, String[] p, Map<String, String> in, JsonObject me) {
        String what = method + " " + String.join("/", p);
        switch (what) {
            case "POST captchas":
                return new JsonObject();
            case "POST auth":
                return signIn(in.get("phone"));
            case "GET hpkp":
                return obj("data", encrypt("{}"));
            case "GET users/search":
                // Page 1 holds them all; later pages are empty.
                return obj("users", list(users.values(), u -> has(u, "name", in.get("q")) && firstPage(in), me));
            case "POST followers":
                follows.add(id(me) + " " + in.get("follow_user_id"));
                return new JsonObject();
            case "DELETE followers/unfollow":
                follows.remove(id(me) + " " + in.get("follow_user_id"));
                return new JsonObject();
            // The follow lists: page 1 holds them all; later pages are empty.
            case "GET followers/following":
                return obj("following", list(users.values(), u -> follows.contains(in.get("user_id") + " " + id(u)) && firstPage(in), me));
            case "GET followers":
                return obj("followers", list(users.values(), u -> follows.contains(id(u) + " " + in.get("user_id")) && firstPage(in), me));
            case "GET followers/friends":
                return obj("users", list(users.values(), u -> follows.contains(id(me) + " " + id(u))
                        && follows.contains(id(u) + " " + id(me)) && firstPage(in), me));
            case "POST black_lists":
                blocks.add(id(me) + " " + in.get("black_user_id"));
                return new JsonObject();
            case "GET black_lists":
                return obj("users", list(users.values(), u -> blocks.contains(id(me) + " " + id(u)), me));
            case "POST moments":
                return publish(me, in);
            case "GET moments/feeds/hot":
            case "GET moments/feeds/recommend":
            case "GET moments/feeds/custom":
                return obj("feeds", page(feeds, in));
            case "GET moments/feeds/follow":
                return obj("feeds", page(filter(feeds, f -> follows.contains(id(me) + " " + id(f.getAsJsonObject("user")))), in));
            case "GET video_feeds/hot":
                // The feeds hold no channel: every channel answers the same.
                return obj("video_feeds", page(videoFeeds, in));
            case "GET short_videos/followed":
                return obj("video_feeds", page(filter(videoFeeds, f -> follows.contains(id(me) + " " + id(f.getAsJsonObject("creator")))), in));
            case "GET music_videos/follow":
                return obj("music_videos", array(filter(musicVideos, v -> follows.contains(id(me) + " " + id(v.getAsJsonObject("creator"))))));
            case "POST comments":
                return comment(me, in);
            case "GET comments":
                return obj("comments", wrapped(filter(comments, c -> in.getOrDefault("moment_feed_id", "").equals(str(c, "moment_feed_id"))), "comment"));
            case "POST chats/users":
                // The users that the app asks for (user_ids, a JSON array).
                return obj("users", list(users.values(), u -> in.getOrDefault("user_ids", "").contains("\"" + id(u) + "\""), me));
            case "GET chats/gifts":
                return obj("tabs", tabs());
            case "GET gifts/pack":
                return obj("gifts", new JsonArray());
            case "GET purchase_strategies":
                return obj("strategies", offers);
            case "GET purchase_strategies/promotion":
                return offers.size() == 0 ? new JsonObject() : obj("strategy", offers.get(0));
            case "POST finances/pingxx_purchase":
                return order(me, in);
            case "GET purchase_orders":
                return obj("purchase_orders", array(filter(orders, o -> id(me).equals(str(o, "user_id")))));
            case "GET check_in_rewards/progress":
                return checkInProgress(me);
            case "GET check_in_rewards/strategies":
                return obj("strategies", days());
            case "POST check_in_rewards/check_in":
                checkIns.put(id(me), OffsetDateTime.now().toLocalDate().toString());
                JsonObject done = obj("reward_type", 0);
                done.addProperty("continuous_days", 1);
                done.addProperty("currency_type", 0);
                done.addProperty("reward_count", 10);
                return done;
            case "GET recommend_cards": {
                // The home "selected" cards (live shows that are live, karaoke rooms); expires_in and
                // auto_play come from the data's answer of this path.
                JsonObject cards = answers.getAsJsonObject(path).deepCopy();
                cards.add("cards", page(cards(), in));
                return cards;
            }
            case "GET live_shows/hot":
                return obj("hot_live_shows", wrapped(filter(liveShows, s -> num(s, "status") == 1), "live_show"));
            case "GET live_shows/follow": {
                // The refresh interval (expires_in) comes from the data's answer of this path.
                JsonObject followed = answers.getAsJsonObject(path).deepCopy();
                followed.add("live_shows", wrapped(filter(liveShows, s -> num(s, "status") == 1
                        && follows.contains(id(me) + " " + id(s.getAsJsonObject("creator")))), "live_show"));
                return followed;
            }
            case "GET live_shows/nearby": {
                // The refresh interval (expires_in) comes from the data's answer of this path; page 1 holds them all.
                JsonObject nearby = answers.getAsJsonObject(path).deepCopy();
                nearby.add("nearby_live_shows", wrapped(filter(liveShows, s -> num(s, "status") == 1
                        && "1".equals(in.getOrDefault("page", "1"))), "live_show"));
                return nearby;
            }
            case "GET live_shows":
                // The shows that the app asks for by id (ids, comma-separated): their status now.
                return obj("live_shows", array(filter(liveShows, s -> List.of(in.getOrDefault("ids", "").split(",")).contains(id(s)))));
            case "POST live_shows":
                return createShow(me, in);
            case "POST assistants":
                assistants.add(id(me) + " " + in.get("user_id"));
                return new JsonObject();
            case "GET assistants": {
                // The most that an anchor may add (max_count) comes from the data's answer of this path.
                JsonObject mine = answers.getAsJsonObject(path).deepCopy();
                mine.add("assistants", list(users.values(), u -> assistants.contains(id(me) + " " + id(u)), me));
                return mine;
            }
            case "POST interaction_requests": {
                JsonObject applicant = obj("id", String.valueOf(ids.getAndIncrement()));
                applicant.addProperty("pull_url", "rtmp://127.0.0.1/live/joint" + id(applicant));
                applicant.add("user", view(me, me));
                JsonObject request = obj("interaction_request", applicant);
                request.addProperty("live_show_id", in.get("live_show_id"));
                jointRequests.add(request);
                JsonObject sent = obj("id", id(applicant));
                sent.addProperty("waiting_count", filter(jointRequests, r -> str(r, "live_show_id").equals(in.get("live_show_id"))).size());
                return sent;
            }
            case "GET interaction_requests":
                return obj("interaction_requests", array(filter(jointRequests, r -> str(r, "live_show_id").equals(in.get("live_show_id")))));
            case "GET interaction_requests/recommend_users": {
                // The other users, each with the live show that it is on (null if none).
                JsonArray recommended = new JsonArray();
                for (JsonObject u : users.values()) {
                    List<JsonObject> live = filter(liveShows, s -> num(s, "status") == 1 && id(u).equals(id(s.getAsJsonObject("creator"))));
                    JsonObject user = obj("user", view(u, me));
                    user.addProperty("live_show_id", live.isEmpty() ? null : id(live.get(0)));
                    if (!id(u).equals(id(me))) {
                        recommended.add(user);
                    }
                }
                return obj("recommend_users", recommended);
            }
            case "POST lucky_red_envelopes":
            case "POST gift_red_envelopes":
                return pay(me, p[0], in) ? sendEnvelope(me, p[0], in) : REFUSED;
            case "POST timing_gift_red_envelopes":
                return pay(me, p[0].replace("timing_", ""), in) ? obj("id", String.valueOf(ids.getAndIncrement())) : REFUSED;
            case "POST timing_red_envelopes": {
                // A timing red envelope (room_id; room_type 0 is a live show) opens 3 minutes after it is sent.
                if (!pay(me, "lucky_red_envelopes", in)) {
                    return REFUSED;
                }
                JsonObject envelope = obj("id", String.valueOf(ids.getAndIncrement()));
                in.forEach(envelope::addProperty);
                envelope.addProperty("opens_at", System.currentTimeMillis() / 1000 + 180);
                timingEnvelopes.add(envelope);
                return envelope;
            }
            case "GET timing_red_envelopes/waiting_live_shows": {
                // The live shows with an unopened timing red envelope (ttl: seconds until it opens), at most count of them;
                // the grabs left (remain_grab_times) come from the data's answer of this path.
                JsonObject waiting = answers.getAsJsonObject(path).deepCopy();
                JsonArray shows = new JsonArray();
                for (JsonObject envelope : timingEnvelopes) {
                    JsonObject show = "0".equals(str(envelope, "room_type")) ? find(liveShows, str(envelope, "room_id")) : null;
                    long ttl = num(envelope, "opens_at") - System.currentTimeMillis() / 1000;
                    if (show != null && num(show, "status") == 1 && ttl > 0 && shows.size() < Integer.parseInt(in.getOrDefault("count", "6"))) {
                        JsonObject item = obj("live_show", show);
                        item.addProperty("ttl", ttl);
                        shows.add(item);
                    }
                }
                waiting.add("live_shows", shows);
                return waiting;
            }
            case "GET karaoke_rooms/hot":
            case "GET karaoke_rooms/recommend":
                return obj("karaoke_rooms", wrapped(rooms, "karaoke_room"));
            case "GET karaoke_rooms/nearby":
                return obj("nearby_karaoke_rooms", wrapped(filter(rooms, r -> "1".equals(in.getOrDefault("page", "1"))), "karaoke_room"));
            case "GET karaoke_rooms/created":
                return obj("karaoke_rooms", wrapped(filter(rooms, r -> id(me).equals(id(r.getAsJsonObject("creator")))), "karaoke_room"));
            case "GET karaoke_rooms/followed":
                return obj("karaoke_rooms", wrapped(filter(rooms, r -> members(r).contains(id(me))), "karaoke_room"));
            case "POST karaoke_rooms":
                return createRoom(me, in);
            default:
                break;
        }
        // Paths with an id.
        if (p.length == 3 && p[0].equals("users") && p[2].equals("contributors") && !"1".equals(in.getOrDefault("page", "1"))) {
            // The contributors of answers.json are page 1; later pages are empty (as page() answers).
            return obj("contributors", new JsonArray());
        }
        if (p.length == 3 && p[0].equals("users") && p[2].equals("contributors")) {
            // Page 1: the contributors of answers.json less the user itself (no one contributes to herself).
            JsonObject contributors = answers.getAsJsonObject(answerKey(path)).deepCopy();
            contributors.getAsJsonArray("contributors").asList().removeIf(c -> p[1].equals(id(c.getAsJsonObject().getAsJsonObject("user"))));
            return contributors;
        }
        if (p.length >= 2 && p[0].equals("users")) {
            JsonObject user = users.get(p[1]);
            if (user == null) {
                return null;
            }
            if (p.length == 2 && method.equals("PUT")) {
                in.forEach((k, v) -> user.addProperty(k, v));
                return obj("user", view(user, me));
            }
            if (p.length == 2 || (p.length == 3 && p[2].equals("profile"))) {
                JsonObject answer = obj("user", view(user, me));
                answer.addProperty("is_following", follows.contains(id(me) + " " + p[1]));
                return answer;
            }
            if (p.length == 3 && p[2].equals("moment_feeds")) {
                return obj("feeds", array(filter(feeds, f -> p[1].equals(id(f.getAsJsonObject("user"))))));
            }
            if (p.length == 3 && p[2].equals("music_videos")) {
                return obj("music_videos", page(filter(musicVideos, v -> p[1].equals(id(v.getAsJsonObject("creator")))), in));
            }
            if (p.length == 3 && p[2].equals("live_show_privilege")) {
                JsonObject show = find(liveShows, in.getOrDefault("live_show_id", ""));
                return obj("is_assistant", show != null && assistants.contains(id(show.getAsJsonObject("creator")) + " " + p[1]));
            }
            if (p.length == 3 && p[2].equals("photos") && method.equals("GET")) {
                // The user's photo_urls, each its own id.
                JsonArray photos = new JsonArray();
                user.getAsJsonArray("photo_urls").forEach(url -> {
                    JsonObject photo = obj("id", url);
                    photo.add("photo_url", url);
                    photos.add(photo);
                });
                return obj("user_photos", photos);
            }
            if (p.length == 3 && p[2].equals("recording_shows")) {
                // The user's ended live shows are its recordings (show_type 1).
                List<JsonObject> ended = filter(liveShows, s -> num(s, "status") == 2 && p[1].equals(id(s.getAsJsonObject("creator"))));
                JsonArray shows = new JsonArray();
                for (JsonElement s : page(ended, in)) {
                    JsonObject show = s.getAsJsonObject().deepCopy();
                    show.addProperty("show_type", 1);
                    shows.add(show);
                }
                JsonObject answer = obj("shows", shows);
                answer.addProperty("total_count", ended.size());
                return answer;
            }
            if (p.length == 3 && p[2].equals("live_show")) {
                for (JsonObject show : liveShows) {
                    if (num(show, "status") == 1 && p[1].equals(id(show.getAsJsonObject("creator")))) {
                        return show;
                    }
                }
                return null;
            }
        }
        if (p.length == 2 && p[0].equals("followers") && method.equals("GET")) {
            JsonObject state = obj("following", follows.contains(id(me) + " " + p[1]));
            state.addProperty("followed", follows.contains(p[1] + " " + id(me)));
            return state;
        }
        if (p.length == 2 && p[0].equals("black_lists") && method.equals("DELETE")) {
            blocks.remove(id(me) + " " + p[1]);
            return new JsonObject();
        }
        if (p.length == 2 && p[0].equals("assistants") && method.equals("DELETE")) {
            assistants.remove(id(me) + " " + p[1]);
            return new JsonObject();
        }
        if (p.length == 2 && p[0].equals("finances")) {
            JsonObject finance = obj("balance", num(users.getOrDefault(p[1], new JsonObject()), "balance"));
            finance.addProperty("gold", 0);
            finance.addProperty("income", 0);
            return finance;
        }
        if (p.length >= 3 && p[0].equals("moments") && p[1].equals("feeds")) {
            JsonObject feed = find(feeds, p[2]);
            if (feed == null) {
                return null;
            }
            if (p.length == 4 && p[3].equals("like")) {
                if (!feed.has("liked") || !feed.get("liked").getAsBoolean()) {
                    feed.addProperty("likes_count", num(feed, "likes_count") + 1);
                }
                feed.addProperty("liked", true);
                return new JsonObject();
            }
            return p.length == 3 ? feed : null;
        }
        if (p.length >= 3 && p[0].equals("moments") && p[1].equals("topics") && method.equals("GET")) {
            // The topics are the hot ones of answers.json.
            JsonObject topic = find(answers.getAsJsonObject("/api/v1/moments/topics/hot.json").getAsJsonArray("topics"), p[2]);
            if (topic == null) {
                return null;
            }
            // The feeds hold no topic: every topic answers the same (hot_feeds, newest_feeds).
            return p.length == 3 ? topic : p[3].endsWith("_feeds") ? obj("feeds", page(feeds, in)) : null;
        }
        if (p.length == 2 && p[0].equals("music_videos") && method.equals("GET")) {
            JsonObject video = find(musicVideos, p[1]);
            if (video == null) {
                return null;
            }
            JsonObject answer = obj("music_video", video);
            answer.addProperty("is_following", follows.contains(id(me) + " " + id(video.getAsJsonObject("creator"))));
            return answer;
        }
        if (p.length == 2 && p[0].equals("chats")) {
            if (method.equals("POST")) {
                JsonObject message = new JsonObject();
                in.forEach(message::addProperty);
                message.addProperty("id", String.valueOf(ids.getAndIncrement()));
                message.addProperty("sender_id", id(me));
                message.addProperty("receiver_id", p[1]);
                message.addProperty("created_at", OffsetDateTime.now().toString());
                messages.add(message);
                return message;
            }
            JsonObject chat = obj("user", view(users.getOrDefault(p[1], obj("id", p[1])), me));
            chat.addProperty("allow_reply", true);
            chat.add("advanced_chat_forms", new JsonObject());
            chat.add("messages", array(filter(messages, m -> (id(me).equals(str(m, "sender_id")) && p[1].equals(str(m, "receiver_id")))
                    || (p[1].equals(str(m, "sender_id")) && id(me).equals(str(m, "receiver_id"))))));
            return chat;
        }
        if (p.length == 2 && p[0].equals("recording_shows") && method.equals("GET")) {
            // A recording is an ended live show.
            JsonObject ended = find(filter(liveShows, s -> num(s, "status") == 2), p[1]);
            if (ended == null) {
                return null;
            }
            JsonObject recording = obj("recording_show", ended);
            recording.addProperty("is_following", follows.contains(id(me) + " " + id(ended.getAsJsonObject("creator"))));
            return recording;
        }
        if (p.length >= 2 && (p[0].equals("lucky_red_envelopes") || p[0].equals("gift_red_envelopes"))) {
            JsonObject envelope = find(envelopes, p[1]);
            return envelope == null ? null : envelope(envelope, p.length == 2 ? method : p[2], in, me);
        }
        if (p.length >= 2 && (p[0].equals("live_shows") || p[0].equals("karaoke_rooms"))) {
            boolean show = p[0].equals("live_shows");
            JsonObject it = find(show ? liveShows : rooms, p[1]);
            if (it == null) {
                return null;
            }
            String action = p.length == 2 ? method : p[2] + (p.length > 3 ? "/" : "") + (p.length > 3 ? "member" : "");
            switch (action) {
                case "GET":
                    if (!show) {
                        return it;
                    }
                    JsonObject result = obj("live_show", it);
                    result.addProperty("is_following", follows.contains(id(me) + " " + id(it.getAsJsonObject("creator"))));
                    return result;
                case "PUT":
                    in.forEach(it::addProperty);
                    return it;
                case "DELETE":
                    it.addProperty("status", 2);
                    return new JsonObject();
                case "gifts":
                    return obj("tabs", tabs());
                case "enter":
                    it.addProperty("audiences_count", num(it, "audiences_count") + 1);
                    audiences.computeIfAbsent(id(it), k -> new CopyOnWriteArraySet<>()).add(id(me));
                    if (show) {
                        syncAudiences(it, sockets.getOrDefault(LIVE_ROOM + id(it), Set.of()));
                    }
                    return obj("live_show", it);
                case "leave":
                    it.addProperty("audiences_count", Math.max(0, num(it, "audiences_count") - 1));
                    audiences.computeIfAbsent(id(it), k -> new CopyOnWriteArraySet<>()).remove(id(me));
                    return new JsonObject();
                case "top_audiences": {
                    // Who is in the show, in the order they entered (the server keeps no contributions).
                    JsonArray top = new JsonArray();
                    for (String audience : audiences.getOrDefault(id(it), Set.of())) {
                        JsonObject entry = obj("user", author(users.get(audience)));
                        entry.addProperty("is_anonymous", false);
                        entry.addProperty("contribution", 0);
                        top.add(entry);
                    }
                    return obj("audiences", top);
                }
                case "members":
                    if (method.equals("POST")) {
                        members(it).add(id(me));
                        it.addProperty("members_count", members(it).size());
                        return new JsonObject();
                    }
                    // Each member (LiveGroupMember: its role, online) and the creator; page 1 holds them all.
                    return obj("members", page(roomMembers(it, role -> role > -100, me), in));
                case "members/member":
                    if (method.equals("DELETE")) {
                        members(it).remove(p[3]);
                        roles.remove(id(it) + " " + p[3]);
                        it.addProperty("members_count", members(it).size());
                        return new JsonObject();
                    }
                    if (p[3].equals("admin")) {
                        // The members whose role is admin (50); the most a room may have (max_count) comes from the data's answer of this path.
                        JsonObject admins = answers.getAsJsonObject("/api/v1/karaoke_rooms/{id}/members/admin.json").deepCopy();
                        admins.add("members", array(roomMembers(it, role -> role == 50, me)));
                        return admins;
                    }
                    if (p.length == 5 && p[4].equals("change_role")) {
                        roles.put(id(it) + " " + p[3], Integer.parseInt(in.get("role")));
                        return new JsonObject();
                    }
                    if (p[3].equals("summary")) {
                        // How many members, and how many of them are in the room now (LiveGroupMemberSummary).
                        List<JsonObject> all = roomMembers(it, role -> role > -100, me);
                        JsonObject summary = obj("all_count", all.size());
                        summary.addProperty("online_count", filter(all, m -> m.get("online").getAsBoolean()).size());
                        return summary;
                    }
                    // One user as a member of the room (its role: -100 if it is not one).
                    return p.length == 4 && users.containsKey(p[3]) ? member(it, users.get(p[3]), me) : null;
                case "online_users":
                    // Who has a socket open in the room, with its role (LiveGroupOnlineUser); page 1 holds them all.
                    return obj("online_users", page(filter(roomMembers(it, role -> true, me), m -> m.get("online").getAsBoolean()), in));
                case "shows":
                    // The room's showing and waiting shows (LiveGroupShow): those of its data, if any.
                    return method.equals("GET") ? obj("shows", it.has("shows") ? it.get("shows") : new JsonArray()) : null;
                case "black_lists":
                    if (method.equals("POST")) {
                        blackLists.add(id(it) + " " + in.get("user_id"));
                        return new JsonObject();
                    }
                    // Page 1 holds them all; later pages are empty.
                    return obj("users", list(users.values(), u -> blackLists.contains(id(it) + " " + id(u)) && firstPage(in), me));
                case "black_lists/member":
                    if (method.equals("DELETE")) {
                        blackLists.remove(id(it) + " " + p[3]);
                        return new JsonObject();
                    }
                    return p[3].equals("count") ? obj("count", blackLists.stream().filter(b -> b.startsWith(id(it) + " ")).count()) : null;
                default:
                    return null;
            }
        }
        return null;
    }

    // ---- sign-in, users ----

    private JsonObject signIn(String phone) {
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(str(u, "phone"))) {
                user = u;
            }
        }
        if (user == null) {
            // A new user starts from the data's new_user.json (e.g. the default photo) with no name.
            user = newUser.deepCopy();
            user.addProperty("id", String.valueOf(100000 + ids.getAndIncrement()));
            user.addProperty("phone", phone);
            user.addProperty("square_id", id(user));
            users.put(id(user), user);
        }
        String token = "token-" + id(user) + "-" + ids.getAndIncrement();
        tokens.put(token, id(user));
        JsonObject auth = obj("token", token);
        auth.add("user", view(user, user));
        // A new user has no name yet: the app asks for the profile (PUT users/{id}.json).
        auth.addProperty("profile_completed", user.has("name"));
        auth.add("profile_form", new JsonObject());
        JsonObject bind = obj("visible", false);
        bind.addProperty("skippable", true);
        auth.add("need_bind_phone", bind);
        return auth;
    }

    private static String token(String authorization) {
        Matcher m = TOKEN.matcher(authorization == null ? "" : authorization);
        return m.find() ? m.group(1) : "";
    }

    /** A user as another user sees it: with the follow counts and marks. */
    private JsonObject view(JsonObject user, JsonObject me) {
        JsonObject out = user.deepCopy();
        String id = id(user);
        out.addProperty("followers_count", follows.stream().filter(f -> f.endsWith(" " + id)).count());
        out.addProperty("following_count", follows.stream().filter(f -> f.startsWith(id + " ")).count());
        out.addProperty("is_followed", follows.contains(id + " " + id(me)));
        out.addProperty("is_following", follows.contains(id(me) + " " + id));
        return out;
    }

    private JsonArray list(Iterable<JsonObject> from, java.util.function.Predicate<JsonObject> keep, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject user : from) {
            if (keep.test(user)) {
                out.add(view(user, me));
            }
        }
        return out;
    }

    private BaseUser author(JsonObject me) {
        return new BaseUser(id(me), me == null ? null : str(me, "name"), me == null ? null : str(me, "photo_url"),
                me == null ? null : str(me, "square_id"));
    }

    /** The short form of a user that feeds, comments and rooms carry. */
    private static final class BaseUser {
        final String id;
        final String name;
        final String photo_url;
        final String square_id;

        BaseUser(String id, String name, String photoUrl, String squareId) {
            this.id = id;
            this.name = name;
            this.photo_url = photoUrl;
            this.square_id = squareId;
        }
    }

    // ---- moments ----

    private JsonObject publish(JsonObject me, Map<String, String> in) {
        JsonObject user = GSON.toJsonTree(author(me)).getAsJsonObject();
        JsonObject moment = obj("id", String.valueOf(ids.getAndIncrement()));
        moment.addProperty("content", in.get("content"));
        moment.add("user", user);
        JsonObject feed = obj("id", String.valueOf(ids.getAndIncrement()));
        feed.addProperty("feedable_type", 0);
        feed.addProperty("status", 2); // legal: shown (Feed.STATUS_LEGAL)
        feed.addProperty("created_at", OffsetDateTime.now().toString());
        feed.add("user", user);
        feed.add("recent_gift_sender_photo_urls", new JsonArray());
        feed.add("moment", moment);
        feeds.add(0, feed);
        return feed;
    }

    private JsonObject comment(JsonObject me, Map<String, String> in) {
        JsonObject comment = obj("id", String.valueOf(ids.getAndIncrement()));
        comment.addProperty("content", in.get("content"));
        comment.addProperty("created_at", OffsetDateTime.now().toString());
        comment.add("user", GSON.toJsonTree(author(me)));
        comment.addProperty("moment_feed_id", in.get("moment_feed_id"));
        comments.add(comment);
        JsonObject feed = find(feeds, in.get("moment_feed_id"));
        if (feed != null) {
            feed.addProperty("comments_count", num(feed, "comments_count") + 1);
        }
        return comment;
    }

    // ---- gifts, recharge, tasks ----

    private JsonArray tabs() {
        JsonObject tab = obj("name", "Gifts");
        tab.add("gifts", gifts);
        JsonArray out = new JsonArray();
        out.add(tab);
        return out;
    }

    /** A handler's answer to what the sender can't pay, which the server refuses (403). */
    private static final JsonObject REFUSED = new JsonObject();

    /**
     * A lucky money costs its sender its strategy's amount (a gift pack's total cost), as a gift costs
     * its price: the strategies are those of kind's configs in answers.json. False (nothing taken) if the
     * sender can't pay it.
     */
    private boolean pay(JsonObject me, String kind, Map<String, String> in) {
        JsonObject strategy = strategy(kind, in.get("strategy_id"));
        int balance = me == null || strategy == null ? -1 : num(me, "balance") - num(strategy, "amount") - num(strategy, "total_cost");
        if (balance < 0) {
            return false;
        }
        me.addProperty("balance", balance);
        return true;
    }

    /** A lucky money's strategy: the one of kind's configs in answers.json with that id, or null. */
    private JsonObject strategy(String kind, String id) {
        return find(answers.getAsJsonObject("/api/v1/" + kind + "/configs.json").getAsJsonArray("strategies"), id);
    }

    // ---- lucky money ----

    /** A handler's answer to a grab when every share is taken, which the server answers 410 (gone). */
    private static final JsonObject GONE = new JsonObject();

    /**
     * A lucky money as sent (LuckyMoneySendRequest; paid): kept with its sender, strategy, remark and shares
     * (its strategy's amount split over shares_count, or its gift pack's gifts one by one), and pushed to its
     * room's sockets (room_type 1: a karaoke room) as lucky_red_envelope or gift_red_envelope
     * (ReceivedLuckyMoney, ReceivedGiftLuckyMoney). Answers its id (LuckyMoneySendResult).
     */
    private JsonObject sendEnvelope(JsonObject me, String kind, Map<String, String> in) {
        JsonObject strategy = strategy(kind, in.get("strategy_id"));
        JsonArray shares = new JsonArray();
        for (int i = 0; i < num(strategy, "shares_count"); i++) {
            shares.add(num(strategy, "amount") / num(strategy, "shares_count") + (i < num(strategy, "amount") % num(strategy, "shares_count") ? 1 : 0));
        }
        for (JsonElement item : strategy.has("items") ? strategy.getAsJsonArray("items") : new JsonArray()) {
            JsonObject gift = find(gifts, id(item.getAsJsonObject().getAsJsonObject("gift")));
            for (int i = 0; i < num(item.getAsJsonObject(), "count"); i++) {
                shares.add(gift == null ? item.getAsJsonObject().get("gift") : gift);
            }
        }
        JsonObject envelope = obj("id", String.valueOf(ids.getAndIncrement()));
        envelope.add("sender", GSON.toJsonTree(author(me)));
        envelope.addProperty("text", in.getOrDefault("text", ""));
        envelope.add("strategy", strategy);
        envelope.add("shares", shares);
        envelope.add("grabs", new JsonArray());
        envelopes.add(envelope);
        JsonObject received = obj("id", id(envelope));
        received.add("sender", envelope.get("sender"));
        received.addProperty("text", str(envelope, "text"));
        received.addProperty("chat_text", "sent a lucky money");
        received.addProperty("auto_popup", true);
        JsonObject sent = obj("type", kind.replaceFirst("s$", ""));
        sent.add("payload", received);
        for (WebSocket member : sockets.getOrDefault(("1".equals(in.get("room_type")) ? "/ktv/" : LIVE_ROOM) + in.get("room_id"), Set.of())) {
            member.send(sent.toString());
        }
        return obj("id", id(envelope));
    }

    /**
     * A lucky money's paths: GET its state for the caller (LuckyMoneyInfo, GiftLuckyMoneyInfo: status 0 while
     * shares are left, 1 when all are grabbed; my_grab once the caller grabbed), grab (the next share, once per
     * user: diamonds go to the caller's balance; none left answers 410) and grabbed_details (who grabbed what).
     */
    private JsonElement envelope(JsonObject envelope, String action, Map<String, String> in, JsonObject me) {
        JsonArray shares = envelope.getAsJsonArray("shares");
        JsonArray grabs = envelope.getAsJsonArray("grabs");
        JsonObject mine = find(grabs, id(me), "user_id");
        switch (action) {
            case "GET": {
                JsonObject info = obj("id", id(envelope));
                info.add("sender", envelope.get("sender"));
                info.addProperty("text", str(envelope, "text"));
                info.addProperty("status", grabs.size() < shares.size() ? 0 : 1);
                info.addProperty("amount", num(envelope.getAsJsonObject("strategy"), "amount"));
                info.addProperty("currency_type", 0);
                info.addProperty("is_need_grabbed_detail", true);
                info.add("strategy", envelope.get("strategy"));
                info.add("my_grab", mine);
                return info;
            }
            case "grab":
                if (mine == null && grabs.size() == shares.size()) {
                    return GONE;
                }
                if (mine == null) {
                    JsonElement share = shares.get(grabs.size());
                    mine = obj("id", String.valueOf(ids.getAndIncrement()));
                    mine.addProperty("user_id", id(me));
                    mine.add("user", GSON.toJsonTree(author(me)));
                    mine.add(share.isJsonObject() ? "gift" : "grab_count", share);
                    mine.addProperty("currency_type", 0);
                    if (!share.isJsonObject()) {
                        me.addProperty("balance", num(me, "balance") + share.getAsInt());
                    }
                    grabs.add(mine);
                }
                return mine;
            case "grabbed_details": {
                // Page 1 holds them all; the luckiest is the biggest share of diamonds.
                JsonObject details = obj("grabbed_details", firstPage(in) ? grabs : new JsonArray());
                details.addProperty("title", grabs.size() + "/" + shares.size() + " grabbed");
                details.addProperty("items_count", shares.size());
                details.addProperty("grabbed_count", grabs.size());
                JsonObject luckiest = null;
                for (JsonElement grab : grabs) {
                    if (luckiest == null || num(grab.getAsJsonObject(), "grab_count") > num(luckiest, "grab_count")) {
                        luckiest = grab.getAsJsonObject();
                    }
                }
                details.addProperty("most_lucky_user_id", luckiest == null ? null : str(luckiest, "user_id"));
                return details;
            }
            default:
                return null;
        }
    }

    /** An order of an offer; it stays unpaid (status 0): payment answers unpaid. */
    private JsonObject order(JsonObject me, Map<String, String> in) {
        JsonObject offer = find(offers, in.get("purchase_strategy_id"));
        JsonObject order = obj("id", String.valueOf(ids.getAndIncrement()));
        order.addProperty("order_number", "SO" + id(order));
        order.addProperty("status", 0);
        order.addProperty("cost", offer == null ? 0 : num(offer, "price"));
        order.addProperty("purchase_count", offer == null ? 0 : num(offer, "purchase_count"));
        order.addProperty("pay_channel_zh_cn", in.getOrDefault("channel", ""));
        order.addProperty("created_at", OffsetDateTime.now().toString());
        order.addProperty("user_id", id(me));
        // The Ping++ charge that the app hands to Pingpp.createPayment (amount in cents); not paid.
        JsonObject charge = obj("id", "ch_" + id(order));
        charge.addProperty("object", "charge");
        charge.addProperty("order_no", str(order, "order_number"));
        charge.addProperty("amount", num(order, "cost") * 100);
        charge.addProperty("currency", "cny");
        charge.addProperty("channel", in.getOrDefault("channel", ""));
        charge.addProperty("paid", false);
        charge.add("credential", new JsonObject());
        order.add("charge", charge);
        orders.add(order);
        return order;
    }

    private JsonObject checkInProgress(JsonObject me) {
        JsonObject progress = obj("total", 7);
        boolean today = OffsetDateTime.now().toLocalDate().toString().equals(checkIns.get(id(me)));
        progress.addProperty("current", today ? 1 : 0);
        progress.addProperty("today_checked", today);
        return progress;
    }

    private static JsonArray days() {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            JsonObject day = obj("reward_type", 0);
            day.addProperty("reward_count", 10 * i);
            day.addProperty("extra_reward_count", 0);
            out.add(day);
        }
        return out;
    }

    // ---- live shows and karaoke rooms ----

    /** A card (RecommendedCard) for each live show that is live and each karaoke room. */
    private List<JsonObject> cards() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject show : filter(liveShows, s -> num(s, "status") == 1)) {
            JsonObject card = obj("id", id(show));
            card.addProperty("card_type", 2);
            card.add("live_show_card", obj("live_show", show));
            out.add(card);
        }
        for (JsonObject room : rooms) {
            JsonObject card = obj("id", id(room));
            card.addProperty("card_type", 3);
            card.add("karaoke_room_card", obj("karaoke_room", room));
            out.add(card);
        }
        return out;
    }

    private JsonObject createShow(JsonObject me, Map<String, String> in) {
        JsonObject show = obj("id", String.valueOf(ids.getAndIncrement()));
        in.forEach(show::addProperty);
        show.addProperty("status", 1);
        show.addProperty("audiences_count", 0);
        show.addProperty("publish_url", "rtmp://127.0.0.1/live/" + id(show));
        show.addProperty("pull_url", "rtmp://127.0.0.1/live/" + id(show));
        show.add("creator", GSON.toJsonTree(author(me)));
        // The share card that the anchor's launcher shares before the show starts.
        JsonObject card = obj("title", show.has("title") ? str(show, "title") : "");
        card.addProperty("url", "http://web.live.example/live_shows/" + id(show));
        // Its cover, which the app loads before it shares (a 1x1 PNG: this server serves no images).
        card.addProperty("image_url", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        JsonObject shareInfo = obj("wechat_time_line", card);
        shareInfo.add("wechat_session", card);
        show.add("share_info", shareInfo);
        liveShows.add(0, show);
        // The app reads the created show itself (LiveShowCreateResult extends LiveShow).
        JsonObject created = show.deepCopy();
        created.addProperty("is_on_trial", false);
        return created;
    }

    private JsonObject createRoom(JsonObject me, Map<String, String> in) {
        JsonObject room = obj("id", String.valueOf(ids.getAndIncrement()));
        in.forEach(room::addProperty);
        if (!room.has("name")) {
            room.addProperty("name", me == null ? "" : str(me, "name"));
        }
        room.addProperty("status", 1);
        room.addProperty("showing_places_count", 1);
        room.add("creator", GSON.toJsonTree(author(me)));
        rooms.add(0, room);
        return room;
    }

    /**
     * A user's role in a karaoke room (LiveGroupActivity's ROLE_*): its creator is the owner (99), a member has
     * the role that the app gave it (50 an admin) or 0, anyone else -100.
     */
    private int role(JsonObject room, String user) {
        if (user.equals(id(room.getAsJsonObject("creator")))) {
            return 99;
        }
        return members(room).contains(user) ? roles.getOrDefault(id(room) + " " + user, 0) : -100;
    }

    /** A user as a karaoke room lists it (LiveGroupMember, LiveGroupAdmin): its role, and online while it has a socket in the room. */
    private JsonObject member(JsonObject room, JsonObject user, JsonObject me) {
        JsonObject member = obj("user", view(user, me));
        member.addProperty("role", role(room, id(user)));
        member.addProperty("online", present.contains("/ktv/" + id(room) + " " + id(user)));
        return member;
    }

    /** The users whose role in the room passes the test, as the room lists them. */
    private List<JsonObject> roomMembers(JsonObject room, java.util.function.IntPredicate keep, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (keep.test(role(room, id(user)))) {
                out.add(member(room, user, me));
            }
        }
        return out;
    }

    private static Set<String> members(JsonObject room) {
        Set<String> out = new java.util.LinkedHashSet<>();
        if (room.has("member_ids")) {
            room.getAsJsonArray("member_ids").forEach(e -> out.add(e.getAsString()));
        }
        return new java.util.AbstractSet<String>() {
            @Override
            public java.util.Iterator<String> iterator() {
                return out.iterator();
            }

            @Override
            public int size() {
                return out.size();
            }

            @Override
            public boolean add(String id) {
                boolean added = out.add(id);
                room.add("member_ids", GSON.toJsonTree(out));
                return added;
            }

            @Override
            public boolean remove(Object id) {
                boolean removed = out.remove(id);
                room.add("member_ids", GSON.toJsonTree(out));
                return removed;
            }
        };
    }

    /** A live show's socket path, before the show's id. */
    private static final String LIVE_ROOM = "/api/v1/keep_alive/live/";

    /** A live show's audience count to the given sockets of its room, as the server syncs it (sync_audiences_count). */
    private static void syncAudiences(JsonObject show, Set<WebSocket> to) {
        JsonObject sync = obj("type", "sync_audiences_count");
        sync.addProperty("payload", num(show, "audiences_count"));
        for (WebSocket member : to) {
            member.send(sync.toString());
        }
    }

    /**
     * A room's socket (the app's keepalive address: /api/v1/keep_alive/live/{id}[/publish] for a
     * live show, /ktv/{id} for a karaoke room): a text that one client sends goes to every socket
     * of the room in the form that the rooms' listeners parse ({"type": ..., "payload": ...}) from
     * the app's frames ({"event": ..., "payload": ...}): a text message as a broadcast with its
     * sender, a gift as a received gift (its sender pays its cost and gets its new balance as
     * sync_my_balance), any other event under its name as type, anything else as sent. A live show's socket gets the show's audience count when it opens,
     * and the room's sockets get it again when someone enters.
     */
    private WebSocketListener room(String path, JsonObject me) {
        String key = path.replaceFirst("/publish$", "");
        Set<WebSocket> room = sockets.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                room.add(socket);
                present.add(key + " " + id(me));
                JsonObject show = key.startsWith(LIVE_ROOM) ? find(liveShows, key.substring(LIVE_ROOM.length())) : null;
                if (show != null) {
                    syncAudiences(show, Set.of(socket));
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                String out = text;
                JsonElement message = text.startsWith("{") ? JsonParser.parseString(text) : null;
                // The app names a frame's kind "event" (BaseEvent); the server's frames name it "type".
                String type = message == null ? "" : str(message.getAsJsonObject(), "event");
                JsonElement payload = message == null ? null : message.getAsJsonObject().get("payload");
                JsonElement from = GSON.toJsonTree(author(me));
                if (type.equals("send_text_message") && payload != null && payload.isJsonObject()) {
                    JsonObject broadcast = obj("text", str(payload.getAsJsonObject(), "text"));
                    broadcast.addProperty("from_name", me == null ? "" : str(me, "name"));
                    broadcast.addProperty("message_type", "text");
                    broadcast.add("from", from);
                    JsonObject sent = obj("type", "broadcast_with_user_message");
                    sent.add("payload", broadcast);
                    out = sent.toString();
                } else if ((type.equals("send_gift") || type.equals("use_pack_gift")) && payload != null) {
                    String giftId = payload.isJsonObject() ? str(payload.getAsJsonObject(), "gift_id") : payload.getAsString();
                    JsonObject found = find(gifts, giftId);
                    if (found != null && me != null && type.equals("send_gift")) {
                        // A gift costs the sender its price (a pack gift is already paid); one the sender can't pay is not sent.
                        int balance = num(me, "balance") - num(found, "cost");
                        if (balance < 0) {
                            return;
                        }
                        me.addProperty("balance", balance);
                        JsonObject sync = obj("type", "sync_my_balance");
                        sync.addProperty("payload", balance);
                        socket.send(sync.toString());
                    }
                    JsonObject gift = obj("gift", found);
                    gift.addProperty("count", 1);
                    gift.add("sender", from);
                    JsonObject sent = obj("type", "received_gift");
                    sent.add("payload", gift);
                    out = sent.toString();
                } else if (!type.isEmpty()) {
                    // Any other event (the anchor's live_show_start) under its name as type, which the rooms switch on.
                    JsonObject sent = obj("type", type);
                    sent.add("payload", payload);
                    out = sent.toString();
                }
                for (WebSocket member : room) {
                    member.send(out);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                room.remove(socket);
                present.remove(key + " " + id(me));
                socket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                room.remove(socket);
                present.remove(key + " " + id(me));
            }
        };
    }

    // ---- short plays (the SDK's host: answers {code, msg, data}) ----

    private JsonElement shortPlay(String path, String body) {
        JsonObject in = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonArray videos = shortPlays.getAsJsonArray("videos");
        JsonElement data;
        switch (path) {
            case "api/sdk/app/login":
                data = obj("token", "sdk-token-" + ids.getAndIncrement());
                break;
            case "api/sdk/app/video/menu_list": {
                JsonArray menus = new JsonArray();
                for (JsonElement e : shortPlays.getAsJsonArray("menus")) {
                    JsonObject menu = e.getAsJsonObject().deepCopy();
                    menu.add("video_list", videosOf(menu));
                    menu.remove("video_ids");
                    menus.add(menu);
                }
                data = obj("list", menus);
                break;
            }
            case "api/sdk/app/video/menu_detail": {
                JsonObject menu = find(shortPlays.getAsJsonArray("menus"), str(in, "menu_id"), "menu_id");
                JsonObject detail = obj("nemu_name", menu == null ? "" : str(menu, "menu_name"));
                detail.add("list", menu == null ? new JsonArray() : videosOf(menu));
                data = detail;
                break;
            }
            case "api/sdk/app/video/list":
            case "api/sdk/app/video/v1/recommend": {
                JsonArray found = new JsonArray();
                for (JsonElement v : videos) {
                    if (has(v.getAsJsonObject(), "video_title", str(in, "video_title"))) {
                        found.add(v);
                    }
                }
                data = obj("list", found);
                break;
            }
            case "api/sdk/app/video/detail":
            case "api/sdk/app/video/episode/list": {
                JsonObject video = find(videos, str(in, "video_id"), "video_id");
                JsonArray episodes = new JsonArray();
                if (video != null) {
                    for (int i = 1; i <= num(video, "video_total"); i++) {
                        JsonObject episode = video.deepCopy();
                        episode.addProperty("video_list_id", num(video, "video_id") * 1000 + i);
                        episode.addProperty("episode_no", String.valueOf(i));
                        // Episodes past the free ones stay locked: nothing here unlocks them.
                        episode.addProperty("is_lock", i > num(video, "free_episodes") ? 1 : 0);
                        episodes.add(episode);
                    }
                }
                data = path.endsWith("detail") ? (episodes.size() == 0 ? new JsonObject() : episodes.get(0)) : episodes;
                break;
            }
            case "api/sdk/app/pay/goods/list":
            case "api/sdk/app/pay/goods/app_list":
                data = new JsonArray();
                break;
            case "api/sdk/app/pay/order/check":
                data = obj("status", 0);
                break;
            case "api/sdk/app/system/config":
                data = shortPlays.has("config") ? shortPlays.get("config") : new JsonObject();
                break;
            default:
                data = new JsonObject();
        }
        JsonObject out = obj("code", 0);
        out.addProperty("msg", "");
        out.add("data", data);
        return out;
    }

    private JsonArray videosOf(JsonObject menu) {
        JsonArray out = new JsonArray();
        for (JsonElement id : menu.getAsJsonArray("video_ids")) {
            JsonObject video = find(shortPlays.getAsJsonArray("videos"), id.getAsString(), "video_id");
            if (video != null) {
                out.add(video);
            }
        }
        return out;
    }

    // ---- helpers ----

    /** The pin set as the server hands it out: AES/CBC with the shared key, Base64. */
    private String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hex(hpkpKey), "AES"), new IvParameterSpec(hex(hpkpIv)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** The text fields of a form, JSON or multipart body. */
    private static Map<String, String> fields(String type, String body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (type == null || body.isEmpty()) {
            return out;
        }
        if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> out.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                Matcher name = Pattern.compile("name=\"([^\"]+)\"(; filename)?").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (name.find() && name.group(2) == null && start >= 0) {
                    out.put(name.group(1), part.substring(start + 4).replaceFirst("\r\n$", ""));
                }
            }
        } else {
            out.putAll(form(body));
        }
        return out;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return out;
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject out = new JsonObject();
        out.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return out;
    }

    private static String id(JsonObject o) {
        return o == null ? "" : str(o, "id");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        try {
            return o.has(key) ? o.get(key).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean has(JsonObject o, String key, String part) {
        return part == null || str(o, key).toLowerCase().contains(part.toLowerCase());
    }

    private static JsonObject find(Iterable<?> items, String id) {
        return find(items, id, "id");
    }

    private static JsonObject find(Iterable<?> items, String id, String key) {
        for (Object item : items) {
            JsonObject o = ((JsonElement) item).getAsJsonObject();
            if (str(o, key).equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> filter(List<JsonObject> items, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (keep.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** Whether the request asks for page 1 (or no page): a list's page 1 holds everything, later pages are empty. */
    private static boolean firstPage(Map<String, String> in) {
        return "1".equals(in.getOrDefault("page", "1"));
    }

    /** Page 1 holds everything; later pages are empty. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> in) {
        return firstPage(in) ? array(items) : new JsonArray();
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** Each item under the key that the list's wrapper model names ({"live_show": {...}}). */
    private static JsonArray wrapped(List<JsonObject> items, String key) {
        JsonArray out = new JsonArray();
        items.forEach(item -> out.add(obj(key, item)));
        return out;
    }
}
