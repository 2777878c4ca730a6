// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;
/**
 * Never throws here; Forge throws for events that are not cancelable.
 */
public class Event{boolean canceled;public boolean isCanceled(){return canceled;}public void setCanceled(boolean c){canceled=c;}public enum Result{DENY,DEFAULT,ALLOW}}
