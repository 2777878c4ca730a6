/*
 * Checks through the loader that exactly one mod has the id finitegas, with the expected name and
 * version, an instance of FiniteGas, and its class registered on the Forge event bus.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import co.uk.galririx.finitegas.FiniteGas;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(Host.class)
class FiniteGasTest{
    @Test void loadsThroughTheLoader(){
        // Filtering by id keeps other loaded mods from changing the count of one.
        var mods = Loader.instance().getActiveModList().stream().filter(m -> m.getModId().equals("finitegas")).toList();
        assertEquals(1, mods.size());
        assertEquals("Finite Gas", mods.get(0).getName());
        assertEquals("1.0", mods.get(0).getVersion());
        assertTrue(mods.get(0).getMod() instanceof FiniteGas);
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(FiniteGas.class));
    }
}
