import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.microemu.app.Headless;

/**
 * Test helper: starts the MIDlet in MicroEmulator headless, in this JVM, waits for what the game
 * shows and drives the canvases' own pointer and key methods.
 */
public class GameHarness {

    /**
     * These are the key codes handed to keyPressed and keyReleased for the arrows, fire and the
     * two soft keys.
     */
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT1 = -6, SOFT2 = -7;

    /**
     * Polled by waitFor. It may throw while the game is still building the state it reads.
     */
    public interface Condition {
        boolean holds();
    }

    /**
     * The system class loader gives the MIDlet the test's own classes, so static fields such as
     * TrainRunnerV12.mc are readable from here. Record stores are kept in memory. The device
     * arguments follow, with the MIDlet class last.
     */
    public static void start(String... deviceArgs) {
        String[] args = new String[deviceArgs.length + 3];
        args[0] = "--usesystemclassloader";
        args[1] = "--rms";
        args[2] = "memory";
        System.arraycopy(deviceArgs, 0, args, 3, deviceArgs.length);
        Headless.main(args);
    }

    /** Starts the game on a 240 x 320 screen and waits for the menu. */
    public static menuCanvas startToMenu() {
        start("--resizableDevice", "240", "320", "TrainRunnerV12");
        // The menu can show before its controls exist, so the test also waits for playButton.
        check(waitFor(() -> current() instanceof menuCanvas && field(TrainRunnerV12.mc, "playButton") != null));
        return TrainRunnerV12.mc;
    }

    /** Taps Play on the menu and waits for the level screen. */
    public static gameCanvas play(menuCanvas menu) {
        tapControl(menu, "playBtn");
        // curScreen 0 is the level screen.
        check(waitFor(() -> current() instanceof gameCanvas && menu.gc.curScreen == 0));
        return menu.gc;
    }

    /**
     * Taps an open level button once it has slid into place, then Start, and waits until the
     * train runs.
     */
    public static void startLevel(gameCanvas game, Buttons levelButton) {
        check(waitFor(() -> levelButton.KeyActivate()));
        tap(game, levelButton.getX() + 5, levelButton.getY() + 5);
        check(waitFor(() -> game.curScreen == 1));
        check(waitFor(() -> ((Sprite) field(game, "StartButton")).isVisible()));
        // the paint that shows Start places it
        onEventThread(() -> { });
        tap(game, game.butX + 5, game.butY + 5);
        // Taps run synchronously on the event thread, so Start must already be set here.
        check(game.Trains.Start);
    }

    /**
     * Plays the level behind the given button to its end with the given score and closes it with
     * Ok, by touch or by the keypad's fire key, then waits for the level screen.
     */
    public static void completeLevel(gameCanvas game, Buttons level, int score, boolean keypad) {
        startLevel(game, level);
        game.scores = score;
        game.score.score = score;
        // the strip is placed at the level's end: level 1 ends at maxX1, level 6 at maxX
        game.x1 = 1 - (game.Level == 1 ? game.bgstrip.maxX1 : game.bgstrip.maxX);
        check(waitFor(() -> ((Sprite) field(game, "OkButton")).isVisible()
                && Boolean.TRUE.equals(field(game, "levelComplete"))));
        if (keypad) {
            key(game, FIRE);
        } else {
            tap(game, game.okx + 5, game.oky + 5);
        }
        check(waitFor(() -> game.curScreen == 0));
    }

    /** Taps the level screen's exit button and waits for the menu with its buttons. */
    public static void exitToMenu(gameCanvas game) {
        tap(game, game.levelC.ExitBut.getX() + 5, game.levelC.ExitBut.getY() + 5);
        check(waitFor(() -> current() == TrainRunnerV12.mc && field(TrainRunnerV12.mc, "playButton") != null));
    }

    /** Waits until the MIDlet has ended and MicroEmulator runs something else. */
    public static boolean ended(Object midlet) {
        // Returns false if the MIDlet is still current after 20 seconds.
        return waitFor(() -> org.microemu.MIDletBridge.getCurrentMIDlet() != midlet);
    }

    /** Keeps what MicroEmulator tells the user from now on, such as the URLs handed to the phone. */
    public static java.util.List recordMessages() {
        // A Vector is used because the emulator may report from a thread of its own.
        final java.util.List messages = new java.util.Vector();
        org.microemu.app.ui.Message.addListener((level, title, text, throwable) -> messages.add(text));
        return messages;
    }

