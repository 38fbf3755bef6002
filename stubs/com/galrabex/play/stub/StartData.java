package com.galrabex.play.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command's data file ({@code -Dstart.data=<file>}, example: {@code stubs/start-data.json}):
 * one JSON object with a section per stand-in ({@code backend}, {@code gameService}, {@code taskWall},
 * {@code ads}), each handed to that stand-in's {@code load}, and {@code device} ({@code installed}: the
 * other apps' packages on the device, which the start command installs). Whole numbers are read as
 * longs (the app formats counts and coins as integers), other numbers as doubles.
 */
public final class StartData {

    public static final String PROPERTY = "start.data";

    private StartData() {
    }

    /** The file the setting names, or an empty object when none is given. */
    public static Map<String, Object> read() throws IOException {
        String file = System.getProperty(PROPERTY, "");
        if (file.isEmpty()) {
            return Collections.emptyMap();
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return map(whole(new Gson().fromJson(reader, Object.class)));
        }
    }

    /** The value as a section (an object), or an empty one. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    /** The section's named list of objects, or an empty one. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(Map<String, Object> section, String key) {
        Object value = section.get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : Collections.emptyList();
    }

    private static Object whole(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && !((Double) value).isInfinite()) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), whole(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(whole(item));
            }
            return copy;
        }
        return value;
    }
}
