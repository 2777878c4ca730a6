// AE2 stand-in
package appeng.api.exceptions;
public class FailedConnectionException extends Exception{}
