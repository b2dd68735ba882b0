/*
 * Adds a mood line to the Jade tooltip of a cat on the client. It decodes the CatStats sent by
 * CatStatsDataProviderServer under the same UID and prints the score rounded to a whole number
 * through a translation key.
 */
package Jade;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

@Environment(EnvType.CLIENT)
public class MoodComponent implements IEntityComponentProvider {

    public static final MoodComponent INSTANCE = new MoodComponent();

    @Override
    public void appendTooltip(
            ITooltip tooltip,
            EntityAccessor accessor,
            IPluginConfig config
    ) {
        // Uses the server provider's codec to decode the data that came with this entity; when
        // nothing came, as for non-cats, the result is empty.
        CatStats stats = CatStatsDataProviderServer.INSTANCE
                .decodeFromData(accessor)
                .orElse(null);

        if (stats == null) return;

        // Math.round on a float gives an int, for example 72.6 becomes 73 and 72.4 becomes 72, so
        // the translated text always shows a whole number.
        tooltip.add(
                class_2561.method_43469(
                        "tooltip.enhanced-cats.mood_score",
                        Math.round(stats.mood())
                ).method_27692(class_124.field_1075)
        );
    }

    @Override
    public class_2960 getUid() {
        // Must match the server provider's ID, because that ID is how Jade pairs this component
        // with the data it decodes.
        return CatStatsDataProviderServer.CAT_STATS;
    }
}
