/*
 * Collects static long constants for editing and navigation keys, each computed once at class
 * initialization by passing an integer code to e7.b_2.g. The class is abstract and declares no
 * instance members, so it only serves as a namespace for these values.
 */
package app.ui;

public abstract class KeyCodes {
    public static final long backspace = e7.b_2.g(67);
    public static final long copy = e7.b_2.g(278);
    public static final long cut = e7.b_2.g(277);
    public static final long dpadDown = e7.b_2.g(20);
    public static final long dpadLeft = e7.b_2.g(21);
    public static final long dpadRight = e7.b_2.g(22);
    public static final long dpadUp = e7.b_2.g(19);
    public static final long enter = e7.b_2.g(66);
    public static final long forwardDelete = e7.b_2.g(112);
    public static final long insert = e7.b_2.g(124);
    public static final long keyA = e7.b_2.g(29);
    public static final long keyBackslash = e7.b_2.g(73);
    public static final long keyC = e7.b_2.g(31);
    public static final long keyH = e7.b_2.g(36);
    public static final long keyV = e7.b_2.g(50);
    public static final long keyX = e7.b_2.g(52);
    public static final long keyY = e7.b_2.g(53);
    public static final long keyZ = e7.b_2.g(54);
    public static final long moveEnd = e7.b_2.g(123);
    public static final long moveHome = e7.b_2.g(122);
    /**
     * Copy, cut and paste have their own codes, separate from the letter keys keyC, keyX and keyV.
     */
    public static final long paste = e7.b_2.g(279);
    public static final long pageDown = e7.b_2.g(93);
    public static final long pageUp = e7.b_2.g(92);
    public static final long tab = e7.b_2.g(61);
}
