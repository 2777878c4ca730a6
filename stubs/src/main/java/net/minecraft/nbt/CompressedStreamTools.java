// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.io.*;
public class CompressedStreamTools{
    public static void func_74800_a(NBTTagCompound t,DataOutput o) throws IOException{o.writeByte(10);o.writeUTF("");t.write(o);}
    /**
     * The size tracker is ignored, so no size limit applies, unlike Minecraft, which throws once a
     * read exceeds the tracker's limit.
     */
    public static NBTTagCompound func_152456_a(DataInput i,NBTSizeTracker s) throws IOException{if(i.readByte()!=10) throw new IOException("Root tag must be a named compound tag");i.readUTF();return NBTTagCompound.read(i);}
}
