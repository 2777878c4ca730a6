// Stand-in for Minecraft.
package net.minecraft.block.state;
import net.minecraft.block.properties.*;
public record BlockState(net.minecraft.block.Block func_177230_c,java.util.Map<IProperty<?>,Comparable<?>> values) implements IBlockState{
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> p){return (T)values.get(p);}
    public <T extends Comparable<T>,V extends T> IBlockState func_177226_a(IProperty<T> p,V v){
        if(!p.func_177700_c().contains(v)) throw new IllegalArgumentException("Cannot set property to "+v);
        // Unknown properties get added here; Minecraft throws for them.
        var m=new java.util.HashMap<>(values);m.put(p,v);return new BlockState(func_177230_c,m);
    }
}
