// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;
/**
 * Lists only three of Minecraft's transform types.
 */
public class ItemCameraTransforms{public enum TransformType{FIRST_PERSON_RIGHT_HAND,GUI,GROUND}}
