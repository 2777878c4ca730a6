// GT stand-in
package gregtech.api.pipenet.block;
public interface IPipeType<N>{float getThickness();}
