/*
 * Records, per user, when each tab was last opened. It stores the current time in milliseconds in
 * shared preferences, under a key made of a tab prefix plus the user id.
 */
package app.firebase;

import android.content.SharedPreferences;
import android.util.Log;

public final class TabBadgeManager {
    public static volatile TabBadgeManager instance;
    public static final Object lock = new Object();
    public SharedPreferences preferences;

    public final void markDiscussionsViewed(String userId) {
        long now = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.preferences;
        // apply writes asynchronously. For example, user u1 gets the key
        // tab_last_viewed_discussions_u1.
        sharedPreferences.edit().putLong("tab_last_viewed_discussions_".concat(userId), now).apply();
        Log.d("TabBadgeManager", "Discussions tab marked as viewed for user " + userId + " at " + now);
    }

    public final void markPostsViewed(String userId) {
        long now = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.edit().putLong("tab_last_viewed_posts_".concat(userId), now).apply();
        Log.d("TabBadgeManager", "Posts tab marked as viewed for user " + userId + " at " + now);
    }
}
