// Stand-in for Jade's IPluginConfig (not served here): no options are kept.
package snownee.jade.api.config;

public interface IPluginConfig {
}
