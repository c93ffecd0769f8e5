/*
 * Stand-in for the app's naming server, which no registry serves. It runs on this machine
 * (loopback only) and does the server's work from each request over the app's own seed data
 * (src/main/assets/db/bename.sql, loaded into an in-memory SQLite database at start):
 *   POST /user           Request JSON      -> a visitor user for the device (never paid)
 *   POST /names          QiMingRequest JSON -> given names from the seed dictionary, scored by the
 *                                              five-grid luck of the full name, best first, paged
 *   POST /special-names  QiMingRequest JSON -> the same, each explained from its characters' meanings
 * Each answers {"code":0,"message":"ok","result":...}, or an HTTP error with a code and message.
 * Start it from the project folder (assets/config.properties points the app at port 8765):
 *   mvn -q -B compile exec:java -Dexec.mainClass=namingserver.NamingServer -Dexec.arguments=8765
 * A test may call start(port) and stop() in its own process instead.
 */
package namingserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class NamingServer {
    public static final String SEED = "src/main/assets/db/bename.sql";
    public static final int MALE = 2;

    public static HttpServer server;
    public static Connection db;
    public static final Gson gson = new Gson();
    public static final Map<String, Map<String, Object>> users = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        start(port);
        System.out.println("naming server on http://localhost:" + port + "/");
    }

    public static synchronized void start(int port) throws IOException, SQLException {
        // Registers the driver seen by this class loader (each Robolectric sandbox has its own)
        DriverManager.registerDriver(new org.sqlite.JDBC());
        db = DriverManager.getConnection("jdbc:sqlite::memory:");
        loadSeed(db, SEED);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user", exchange -> answer(exchange, "user"));
        server.createContext("/names", exchange -> answer(exchange, "names"));
        server.createContext("/special-names", exchange -> answer(exchange, "special"));
        server.start();
    }

    public static synchronized void stop() throws SQLException {
        server.stop(0);
        db.close();
        users.clear();
    }

    /** Runs the seed file's statements; a statement ends at a line that ends with ';'. */
    public static void loadSeed(Connection connection, String path) throws IOException, SQLException {
        connection.setAutoCommit(false);
        try (Statement statement = connection.createStatement()) {
            StringBuilder sql = new StringBuilder();
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                sql.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    statement.execute(sql.toString());
                    sql.setLength(0);
                }
            }
        }
        connection.commit();
        connection.setAutoCommit(true);
    }

    public static void answer(HttpExchange exchange, String call) throws IOException {
        int status = 200;
        Map<String, Object> body = new LinkedHashMap<>();
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject request = gson.fromJson(reader, JsonObject.class);
            if (!"POST".equals(exchange.getRequestMethod()) || request == null) {
                throw new IllegalArgumentException("POST a JSON object");
            }
            Object result = call.equals("user") ? user(request) : names(request, call.equals("special"));
            body.put("code", 0);
            body.put("message", "ok");
            body.put("result", result);
        } catch (IllegalArgumentException | com.google.gson.JsonParseException e) {
            status = 400;
            body.put("code", status);
            body.put("message", String.valueOf(e.getMessage()));
        } catch (Exception e) {
            status = 500;
            body.put("code", status);
            body.put("message", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A visitor for the request's device, the same one each time that device asks. */
    public static synchronized Map<String, Object> user(JsonObject request) {
        String deviceId = text(request, "deviceId");
        Map<String, Object> user = users.get(deviceId);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("uid", (long) users.size() + 1);
            user.put("deviceId", deviceId);
            user.put("userType", 1);
            user.put("isPayed", false);
            users.put(deviceId, user);
        }
        user.put("androidId", text(request, "androidId"));
        return user;
    }

    /**
     * Given names for the surname, gender and length asked for, from the dictionary's characters
     * suited to the gender or, with a poem category (modeId), from that category's poems. Each is
     * scored from the five-grid luck of the full name; best first, then by the name; paged.
     */
    public static synchronized Map<String, Object> names(JsonObject request, boolean special) throws SQLException {
        String xing = text(request, "xing");
        if (xing == null || xing.isEmpty() || xing.length() > 2) {
            throw new IllegalArgumentException("xing: a surname of one or two characters");
        }
        int gender = number(request, "gender", MALE);
        boolean single = number(request, "singleName", 0) == 1;
        int modeId = number(request, "modeId", -1);
        int pageIndex = number(request, "pageIndex", 0);
        int pageSize = number(request, "pageSize", 52);
        int limitScore = number(request, "isTopName", 0) == 1 ? number(request, "limitScore", 0) : 0;

        Map<String, Integer> strokes = new HashMap<>();
        Map<String, String> meanings = new HashMap<>();
        List<String> pool = new ArrayList<>();
        readCharacters(xing, gender, strokes, meanings, pool);
        for (int i = 0; i < xing.length(); i++) {
            if (!strokes.containsKey(xing.substring(i, i + 1))) {
                throw new IllegalArgumentException("surname character not in the dictionary: " + xing.charAt(i));
            }
        }
        Map<Integer, Double> luck = readLuck();

        // given name -> ids of the poems it comes from (empty outside poem naming)
        Map<String, TreeSet<Integer>> candidates = new HashMap<>();
        if (modeId != -1) {
            addPoemNames(modeId, single, pool, candidates);
        } else {
            for (String first : pool) {
                if (single) {
                    candidates.put(first, new TreeSet<>());
                } else {
                    for (String second : pool) {
                        if (!first.equals(second)) {
                            candidates.put(first + second, new TreeSet<>());
                        }
                    }
                }
            }
        }

        List<Map<String, Object>> scored = new ArrayList<>();
        for (Map.Entry<String, TreeSet<Integer>> candidate : candidates.entrySet()) {
            String name = candidate.getKey();
            int sc = score(xing, name, strokes, luck);
            if (sc < limitScore) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("n", name);
            item.put("sc", sc);
            if (!candidate.getValue().isEmpty()) {
                StringBuilder ids = new StringBuilder();
                for (Integer id : candidate.getValue()) {
                    ids.append(ids.length() == 0 ? "" : "|").append(id);
                }
                item.put("poem", ids.toString());
            }
            if (special) {
                StringBuilder ep = new StringBuilder();
                for (int i = 0; i < name.length(); i++) {
                    String zi = name.substring(i, i + 1);
                    ep.append(i == 0 ? "" : "；").append(zi).append("：").append(meanings.get(zi));
                }
                item.put("ep", ep.toString());
            }
            scored.add(item);
        }
        scored.sort(Comparator.comparing((Map<String, Object> item) -> -(Integer) item.get("sc"))
                .thenComparing(item -> (String) item.get("n")));

        int from = Math.min(Math.max(pageIndex, 0) * pageSize, scored.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("names", scored.subList(from, Math.min(from + pageSize, scored.size())));
        result.put("rows", scored.size());
        return result;
    }

    /**
     * Fills the Kangxi stroke counts and naming meanings of the dictionary's characters, and the
     * pool: the characters marked for this gender or for both ('中'), not the surname's own.
     */
    public static void readCharacters(String xing, int gender, Map<String, Integer> strokes,
                                      Map<String, String> meanings, List<String> pool) throws SQLException {
        String suited = gender == MALE ? "男" : "女";
        try (Statement query = db.createStatement();
             ResultSet rows = query.executeQuery("SELECT zi, bihua, hanyi, xingbie FROM xhzd")) {
            while (rows.next()) {
                String zi = rows.getString(1);
                strokes.put(zi, rows.getInt(2));
                meanings.put(zi, rows.getString(3));
                String xingbie = rows.getString(4);
                if ((xingbie.equals("中") || xingbie.equals(suited)) && !xing.contains(zi)) {
                    pool.add(zi);
                }
            }
        }
    }

    /** The luck of each of the 81 numbers as a share of full marks. */
    public static Map<Integer, Double> readLuck() throws SQLException {
        Map<Integer, Double> luck = new HashMap<>();
        try (Statement query = db.createStatement();
             ResultSet rows = query.executeQuery("SELECT num, jixiong FROM wuge")) {
            while (rows.next()) {
                String jixiong = rows.getString(2);
                double share = jixiong.contains("半") ? 0.6 : jixiong.contains("吉") ? 1.0 : 0.1;
                luck.put(rows.getInt(1), share);
            }
        }
        return luck;
    }

    /**
     * Names from the characters of the category's poems that are in the pool: each character for
     * a single name, each pair in the order they stand in one poem for a double one.
     */
    public static void addPoemNames(int category, boolean single, List<String> pool,
                                    Map<String, TreeSet<Integer>> candidates) throws SQLException {
        Set<String> suited = new HashSet<>(pool);
        try (PreparedStatement query = db.prepareStatement("SELECT id, content FROM poem WHERE category = ?")) {
            query.setInt(1, category);
            try (ResultSet rows = query.executeQuery()) {
                while (rows.next()) {
                    int id = rows.getInt(1);
                    List<String> chars = new ArrayList<>();
                    for (String zi : rows.getString(2).split("")) {
                        if (suited.contains(zi) && !chars.contains(zi)) {
                            chars.add(zi);
                        }
                    }
                    for (int i = 0; i < chars.size(); i++) {
                        if (single) {
                            candidates.computeIfAbsent(chars.get(i), k -> new TreeSet<>()).add(id);
                        } else {
                            for (int j = i + 1; j < chars.size(); j++) {
                                candidates.computeIfAbsent(chars.get(i) + chars.get(j), k -> new TreeSet<>()).add(id);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 0-100 from the luck of the five grids of surname + given name (Kangxi strokes), weighted
     * person 3, earth 2, total 2, sky 1, outer 1. A single surname or given name adds 1 for the
     * missing character in sky or earth; numbers past 81 count on from 1.
     */
    public static int score(String xing, String name, Map<String, Integer> strokes, Map<Integer, Double> luck) {
        int s1 = strokes.get(xing.substring(0, 1));
        int s2 = xing.length() == 2 ? strokes.get(xing.substring(1, 2)) : 0;
        int g1 = strokes.get(name.substring(0, 1));
        int g2 = name.length() == 2 ? strokes.get(name.substring(1, 2)) : 0;
        int sky = xing.length() == 2 ? s1 + s2 : s1 + 1;
        int person = (xing.length() == 2 ? s2 : s1) + g1;
        int earth = name.length() == 2 ? g1 + g2 : g1 + 1;
        int outer = sky + earth - person;
        int total = s1 + s2 + g1 + g2;
        double sum = 3 * luck(person, luck) + 2 * luck(earth, luck) + 2 * luck(total, luck)
                + luck(sky, luck) + luck(outer, luck);
        return (int) Math.round(sum / 9 * 100);
    }

    public static double luck(int number, Map<Integer, Double> luck) {
        while (number > 81) {
            number -= 80;
        }
        return luck.getOrDefault(number, 0.0);
    }

    public static String text(JsonObject request, String field) {
        return request.has(field) && !request.get(field).isJsonNull() ? request.get(field).getAsString() : null;
    }

    public static int number(JsonObject request, String field, int defaultValue) {
        return request.has(field) && !request.get(field).isJsonNull() ? request.get(field).getAsInt() : defaultValue;
    }
}
