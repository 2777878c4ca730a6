// GT stand-in
package gregtech.api.unification.ore;
public class OrePrefix{public String name;public OrePrefix(String a,String n,String b){name=a+n.charAt(0)+n.substring(1).toLowerCase()+b;}}
