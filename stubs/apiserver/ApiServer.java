// Stands in for the app's API server (every endpoint of app.settings.ApiService), run in-process
// on a loopback port with the JDK's HTTP server, working on its own small seed data (SeedData).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Answers as ResourceResponse ({success, message, data, count}). Failures carry the messages the
 * app's retry logic reads: "retry" for a missing device token, "unsession" for an unknown user or
 * session, "wait" while in maintenance; other failures carry a text for the user.
 */
public final class ApiServer {

    static final int MAX_ENERGY = 10;
    static final int RECHARGE_AMOUNT = 5;
    static final int PAGE_SIZE = 10;

    private final Gson gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
    private final SeedData db = new SeedData(System.currentTimeMillis());
    private final Map<Long, Set<Long>> pinned = new HashMap<>();
    private final Map<Long, String> rechargeTokens = new HashMap<>();
    private final Map<Long, Map<Long, Integer>> reactions = new HashMap<>();
    private final List<long[]> commentReports = new ArrayList<>();
    private final List<long[]> episodeReports = new ArrayList<>();
    private long nextId = 10000;
    private volatile boolean maintenance;
    private volatile String announcement = "";
    private HttpServer server;

    /** Starts on a free loopback port and returns the base URL, ending in "/". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** While on, every call answers "wait", as the real server does during maintenance. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** The announcement that user/login hands out in app_config (none by default). */
    public void setAnnouncement(String message) {
        announcement = message;
    }

    /** For a test's own call only: makes the user premium until the given time. */
    public synchronized void setPremium(String uuid, long until) {
        for (SeedData.User u : db.users) {
            if (u.uuid.equals(uuid)) {
                u.premium = until;
            }
        }
    }

