// Stand-in for Minecraft 1.21.1 ResourcePackManager (not served here): collects the profiles its providers offer.
package net.minecraft;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class class_3283 {
    private Set<class_3285> field_14227;
    private final Map<String, class_3288> field_14226 = new TreeMap<>();

    /**
     * Set.of throws on a repeated provider, where Minecraft's copy of the providers drops
     * duplicates.
     */
    public class_3283(class_3285... providers) { this.field_14227 = Set.of(providers); }

    public void method_14445() {
        field_14226.clear();
        for (class_3285 provider : field_14227) provider.method_14453(profile -> field_14226.put(profile.method_14463(), profile));
    }

    public Collection<class_3288> method_14441() { return field_14226.values(); }
    public class_3288 method_14449(String id) { return field_14226.get(id); }
}
