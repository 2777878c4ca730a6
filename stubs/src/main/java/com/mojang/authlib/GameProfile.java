// Stand-in for Mojang's library.
package com.mojang.authlib;
public class GameProfile{
    java.util.UUID id;
    String name;
    public GameProfile(java.util.UUID i,String n){id=i;name=n;}
    public String getName(){return name;}
}
