// Stand-in for Minecraft 1.21.1 PlayerEntity (not served here): its profile and the messages shown to the player.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    /** What the player was shown: on the action bar, and in chat. */
    public final List<class_2561> actionBar = new ArrayList<>(), chat = new ArrayList<>();
    private final GameProfile field_7507;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.field_7507 = profile;
        method_5826(profile.getId());
        // The yaw argument is ignored, unlike Minecraft, which turns the player to face it.
        method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    public GameProfile method_7334() { return field_7507; }
    public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBar : chat).add(message); }
    public class_1269 method_7287(class_1297 entity, class_1268 hand) { return entity.method_5688(this, hand); }
}
