// AE2 stand-in
package appeng.api.networking.energy;
public interface IEnergyGrid extends appeng.api.networking.IGridCache,IEnergyGridProvider{boolean isNetworkPowered();}
