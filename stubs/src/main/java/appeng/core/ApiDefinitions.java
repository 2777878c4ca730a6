// AE2 stand-in
package appeng.core;
public final class ApiDefinitions{
    public appeng.core.api.definitions.ApiParts parts(){return new appeng.core.api.definitions.ApiParts();}
}
