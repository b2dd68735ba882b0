// Stand-in for Minecraft 1.21.1 EntityPassengersSetS2CPacket (not served here).
package net.minecraft;

public class class_2752 implements class_2596<Object> {
    /**
     * Keeps the entity itself; Minecraft's packet holds the entity's id and its passengers' ids.
     */
    public final class_1297 entity;

    public class_2752(class_1297 entity) { this.entity = entity; }
}
