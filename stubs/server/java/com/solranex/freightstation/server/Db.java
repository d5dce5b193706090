// Part of the stand-in for the app's backend (not available here): its in-memory data.
package com.solranex.freightstation.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's data, loaded afresh at each start.
 * <ul>
 * <li>Collections: every seed file NAME.json or NAME-PART.json (a JSON array of objects) in the
 * seed folder joins the collection NAME. The folder is stubs/server/seed relative to the working directory, or the
 * system property standin.seed. The objects are the stored ones: a route that changes a field
 * does so inside {@code synchronized (db)}, the lock every method here takes.</li>
 * <li>Region: the app's own region file src/main/assets/region.json (or the system property
 * standin.region), so the server and the app's pickers use the same ids. The 全国 / 全部 entries
 * (id "0") are in the tree but not in the lookups.</li>
 * <li>SMS codes: the latest code sent to each mobile.</li>
 * <li>Uploads: files kept in a temp folder, served at /files/NAME.</li>
 * </ul>
 */
public class Db {
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new SecureRandom();

    private final List<JsonObject> provinces = new ArrayList<>();
    private final List<JsonObject> cities = new ArrayList<>();
    private final Map<String, JsonObject> provinceById = new HashMap<>();
    private final Map<String, JsonObject> cityById = new HashMap<>();
    private final Map<String, JsonObject> countyById = new HashMap<>();

    private final File seedDir;
    private File uploadDir;
    private int uploadCount;
    private String baseUrl = "http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/";

    /** Loads the seed folder and the region file named by the system properties (or their defaults). */
    public static Db load() throws IOException {
        return new Db(new File(System.getProperty("standin.seed", "stubs/server/seed")).getAbsoluteFile(),
                new File(System.getProperty("standin.region", "src/main/assets/region.json")).getAbsoluteFile());
    }

