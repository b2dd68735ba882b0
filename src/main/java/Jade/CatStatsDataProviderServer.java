/*
 * Supplies each cat's mood score to Jade on the server. streamData reads the score through
 * CatStatesSync and wraps it in CatStats, streamCodec hands Jade the CatStats codec for the
 * network, and getUid returns the ID that MoodComponent uses on the client to find this data.
 */
package Jade;

import Interfaces.CatStatesSync;

import net.minecraft.class_1451;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.Nullable;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.StreamServerDataProvider;

public class CatStatsDataProviderServer
        implements StreamServerDataProvider<EntityAccessor, CatStats> {

    public static final class_2960 CAT_STATS =
            class_2960.method_60655("enhanced-cats", "cat_stats");

    public static final CatStatsDataProviderServer INSTANCE =
            new CatStatsDataProviderServer();

    @Nullable
    @Override
    public CatStats streamData(EntityAccessor accessor) {
        // Any entity other than a cat gives null, so no data is sent for it and the tooltip adds
        // nothing.
        if (!(accessor.getEntity() instanceof class_1451 cat)) {
            return null;
        }

        // An unchecked cast: it succeeds only because cats implement CatStatesSync, and it would
        // throw ClassCastException otherwise.
        CatStatesSync sync = (CatStatesSync) cat;

        float mood = sync.cats_overhaul_template_1_20_1$getMoodScore();

        return new CatStats(mood);
    }

    @Override
    public class_9139<class_9129, CatStats> streamCodec() {
        return CatStats.CODEC;
    }

    @Override
    public class_2960 getUid() {
        return CAT_STATS;
    }
}
