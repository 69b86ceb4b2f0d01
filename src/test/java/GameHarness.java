import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Test helper: starts the MIDlet in MicroEmulator headless, in this JVM, and waits for what the
 * game shows.
 */
public class GameHarness {

    public interface Condition {
        boolean holds();
    }

    public static void start(String... deviceArgs) {
        String[] args = new String[deviceArgs.length + 3];
        args[0] = "--usesystemclassloader";
        args[1] = "--rms";
        args[2] = "memory";
        System.arraycopy(deviceArgs, 0, args, 3, deviceArgs.length);
        Headless.main(args);
    }

    public static void start() {
        start("--resizableDevice", "240", "320", "TrainRunnerV12");
    }

    public static Displayable current() {
        return TrainRunnerV12.display == null ? null : TrainRunnerV12.display.getCurrent();
    }

    /** Reads a field that the game keeps private, looking through the superclasses too. */
    public static Object field(Object target, String name) {
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static boolean waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.holds()) {
                    return true;
                }
                Thread.sleep(20);
            } catch (RuntimeException e) {
                // state still being built on another thread
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
