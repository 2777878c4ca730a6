// AE2 stand-in
package appeng.api.parts;
public interface IPartHost{IPart getPart(appeng.api.util.AEPartLocation l);}
