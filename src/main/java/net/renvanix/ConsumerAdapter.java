/*
 * Adapts an integer variant to the Handler and Consumer callbacks. accept ignores its arguments,
 * while invoke casts its argument to AchievementCategory and calls getClass on it. Every branch of
 * the switch does that same thing, so the variant chosen at construction does not change the
 * outcome.
 */
package net.renvanix;

import payloads.Callback;

import handlers.Consumer;
import handlers.Handler;

public final class ConsumerAdapter implements Handler, Consumer {
    /**
     * Selects a branch in invoke; any value outside 0 to 28 falls to the default branch shared
     * with case 5.
     */
    public final int variant;

    public ConsumerAdapter(int i) {
        this.variant = i;
    }

    /**
     * Takes no action and never uses the callback.
     */
    @Override
    public final void accept(Object obj, Callback callback) {
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.variant;
        // The cast throws ClassCastException for an object of another type, and getClass throws
        // NullPointerException for null, so invoke returns normally only for a non-null
        // AchievementCategory.
        AchievementCategory category = (AchievementCategory) obj;
        // Cases 0 to 28 each hold the same statement, so reordering or merging them leaves
        // behavior unchanged.
        switch (i) {
            case 0:
                category.getClass();
                break;
            case 1:
                category.getClass();
                break;
            case 2:
                category.getClass();
                break;
            case 3:
                category.getClass();
                break;
            case 4:
                category.getClass();
                break;
            case 5:
            default:
                category.getClass();
                break;
            case 6:
                category.getClass();
                break;
            case 7:
                category.getClass();
                break;
            case 8:
                category.getClass();
                break;
            case 9:
                category.getClass();
                break;
            case 10:
                category.getClass();
                break;
            case 11:
                category.getClass();
                break;
            case 12:
                category.getClass();
                break;
            case 13:
                category.getClass();
                break;
            case 14:
                category.getClass();
                break;
            case 15:
                category.getClass();
                break;
            case 16:
                category.getClass();
                break;
            case 17:
                category.getClass();
                break;
            case 18:
                category.getClass();
                break;
            case 19:
                category.getClass();
                break;
            case 20:
                category.getClass();
                break;
            case 21:
                category.getClass();
                break;
            case 22:
                category.getClass();
                break;
            case 23:
                category.getClass();
                break;
            case 24:
                category.getClass();
                break;
            case 25:
                category.getClass();
                break;
            case 26:
                category.getClass();
                break;
            case 27:
                category.getClass();
                break;
            case 28:
                category.getClass();
                break;
        }
    }
}
