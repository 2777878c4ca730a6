// Stand-in for Mojang's library.
package com.mojang.realmsclient.gui;
public enum ChatFormatting{YELLOW;public String toString(){return "\u00a7e";}}
