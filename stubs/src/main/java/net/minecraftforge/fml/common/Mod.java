// Stand-in for Forge.
package net.minecraftforge.fml.common;
import java.lang.annotation.*;
import net.minecraftforge.fml.relauncher.*;
@Retention(RetentionPolicy.RUNTIME)@Target(ElementType.TYPE)
public @interface Mod{
    /**
     * Only three elements; Forge's Mod has many more.
     */
    String modid();
    String name() default "";
    String version() default "";
    @Retention(RetentionPolicy.RUNTIME)@Target(ElementType.TYPE)
    @interface EventBusSubscriber{Side[] value() default {Side.CLIENT,Side.SERVER};}
    @Retention(RetentionPolicy.RUNTIME)@Target(ElementType.METHOD)
    @interface EventHandler{}
}
