/*
 * Makes tamed cats answer their owner when the owner uses either of two specific items. A Fabric
 * use-item callback is registered once through registerFishUseCallback; on each use it checks the
 * held item, then on the server side only scans cats around the player. Each cat owned by that
 * player is handled in one of two ways: one farther than 20 blocks from its owner is teleported to
 * the player with two sounds, and a nearer one walks to its owner with a sound, particles and two
 * flags cleared.
 */
package DradeFen;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1451;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class FishUseHandler {

    public static void registerFishUseCallback() {
        // The callback runs on both the client and the server; world-changing work below is
        // limited to the server by the isClient-style check, and both sides return the same result
        // for matching items.
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);

            // Any other item returns at once, wrapping the unchanged stack, so the rest of the
            // handler only ever sees these two items.
            if (stack.method_7909() != class_1802.field_8429 && stack.method_7909() != class_1802.field_8209) return class_1271.method_22430(stack);

            if (!world.method_8608()) {
                // The search box is the player's bounding box grown by 1000 in each direction, so
                // cats up to about 1000 blocks away on each axis are considered.
                List<class_1451> cats = world.method_8390(
                        class_1451.class,
                        player.method_5829().method_1014(1000.0),
                        e -> e instanceof class_1451
                );

                for (class_1451 cat : cats) {
                    // Only affect YOUR cats
                    if (!cat.method_6181()) continue;
                    // A tamed cat whose owner or owner ID is null is skipped, which keeps the
                    // equals call below from failing.
                    if (cat.method_35057() == null || cat.method_35057().method_5667() == null) continue;
                    // Owners are compared by ID, so only the cats of the player using the item
                    // react.
                    if (!cat.method_35057().method_5667().equals(player.method_5667())) continue;

                    // Check distance to owner
                    if (!cat.method_24516(cat.method_35057(), 20.0)) {
                        // FAR: teleport
                        cat.method_6082(
                                player.method_23317(),
                                player.method_23318(),
                                player.method_23321(),
                                true
                        );
                        // Example: a cat 25 blocks from its owner fails the 20.0 range check,
                        // lands on the player's exact coordinates and plays both sounds here.
                        cat.method_5783(class_3417.field_14879, 1.0f, 1.0f);
                        cat.method_5783(class_3417.field_16438, 1.0f, 1.0f);
                    } else {
                        // NEAR: happy effect
                        cat.method_5942().method_6335(cat.method_35057(), 1.0);
                        // Example: a cat 10 blocks away stays where it is, walks toward its owner
                        // at speed 1.0 and gets 2 particles with zero spread and speed 0.3.
                        cat.method_5783(class_3417.field_16438, 1.0f, 1.0f);
                        ((class_3218) cat.method_37908()).method_14199(
                                class_2398.field_11224,
                                cat.method_23317(),
                                cat.method_23318(),
                                cat.method_23321(),
                                2,
                                0.0, 0.0, 0.0,
                                0.3
                        );
                        // Both flags are set to false each time a nearby cat is called, so they
                        // are cleared even when they were already false.
                        cat.method_16088(false);
                        cat.method_6179(false);
                    }
                }
            }

            // The same result, wrapping the unchanged stack, is returned on client and server for
            // both items.
            return class_1271.method_22427(stack);
        });
    }
}
