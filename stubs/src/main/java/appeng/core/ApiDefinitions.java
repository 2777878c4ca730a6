// AE2 stand-in
package appeng.core;
import appeng.core.api.definitions.*;
public class ApiDefinitions{public ApiParts parts(){return new ApiParts();}}
