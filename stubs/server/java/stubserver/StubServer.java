package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend (its REST API, the movie-database and subtitles APIs and the
 * file host), which cannot be had here. It listens on 127.0.0.1, on the port of the system
 * property {@code stub.port} (8080 if unset, 0 for any free port), and serves exactly the
 * endpoints of {@code app.network.MediaApi} from the data set in {@code stubs/server/data}
 * (the property {@code stub.data} names another folder). The first path segment is the base the
 * app's {@code AppConfig} gives each API ({@code api}, {@code tmdb}, {@code subtitles}) and is
 * ignored, so one server answers them all; {@code files/} serves the media, images and subtitle
 * archive, with HTTP ranges. Sign-in checks the password; sign-up refuses a taken e-mail; a
 * password reset is recorded for a known e-mail; the access code is {@link #ACCESS_CODE}; lists
 * page; search filters;
 * favourites, comments, ratings and reports are kept in memory while it runs.
 */
public final class StubServer {
    static final int PAGE_SIZE = 4;

    private final Gson gson = new Gson();
    private final File dataDir;
    private final HttpServer server;
    private final JsonArray media;
    private final JsonArray genres;
    private final JsonArray networks;
    private final JsonArray cast;
    private final JsonArray users;
    private final JsonArray upcoming;
    private final JsonArray languages;
    private final JsonArray plans;
    /** The app's settings as served; a test's own call may change them (the update it offers). */
    public final JsonObject settings;
    /** Access token → user id, for the sessions handed out at sign-in. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** User id ("guest" with no session) → favourite media ids. */
    private final Map<String, List<String>> favorites = new ConcurrentHashMap<>();
    /** Media or episode id → its comments, oldest first. */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** The last comment id given; ids are unique over all titles, so a delete names one comment. */
    private final AtomicInteger lastCommentId = new AtomicInteger();
    /** The last account and profile ids given (from the data's highest on): a deleted one's id is not given again. */
    private final AtomicInteger lastUserId = new AtomicInteger();
    private final AtomicInteger lastProfileId = new AtomicInteger();
    /** Media id → its first vote_average and the ratings sent for it. */
    private final Map<String, List<Double>> ratings = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    /** Media or episode id → the resume point the player saved for it last. */
    private final Map<String, JsonObject> resumes = new ConcurrentHashMap<>();
    /** The e-mails a password reset was asked for. */
    final List<String> resets = new ArrayList<>();
    /** Set by a test's own call only: the payment token that the pay route accepts. */
    public volatile String paidToken;
    /** The access code that the code check accepts. */
    static final String ACCESS_CODE = "2468";

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        media = load("media.json", base).getAsJsonArray();
        genres = load("genres.json", base).getAsJsonArray();
        networks = load("networks.json", base).getAsJsonArray();
        cast = load("cast.json", base).getAsJsonArray();
        users = load("users.json", base).getAsJsonArray();
        upcoming = load("upcoming.json", base).getAsJsonArray();
        languages = load("languages.json", base).getAsJsonArray();
        plans = load("plans.json", base).getAsJsonArray();
        settings = load("settings.json", base).getAsJsonObject();
        for (JsonElement account : users) {
            lastUserId.accumulateAndGet(account.getAsJsonObject().get("id").getAsInt(), Math::max);
            for (JsonElement profile : account.getAsJsonObject().getAsJsonArray("profiles")) {
                lastProfileId.accumulateAndGet(profile.getAsJsonObject().get("id").getAsInt(), Math::max);
            }
        }
        server.createContext("/", this::handle);
    }

    /** Reads a data file, making its relative "files/..." links absolute for this server. */
    private JsonElement load(String name, String base) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("\"files/", "\"" + base + "files/"));
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The reports received so far, each with the title's id and the message. */
    public List<JsonObject> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** Whether an account with this e-mail is on the server. */
    public boolean hasAccount(String email) {
        synchronized (users) {
            for (JsonElement element : users) {
                if (str(element.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("stub.port", "8080"));
        File data = new File(System.getProperty("stub.data", "stubs/server/data"));
        StubServer stub = new StubServer(port, data).start();
        System.out.println("Stub server on http://127.0.0.1:" + stub.port() + "/api/ (data: " + data + ")");
    }

    // Routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            List<String> parts = new ArrayList<>();
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    parts.add(URLDecoder.decode(part, "UTF-8"));
                }
            }
            if (!parts.isEmpty() && !parts.get(0).equals("files")) {
                parts.remove(0);
            }
            if (parts.size() >= 2 && parts.get(0).equals("files")) {
                serveFile(exchange, parts.get(1));
                return;
            }
            // The web countdown's ad page, which the app loads at api/webview when the settings name none
            if (parts.size() == 1 && parts.get(0).equals("webview")) {
                serveFile(exchange, "webview.html");
                return;
            }
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (method.equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                params.putAll(type.startsWith("multipart/form-data") ? formFields(body, type) : query(body));
            }
            Object answer = route(exchange, method, parts, params);
            if (answer == null) {
                send(exchange, 404, error("Not found"));
            } else {
                send(exchange, 200, answer);
            }
        } catch (Refused e) {
            send(exchange, e.code, error(e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private Object route(HttpExchange exchange, String method, List<String> p, Map<String, String> q) {
        String user = userOf(exchange, q);
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        String first = p.isEmpty() ? "" : p.get(0);
        int n = p.size();
        if (method.equals("GET")) {
            if (first.equals("media") && n == 2) {
                return perUser(exchange, listPage(p.get(1), page, favoritesOf(user)));
            }
            if (first.equals("media") && n == 3 && p.get(1).equals("category")) {
                String category = p.get(2);
                JsonArray section = section(category);
                return page(section != null ? section : filter(m -> category.equals(str(m, "type")) || hasGenre(m, category)
                        || hasMember(m, "networks", category)), page);
            }
            if (first.equals("media") && n == 3 && p.get(2).equals("cast")) {
                JsonObject title = mediaById(p.get(1));
                return title == null ? null : castPage(title.has("cast") ? title.getAsJsonArray("cast") : new JsonArray(), page);
            }
            if ((first.equals("media") || first.equals("episodes")) && n == 3 && p.get(2).equals("comments")) {
                return commentsOf(p.get(1));
            }
            if (first.equals("genres") && n == 3 && p.get(2).equals("media")) {
                return page(filter(m -> hasGenre(m, p.get(1))), page);
            }
            if (first.equals("collections") && n == 3 && p.get(2).equals("media")) {
                return page(filter(m -> hasMember(m, "collections", p.get(1))), page);
            }
            if (first.equals("genres") && n == 1) {
                return object("genres", genres);
            }
            if (first.equals("networks") && n == 1) {
                return object("networks", networks);
            }
            if (first.equals("search") && n == 1) {
                String text = q.getOrDefault("q", "");
                return object("suggested", filter(m -> matches(m, text)));
            }
            if (first.equals("search") && n == 2) {
                return object("search", filter(m -> matches(m, p.get(1))));
            }
            if ((first.equals("movies") || first.equals("series") || first.equals("animes") || first.equals("livetv"))
                    && n == 2) {
                return mediaById(p.get(1));
            }
            if (first.equals("episodes") && n == 2 && p.get(1).equals("list")) {
                return page(episodesOf(q.get("media_id")), Integer.parseInt(q.getOrDefault("page", "1")));
            }
            if (first.equals("episodes") && n == 2) {
                JsonObject episode = episodeById(p.get(1));
                JsonArray list = new JsonArray();
                if (episode != null) {
                    list.add(episode);
                }
                return episode == null ? null : object("episodes", list);
            }
            if (first.equals("media") && n == 3 && p.get(2).equals("external")) {
                JsonObject title = mediaByMember("imdb_id", p.get(1));
                if (title == null) {
                    return null;
                }
                JsonObject links = new JsonObject();
                links.addProperty("facebook_id", str(title, "name").replace(" ", ""));
                links.addProperty("twitter", str(title, "name").replace(" ", ""));
                JsonArray people = new JsonArray();
                for (JsonElement person : cast) {
                    if (hasMember(title, "cast", str(person.getAsJsonObject(), "id"))) {
                        people.add(person);
                    }
                }
                links.add("items", people);
                return links;
            }
            if (first.equals("people") && n == 2) {
                for (JsonElement person : cast) {
                    if (str(person.getAsJsonObject(), "id").equals(p.get(1))) {
                        return person;
                    }
                }
                return null;
            }
            if (first.equals("people") && n == 3 && p.get(2).equals("media")) {
                JsonArray titles = filter(m -> hasMember(m, "cast", p.get(1)));
                // A page when one is asked (the paged list), else all the titles (the count)
                return q.containsKey("page") ? page(titles, page) : object("items", titles);
            }
            if (first.equals("credits") && n == 2) {
                JsonObject title = mediaByMember("tmdb_id", p.get(1));
                return title == null ? null : object("cast", title.has("cast") ? title.getAsJsonArray("cast") : new JsonArray());
            }
            if (first.equals("details") && n == 2) {
                return mediaByMember("tmdb_id", p.get(1));
            }
            if (first.equals("languages") && n == 1) {
                return languages;
            }
            if (first.equals("upcoming") && n == 1) {
                return object("upcoming", upcoming);
            }
            if (first.equals("upcoming") && n == 2) {
                for (JsonElement element : upcoming) {
                    if (str(element.getAsJsonObject(), "id").equals(p.get(1))) {
                        return element;
                    }
                }
                return null;
            }
            if ((first.equals("movies") || first.equals("series") || first.equals("livetv") || first.equals("animes")) && n == 3
                    && p.get(2).equals("related")) {
                JsonObject title = mediaById(p.get(1));
                return title == null ? null
                        : object("relateds", filter(m -> str(m, "type").equals(str(title, "type"))
                        && !str(m, "id").equals(p.get(1))));
            }
            if (first.equals("seasons") && n == 3 && p.get(2).equals("episodes")) {
                JsonObject season = seasonById(p.get(1));
                return season == null ? null : object("episodes", season.getAsJsonArray("episodes"));
            }
            if (first.equals("favorites") && n == 2) {
                boolean favourite = favoritesOf(user).contains(p.get(1));
                return perUser(exchange, status(favourite ? 1 : 0, favourite ? "In favorites" : "Not in favorites"));
            }
            if (first.equals("resume") && n == 2) {
                JsonObject resume = resumes.get(p.get(1));
                return resume == null ? new JsonObject() : resume;
            }
            if (first.equals("user") && n == 1) {
                return perUser(exchange, publicUser(signedIn(user)));
            }
            if (first.equals("settings") && n == 1) {
                return settings;
            }
            if (first.equals("subscription") && n == 2 && p.get(1).equals("status")) {
                boolean premium = str(signedIn(user), "premium").equals("1");
                return perUser(exchange, status(premium ? 1 : 0, premium ? "active" : "expired"));
            }
            if (first.equals("app") && n == 2 && p.get(1).equals("status")) {
                return appStatus();
            }
            if (first.equals("home") && n == 1) {
                return home();
            }
        } else if (method.equals("POST")) {
            if (first.equals("login") && n == 1) {
                return login(exchange, q.get("email"), q.get("password"));
            }
            if (first.equals("register") && n == 1) {
                return register(q.get("email"), q.get("password"), q.get("name"));
            }
            if (first.equals("code") && n == 1) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", ACCESS_CODE.equals(q.get("code")) ? "match" : "mismatch");
                return answer;
            }
            if (first.equals("password") && n == 2 && p.get(1).equals("reset")) {
                return resetPassword(q.get("email"));
            }
            if (first.equals("media") && n == 3 && p.get(2).equals("comments")) {
                return addComment(user, p.get(1), q.get("message"));
            }
            if (first.equals("media") && n == 3 && p.get(2).equals("rating")) {
                return rate(p.get(1), Double.parseDouble(q.get("rating")));
            }
            if (first.equals("app") && n == 2 && p.get(1).equals("signature")) {
                // The app's verification (a licence check): the stand-in knows no licensed
                // signature, so it refuses every one.
                throw new Refused(403, "Unknown signature");
            }
            if (first.equals("suggest") && n == 1) {
                return object("message", new JsonPrimitive("sent"));
            }
            if (first.equals("resume") && n == 2) {
                JsonObject resume = new JsonObject();
                resume.addProperty("id", p.get(1));
                resume.addProperty("media_id", p.get(1));
                resume.addProperty("device_id", q.get("device_id"));
                resume.addProperty("type", q.get("type"));
                if ("1".equals(q.get("type")) || "anime".equals(q.get("type"))) {
                    // An episode's resume point (the series and anime screens match its episode).
                    resume.addProperty("episode_id", p.get(1));
                }
                resume.addProperty("position", Integer.parseInt(q.getOrDefault("position", "0")));
                resume.addProperty("duration", Integer.parseInt(q.getOrDefault("duration", "0")));
                resumes.put(p.get(1), resume);
                return resume;
            }
            if (first.equals("report") && n == 1) {
                JsonObject report = new JsonObject();
                report.addProperty("id", q.get("id"));
                report.addProperty("message", q.get("message"));
                synchronized (reports) {
                    reports.add(report);
                }
                return status(1, "Report sent");
            }
            if (first.equals("favorites") && n == 2) {
                List<String> list = favoritesOf(user);
                synchronized (list) {
                    if (!list.contains(p.get(1))) {
                        list.add(p.get(1));
                    }
                }
                return status(1, "Added to favorites");
            }
            if (first.equals("user") && n == 2 && (p.get(1).equals("verify") || p.get(1).equals("avatar"))) {
                return publicUser(signedIn(user));
            }
            if (first.equals("profiles") && n == 1) {
                return addProfile(signedIn(user), q.get("name"));
            }
            if (first.equals("user") && n == 2 && p.get(1).equals("setting")) {
                signedIn(user).addProperty("setting", q.get("value"));
                return status(1, "Saved");
            }
            if (first.equals("user") && n == 2 && p.get(1).equals("update")) {
                return updateAccount(signedIn(user), q.get("name"), q.get("email"), q.get("password"));
            }
            if (first.equals("coupon") && n == 1) {
                throw new Refused(404, "Invalid coupon");
            }
            if (first.equals("subscription") && n == 2 && p.get(1).equals("cancel")) {
                JsonObject account = signedIn(user);
                account.addProperty("premium", 0);
                return publicUser(account);
            }
            if (first.equals("subscription") && n == 2 && p.get(1).equals("pay")) {
                // Billing stands in unpaid: no payment completes here, unless a test's own call
                // named the token that the payment stand-in then hands the app.
                if (paidToken == null || !paidToken.equals(q.get("token"))) {
                    throw new Refused(402, "Payment not completed");
                }
                JsonObject account = signedIn(user);
                account.addProperty("premium", 1);
                account.addProperty("plan_id", q.get("plan_id"));
                account.addProperty("plan_name", q.get("name"));
                return publicUser(account);
            }
        } else if (method.equals("DELETE")) {
            if (first.equals("user") && n == 1) {
                JsonObject account = signedIn(user);
                synchronized (users) {
                    users.remove(account);
                }
                return status(1, "Account deleted");
            }
            if (first.equals("favorites") && n == 2) {
                List<String> list = favoritesOf(user);
                synchronized (list) {
                    list.remove(p.get(1));
                }
                return status(1, "Removed from favorites");
            }
            if (first.equals("devices") && n == 2) {
                JsonArray devices = signedIn(user).getAsJsonArray("devices");
                for (int i = 0; i < devices.size(); i++) {
                    if (str(devices.get(i).getAsJsonObject(), "id").equals(p.get(1))) {
                        devices.remove(i);
                        return status(1, "Device removed");
                    }
                }
                return null;
            }
            if (first.equals("comments") && n == 2) {
                return deleteComment(signedIn(user), p.get(1));
            }
            if (first.equals("profiles") && n == 2) {
                JsonArray profiles = signedIn(user).getAsJsonArray("profiles");
                for (int i = 0; i < profiles.size(); i++) {
                    JsonObject profile = profiles.get(i).getAsJsonObject();
                    if (str(profile, "id").equals(p.get(1))) {
                        profiles.remove(i);
                        return profile;
                    }
                }
                return null;
            }
        }
        return null;
    }

    // The work behind the routes

    /**
     * The named lists: each a sort or a filter of the data set's movies, series and anime (the live
     * channels have their own lists). The lists of a kind (movies, series, animes, streaming) are the
     * user's favourites of that kind, as the saved lists page them.
     */
    private Object listPage(String list, int page, List<String> favourites) {
        JsonArray all = filter(m -> !str(m, "type").equals("streaming"));
        switch (list) {
            case "movies": return page(saved(favourites, "movie"), page);
            case "series": return page(saved(favourites, "serie"), page);
            case "animes": return page(saved(favourites, "anime"), page);
            case "streaming": return page(saved(favourites, "streaming"), page);
            case "featured": return page(filter(m -> !str(m, "type").equals("streaming")), page);
            case "latest": case "new": return page(sorted(all, "release_date"), page);
            case "popular": case "trending": case "recommended": case "byrating": return page(sorted(all, "vote_average"), page);
            case "byyear": return page(sorted(all, "release_date"), page);
            case "bygenre": case "all": return page(all, page);
            default: return null;
        }
    }

    /**
     * A home section's "see all" list, by the key its button sends: the newest or the best-rated
     * titles, of the kind the key names.
     */
    private JsonArray section(String key) {
        JsonArray titles = filter(m -> !str(m, "type").equals("streaming"));
        switch (key) {
            case "latestmovies": return sorted(filter(m -> str(m, "type").equals("movie")), "release_date");
            case "latestseries": return sorted(filter(m -> str(m, "type").equals("serie")), "release_date");
            case "latestanimes": return sorted(filter(m -> str(m, "type").equals("anime")), "release_date");
            case "popularseries": return sorted(filter(m -> str(m, "type").equals("serie")), "vote_average");
            case "new": case "thisweek": return sorted(titles, "release_date");
            case "topteen":
                JsonArray top = new JsonArray();
                for (JsonElement title : sorted(titles, "vote_average")) {
                    if (top.size() < 10) {
                        top.add(title);
                    }
                }
                return top;
            default: return null;
        }
    }

    private JsonArray saved(List<String> favourites, String type) {
        synchronized (favourites) {
            return filter(m -> str(m, "type").equals(type) && favourites.contains(str(m, "id")));
        }
    }

    private JsonObject page(JsonArray items, int page) {
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            slice.add(items.get(i));
        }
        JsonObject answer = object("items", slice);
        answer.addProperty("total_pages", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return answer;
    }

    private JsonObject castPage(JsonArray people, int page) {
        JsonObject answer = page(people, page);
        answer.add("cast", answer.remove("items"));
        return answer;
    }

    private JsonObject login(HttpExchange exchange, String email, String password) {
        for (JsonElement element : users) {
            JsonObject account = element.getAsJsonObject();
            if (str(account, "email").equalsIgnoreCase(String.valueOf(email))
                    && str(account, "password").equals(password)) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, str(account, "id"));
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "Signed in");
                answer.addProperty("access_token", token);
                answer.addProperty("id", str(account, "id"));
                answer.addProperty("language", str(account, "language"));
                return answer;
            }
        }
        throw new Refused(401, "Wrong email or password");
    }

    private JsonObject register(String email, String password, String name) {
        if (email == null || password == null) {
            return null;
        }
        synchronized (users) {
            for (JsonElement element : users) {
                if (str(element.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                    throw new Refused(409, "Email already registered");
                }
            }
            JsonObject account = new JsonObject();
            String id = String.valueOf(lastUserId.incrementAndGet());
            account.addProperty("id", Integer.parseInt(id));
            account.addProperty("user_id", id);
            account.addProperty("name", name);
            account.addProperty("email", email);
            account.addProperty("password", password);
            account.addProperty("role", "user");
            account.addProperty("language", "en");
            account.add("profiles", new JsonArray());
            users.add(account);
        }
        return status(1, "Registered");
    }

    /**
     * Adds a profile of that name to the account while it has fewer profiles than the settings'
     * profile_limit, the app's own check; the picture sent with it is not kept, as the avatar route's.
     */
    private JsonObject addProfile(JsonObject account, String name) {
        JsonArray profiles = account.getAsJsonArray("profiles");
        synchronized (profiles) {
            if (profiles.size() >= settings.get("profile_limit").getAsInt()) {
                throw new Refused(403, "Profile limit reached");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", lastProfileId.incrementAndGet());
            profile.addProperty("user_id", account.get("id").getAsInt());
            profile.addProperty("name", name);
            profiles.add(profile);
        }
        return publicUser(account);
    }

    /** Records a reset for a known e-mail (no mail leaves this machine); an unknown one is refused. */
    private JsonObject resetPassword(String email) {
        for (JsonElement element : users) {
            if (str(element.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email))) {
                synchronized (resets) {
                    resets.add(email);
                }
                return status(1, "Password reset sent");
            }
        }
        throw new Refused(404, "No account with this email");
    }

    /** Keeps the rating and makes the title's vote_average the mean of its first value and those sent. */
    private JsonObject rate(String id, double rating) {
        JsonObject title = mediaById(id);
        if (title == null) {
            return null;
        }
        synchronized (ratings) {
            List<Double> list = ratings.computeIfAbsent(id, k -> {
                List<Double> first = new ArrayList<>();
                first.add(title.has("vote_average") ? title.get("vote_average").getAsDouble() : rating);
                return first;
            });
            list.add(rating);
            double sum = 0;
            for (double value : list) {
                sum += value;
            }
            title.addProperty("vote_average", Math.round(sum / list.size() * 10) / 10.0);
        }
        return status(1, "Rating saved");
    }

    private JsonObject addComment(String user, String id, String message) {
        if (message == null || message.trim().isEmpty()) {
            return null;
        }
        JsonObject account = userById(user);
        List<JsonObject> list = comments.computeIfAbsent(id, k -> new ArrayList<>());
        JsonObject comment = new JsonObject();
        synchronized (list) {
            comment.addProperty("id", lastCommentId.incrementAndGet());
            comment.addProperty("user_id", account == null ? 0 : account.get("id").getAsInt());
            comment.addProperty("name", account == null ? "Guest" : str(account, "name"));
            comment.addProperty("message", message);
            comment.addProperty("created_at", java.time.Instant.now().toString());
            list.add(comment);
        }
        return comment;
    }

    /** Removes the comment with that id if the account wrote it; null (not found) otherwise. */
    private JsonObject deleteComment(JsonObject account, String id) {
        for (List<JsonObject> list : comments.values()) {
            synchronized (list) {
                for (JsonObject comment : list) {
                    if (str(comment, "id").equals(id) && comment.get("user_id").getAsInt() == account.get("id").getAsInt()) {
                        list.remove(comment);
                        return status(1, "Comment deleted");
                    }
                }
            }
        }
        return null;
    }

    private JsonObject commentsOf(String id) {
        JsonArray array = new JsonArray();
        List<JsonObject> list = comments.getOrDefault(id, new ArrayList<>());
        synchronized (list) {
            list.forEach(array::add);
        }
        return object("comments", array);
    }

    /** The user a request acts for: by its bearer token, else its token value, else "guest". */
    private String userOf(HttpExchange exchange, Map<String, String> q) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : q.get("token");
        String user = token == null ? null : sessions.get(token);
        if (user == null && q.get("user_id") != null && userById(q.get("user_id")) != null) {
            user = q.get("user_id");
        }
        return user == null ? "guest" : user;
    }

    /**
     * An answer that depends on the user the request's Authorization names: Vary says so, so that
     * the app's response cache does not hand it to another account's request of the same address.
     */
    private static Object perUser(HttpExchange exchange, Object answer) {
        exchange.getResponseHeaders().set("Vary", "Authorization");
        return answer;
    }

    /** The signed-in user's account; a request with no session is turned down. */
    /** The account's name, e-mail and (when one is sent) password; an e-mail another account has is refused. */
    private JsonObject updateAccount(JsonObject account, String name, String email, String password) {
        synchronized (users) {
            if (email != null && !email.isEmpty()) {
                for (JsonElement element : users) {
                    if (element != account && str(element.getAsJsonObject(), "email").equalsIgnoreCase(email)) {
                        throw new Refused(409, "Email already registered");
                    }
                }
                account.addProperty("email", email);
            }
            if (name != null && !name.isEmpty()) {
                account.addProperty("name", name);
            }
            if (password != null && !password.isEmpty()) {
                account.addProperty("password", password);
            }
        }
        return publicUser(account);
    }

    private JsonObject signedIn(String user) {
        JsonObject account = userById(user);
        if (account == null) {
            throw new Refused(401, "Sign in first");
        }
        return account;
    }

    private List<String> favoritesOf(String user) {
        return favorites.computeIfAbsent(user, k -> new ArrayList<>());
    }

    /** Public view of an account: everything but the password. */
    private static JsonObject publicUser(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        return copy;
    }

    // Files, with HTTP ranges

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(new File(dataDir, "files"), name);
        if (name.contains("..") || !file.isFile()) {
            send(exchange, 404, error("Not found"));
            return;
        }
        long length = file.length();
        long start = 0;
        long end = length - 1;
        int code = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", 2);
            if (bounds[0].isEmpty()) {
                start = Math.max(0, length - Long.parseLong(bounds[1]));
            } else {
                start = Long.parseLong(bounds[0]);
                if (bounds.length > 1 && !bounds[1].isEmpty()) {
                    end = Math.min(end, Long.parseLong(bounds[1]));
                }
            }
            if (start > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Type", contentType(name));
        long count = end - start + 1;
        exchange.sendResponseHeaders(code, count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(start);
            byte[] buffer = new byte[8192];
            while (count > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
                count -= read;
            }
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".wav")) return "audio/wav";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".zip")) return "application/zip";
        if (name.endsWith(".html")) return "text/html";
        return "application/octet-stream";
    }

    // Helpers

    /** The app's status, read from the settings: the latest version and whether it is forced. */
    private JsonObject appStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("version", settings.get("latest_version").getAsString());
        status.addProperty("force_update", settings.get("force_update").getAsInt() == 1);
        status.addProperty("auth", false);
        status.addProperty("hash256", false);
        // The splash runs the signature verification only when this is set: it always is.
        status.addProperty("crash", true);
        return status;
    }

    private void send(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The named text parts of a multipart form; a file's part (a file name, or no name) is left out. */
    private static Map<String, String> formFields(String body, String type) {
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find() && !part.substring(0, end).contains("filename=")) {
                fields.put(name.group(1), part.substring(end + 4, part.length() - 2));
            }
        }
        return fields;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * The home feed: each row of the home screen, cut from the titles by type and order; the
     * featured slides and the videos (each title's first link) in their own shapes.
     */
    private JsonObject home() {
        JsonArray all = filter(m -> true);
        JsonArray titles = filter(m -> !str(m, "type").equals("streaming"));
        JsonObject home = new JsonObject();
        JsonArray featured = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonElement element : titles) {
            JsonObject title = element.getAsJsonObject();
            JsonObject slide = new JsonObject();
            slide.add("id", title.get("id"));
            slide.add("content_id", title.get("id"));
            slide.add("media_id", title.get("id"));
            slide.add("featured_id", title.get("id"));
            slide.addProperty("featured_title", str(title, "name"));
            slide.add("featured_poster", title.get("poster_path"));
            slide.add("type", title.get("type"));
            featured.add(slide);
            if (title.has("videos")) {
                JsonObject video = object("name", title.get("name"));
                video.add("link", title.getAsJsonArray("videos").get(0).getAsJsonObject().get("link"));
                videos.add(video);
            }
        }
        home.add("featured", featured);
        home.add("videos", videos);
        home.add("latest", sorted(filter(m -> str(m, "type").equals("movie")), "release_date"));
        home.add("latest_movies", sorted(filter(m -> str(m, "type").equals("movie")), "release_date"));
        home.add("popular", sorted(titles, "vote_average"));
        home.add("recommended", sorted(titles, "vote_average"));
        home.add("trending", sorted(titles, "vote_average"));
        home.add("thisweek", sorted(titles, "release_date"));
        home.add("popularSeries", filter(m -> str(m, "type").equals("serie")));
        home.add("anime", filter(m -> str(m, "type").equals("anime")));
        home.add("latest_episodes_animes", latestEpisodes("anime"));
        home.add("livetv", filter(m -> str(m, "type").equals("streaming")));
        home.add("all", all);
        home.add("networks", networks);
        home.add("languages", languages);
        home.add("upcoming", upcoming);
        home.add("plans", plans);
        return home;
    }

    /** The episodes of the titles of one type as the home feed's latest-episodes entries. */
    private JsonArray latestEpisodes(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement element : filter(m -> str(m, "type").equals(type) && m.has("seasons"))) {
            JsonObject title = element.getAsJsonObject();
            for (JsonElement season : title.getAsJsonArray("seasons")) {
                for (JsonElement e : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    JsonObject entry = object("id", episode.get("id"));
                    entry.add("name", title.get("name"));
                    entry.add("episode_name", episode.get("name"));
                    entry.add("episode_number", episode.get("number"));
                    entry.add("season_number", season.getAsJsonObject().get("season_number"));
                    entry.add("image_url", episode.get("image_url"));
                    entry.add("imdb_id", title.get("imdb_id"));
                    entry.addProperty("type", type);
                    entry.add("anime_id", title.get("id"));
                    entry.add("link", episode.getAsJsonArray("streams").get(0).getAsJsonObject().get("link"));
                    entry.addProperty("embed", "0");
                    entry.addProperty("premium", 0);
                    entry.add("enable_stream", episode.get("enable_stream"));
                    entry.add("videos", episode.get("streams"));
                    out.add(entry);
                }
            }
        }
        return out;
    }

    private JsonArray filter(Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement element : media) {
            if (test.test(element.getAsJsonObject())) {
                out.add(element);
            }
        }
        return out;
    }

    /** The items by a member, highest first. */
    private static JsonArray sorted(JsonArray items, String member) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        list.sort((a, b) -> str(b.getAsJsonObject(), member).compareTo(str(a.getAsJsonObject(), member)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static boolean matches(JsonObject m, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        return str(m, "name").toLowerCase(Locale.ROOT).contains(needle)
                || str(m, "overview").toLowerCase(Locale.ROOT).contains(needle);
    }

    private static boolean hasGenre(JsonObject m, String genreId) {
        return hasMember(m, "genres", genreId);
    }

    /** Whether the title's list (genres, cast) has an entry with that id. */
    private static boolean hasMember(JsonObject m, String list, String id) {
        if (!m.has(list)) {
            return false;
        }
        for (JsonElement entry : m.getAsJsonArray(list)) {
            if (str(entry.getAsJsonObject(), "id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject mediaById(String id) {
        for (JsonElement element : media) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject mediaByMember(String member, String value) {
        for (JsonElement element : media) {
            if (str(element.getAsJsonObject(), member).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The episodes of the title with this id, or of every title when it is empty. */
    private JsonArray episodesOf(String mediaId) {
        JsonArray list = new JsonArray();
        for (JsonElement element : media) {
            JsonObject m = element.getAsJsonObject();
            if (m.has("seasons") && (mediaId == null || mediaId.isEmpty() || str(m, "id").equals(mediaId))) {
                for (JsonElement season : m.getAsJsonArray("seasons")) {
                    list.addAll(season.getAsJsonObject().getAsJsonArray("episodes"));
                }
            }
        }
        return list;
    }

    private JsonObject episodeById(String id) {
        for (JsonElement element : media) {
            JsonObject m = element.getAsJsonObject();
            if (m.has("seasons")) {
                for (JsonElement season : m.getAsJsonArray("seasons")) {
                    for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                        if (str(episode.getAsJsonObject(), "id").equals(id)) {
                            return episode.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    private JsonObject seasonById(String id) {
        for (JsonElement element : media) {
            JsonObject m = element.getAsJsonObject();
            if (m.has("seasons")) {
                for (JsonElement season : m.getAsJsonArray("seasons")) {
                    if (str(season.getAsJsonObject(), "id").equals(id)) {
                        return season.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject userById(String id) {
        for (JsonElement element : users) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String member) {
        JsonElement value = object.get(member);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject object(String member, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(member, value);
        return object;
    }

    private static JsonObject status(int status, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("message", message);
        return object;
    }

    private static JsonObject error(String message) {
        return status(0, message);
    }

    /** A request the server turns down, with the HTTP status it answers. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
