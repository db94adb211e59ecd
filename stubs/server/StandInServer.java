// Stands in for the app's backend (BuildConfig.BASE_URL and NODE_BASE_URL), which can't be had here: the
// paths of the app's Retrofit services over the JDK's HTTP server and Gson, state in memory seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valbenex.provider.BuildConfig;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {

    // JobState codes
    private static final int REQUESTED = 1, ASSIGNED = 2, DECLINED = 3, FINISHED = 5, PROCESSING = 8;
    private static final Gson GSON = new Gson();
    private static final JsonObject DONE = new JsonObject();

    private final JsonObject db = seed();
    private final Map<String, String> authTokens = new HashMap<>(), sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private String otpSentTo;
    private long newsSeen;

    public StandInServer(int port) throws IOException {
        routes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the port of the given URL, else of BuildConfig.BASE_URL (the pom's server.url). */
    public static void main(String[] args) throws IOException {
        URI url = URI.create(args.length > 0 ? args[0] : BuildConfig.BASE_URL);
        new StandInServer(url.getPort());
        System.out.println("Stand-in backend listening on " + url);
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    /** Ends every session token, as the backend does when they lapse; auth tokens still buy new ones. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** A copy of one part of the stored state (e.g. "worker", "profile", "questions"), for a test to read what the app sent. */
    public synchronized JsonElement stored(String key) {
        return db.get(key).deepCopy();
    }

    private void routes() {
        // log in: OTP, then an auth token traded for session tokens
        on("POST", "/api/v6/workers/generate_otp", c -> {
            JsonObject b = c.body(), w = obj("worker");
            if (!digits(w, "phoneNumber").equals(digits(b, "phoneNumber")) || !digits(w, "countryCode").equals(digits(b, "countryCode")))
                throw new Fail(400, 452, "Mobile number does not exist");
            otpSentTo = digits(b, "phoneNumber");
            return json("message", "OTP sent to " + str(b, "countryCode") + " " + str(b, "phoneNumber"));
        });
        on("POST", "/api/v6/workers/verify_otp", c -> {
            JsonObject b = c.body(), w = obj("worker");
            if (!digits(b, "phoneNumber").equals(otpSentTo) || !str(w, "otp").equals(str(b, "otp")))
                throw new Fail(400, 400, "The OTP is not correct");
            otpSentTo = null;
            String token = UUID.randomUUID().toString();
            authTokens.put(token, str(w, "id"));
            return json("userId", str(w, "id"), "authToken", token);
        });
        on("POST", "/api/v6/workers/session_token", c -> {
            String auth = str(c.body(), "authToken");
            return json("id", authTokens.get(auth), "authToken", session(auth, authTokens.get(auth)));
        });
        on("POST", "/api/v2/workers/get_session_token", c -> {
            JsonObject b = c.body();
            return json("id", str(b, "id"), "session_token", session(str(b, "refresh_token"), str(b, "id")));
        });

        // worker and profile
        on("GET", "/api/v6/workers/{id}/profile", c -> obj("profile"));
        on("PUT", "/api/v6/workers/{id}", c -> {
            pick(c.body(), obj("worker"), "fcm_token=token", "coordinates");
            return DONE;
        });
        on("PUT", "/api/v4/workers/{id}", c -> {
            JsonObject b = c.body(), p = obj("profile");
            pick(b, p, "worker_name=name", "email", "phone_number=phonenumber", "photo_url");
            pick(b, obj("worker"), "password=encrypted_password");
            if (b.has("partner_page_configurations"))
                merge(p.getAsJsonObject("partner_page_configurations"), b.getAsJsonObject("partner_page_configurations"));
            if (b.has("services"))
                each(b.getAsJsonArray("services")).forEach(s -> merge(find(arr("services"), "service_identifier", str(s, "service_identifier")), s));
            return DONE;
        });
        on("GET", "/api/v6/profile/services", c -> list(Stream.concat(each(arr("services")).filter(s -> s.get("is_added").getAsBoolean())
                .map(s -> pick(s, new JsonObject(), "name=service_name", "type=service_identifier", "details", "primary", "tags")),
                each(arr("profileSections")))));
        on("GET", "/api/v4/workers/{id}/services", c ->
                list(each(arr("services")).filter(s -> !"true".equals(c.query.get("upsell")) || s.get("is_added").getAsBoolean())));
        on("POST", "/api/v5/workers/{id}/auto-route", c -> {
            pick(c.body(), obj("worker"), "empty_queue");
            pick(c.body(), obj("profile"), "auto_route");
            return DONE;
        });
        on("GET", "/api/v4/workers/{id}/questions", c -> each(arr("questions")).filter(q -> !q.has("answer")).findFirst().orElse(null));
        on("PUT", "/api/v4/workers/{id}/questions/{question_id}", c -> {
            JsonObject q = find(arr("questions"), "id", c.p(2));
            JsonElement answer = c.body().get("action_id");
            find(q.getAsJsonArray("actions"), "id", answer.getAsString());
            q.add("answer", answer);
            return DONE;
        });
        on("GET", "/api/v4/workers/{id}/configurations", c -> obj("configurations"));
        on("GET", "/api/v5/workers/{id}/token", c -> json("token", UUID.randomUUID().toString()));
        on("GET", "/api/v6/workers/{id}/seldezo", c -> obj("seldezo"));
        on("GET", "/api/v6/seldezo/channels/{channel}", c -> found(obj("channels").getAsJsonObject(c.p(1)), c.p(1)));

        // dashboard
        on("GET", "/api/v6/workers/{id}/dashboard", c -> {
            JsonArray done = completed();
            long yearStart = LocalDate.now().withDayOfYear(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            return json("availableJobCount", jobs(REQUESTED).count(), "activeJobCount", jobs(ASSIGNED, PROCESSING).count(),
                    "completedJobCount", done.size(), "pendingQuotesCount", arr("pendingQuotes").size(),
                    "contractCount", arr("contracts").size(),
                    "newsBoardUnreadCount", each(arr("news")).filter(n -> n.get("posted_date").getAsLong() > newsSeen).count(),
                    "averageRating", each(arr("reviews")).mapToDouble(r -> r.get("rating").getAsDouble()).average().orElse(0),
                    "totalIncome", income(done, Long.MIN_VALUE), "totalIncomeThisYear", income(done, yearStart),
                    "forYou", arr("forYou"));
        });
        on("GET", "/api/v6/workers/{id}/jobs/due_today", c -> {
            JsonArray due = list(jobs(ASSIGNED, PROCESSING).filter(j -> today().equals(str(j, "scheduled_date")))
                    .map(j -> pick(j, new JsonObject(), "id", "price", "address", "scheduledDate=scheduled_date", "jobType=details.jobType")));
            return json("dueTodayJobCount", due.size(), "info", due.size() + " job(s) due today", "dueTodayJobs", due);
        });

        // jobs
        on("GET", "/api/v6/jobs/active", c -> {
            JsonObject out = json("due_today_jobs", new JsonArray(), "upcoming_jobs", new JsonArray(), "over_due_jobs", new JsonArray());
            jobs(ASSIGNED, PROCESSING).forEach(j -> {
                int when = str(j, "scheduled_date").compareTo(today());
                out.getAsJsonArray(when == 0 ? "due_today_jobs" : when > 0 ? "upcoming_jobs" : "over_due_jobs").add(j);
            });
            return out;
        });
        on("GET", "/api/v6/jobs/available", c -> json("available_jobs", list(jobs(REQUESTED).filter(j -> !j.has("batch_id"))),
                "batch_jobs", list(jobs(REQUESTED).filter(j -> j.has("batch_id")))));
        on("GET", "/api/v2/workers/{id}/jobs/available_batch_jobs", c -> list(jobs(REQUESTED).filter(j -> j.has("batch_id"))
                .collect(Collectors.groupingBy(j -> str(j, "batch_id"), LinkedHashMap::new, Collectors.toList())).values().stream()
                .map(g -> pick(g.get(0), json("description", g.size() + " jobs on one route", "jobs", list(g.stream().map(this::legacy))),
                        "date=scheduled_date", "address=address.full_address", "distance=details.distance"))));
        on("GET", "/api/v6/jobs/suggestions", c -> list(jobs(REQUESTED).filter(j -> j.has("is_recommended") && j.get("is_recommended").getAsBoolean())));
        on("GET", "/api/v6/jobs/{job_id}", c -> details(job(c.p(1))));
        on("PUT", "/api/v6/workers/{id}/jobs/{job_id}/accept", c -> accept(job(c.p(2)), c.body().get("is_accepted").getAsBoolean()));
        on("PUT", "/api/v5/workers/{id}/jobs/{job_id}/accept", c -> {
            JsonObject j = job(c.p(2)), b = c.body();
            accept(j, b.get("is_accepted").getAsBoolean());
            return b.has("eta") && !b.get("eta").isJsonNull() ? eta(j, b.get("eta").getAsLong()) : DONE;
        });
        on("PUT", "/api/v6/jobs/{job_id}/status", c -> {
            JsonObject j = job(c.p(1));
            j.add("state", c.body().get("state"));
            if (state(j) == FINISHED) finish(j);
            return DONE;
        });
        on("POST", "/api/v6/workers/{id}/jobs/{job_id}/eta", c -> eta(job(c.p(2)), c.body().get("eta").getAsLong()));
        on("POST", "/api/v5/workers/{id}/jobs/{job_id}/eta", c -> eta(job(c.p(2)), c.body().get("eta").getAsLong()));
        on("GET", "/api/v6/jobs/{job_id}/timer", c -> timer(job(c.p(1))));
        on("PUT", "/api/v6/jobs/{job_id}/timer", c -> {
            JsonObject j = job(c.p(1)), b = c.body(), was = timer(j);
            j.add("timer", json("state", b.get("state"), "time", was.get("time"), "since", System.currentTimeMillis(), "coordinates", b.get("coordinates")));
            return timer(j);
        });
        on("POST", "/api/v6/workers/{id}/jobs/{job_id}/bid", c -> {
            job(c.p(2)).add("bid", c.body());
            return DONE;
        });
        on("POST", "/api/v6/jobs/{job_id}/resend_email", c -> {
            arr("sentEmails").add(merge(json("job_id", job(c.p(1)).get("id"), "sent_at", System.currentTimeMillis()), c.body()));
            return DONE;
        });
        on("GET", "/api/v4/workers/{id}/jobs/{job_id}/custom_schedule", c -> {
            JsonObject j = anyJob(c.p(2));
            LocalDate from = LocalDate.parse(str(j, j.has("date") ? "date" : "scheduled_date")), tomorrow = LocalDate.now().plusDays(1);
            LocalDate start = from.isAfter(tomorrow) ? from : tomorrow;
            return list(IntStream.range(0, 7).mapToObj(i -> new JsonPrimitive(start.plusDays(i).toString())));
        });
        on("GET", "/api/v5/workers/{id}/jobs/completed_jobs", c -> completed());
        on("GET", "/api/v5/jobs/{job_id}/details", c -> {
            JsonObject j = find(completed(), "id", c.p(1)).deepCopy();
            return merge(j, j.has("details") ? j.getAsJsonObject("details") : json("job_status", "Completed", "order_placed", j.get("order_placed"),
                    "scheduled_time", LocalDate.parse(str(j, "date")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                    "completed_time", j.get("completed_epoch_time"), "order_summary", List.of(pick(j, new JsonObject(), "name=service_name", "price"))));
        });
        on("GET", "/api/v4/workers/{id}/jobs/pending_quotes", c -> arr("pendingQuotes"));
        on("GET", "/api/v4/workers/{id}/jobs/{job_id}/pending_quote_details", c -> find(arr("pendingQuotes"), "id", c.p(2)));
        on("POST", "/api/v4/workers/{id}/jobs/{job_id}/quotation", c ->
                pick(c.body(), find(arr("pendingQuotes"), "id", c.p(2)), "provider_price=price", "scheduled_time=scheduled_date", "provider_notes=notes"));
        on("POST", "/api/v4/workers/{id}/suggestions", c -> {
            JsonObject b = c.body();
            arr("sentSuggestions").add(b);
            return json("message", b.getAsJsonArray("services").size() + " service(s) suggested for job " + str(b, "job_id"));
        });

        // contracts, news, stats, reviews
        on("GET", "/api/v6/workers/{id}/contracts", c -> json("totalCount", arr("contracts").size(), "data", arr("contracts")));
        on("GET", "/api/v6/contracts/{contract_id}/service_logs", c -> {
            JsonArray logs = find(arr("contracts"), "id", c.p(1)).getAsJsonArray("workLogs");
            int limit = Integer.parseInt(c.query.get("limit")), from = Integer.parseInt(c.query.get("page")) * limit;
            return json("totalCount", logs.size(), "data", list(IntStream.range(from, Math.min(from + limit, logs.size())).mapToObj(logs::get)));
        });
        on("GET", "/api/v6/workers/{id}/news", c -> {
            newsSeen = each(arr("news")).mapToLong(n -> n.get("posted_date").getAsLong()).max().orElse(newsSeen);
            return arr("news");
        });
        on("GET", "/api/v6/stats", c -> arr("stats"));
        on("GET", "/api/v6/stats/{id}", c -> found(obj("statDetails").getAsJsonObject(c.p(1)), c.p(1)));
        on("GET", "/api/v6/workers/{id}/reviews", c -> arr("reviews"));

        // equipment
        on("GET", "/api/v6/equipments", c -> arr("equipment"));
        on("GET", "/api/v6/equipments/categories", c -> arr("equipmentCategories"));
        on("POST", "/api/v6/equipments", c -> {
            List<String> names = new ArrayList<>();
            JsonArray level = arr("equipmentCategories");
            for (JsonObject chosen = c.body(); chosen != null; chosen = chosen.get("subCategory") instanceof JsonObject s ? s : null) {
                JsonObject category = find(level, "id", str(chosen, "id"));
                names.add(str(category, "name"));
                level = category.has("subCategoryTypes") ? category.getAsJsonArray("subCategoryTypes") : new JsonArray();
            }
            names.addAll(List.of("", ""));
            String id = UUID.randomUUID().toString();
            JsonObject item = json("workerEquipmentId", id, "quantity", c.body().get("quantity"), "category", names.get(0),
                    "type", names.get(1), "size", names.get(2), "photos", new JsonArray());
            arr("equipment").add(item);
            return merge(json("id", id), item);
        });
        on("PUT", "/api/v6/equipments", c ->
                pick(c.body(), find(arr("equipment"), "workerEquipmentId", str(c.body(), "workerEquipmentId")), "quantity"));
        on("DELETE", "/api/v6/equipments/{id}", c -> {
            arr("equipment").remove(find(arr("equipment"), "workerEquipmentId", c.p(1)));
            return DONE;
        });

        // availability, coverage, experience, reference: stored as sent, read back
        for (String[] doc : new String[][]{{"availabilities", "availability"}, {"coverage", "coverage"}, {"experience", "experience"}, {"reference", "reference"}}) {
            on("GET", "/api/v6/" + doc[0], c -> obj(doc[1]));
            on("PUT", "/api/v6/" + doc[0], c -> {
                JsonObject b = c.body();
                if (!b.has("id")) b.add("id", obj(doc[1]).has("id") ? obj(doc[1]).get("id") : new JsonPrimitive(UUID.randomUUID().toString()));
                db.add(doc[1], b);
                return json("id", b.get("id"));
            });
        }

        // uploads
        on("POST", "/api/v4/workers/{id}/photos", c -> {
            JsonObject photo = received(c, c.p(1), c.query.get("type"));
            if ("0".equals(c.query.get("type"))) pick(photo, obj("profile"), "photo_url");
            return photo;
        });
        on("POST", "/api/v6/uploads/{id}/{type}", c -> {
            JsonObject upload = received(c, c.p(1), c.p(2));
            JsonArray urls = upload.getAsJsonArray("files");
            if (c.p(2).equals("9")) each(arr("equipment")).filter(e -> c.p(1).equals(str(e, "workerEquipmentId"))).forEach(e -> arrIn(e, "photos").addAll(urls));
            if (c.p(2).equals("10")) arrIn(obj("experience"), "images").addAll(urls);
            if (c.p(2).equals("2")) obj("profile").add("photo_url", urls.get(0));
            if (c.p(2).equals("0")) each(arr("jobs")).filter(j -> c.p(1).equals(str(j, "id"))).forEach(j -> closeOut(j, urls));
            return upload;
        });
        on("DELETE", "/api/v6/photos", c -> {
            for (String id : c.query.get("ids").split(",")) deletePhoto(id);
            return DONE;
        });
        on("GET", "/files/{n}/{name}", c -> found(files.get(c.p(1)), c.p(1)));
    }

    /** Deletes an uploaded photo, named by its id or its URL, from the files and from the records that show it. */
    private void deletePhoto(String idOrUrl) {
        files.remove(idOrUrl.replaceFirst("^.*/files/([^/]+)/.*$", "$1"));
        each(arr("equipment")).forEach(e -> arrIn(e, "photos").remove(new JsonPrimitive(idOrUrl)));
        arrIn(obj("experience"), "images").remove(new JsonPrimitive(idOrUrl));
    }

    // ---- jobs ----

    private Stream<JsonObject> jobs(int... states) {
        return each(arr("jobs")).filter(j -> IntStream.of(states).anyMatch(s -> s == state(j)));
    }

    private JsonObject job(String id) {
        return find(arr("jobs"), "id", id);
    }

    private JsonObject anyJob(String id) {
        return find(list(Stream.of(arr("jobs"), arr("pendingQuotes")).flatMap(StandInServer::each)), "id", id);
    }

    private static int state(JsonObject job) {
        return job.get("state").getAsInt();
    }

    private static JsonObject accept(JsonObject job, boolean accepted) {
        if (state(job) != REQUESTED) throw new Fail(409, 409, "This job is no longer available");
        job.addProperty("state", accepted ? ASSIGNED : DECLINED);
        return DONE;
    }

    private static JsonObject eta(JsonObject job, long seconds) {
        if (state(job) != ASSIGNED && state(job) != PROCESSING) throw new Fail(409, 409, "The job is not yours to send an ETA for");
        JsonObject eta = job.has("eta") ? job.getAsJsonObject("eta") : new JsonObject();
        eta.addProperty("timestamp", seconds);
        eta.addProperty("is_sent", true);
        job.add("eta", eta);
        return DONE;
    }

    /** TimedState: the time counted so far, in ms, running on while the state is 1 (Running). */
    private static JsonObject timer(JsonObject job) {
        JsonObject t = job.has("timer") ? job.getAsJsonObject("timer") : json("state", 0, "time", 0, "since", 0);
        long time = t.get("time").getAsLong() + (t.get("state").getAsInt() == 1 ? System.currentTimeMillis() - t.get("since").getAsLong() : 0);
        return json("time", time, "state", t.get("state"));
    }

    /** The job as JobDetails reads it: its detail fields plus the list fields under their detail names. */
    private static JsonObject details(JsonObject job) {
        JsonObject d = pick(job, job.getAsJsonObject("details").deepCopy(), "id", "name", "price", "style", "address",
                "scheduledDate=scheduled_date", "status=state", "shortId=short_id");
        if (d.has("eta")) pick(job, d.getAsJsonObject("eta"), "current=eta.timestamp");
        if (job.has("is_custom") && job.get("is_custom").getAsBoolean()) d.remove("price"); // a custom job is open for bids
        return d;
    }

    /** A job's upload: its before photos, once every one has arrived, are no longer asked for; an upload after them is its close-out. */
    private static void closeOut(JsonObject job, JsonArray urls) {
        JsonObject d = job.getAsJsonObject("details");
        JsonElement before = at(d, "photoRequirement.before.photoKeys");
        if (before == null) finish(job);
        else if (each(before.getAsJsonArray()).allMatch(k -> urls.toString().contains("/" + str(k, "uploadKey") + "."))) {
            d.getAsJsonObject("photoRequirement").remove("before");
            d.addProperty("beforePhotoCompleted", true);
        }
    }

    private static void finish(JsonObject job) {
        job.addProperty("state", FINISHED);
        job.addProperty("completed_epoch_time", System.currentTimeMillis() / 1000);
    }

    /** The job as LegacyJob (completed lists, batch groups) reads it; a job without a style of its own takes the default colour. */
    private JsonObject legacy(JsonObject job) {
        return pick(job, json("color_code", "#0277BD"), "id", "short_id", "price", "notes", "completed_epoch_time", "order_placed", "service_name=name", "color_code=style.color_code",
                "date=scheduled_date", "job_type=details.jobType", "address=address.full_address",
                "lat=address.location.latitude", "lng=address.location.longitude");
    }

    private JsonArray completed() {
        JsonArray done = arr("completed").deepCopy();
        jobs(FINISHED).map(this::legacy).forEach(done::add);
        return done;
    }

    private static double income(JsonArray done, long since) {
        return each(done).filter(j -> j.has("price") && j.has("completed_epoch_time") && j.get("completed_epoch_time").getAsLong() >= since)
                .mapToDouble(j -> j.get("price").getAsDouble()).sum();
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    // ---- tokens, uploads ----

    private String session(String authToken, String worker) {
        if (worker == null || !worker.equals(authTokens.get(authToken))) throw new Fail(403, 401, "The auth token is not valid");
        String token = UUID.randomUUID().toString();
        sessions.put(token, worker);
        return token;
    }

    /** Keeps each file part (served back under /files/) and records the upload with its fields. */
    private JsonObject received(Call c, String id, String type) {
        String boundary = "--" + c.type.replaceFirst(".*boundary=", "").replace("\"", "");
        JsonObject upload = json("id", id, "type", type, "files", new JsonArray());
        for (String part : new String(c.raw, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part.substring(0, head));
            if (!name.find()) continue;
            String content = part.substring(head + 4, part.length() - 2);
            if (name.group(3) == null) {
                upload.addProperty(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
            } else {
                String n = String.valueOf(files.size() + 1);
                files.put(n, content.getBytes(ISO_8859_1));
                upload.getAsJsonArray("files").add("http://" + c.host + "/files/" + n + "/" + name.group(3));
            }
        }
        JsonArray urls = upload.getAsJsonArray("files");
        if (urls.size() > 0) upload.add("photo_url", urls.get(0));
        arr("uploads").add(upload);
        return upload;
    }

    // ---- JSON store ----

    private JsonObject obj(String key) {
        return db.getAsJsonObject(key);
    }

    private JsonArray arr(String key) {
        return arrIn(db, key);
    }

    private static JsonArray arrIn(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static Stream<JsonObject> each(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonArray list(Stream<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        return each(array).filter(o -> value != null && value.equals(str(o, key))).findFirst()
                .orElseThrow(() -> new Fail(404, 404, "Not found: " + value));
    }

    private static <T> T found(T value, String id) {
        if (value == null) throw new Fail(404, 404, "Not found: " + id);
        return value;
    }

    private static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String key : path.split("\\.")) e = e instanceof JsonObject parent ? parent.get(key) : null;
        return e;
    }

    private static String str(JsonObject o, String path) {
        JsonElement e = at(o, path);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String digits(JsonObject o, String key) {
        return String.valueOf(str(o, key)).replaceAll("\\D", "");
    }

    /** Copies each "to=from.path" (or "key") present in from into to; returns to. */
    private static JsonObject pick(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            String[] names = key.split("=");
            JsonElement value = at(from, names[names.length - 1]);
            if (value != null && !value.isJsonNull()) to.add(names[0], value.deepCopy());
        }
        return to;
    }

    private static JsonObject merge(JsonObject to, JsonObject from) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue().deepCopy()));
        return to;
    }

    private static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    /** seed.json, with "+Nd" / "-Nd" dates turned into the date N days from today. */
    private static JsonObject seed() {
        try (Reader in = Files.newBufferedReader(Path.of("stubs/server/seed.json"))) {
            return dated(JsonParser.parseReader(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/seed.json is read from the project's root", e);
        }
    }

    private static JsonElement dated(JsonElement e) {
        if (e instanceof JsonObject o) o.entrySet().forEach(m -> m.setValue(dated(m.getValue())));
        if (e instanceof JsonArray a) for (int i = 0; i < a.size(); i++) a.set(i, dated(a.get(i)));
        if (e instanceof JsonPrimitive p && p.isString() && p.getAsString().matches("[+-]\\d+d")) {
            String days = p.getAsString();
            return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(days.substring(0, days.length() - 1))).toString());
        }
        // "+Nh" / "-Nh": the epoch second N hours from now (ETA windows)
        if (e instanceof JsonPrimitive p && p.isString() && p.getAsString().matches("[+-]\\d+h"))
            return new JsonPrimitive(System.currentTimeMillis() / 1000 + 3600L * Integer.parseInt(p.getAsString().replaceAll("[+h]", "")));
        return e;
    }

    // ---- HTTP ----

    private void on(String method, String template, Handler handler) {
        boolean open = template.matches(".*(_otp|session_token)") || template.startsWith("/files/");
        routes.add(new Route(method, Pattern.compile(template.replaceAll("\\{\\w+}", "([^/]+)")), open, template.contains("/workers/{"), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        Object out;
        try {
            out = dispatch(exchange);
        } catch (Fail f) {
            code = f.code;
            out = json("status_code", f.status, "message", f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = json("status_code", 400, "message", "Bad request: " + e);
        }
        byte[] bytes = out instanceof byte[] raw ? raw : out == null ? new byte[0] : GSON.toJson(out).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : "application/json");
        exchange.sendResponseHeaders(out == null ? 204 : code, out == null ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
            Call call = new Call(m, new HashMap<>(), exchange.getRequestBody().readAllBytes(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestHeaders().getFirst("Host"));
            String query = exchange.getRequestURI().getQuery();
            if (query != null) for (String pair : query.split("&")) call.query.put(pair.split("=", 2)[0], pair.split("=", 2)[1]);
            if (!route.open) {
                String bearer = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", "");
                String worker = sessions.get(bearer);
                if (worker == null) throw new Fail(401, 401, "Session token missing or expired");
                if (route.own && !m.group(1).equals(worker)) throw new Fail(403, 403, "Not this worker's data");
            }
            return route.handler.handle(call);
        }
        throw new Fail(404, 404, "No such path: " + exchange.getRequestMethod() + " " + path);
    }

    private interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, Pattern path, boolean open, boolean own, Handler handler) {
    }

    private record Call(Matcher path, Map<String, String> query, byte[] raw, String type, String host) {
        String p(int group) {
            return path.group(group);
        }

        JsonObject body() {
            return JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
        }
    }

    private static final class Fail extends RuntimeException {
        final int code, status;

        Fail(int code, int status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }
}
