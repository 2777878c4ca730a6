// AE2 stand-in
package appeng.api.parts;
import appeng.api.networking.*;
public interface IPart{IGridNode getGridNode();IGridNode getExternalFacingNode();}
