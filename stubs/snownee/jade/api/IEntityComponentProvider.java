// Stand-in for Jade's IEntityComponentProvider (not served here).
package snownee.jade.api;

public interface IEntityComponentProvider extends IComponentProvider<EntityAccessor> {
}
