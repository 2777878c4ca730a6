// JEI stand-in
package mezz.jei.api;
public interface IModPlugin{default void register(IModRegistry r){}}