    public Db(File seedDir, File regionFile) throws IOException {
        this.seedDir = seedDir;
        if (!seedDir.isDirectory()) {
            throw new IOException("stand-in server: no seed folder " + seedDir
                    + " (run from the repository root or set -Dstandin.seed)");
        }
        if (!regionFile.isFile()) {
            throw new IOException("stand-in server: no region file " + regionFile
                    + " (run from the repository root or set -Dstandin.region)");
        }
        File[] files = seedDir.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            String fileName = file.getName();
            if (!file.isFile() || !fileName.endsWith(".json")) {
                continue;
            }
            String name = fileName.substring(0, fileName.length() - ".json".length()).split("-")[0];
            for (JsonElement element : parse(file).getAsJsonArray()) {
                add(name, element.getAsJsonObject());
            }
        }
        loadRegion(parse(regionFile).getAsJsonObject().getAsJsonArray("cityData"));
    }

    private static JsonElement parse(File file) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
        try {
            return JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            throw new IOException("stand-in server: cannot read " + file + ": " + e.getMessage(), e);
        } finally {
            reader.close();
        }
    }

    private void loadRegion(JsonArray tree) {
        for (JsonElement p : tree) {
            JsonObject province = p.getAsJsonObject();
            if (isAll(province)) {
                continue;
            }
            provinces.add(province);
            provinceById.put(str(province, "areaId"), province);
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (isAll(city)) {
                    continue;
                }
                cities.add(city);
                cityById.put(str(city, "areaId"), city);
                for (JsonElement k : city.getAsJsonArray("counties")) {
                    JsonObject county = k.getAsJsonObject();
                    if (!isAll(county)) {
                        countyById.put(str(county, "areaId"), county);
                    }
                }
            }
        }
    }

    /** True for the 全国 / 全部 pseudo entries, whose id is "0". */
    public static boolean isAll(JsonObject area) {
        return "0".equals(str(area, "areaId"));
    }

    // ---- collections

    /** A copy of the collection's list (empty when there is no such collection); the objects are the stored ones. */
    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> rows = collections.get(name);
        return rows == null ? new ArrayList<JsonObject>() : new ArrayList<>(rows);
    }

    /** The first object whose field, as text, equals value as text; null when none. */
    public synchronized JsonObject find(String name, String field, Object value) {
        for (JsonObject row : list(name)) {
            if (matches(row, field, value)) {
                return row;
            }
        }
        return null;
    }

    /** Every object whose field, as text, equals value as text. */
    public synchronized List<JsonObject> findAll(String name, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : list(name)) {
            if (matches(row, field, value)) {
                found.add(row);
            }
        }
        return found;
    }

    private static boolean matches(JsonObject row, String field, Object value) {
        String text = str(row, field);
        return value == null ? text == null : String.valueOf(value).equals(text);
    }

    /** Appends obj to the collection, making the collection when it is new. */
    public synchronized void add(String name, JsonObject obj) {
        List<JsonObject> rows = collections.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            collections.put(name, rows);
        }
        rows.add(obj);
    }

    /** Removes that very object; true when it was there. */
    public synchronized boolean remove(String name, JsonObject obj) {
        List<JsonObject> rows = collections.get(name);
        if (rows == null) {
            return false;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == obj) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Removes every object whose field equals value (as text); answers how many went. */
    public synchronized int remove(String name, String field, Object value) {
        int removed = 0;
        for (JsonObject row : findAll(name, field, value)) {
            if (remove(name, row)) {
                removed++;
            }
        }
        return removed;
    }

    /** One more than the largest whole number in idField over the collection (1 for none). */
    public synchronized int nextId(String name, String idField) {
        int max = 0;
        for (JsonObject row : list(name)) {
            String id = str(row, idField);
            if (id != null) {
                try {
                    max = Math.max(max, (int) Double.parseDouble(id));
                } catch (NumberFormatException e) {
                    // not a number: ignored
                }
            }
        }
        return max + 1;
    }

    /** Sorts the rows by the time field, newest first, the larger Id first at the same time; answers them. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, final String timeField) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String ta = str(a, timeField);
                String tb = str(b, timeField);
                int byTime = (tb == null ? "" : tb).compareTo(ta == null ? "" : ta);
                return byTime != 0 ? byTime : intOf(b, "Id", 0) - intOf(a, "Id", 0);
            }
        });
        return rows;
    }

    /** The field as text (numbers and booleans too), or null when it is missing or null. */
    public static String str(JsonObject obj, String field) {
        JsonElement element = obj == null ? null : obj.get(field);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /** The field as an int, or def when it is missing or not a number. */
    public static int intOf(JsonObject obj, String field, int def) {
        String text = str(obj, field);
        if (text == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- region

    /** The real provinces (no 全国), in file order. Read only. */
    public List<JsonObject> provinces() {
        return Collections.unmodifiableList(provinces);
    }

    /** The real cities (no 全部) of all provinces, in file order. Read only. */
    public List<JsonObject> cities() {
        return Collections.unmodifiableList(cities);
    }

    /** The real cities of one province; empty when the id is unknown. */
    public List<JsonObject> citiesOf(Object provinceId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject city : cities) {
            if (id(provinceId).equals(str(city, "provinceId"))) {
                found.add(city);
            }
        }
        return found;
    }

    /** The real counties of one city; empty when the id is unknown. */
    public List<JsonObject> countiesOf(Object cityId) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject city = city(cityId);
        if (city != null) {
            for (JsonElement k : city.getAsJsonArray("counties")) {
                if (!isAll(k.getAsJsonObject())) {
                    found.add(k.getAsJsonObject());
                }
            }
        }
        return found;
    }

    /** The province with that id (an int or its text), or null (also for 0). */
    public JsonObject province(Object id) {
        return provinceById.get(id(id));
    }

    public JsonObject city(Object id) {
        return cityById.get(id(id));
    }

    public JsonObject county(Object id) {
        return countyById.get(id(id));
    }

    /** The province's name, or "" when the id is unknown. */
    public String provinceName(Object id) {
        return name(province(id));
    }

    public String cityName(Object id) {
        return name(city(id));
    }

    public String countyName(Object id) {
        return name(county(id));
    }

    private static String id(Object id) {
        return id == null ? "" : String.valueOf(id).trim();
    }

    private static String name(JsonObject area) {
        String name = str(area, "areaName");
        return name == null ? "" : name;
    }

    // ---- SMS codes

    /** Makes a new random 6-digit code for the mobile, replacing any earlier one. */
    public synchronized String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        return code;
    }

    /** The latest code sent to the mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** True when code is the latest one sent to the mobile. */
    public synchronized boolean checkCode(String mobile, String code) {
        return mobile != null && code != null && code.trim().equals(codes.get(mobile));
    }

    /** Forgets the mobile's code once it has been used. */
    public synchronized void consumeCode(String mobile) {
        codes.remove(mobile);
    }

    // ---- uploads

    /** Where the server answers, for URLs of uploaded files ("http://127.0.0.1:PORT/"). */
    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Keeps the bytes under a new name (keeping the original's extension) and answers that name. */
    public synchronized String storeUpload(String originalName, byte[] data) throws IOException {
        if (uploadDir == null) {
            uploadDir = Files.createTempDirectory("standin-uploads").toFile();
        }
        String extension = "";
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        if (dot >= 0 && originalName.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            extension = originalName.substring(dot).toLowerCase();
        }
        uploadCount++;
        String name = "upload" + uploadCount + "-" + System.currentTimeMillis() + extension;
        Files.write(new File(uploadDir, name).toPath(), data);
        return name;
    }

    /** The uploaded file of that name, else the seed's file (seed/files), or null. */
    public synchronized File uploadedFile(String name) {
        if (name == null || !name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*")) {
            return null;
        }
        File file = uploadDir == null ? null : new File(uploadDir, name);
        if (file == null || !file.isFile()) {
            file = new File(seedDir, "files/" + name);
        }
        return file.isFile() ? file : null;
    }
}