    /** For a test's own setup: the account of this email (made now if new), as register would give it. */
    public synchronized String account(String email, String name) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("name", name);
        body.addProperty("token", "test");
        return (String) ((Map<?, ?>) register(body)).get("data");
    }

    /** For a test's own setup: a watch history of the user, made the given time ago. */
    public synchronized void addHistory(String uuid, long episodeId, long agoMillis) {
        db.histories.add(new SeedData.Hist(nextId++, findUser(uuid).id, episodeId, 300_000, 1_400_000,
                System.currentTimeMillis() - agoMillis));
    }

    /** For a test's check: the progress stored in the user's history of the episode, or -1. */
    public synchronized long historyProgress(String uuid, long episodeId) {
        for (SeedData.Hist h : historiesOf(findUser(uuid))) {
            if (h.episodeId == episodeId) return h.progress;
        }
        return -1;
    }

    /** For a test's own setup: the user subscribes to the title, as user/sync/pinned does. */
    public synchronized void pin(String uuid, long titleId) {
        pinsOf(findUser(uuid)).add(titleId);
    }

    /** For a test's own setup: a comment (a reply when parentId is set) by the user, as user/comment/ stores it; its id. */
    public synchronized long addComment(String uuid, long episodeId, Long parentId, String content) {
        db.comments.add(new SeedData.Comment(nextId, episodeId, parentId, findUser(uuid).id, content, System.currentTimeMillis()));
        return nextId++;
    }

    /** For a test's check: the stored comments' texts, oldest first. */
    public synchronized List<String> commentContents() {
        List<String> out = new ArrayList<>();
        for (SeedData.Comment c : db.comments) {
            out.add(c.content);
        }
        return out;
    }

    /** For a test's check: the comment reports received, each {user id, comment id, reason}. */
    public synchronized List<long[]> commentReports() {
        return new ArrayList<>(commentReports);
    }

    /** For a test's check: the episode reports received, each {user id, episode id, reason}. */
    public synchronized List<long[]> episodeReports() {
        return new ArrayList<>(episodeReports);
    }

    /** For a test's own call only: replaces a title's synopsis. */
    public synchronized void setSynopsis(long titleId, String synopsis) {
        title(titleId).synopsis = synopsis;
    }

    /** For a test's own call only: the user's energy balance. */
    public synchronized void setEnergy(String uuid, int energy) {
        findUser(uuid).energy = energy;
    }

    /** For a test's own call only: the episode has no stream sources yet. */
    public synchronized void clearSources(long episodeId) {
        ep(episodeId).sources.clear();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                answer = route(ex, body);
            }
        } catch (Exception e) {
            answer = fail(String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(HttpExchange ex, String body) {
        String path = ex.getRequestURI().getPath();
        if (!"POST".equals(ex.getRequestMethod())) {
            return fail("Metode tidak didukung");
        }
        if (maintenance) {
            return fail("wait");
        }
        Map<String, String> form = parseForm(ex, body);
        if (path.equals("/user/register")) {
            return register(gson.fromJson(body, JsonObject.class));
        }
        String deviceHash = ex.getRequestHeaders().getFirst("device_hash");
        if (deviceHash == null || deviceHash.isEmpty()) {
            return fail("retry");
        }
        SeedData.User user = findUser(ex.getRequestHeaders().getFirst("user"));
        if (user == null) {
            return fail("unsession");
        }
        if (path.equals("/user/session")) {
            user.session = UUID.randomUUID().toString();
            return ok(user.session, 1);
        }
        if (user.session == null || !user.session.equals(ex.getRequestHeaders().getFirst("session"))) {
            return fail("unsession");
        }
        String[] seg = path.substring(1).split("/");
        switch (seg[0] + "/" + (seg.length > 1 ? seg[1] : "")) {
            case "anime/home": return home(user);
            case "anime/browse": return browse(form.get("q"), form.get("genre"));
            case "anime/detail": return detail(user, idAt(seg));
            case "anime/episode": return episode(user, idAt(seg));
            case "comment/replies": return replies(idAt(seg));
            case "report/comment": return reportComment(user, num(form.get("comment_id")), (int) num(form.get("reason")));
            case "report/episode": return reportEpisode(user, num(form.get("episode_id")), (int) num(form.get("reason")));
            case "device/token":
                user.deviceToken = form.get("token");
                Map<String, Object> status = new LinkedHashMap<>();
                status.put("success", user.deviceToken != null && !user.deviceToken.isEmpty());
                status.put("message", null);
                return status;
            default: break;
        }
        switch (path) {
            case "/user/login": return login(user);
            case "/user/comment/": return postComment(user, gson.fromJson(body, JsonObject.class));
            case "/user/comment/delete": return deleteComment(user, num(form.get("comment_id")));
            case "/user/react/": return react(user, gson.fromJson(body, JsonObject.class));
            case "/user/sync/pinned": return syncPinned(user, num(form.get("id")), Boolean.parseBoolean(form.get("pinned")));
            case "/user/sync/history": return syncHistory(user, gson.fromJson(body, JsonObject.class));
            case "/user/histories/": return historyPage(user, (int) num(form.get("page")));
            case "/user/histories/delete": return deleteHistories(user, form.get("history_ids"));
            case "/user/premium/consume": return fail("Pembayaran belum diterima");
            case "/user/recharge/token": return rechargeToken(user);
            case "/user/recharge/": return recharge(user, form.get("token"));
            default: break;
        }
        if (path.startsWith("/user/profile/")) {
            return profile(idAt(seg));
        }
        return fail("Tidak ditemukan");
    }

    private Map<String, String> parseForm(HttpExchange ex, String body) {
        Map<String, String> form = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("application/x-www-form-urlencoded") || body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static long idAt(String[] seg) {
        return seg.length > 2 ? num(seg[2]) : -1;
    }

    private static long num(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Object> ok(Object data, long count) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", null);
        m.put("data", data);
        m.put("count", count);
        return m;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("message", message);
        m.put("data", null);
        m.put("count", 0);
        return m;
    }

    // ---- lookups and JSON shapes ----

    private SeedData.User findUser(String uuid) {
        for (SeedData.User u : db.users) {
            if (u.uuid.equals(uuid)) {
                return u;
            }
        }
        return null;
    }

    private SeedData.User userById(long id) {
        for (SeedData.User u : db.users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    private SeedData.Title title(long id) {
        for (SeedData.Title t : db.titles) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    private SeedData.Ep ep(long id) {
        for (SeedData.Title t : db.titles) {
            for (SeedData.Ep e : t.episodes) {
                if (e.id == id) {
                    return e;
                }
            }
        }
        return null;
    }

    private SeedData.Comment comment(long id) {
        for (SeedData.Comment c : db.comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Map<String, Object> poster(SeedData.Title t) {
        Map<String, Object> m = new LinkedHashMap<>();
        SeedData.Ep last = t.episodes.get(t.episodes.size() - 1);
        m.put("id", t.id);
        m.put("meta", t.meta);
        m.put("title", t.title);
        m.put("synopsis", t.synopsis);
        m.put("episode", "Episode " + last.name);
        m.put("episode_id", last.id);
        m.put("score", t.score);
        m.put("views", t.views);
        m.put("schedule", t.schedule);
        m.put("last_update", new java.util.Date(t.lastUpdate));
        return m;
    }

    private Map<String, Object> profileUser(SeedData.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("title", u.title);
        m.put("photo", u.photo);
        m.put("premium", u.premium);
        m.put("watch_time", u.watchTime);
        m.put("created_at", new java.util.Date(u.createdAt));
        return m;
    }

    private Map<String, Object> appUser(SeedData.User u) {
        Map<String, Object> m = profileUser(u);
        m.put("uuid", u.uuid);
        m.put("email", u.email);
        m.put("energy", u.energy);
        return m;
    }

    private Map<String, Object> comment(SeedData.Comment c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("user", profileUser(userById(c.userId)));
        m.put("content", c.content);
        m.put("replies", replyCount(c.id));
        m.put("created_at", new java.util.Date(c.createdAt));
        return m;
    }

    private long replyCount(long id) {
        long n = 0;
        for (SeedData.Comment c : db.comments) {
            if (c.parentId != null && c.parentId == id) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> history(SeedData.Hist h) {
        SeedData.Ep e = ep(h.episodeId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("anime_id", e.title.id);
        m.put("episode_id", h.episodeId);
        m.put("progress", h.progress);
        m.put("max_progress", h.maxProgress);
        m.put("created_at", new java.util.Date(h.createdAt));
        return m;
    }

    private Map<String, Object> panelHistory(SeedData.Hist h) {
        SeedData.Ep e = ep(h.episodeId);
        Map<String, Object> m = history(h);
        m.put("id", h.id);
        m.put("anime_meta", e.title.meta);
        m.put("anime_title", e.title.title);
        m.put("episode_name", e.name);
        m.put("created_at", new java.util.Date(h.createdAt));
        return m;
    }

    private List<SeedData.Hist> historiesOf(SeedData.User u) {
        List<SeedData.Hist> list = new ArrayList<>();
        for (SeedData.Hist h : db.histories) {
            if (h.userId == u.id) {
                list.add(h);
            }
        }
        list.sort(Comparator.comparingLong((SeedData.Hist h) -> h.createdAt).reversed());
        return list;
    }

    private Set<Long> pinsOf(SeedData.User u) {
        return pinned.computeIfAbsent(u.id, k -> new HashSet<>());
    }

    // ---- anime ----

    private Object home(SeedData.User u) {
        List<Object> ongoing = new ArrayList<>();
        List<Object> tamat = new ArrayList<>();
        List<SeedData.Title> byViews = new ArrayList<>(db.titles);
        byViews.sort(Comparator.comparingLong((SeedData.Title t) -> t.views).reversed());
        List<Object> popular = new ArrayList<>();
        for (SeedData.Title t : db.titles) {
            (t.schedule < 0 ? tamat : ongoing).add(poster(t));
        }
        for (SeedData.Title t : byViews) {
            popular.add(poster(t));
        }
        List<SeedData.Hist> hs = historiesOf(u);
        List<Object> meta = new ArrayList<>();
        for (SeedData.Hist h : hs) {
            meta.add(history(h));
        }
        List<Object> subs = new ArrayList<>();
        for (long id : pinsOf(u)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("pinnedable_id", id);
            s.put("pinnedable", poster(title(id)));
            subs.add(s);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ongoing", ongoing);
        m.put("popular", popular);
        m.put("tamat", tamat);
        m.put("latest_history", hs.isEmpty() ? null : panelHistory(hs.get(0)));
        m.put("meta_histories", meta);
        m.put("subscribes", subs);
        // Extra blocks: one per genre that holds at least two titles
        Map<String, List<Object>> byGenre = new TreeMap<>();
        for (SeedData.Title t : db.titles) {
            for (String g : t.genres) {
                byGenre.computeIfAbsent(g, k -> new ArrayList<>()).add(poster(t));
            }
        }
        List<Object> extras = new ArrayList<>();
        byGenre.forEach((g, posters) -> {
            if (posters.size() >= 2) {
                Map<String, Object> block = new LinkedHashMap<>();
                block.put("name", g);
                block.put("animes", posters);
                extras.add(block);
            }
        });
        m.put("extras", extras);
        return ok(m, db.titles.size());
    }

    private Object browse(String q, String genre) {
        List<Object> list = new ArrayList<>();
        for (SeedData.Title t : db.titles) {
            boolean match = q != null
                    ? t.title.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT))
                    : genre != null && t.genres.stream().anyMatch(g -> g.equalsIgnoreCase(genre.trim()));
            if (match) {
                list.add(poster(t));
            }
        }
        return ok(list, list.size());
    }

    private Object detail(SeedData.User u, long id) {
        SeedData.Title t = title(id);
        if (t == null) {
            return fail("Anime tidak ditemukan");
        }
        List<Object> genres = new ArrayList<>();
        for (String g : t.genres) {
            Map<String, Object> gm = new LinkedHashMap<>();
            gm.put("id", 0);
            gm.put("name", g);
            genres.add(gm);
        }
        List<Object> episodes = new ArrayList<>();
        for (SeedData.Ep e : t.episodes) {
            Map<String, Object> em = new LinkedHashMap<>();
            em.put("id", e.id);
            em.put("name", e.name);
            em.put("views", e.views);
            em.put("created_at", new java.util.Date(e.createdAt));
            episodes.add(0, em); // newest first, as the player's prev/next and episode chips read it
        }
        List<Object> hist = new ArrayList<>();
        for (SeedData.Hist h : historiesOf(u)) {
            if (ep(h.episodeId).title == t) {
                hist.add(history(h));
            }
        }
        List<Object> related = new ArrayList<>();
        for (SeedData.Title o : db.titles) {
            if (o != t && o.genres.stream().anyMatch(t.genres::contains)) {
                related.add(poster(o));
            }
        }
        long subscribers = 0;
        for (Set<Long> s : pinned.values()) {
            if (s.contains(t.id)) {
                subscribers++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("meta", t.meta);
        m.put("title", t.title);
        m.put("synopsis", t.synopsis);
        m.put("views", t.views);
        m.put("genres", genres);
        m.put("episodes", episodes);
        m.put("history", hist);
        m.put("related", related);
        m.put("subscribed", pinsOf(u).contains(t.id));
        m.put("subscribers", subscribers);
        return ok(m, 1);
    }

    private Object episode(SeedData.User u, long id) {
        SeedData.Ep e = ep(id);
        if (e == null) {
            return fail("Episode tidak ditemukan");
        }
        e.views++;
        e.title.views++;
        u.energy = Math.max(0, u.energy - 1); // each episode answered spends one energy
        List<Object> sources = new ArrayList<>();
        for (SeedData.Source s : e.sources) {
            Map<String, Object> sm = new LinkedHashMap<>();
            sm.put("id", s.id);
            sm.put("type", s.type);
            sm.put("quality", String.valueOf(s.quality));
            sm.put("url", s.url);
            sources.add(sm);
        }
        List<Object> comments = new ArrayList<>();
        for (SeedData.Comment c : db.comments) {
            if (c.episodeId == id && c.parentId == null) {
                comments.add(comment(c));
            }
        }
        Object hist = null;
        for (SeedData.Hist h : historiesOf(u)) {
            if (h.episodeId == id) {
                hist = history(h);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("name", e.name);
        m.put("stream_sources", sources);
        m.put("comments", comments);
        m.put("history", hist);
        m.put("views", e.views);
        return ok(m, 1);
    }

    // ---- comments, reports, reactions ----

    private Object replies(long id) {
        if (comment(id) == null) {
            return fail("Komentar tidak ditemukan");
        }
        List<Object> list = new ArrayList<>();
        for (SeedData.Comment c : db.comments) {
            if (c.parentId != null && c.parentId == id) {
                list.add(comment(c));
            }
        }
        return ok(list, list.size());
    }

    private Object postComment(SeedData.User u, JsonObject body) {
        long episodeId = body.has("episode_id") ? body.get("episode_id").getAsLong() : -1;
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        JsonElement parent = body.get("parent_id");
        Long parentId = parent == null || parent.isJsonNull() ? null : parent.getAsLong();
        if (ep(episodeId) == null) {
            return fail("Episode tidak ditemukan");
        }
        if (parentId != null && comment(parentId) == null) {
            return fail("Komentar tidak ditemukan");
        }
        if (content.isEmpty()) {
            return fail("Komentar kosong");
        }
        SeedData.Comment c = new SeedData.Comment(nextId++, episodeId, parentId, u.id, content, System.currentTimeMillis());
        db.comments.add(c);
        return ok(c.id, 1);
    }

    private Object deleteComment(SeedData.User u, long id) {
        SeedData.Comment c = comment(id);
        if (c == null) {
            return fail("Komentar tidak ditemukan");
        }
        if (c.userId != u.id) {
            return fail("Bukan komentar anda");
        }
        db.comments.removeIf(x -> x.id == id || (x.parentId != null && x.parentId == id));
        return ok(id, 1);
    }

    private Object reportComment(SeedData.User u, long id, int reason) {
        if (comment(id) == null) {
            return fail("Komentar tidak ditemukan");
        }
        commentReports.add(new long[] { u.id, id, reason });
        return ok("Laporan terkirim", 1);
    }

    private Object reportEpisode(SeedData.User u, long id, int reason) {
        if (ep(id) == null) {
            return fail("Episode tidak ditemukan");
        }
        episodeReports.add(new long[] { u.id, id, reason });
        return ok("Laporan terkirim", 1);
    }

    /** Records the user's reaction to an episode and answers how many users gave that reaction. */
    private Object react(SeedData.User u, JsonObject body) {
        long episodeId = body.has("episode_id") ? body.get("episode_id").getAsLong() : -1;
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (ep(episodeId) == null) {
            return fail("Episode tidak ditemukan");
        }
        Map<Long, Integer> byUser = reactions.computeIfAbsent(episodeId, k -> new HashMap<>());
        byUser.put(u.id, type);
        int count = 0;
        for (int t : byUser.values()) {
            if (t == type) {
                count++;
            }
        }
        return ok(count, 1);
    }

    // ---- users ----

    private Object register(JsonObject body) {
        String email = body != null && body.has("email") ? body.get("email").getAsString() : "";
        String name = body != null && body.has("name") ? body.get("name").getAsString() : "";
        String token = body != null && body.has("token") ? body.get("token").getAsString() : "";
        if (email.isEmpty() || name.isEmpty() || token.isEmpty()) {
            return fail("Data pendaftaran tidak lengkap");
        }
        for (SeedData.User u : db.users) {
            if (u.email.equalsIgnoreCase(email)) {
                return ok(u.uuid, 1);
            }
        }
        SeedData.User u = new SeedData.User(nextId++, UUID.randomUUID().toString(), name, email, "", 0,
                MAX_ENERGY, System.currentTimeMillis());
        db.users.add(u);
        return ok(u.uuid, 1);
    }

    private Object login(SeedData.User u) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("app_good", true);
        config.put("max_energy", MAX_ENERGY);
        config.put("announcement_message", announcement);
        config.put("maintenance_message", "");
        config.put("secret_ad", false);
        config.put("secret_ad_link", "");
        config.put("stream_links", new ArrayList<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", appUser(u));
        m.put("config", config);
        return ok(m, 1);
    }

    private Object profile(long id) {
        SeedData.User u = userById(id);
        if (u == null) {
            return fail("Pengguna tidak ditemukan");
        }
        List<Object> hist = new ArrayList<>();
        for (SeedData.Hist h : historiesOf(u)) {
            hist.add(panelHistory(h));
        }
        List<Object> comments = new ArrayList<>();
        for (SeedData.Comment c : db.comments) {
            if (c.userId == u.id) {
                SeedData.Ep e = ep(c.episodeId);
                Map<String, Object> anime = new LinkedHashMap<>();
                anime.put("id", e.title.id);
                anime.put("meta", e.title.meta);
                anime.put("title", e.title.title);
                Map<String, Object> episode = new LinkedHashMap<>();
                episode.put("name", e.name);
                episode.put("anime", anime);
                Map<String, Object> cm = new LinkedHashMap<>();
                cm.put("id", c.id);
                cm.put("content", c.content);
                cm.put("replies", replyCount(c.id));
                cm.put("created_at", new java.util.Date(c.createdAt));
                cm.put("commentable", episode);
                comments.add(cm);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user", profileUser(u));
        m.put("comment_counts", comments.size());
        m.put("histories", hist);
        m.put("comments", comments);
        return ok(m, 1);
    }

    private Object syncPinned(SeedData.User u, long id, boolean pin) {
        if (title(id) == null) {
            return fail("Anime tidak ditemukan");
        }
        if (pin) {
            pinsOf(u).add(id);
        } else {
            pinsOf(u).remove(id);
        }
        return ok(pin, pinsOf(u).size());
    }

    private Object syncHistory(SeedData.User u, JsonObject body) {
        long episodeId = body.has("episode_id") ? body.get("episode_id").getAsLong() : -1;
        if (ep(episodeId) == null) {
            return fail("Episode tidak ditemukan");
        }
        long progress = body.get("progress").getAsLong();
        long max = body.get("max_progress").getAsLong();
        long now = System.currentTimeMillis();
        for (SeedData.Hist h : db.histories) {
            if (h.userId == u.id && h.episodeId == episodeId) {
                u.watchTime += Math.max(0, progress - h.progress) / 1000; // progress in ms, watch time in s
                h.progress = progress;
                h.maxProgress = max;
                h.createdAt = now;
                return ok(h.id, 1);
            }
        }
        SeedData.Hist h = new SeedData.Hist(nextId++, u.id, episodeId, progress, max, now);
        db.histories.add(h);
        u.watchTime += progress / 1000;
        return ok(h.id, 1);
    }

    /** Page numbers start at 1; a page past the end answers an empty list with count 0. */
    private Object historyPage(SeedData.User u, int page) {
        List<SeedData.Hist> all = historiesOf(u);
        List<Object> list = new ArrayList<>();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            list.add(panelHistory(all.get(i)));
        }
        return ok(list, list.size());
    }

    private Object deleteHistories(SeedData.User u, String ids) {
        long[] array;
        try {
            array = gson.fromJson(ids, long[].class);
        } catch (RuntimeException e) {
            return fail("Data tidak valid");
        }
        Set<Long> wanted = new HashSet<>();
        for (long id : array == null ? new long[0] : array) {
            wanted.add(id);
        }
        int before = db.histories.size();
        db.histories.removeIf(h -> h.userId == u.id && wanted.contains(h.id));
        return ok(before - db.histories.size(), before - db.histories.size());
    }

    // ---- energy ----

    private Object rechargeToken(SeedData.User u) {
        String token = UUID.randomUUID().toString();
        rechargeTokens.put(u.id, token);
        return ok(token, 1);
    }

    /** A token from recharge/token adds RECHARGE_AMOUNT energy, up to MAX_ENERGY, once. */
    private Object recharge(SeedData.User u, String token) {
        String issued = rechargeTokens.get(u.id);
        if (issued == null || !issued.equals(token)) {
            return fail("Token tidak valid");
        }
        rechargeTokens.remove(u.id);
        u.energy = Math.min(MAX_ENERGY, u.energy + RECHARGE_AMOUNT);
        return ok(u.energy, 1);
    }
}