    /** Keeps what the program prints from now on, and still prints it. */
    public static java.io.ByteArrayOutputStream recordOutput() {
        final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        final java.io.PrintStream out = System.out;
        // Every byte goes to both streams, and autoflush is on. System.out stays replaced for the
        // rest of the run, and each call wraps the previous stream.
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            public void write(int b) {
                printed.write(b);
                out.write(b);
            }
        }, true));
        return printed;
    }

    public static Displayable current() {
        // This is null until the MIDlet has set its display, so waitFor keeps polling.
        return TrainRunnerV12.display == null ? null : TrainRunnerV12.display.getCurrent();
    }

    /** Taps the middle of a menu or help control whose fields are named prefix + X, Y, W, H. */
    public static void tapControl(Object canvas, String prefix) {
        int x = ((Integer) field(canvas, prefix + "X")).intValue();
        int y = ((Integer) field(canvas, prefix + "Y")).intValue();
        int w = ((Integer) field(canvas, prefix + "W")).intValue();
        int h = ((Integer) field(canvas, prefix + "H")).intValue();
        // The tap lands in the middle of the control: x 20 and w 100 gives x 70.
        tap(canvas, x + w / 2, y + h / 2);
    }

    public static void tap(Object canvas, int x, int y) {
        call(canvas, "pointerPressed", x, y);
        call(canvas, "pointerReleased", x, y);
    }

    public static void key(Object canvas, int keyCode) {
        call(canvas, "keyPressed", keyCode);
        call(canvas, "keyReleased", keyCode);
    }

    /** Paints the canvas into an offscreen picture and gives back the colour at x, y. */
    public static int pixel(Object canvas, int x, int y) {
        // The 240 x 320 size matches the screen that startToMenu asks for.
        Image image = Image.createImage(240, 320);
        try {
            method(canvas.getClass(), "paint", 1).invoke(canvas, new Object[] { image.getGraphics() });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Alpha is dropped so colours compare as 0xRRGGBB.
        return rgb[0] & 0xffffff;
    }

    public static int frame(Buttons button) {
        return ((Sprite) field(button, "ButtonImage")).getFrame();
    }

    /** Calls a pointer or key method on the display's event thread, as MicroEmulator does. */
    private static void call(final Object target, String name, int... args) {
        final Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Reflection takes int parameters as Integer objects.
            values[i] = Integer.valueOf(args[i]);
        }
        final Method method = method(target.getClass(), name, args.length);
        final Throwable[] failure = new Throwable[1];
        onEventThread(() -> {
            try {
                method.invoke(target, values);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The game's own exception is unwrapped here. It cannot propagate from the event
                // thread, so it is rethrown below on the test thread.
                failure[0] = e.getCause();
            } catch (IllegalAccessException e) {
                failure[0] = e;
            }
        });
        // This read comes after the latch wait, which makes the event thread's write visible.
        if (failure[0] != null) {
            throw new IllegalStateException(failure[0]);
        }
    }

    /**
     * Runs code on the display's event thread, which also paints, and waits for it: input never
     * lands in the middle of a paint, and what a paint began is finished when this returns.
     */
    private static void onEventThread(final Runnable code) {
        final java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        TrainRunnerV12.display.callSerially(() -> {
            try {
                code.run();
            } finally {
                done.countDown();
            }
        });
        try {
            // A task that has not finished within 20 seconds fails through check.
            check(done.await(20, java.util.concurrent.TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(Class type, String name, int arity) {
        // The search runs from the class up through its superclasses, so a subclass's method wins
        // over an inherited one.
        for (Class c = type; c != null; c = c.getSuperclass()) {
            Method[] methods = c.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                // When a first parameter exists, it must not be a String, so the int overload is
                // picked.
                if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == arity
                        && (arity == 0 || methods[i].getParameterTypes()[0] != String.class)) {
                    methods[i].setAccessible(true);
                    return methods[i];
                }
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Reads a field that the game keeps private, looking through the superclasses too. */
    public static Object field(Object target, String name) {
        try {
            return find(target, name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            find(target, name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field find(Object target, String name) {
        // A field in a subclass hides one of the same name further up.
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static boolean waitFor(Condition condition) {
        // Polls every 20 ms for up to 20 seconds. A timeout or an interrupt gives false rather
        // than throwing, and callers decide with check or assertTrue.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            try {
                if (condition.holds()) {
                    return true;
                }
            } catch (RuntimeException e) {
                // state still being built on another thread
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("condition not reached");
        }
    }
}
