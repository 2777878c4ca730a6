// AE2 stand-in
package appeng.api.networking.energy;
import appeng.api.config.*;
public interface IEnergyGridProvider{
    java.util.Collection<IEnergyGridProvider> providers();
    double extractProviderPower(double a,Actionable m);
    double injectProviderPower(double a,Actionable m);
    double getProviderEnergyDemand(double a);
    double getProviderStoredEnergy();
    double getProviderMaxEnergy();
}
