// AE2 stand-in
package appeng.api.networking;
import appeng.api.util.*;
public interface IGridHost{IGridNode getGridNode(AEPartLocation l);AECableType getCableConnectionType(AEPartLocation l);void securityBreak();}
