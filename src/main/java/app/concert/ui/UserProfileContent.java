/*
 * Re-runs CommentSectionKt.drawPhotoShareSheet with eleven values held in its fields, taking the
 * Composer from its first argument and ignoring the second. Every field is read when invoke runs,
 * so all must be assigned first.
 */
package app.concert.ui;

import com.lanroria.promusica.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class UserProfileContent implements Function2 {
    public User user;
    public String name;
    public Function1 onSelect;
    public boolean isLoading;
    public boolean isFollowing;
    public FocusManager statsState;
    public List posts;
    public Function0 onFollow;
    public Function1 onRefresh;
    public Function0 onBack;
    public Function0 onMore;
    
    @Override
    public final Object invoke(Object object, Object object2) {
        User user = this.user;
        String name = this.name;
        Function1 onSelect = this.onSelect;
        boolean isLoading = this.isLoading;
        boolean isFollowing = this.isFollowing;
        FocusManager statsState = this.statsState;
        List posts = this.posts;
        Function0 onFollow = this.onFollow;
        Function1 onRefresh = this.onRefresh;
        Function0 onBack = this.onBack;
        Function0 onMore = this.onMore;
        Composer composer = (Composer) object;
        // The flag mask is a fixed constant rather than a stored field: 907739521 is the 907739520
        // used by UserProfileLoader with its lowest bit set, passed through
        // ComposeUtils.updateChangedFlags; the last argument is 0 in both places.
        CommentSectionKt.drawPhotoShareSheet(user, name, onSelect, isLoading, isFollowing, statsState, posts, onFollow, onRefresh, onBack, onMore, composer, ComposeUtils.updateChangedFlags(907739521), 0);
        return Unit.INSTANCE;
    }
}
