// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.io.*;
import java.nio.*;
public class NBTTagCompound extends NBTBase{
    java.util.Map<String,Object> m=new java.util.HashMap<>();
    public void func_74774_a(String k,byte v){m.put(k,v);}
    public void func_74777_a(String k,short v){m.put(k,v);}
    public void func_74768_a(String k,int v){m.put(k,v);}
    public void func_74757_a(String k,boolean v){func_74774_a(k,(byte)(v?1:0));}
    public void func_74778_a(String k,String v){m.put(k,v);}
    public void func_74773_a(String k,byte[] v){m.put(k,ByteBuffer.wrap(v));}
    /**
     * Any tag that is not a compound is cast to a compound on write and fails there, while
     * Minecraft writes every tag type.
     */
    public void func_74782_a(String k,NBTBase v){m.put(k,v);}
    Number n(String k){return m.get(k) instanceof Number n?n:0;}
    public byte func_74771_c(String k){return n(k).byteValue();}
    public short func_74765_d(String k){return n(k).shortValue();}
    public int func_74762_e(String k){return n(k).intValue();}
    public boolean func_74767_n(String k){return func_74771_c(k)!=0;}
    public String func_74779_i(String k){return m.get(k) instanceof String s?s:"";}
    public byte[] func_74770_j(String k){return m.get(k) instanceof ByteBuffer b?b.array():new byte[0];}
    public NBTTagCompound func_74775_l(String k){return m.get(k) instanceof NBTTagCompound c?c:new NBTTagCompound();}
    public boolean func_74764_b(String k){return m.containsKey(k);}
    public NBTTagCompound func_74737_b(){var c=new NBTTagCompound();m.forEach((k,v)->c.m.put(k,v instanceof NBTTagCompound t?t.func_74737_b():v instanceof ByteBuffer b?ByteBuffer.wrap(b.array().clone()):v));return c;}
    public boolean equals(Object o){return o instanceof NBTTagCompound c&&m.equals(c.m);}
    public int hashCode(){return m.hashCode();}
    void write(DataOutput o) throws IOException{
        for(var e:m.entrySet()){
            var v=e.getValue();int t=v instanceof Byte?1:v instanceof Short?2:v instanceof Integer?3:v instanceof ByteBuffer?7:v instanceof String?8:10;
            o.writeByte(t);o.writeUTF(e.getKey());
            switch(t){case 1->o.writeByte((Byte)v);case 2->o.writeShort((Short)v);case 3->o.writeInt((Integer)v);case 7->{var b=(ByteBuffer)v;o.writeInt(b.capacity());o.write(b.array());}case 8->o.writeUTF((String)v);default->((NBTTagCompound)v).write(o);}
        }
        o.writeByte(0);
    }
    static NBTTagCompound read(DataInput i) throws IOException{
        var c=new NBTTagCompound();
        // Only byte, short, int, byte-array, string and compound tags are read, and other type ids
        // throw, while Minecraft also reads lists, longs, floats, doubles and int arrays.
        for(int t;(t=i.readByte())!=0;) c.m.put(i.readUTF(),switch(t){case 1->i.readByte();case 2->i.readShort();case 3->i.readInt();case 7->{var b=new byte[i.readInt()];i.readFully(b);yield ByteBuffer.wrap(b);}case 8->i.readUTF();case 10->read(i);default->throw new IOException("Unsupported tag type "+t);});
        return c;
    }
}
