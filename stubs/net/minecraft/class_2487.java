// Stand-in for Minecraft 1.21.1 NbtCompound (not served here): typed values by key; a missing one reads as 0, "" or false.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = entries.get(key);
        // An int stored under a key and read with method_10583 gives 0 here, while Minecraft
        // converts between numeric tags and returns it as a float.
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public boolean method_10545(String key) { return entries.containsKey(key); }
    public void method_10582(String key, String value) { entries.put(key, value); }
    public void method_10548(String key, float value) { entries.put(key, value); }
    public void method_10556(String key, boolean value) { entries.put(key, value); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10570(String key, byte[] value) { entries.put(key, value); }
    public String method_10558(String key) { return get(key, String.class, ""); }
    public float method_10583(String key) { return get(key, Float.class, 0f); }
    public boolean method_10577(String key) { return get(key, Boolean.class, false); }
    public int method_10550(String key) { return get(key, Integer.class, 0); }
    public byte[] method_10547(String key) { return get(key, byte[].class, new byte[0]); }
}
