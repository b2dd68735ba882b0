/*
 * Builds the shared test world. Once per JVM, the static block deletes the config file, starts the
 * game and records the default of every boolean field in EnhancedCatsConfig. Each instance then
 * starts a server, takes its world and creates an owner player. Its constructor writes those
 * defaults back, because the config is static and earlier tests change it. The helpers spawn cats,
 * advance the server tick by tick, and peek into a mob's goal selector through reflection.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertTrue;

import Interfaces.CatStatesSync;
import ServerConfig.EnhancedCatsConfig;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1451;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4135;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

/** The game started once per test JVM as the launcher starts it, then a new server world with an owner per test. */
class Fixture {
    /**
     * Keyed by the reflected field, so restoring needs no list of names and picks up any option
     * added later.
     */
    private static final Map<Field, Boolean> DEFAULTS = new HashMap<>();

    static {
        try {
            // Deleted before the game starts, so no file left by an earlier run feeds values into
            // the defaults recorded below.
            Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("enhanced-cats.json"));
            Main.startGame();
            // getBoolean(null) works only because @JvmField makes these fields static.
            for (Field option : EnhancedCatsConfig.class.getFields()) if (option.getType() == boolean.class) DEFAULTS.put(option, option.getBoolean(null));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Field initialisers run before the constructor body, so the server, world and owner exist
     * when the defaults are restored and the owner is spawned.
     */
    final MinecraftServer server = Main.startServer();
    final class_3218 world = server.method_30002();
    final class_3222 owner = new class_3222(server, world, new GameProfile(UUID.randomUUID(), "Owner"), null);

    Fixture() {
        // Resets every recorded flag, undoing whatever a previous test in the same JVM assigned.
        DEFAULTS.forEach((option, value) -> {
            try {
                option.setBoolean(null, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        world.method_8649(owner);
    }

    /** A cat at (x, 0, z), tamed by the owner if asked. */
    class_1451 cat(double x, double z, boolean tamed) {
        class_1451 cat = new class_1451(class_1299.field_16281, world);
        // The cat is positioned and tamed before it is added to the world, so it enters the world
        // already owned.
        cat.method_5814(x, 0, z);
        if (tamed) cat.method_6170(owner);
        world.method_8649(cat);
        return cat;
    }

    void tick(int ticks) {
        // Each pass runs one server tick, with a supplier that always answers true.
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    /** Ticks until the condition holds, failing after max ticks; returns the ticks taken. */
    int tickUntil(BooleanSupplier condition, int max) {
        // The condition is checked before each tick. If it already holds it returns 0, and if it
        // first holds after three ticks it returns 3.
        for (int i = 0; i < max; i++) {
            if (condition.getAsBoolean()) return i;
            tick(1);
        }
        // After max ticks the condition gets one last check, and the test fails with the message
        // if it still does not hold.
        assertTrue(condition.getAsBoolean(), "not met in " + max + " ticks");
        return max;
    }

    static CatStatesSync state(class_1451 cat) { return (CatStatesSync) cat; }

    /** Whether the mob's goal selector runs a goal of that class now. */
    static boolean running(class_1308 mob, Class<? extends class_1352> goal) {
        try {
            // Reads the private selector field by reflection. It then keeps entries whose
            // method_19056 is true and whose wrapped goal from method_19058 is of the asked class.
            Field selector = class_1308.class.getDeclaredField("field_6201");
            selector.setAccessible(true);
            return ((class_1355) selector.get(mob)).method_35115().stream().anyMatch(g -> g.method_19056() && goal.isInstance(g.method_19058()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts the entries equal to what, so a sound recorded twice gives 2.
     */
    static long count(java.util.List<?> recorded, Object what) { return recorded.stream().filter(what::equals).count(); }
}
