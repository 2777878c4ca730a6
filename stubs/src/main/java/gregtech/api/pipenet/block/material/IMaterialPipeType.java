// GT stand-in
package gregtech.api.pipenet.block.material;
public interface IMaterialPipeType<N> extends gregtech.api.pipenet.block.IPipeType<N>{gregtech.api.unification.ore.OrePrefix getOrePrefix();}
