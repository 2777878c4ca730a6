// Stand-in for Mojang's library.
package com.mojang.authlib;
public record GameProfile(java.util.UUID getId,String getName){}
