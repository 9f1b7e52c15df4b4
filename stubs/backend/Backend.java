/*
 * Stand-in for the app's own backend server, which can't be had here. It serves what ApiInterface
 * asks on 127.0.0.1, keeps its state in memory and seeds it from backend.json beside this file.
 * The form field "data" comes in Pref.encrypt's encoding, which it reads back.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    /** The system property that points the app at a backend (read where Fun.baseUrl is set). */
    public static final String URL_PROPERTY = "tracker.baseUrl";
    private static final Pattern ENCODED_LETTER = Pattern.compile("(\\d{3})>");
    private static Backend running;

    /** The seeded data: config, rules, promo codes, redeem options and the demo account. */
    public final JsonObject data;
    public final Map<String, User> users = new HashMap<>();
    private final HttpServer server;
    private final Gson gson = new Gson();

    public static class User {
        public String username, email, profile, referralId, deviceId, phone;
        public int balance, eggs, scratchLeft;
        public boolean playStep;
        public final Set<String> usedCodes = new HashSet<>();
        public final List<JsonObject> history = new ArrayList<>();
        public final List<JsonObject> redeems = new ArrayList<>();
    }

    public Backend(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        JsonObject demo = data.getAsJsonObject("demo");
        User user = register(demo.get("uid").getAsString(), demo.get("username").getAsString(), demo.get("email").getAsString(), "", "");
        user.phone = demo.get("phone").getAsString();
        user.balance = demo.get("balance").getAsInt();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts one backend for this process, seeded from stubs/backend/backend.json, and points the app at it. */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend(Paths.get(System.getProperty("tracker.backendData", "stubs/backend/backend.json")));
            System.setProperty(URL_PROPERTY, running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Reads back Pref.encrypt's encoding: "NNN>" stands for a letter, "xx>" for "=". */
    public static String decode(String encoded) {
        Matcher matcher = ENCODED_LETTER.matcher(encoded.replace("xx>", "="));
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            int code = Integer.parseInt(matcher.group(1));
            char letter = code == 121 ? 'y' : (char) ('a' + code - 101);
            matcher.appendReplacement(out, String.valueOf(letter));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String[] parts = path.split("/");
        Object reply;
        if (parts[0].equals("images")) {
            byte[] image = Files.readAllBytes(Paths.get("stubs/backend/placeholder.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, image);
            return;
        } else if (path.equals("api/v1/config")) {
            reply = config();
        } else if (path.equals("api/v1/getRedeem")) {
            reply = data.getAsJsonArray("redeem");
        } else if (path.startsWith("api/v1/transaction_history/")) {
            User user = users.get(parts[3]);
            reply = user == null ? new JsonArray() : user.history;
        } else if (path.startsWith("api/v1/redeem_history/")) {
            User user = users.get(parts[3]);
            reply = user == null ? new JsonArray() : user.redeems;
        } else {
            JsonObject request = readForm(exchange);
            if (path.equals("api/v1/login")) {
                reply = login(request);
            } else if (path.equals("api/v1/gloin")) {
                reply = googleLogin(request);
            } else if (path.equals("api/v1/apis")) {
                reply = apis(request);
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            if (field.startsWith("data=")) {
                String json = decode(URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8));
                return JsonParser.parseString(json).getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private JsonObject config() {
        JsonObject reply = new JsonObject();
        JsonArray items = new JsonArray();
        if (data.has("config")) items.add(data.get("config"));
        reply.addProperty("status", items.size() == 0 ? 0 : 1);
        reply.add("data", items);
        return reply;
    }

    private User register(String uid, String name, String email, String profile, String deviceId) {
        User user = new User();
        user.username = name;
        user.email = email;
        user.profile = profile;
        user.deviceId = deviceId;
        user.phone = "";
        user.referralId = "OV" + Integer.toString(Math.abs(uid.hashCode()) % 1679616, 36).toUpperCase();
        user.scratchLeft = data.getAsJsonObject("scratch").get("limit").getAsInt();
        users.put(uid, user);
        return user;
    }

    private JsonObject loginReply(int code, String message, User user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (user != null) {
            JsonObject json = new JsonObject();
            json.addProperty("username", user.username);
            json.addProperty("email", user.email);
            json.addProperty("profile", user.profile);
            json.addProperty("refferal_id", user.referralId);
            json.addProperty("device_id", user.deviceId);
            json.addProperty("phone", user.phone);
            json.addProperty("balance", user.balance);
            json.addProperty("status", 1);
            reply.add("user", json);
        }
        return reply;
    }

    /** The demo account signs in with email and password (sent as token); a saved login comes back by its person id. */
    private JsonObject login(JsonObject request) {
        String person = text(request, "person"), password = text(request, "token");
        if (!password.isEmpty()) {
            JsonObject demo = data.getAsJsonObject("demo");
            if (text(request, "email").equals(demo.get("email").getAsString()) && password.equals(demo.get("password").getAsString())) {
                return loginReply(201, "Login successful", users.get(demo.get("uid").getAsString()));
            }
            return loginReply(401, "Wrong email or password", null);
        }
        User user = users.get(person);
        return user == null ? loginReply(404, "Account not found, please sign in again", null) : loginReply(201, "Welcome back", user);
    }

    /** A Google account is registered on first sight, keyed by its person id. */
    private JsonObject googleLogin(JsonObject request) {
        String person = text(request, "person"), email = text(request, "email");
        if (person.isEmpty() || email.isEmpty()) return loginReply(400, "Your Google account did not share an email", null);
        User user = users.get(person);
        if (user == null) {
            user = register(person, text(request, "name"), email, text(request, "profile"), text(request, "token"));
            credit(user, data.get("signup_bonus").getAsInt(), "Sign up bonus");
        }
        return loginReply(201, "Login successful", user);
    }

    private JsonObject apis(JsonObject request) {
        String type = text(request, "type");
        User user = users.get(text(request, "uid"));
        if (user == null) return answer(0, "User not found", null);
        JsonObject game = data.getAsJsonObject("game");
        JsonObject scratch = data.getAsJsonObject("scratch");
        switch (type) {
            case "gamef":
                return gameState(answer(1, "Eggs cracked today: " + user.eggs + "/" + game.get("limit").getAsInt(), user), user);
            case "gamec":
                if (user.eggs >= game.get("limit").getAsInt()) return gameState(answer(0, "Daily egg limit reached", user), user);
                user.eggs++;
                user.playStep = user.eggs % game.get("play_step_every").getAsInt() == 0;
                int reward = game.get("reward").getAsInt();
                credit(user, reward, "Egg Game");
                return gameState(answer(1, "You won " + reward + " coins", user), user);
            case "scratchf":
                JsonObject rules = answer(1, "Scratch to win", user);
                rules.addProperty("min", scratch.get("min").getAsInt());
                rules.addProperty("max", scratch.get("max").getAsInt());
                rules.addProperty("limit", scratchesLeft(user, scratch));
                return rules;
            case "spinc":
                return scratchClaim(user, scratch, text(request, "devid"));
            case "promocodec":
                return promoCode(user, text(request, "lmt"));
            case "captchac":
                int captchaReward = data.getAsJsonObject("captcha").get("reward").getAsInt();
                credit(user, captchaReward, "Captcha");
                return answer(1, "You earned " + captchaReward + " coins", user);
            case "redeem":
                return redeem(user, request);
            default:
                return answer(0, "Unknown request", user);
        }
    }

    private JsonObject scratchClaim(User user, JsonObject scratch, String prizeText) {
        int prize;
        try {
            prize = Integer.parseInt(prizeText);
        } catch (NumberFormatException e) {
            return answer(0, "Invalid prize", user);
        }
        if (scratchesLeft(user, scratch) <= 0) return answer(0, "No scratch cards left today", user);
        if (prize < scratch.get("min").getAsInt() || prize > scratch.get("max").getAsInt()) return answer(0, "Invalid prize", user);
        user.scratchLeft--;
        credit(user, prize, "Scratch Card");
        JsonObject reply = answer(1, String.valueOf(prize), user);
        reply.addProperty("limit", scratchesLeft(user, scratch));
        return reply;
    }

    /** A user's scratches left today, never more than the rules' current limit. */
    private static int scratchesLeft(User user, JsonObject scratch) {
        return Math.min(user.scratchLeft, scratch.get("limit").getAsInt());
    }

    private JsonObject promoCode(User user, String code) {
        JsonObject codes = data.getAsJsonObject("promocodes");
        if (!codes.has(code)) return answer(0, "Invalid promo code", user);
        if (!user.usedCodes.add(code)) return answer(0, "Promo code already used", user);
        int coins = codes.get(code).getAsInt();
        credit(user, coins, "Promo code " + code);
        return answer(1, "Promo code applied, you got " + coins + " coins", user);
    }

    private JsonObject redeem(User user, JsonObject request) {
        for (JsonElement element : data.getAsJsonArray("redeem")) {
            JsonObject option = element.getAsJsonObject();
            if (!option.get("id").getAsString().equals(text(request, "rdmid"))) continue;
            int coins = option.get("coin").getAsInt();
            if (user.balance < coins) return answer(0, "Insufficient balance: " + coins + " coins needed", user);
            user.balance -= coins;
            JsonObject entry = new JsonObject();
            entry.addProperty("amount", option.get("amount").getAsString());
            entry.addProperty("date", now());
            entry.addProperty("detail", text(request, "userdetail"));
            entry.addProperty("mobile_no", user.phone);
            entry.addProperty("status", "Pending");
            entry.addProperty("type", text(request, "redeem_type"));
            user.redeems.add(0, entry);
            return answer(1, "Your redeem request of " + option.get("title").getAsString() + " is received", user);
        }
        return answer(0, "Unknown redeem option", user);
    }

    private void credit(User user, int coins, String title) {
        user.balance += coins;
        JsonObject entry = new JsonObject();
        entry.addProperty("title", title);
        entry.addProperty("amount", coins);
        entry.addProperty("date", now());
        user.history.add(0, entry);
    }

    private JsonObject gameState(JsonObject reply, User user) {
        reply.addProperty("limit", data.getAsJsonObject("game").get("limit").getAsInt());
        reply.addProperty("total", user.eggs);
        reply.addProperty("spinclick", user.playStep);
        return reply;
    }

    private JsonObject answer(int status, String text, User user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("data", text);
        if (user != null) reply.addProperty("balance", user.balance);
        return reply;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
