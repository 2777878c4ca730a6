// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent;
public class TickEvent extends net.minecraftforge.fml.common.eventhandler.Event{
    public Phase phase;
    /**
     * Keeps only phase; Forge also stores type and side.
     */
    public TickEvent(Phase p){phase=p;}
    public enum Phase{START,END}
    public static class ServerTickEvent extends TickEvent{public ServerTickEvent(Phase p){super(p);}}
    public static class ClientTickEvent extends TickEvent{public ClientTickEvent(Phase p){super(p);}}
}
