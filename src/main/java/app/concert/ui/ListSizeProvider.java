/*
 * Reports the size of its items list as a boxed Integer each time it is invoked; the variant picks
 * a switch branch, but all three branches return items.size(), so the result never depends on it.
 */
package app.concert.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public List items;
    public final int variant;

    public ListSizeProvider(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        int variant = this.variant;
        List items = this.items;
        int size;
        switch (variant) {
            case 0:
                size = items.size();
                break;
            case 1:
                size = items.size();
                break;
            default:
                size = items.size();
                break;
        }
        return size;
    }
    
}
