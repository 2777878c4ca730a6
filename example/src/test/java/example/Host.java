/*
 * loader and gameDir are static and loader() is synchronized, so the game is launched at most once
 * per JVM and shared by every test class that uses this extension. The mod jars are read from
 * relative paths, so tests must run with the example project as the working directory.
 */
package example;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.extension.*;

/** Starts both built mod jars once through Example.launch, and runs each test method inside the game's class loader. */
public class Host implements InvocationInterceptor{
    static ClassLoader loader;
    static File gameDir;
    static synchronized ClassLoader loader() throws Exception{
        if(loader == null){
            gameDir = Files.createTempDirectory("game").toFile();
            loader = Example.launch(gameDir, List.of(new File("../001_finitegas/target/finitegas-1.0.jar"), new File("../002_curvypipes/target/curvypipes-1.0.jar")));
        }
        return loader;
    }
    @Override public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> ctx, ExtensionContext ext) throws Throwable{
        // JUnit's own call is skipped; the class with the same name is loaded through loader(),
        // and a fresh instance runs the method.
        invocation.skip();
        var c = Class.forName(ctx.getExecutable().getDeclaringClass().getName(), true, loader());
        var m = c.getDeclaredMethod(ctx.getExecutable().getName());
        m.setAccessible(true);
        var ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        // The InvocationTargetException is unwrapped so that assertion failures surface as
        // themselves.
        try{m.invoke(ctor.newInstance());}catch(InvocationTargetException e){throw e.getCause();}
    }
}
