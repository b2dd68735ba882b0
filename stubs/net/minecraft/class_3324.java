// Stand-in for Minecraft 1.21.1 PlayerManager (not served here): the list of operators.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_3324 {
    private final Set<UUID> operators = new HashSet<>();

    public void method_14582(GameProfile profile) { operators.add(profile.getId()); }
    public boolean method_14569(GameProfile profile) { return operators.contains(profile.getId()); }
}
