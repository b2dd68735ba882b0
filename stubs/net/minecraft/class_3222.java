// Stand-in for Minecraft 1.21.1 ServerPlayerEntity (not served here).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    public final class_3225 field_13974 = new class_3225(this);
    private final MinecraftServer field_13995;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile, class_8791 clientOptions) {
        // Places the player at the origin with angle 0, whereas the game uses the world's spawn
        // point and angle.
        super(world, new class_2338(0, 0, 0), 0, profile);
        this.field_13995 = server;
    }

    @Override
    public int method_5691() { return field_13995.method_3835(method_7334()); }
}
