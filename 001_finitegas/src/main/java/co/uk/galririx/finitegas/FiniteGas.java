/*
 * Forge mod entry class; its constants give the id, name and version that @Mod reads.
 */
package co.uk.galririx.finitegas;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = FiniteGas.MODID, name = FiniteGas.NAME, version = FiniteGas.VERSION)
@Mod.EventBusSubscriber
public class FiniteGas {
    /**
     * Annotation arguments must be compile-time constants, hence static final.
     */
    public static final String MODID = "finitegas";
    public static final String NAME = "Finite Gas";
    public static final String VERSION = "1.0";

}
