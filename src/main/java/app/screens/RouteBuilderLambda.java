/*
 * Function1 with six untyped capture slots whose meaning depends on an integer kind, read by a
 * switch on each invoke. Kind 0 fills a navigation graph with every app route, and kinds 1 and 2
 * add rows to a lazy list. Kind 3 handles a photo picker result for an event, and any other kind
 * toggles a reaction on a concert event. The six-argument constructor fixes kind 3 and the slot
 * layout that branch reads. The integer-only constructor leaves the slots null, so its caller must
 * fill them in the layout its kind expects before invoke runs.
 */
package app.screens;

import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.ReactionType;

import app.concert.ui.ConcertEventScreen;
import app.concert.ui.ConcertReactionAction;
import app.eventdetail.DetailTextItem;
import app.feed2.DispatchFunction1;
import app.feed2.EventDetailSuspendAction;
import app.firebase.AnalyticsTracker;
import app.firebase.FirebaseManager;
import app.firebase.ImageUploader;
import app.ui.screens.PassportRequest;
import app.ui2.ComposeScreensKt;
import app.ui2.FeedItemContent;

import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;
import viewmodel.NotificationViewModel;
import viewmodel.StoryManager;
import viewmodel.UserViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.feed.ui.eb_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.lazy.LazyListScope;

public final class RouteBuilderLambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 3 have their own cases, and anything else falls to
     * the reaction toggle.
     */
    public final int kind;
    /**
     * Each branch casts the slots differently: for kind 0, first is the UserViewModel, while for
     * kind 3 first is the coroutine scope. A non-null value of the wrong type fails with
     * ClassCastException at the cast.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    /**
     * Slot order follows the parameter order, which is what the kind 3 branch reads back: scope,
     * first state, event, uploader, view model, second state.
     */
    public RouteBuilderLambda(kotlinx.coroutines.CoroutineScope scope, MutableState firstState, ConcertEvent event, ImageUploader uploader, EventViewModel eventViewModel, MutableState secondState) {
        kind = 3;
        this.first = scope;
        this.second = firstState;
        this.third = event;
        this.fourth = uploader;
        this.fifth = eventViewModel;
        sixth = secondState;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Capture layout for route building: first UserViewModel, second
                    // FeedViewModel, third NavHostController, fourth StoryManager, fifth
                    // EventViewModel, sixth NotificationViewModel. The argument o is the
                    // NavGraphBuilder being filled.
                    EventViewModel eventViewModel = (EventViewModel) this.fifth;
                    UserViewModel userViewModel = (UserViewModel) this.first;
                    FeedViewModel feedViewModel = (FeedViewModel) this.second;
                    NavHostController navController = (NavHostController) this.third;
                    StoryManager storyManager = (StoryManager) this.fourth;
                    NotificationViewModel notificationViewModel = (NotificationViewModel) sixth;
                    NavGraphBuilder builder = (NavGraphBuilder) o;
                    Function4 eventsRoute = ProfileFormContentKt.homeRouteContent(eventViewModel, userViewModel, feedViewModel, navController);
                    // Each route below follows one pattern: build the content object, store its
                    // view models and controller into its fields, issue a store-store fence, then
                    // wrap it in a tracked composable lambda. The fence keeps those field stores
                    // from being reordered after the later store that hands the wrapper out.
                    VarHandle.storeStoreFence();
                    // Routes without path arguments pass null for the argument list and 126 as the
                    // last flag. Routes with path arguments pass their list and 124 instead. That
                    // value is 126 with its low bit 2 cleared, which marks the argument list as
                    // supplied.
                    // homeRouteContent and feedRouteContent already return composable lambda instances, which are
                    // handed on as they are: wrapped again, the outer one would reject them by arity.
                    t1.c_2.i(builder, "events", null, eventsRoute, 126);
                    // MainRoutes kinds 0 to 14 each appear exactly once in this branch, every time
                    // with the same three captures.
                    MainRoutes searchRoute = new MainRoutes(5);
                    searchRoute.eventViewModel = eventViewModel;
                    searchRoute.userViewModel = userViewModel;
                    searchRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "search", null, ComposableLambdaKt.composableLambdaInstance(1845799128, true, searchRoute), 126);
                    MainRoutes legacyRoute = new MainRoutes(8);
                    legacyRoute.eventViewModel = eventViewModel;
                    legacyRoute.userViewModel = userViewModel;
                    legacyRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "legacy_jdu", null, ComposableLambdaKt.composableLambdaInstance(-569641545, true, legacyRoute), 126);
                    // The magazine route reuses the shared static instance from
                    // ComposableSingletons instead of building a new lambda, since that content
                    // takes nothing from this branch.
                    t1.c_2.i(builder, "magazine", null, ComposableSingletons.magazineContent, 126);
                    MainRoutes savedRoute = new MainRoutes(12);
                    savedRoute.eventViewModel = eventViewModel;
                    savedRoute.userViewModel = userViewModel;
                    savedRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "saved", null, ComposableLambdaKt.composableLambdaInstance(-1105555595, true, savedRoute), 126);
                    // The field names do not match what is stored: scope gets the UserViewModel,
                    // navigator the StoryManager, callbacks the NotificationViewModel, handle the
                    // NavHostController and sharedHandle the EventViewModel. This is the only
                    // route given the StoryManager.
                    ViewModelScreenHost feedRoute = new ViewModelScreenHost();
                    feedRoute.viewModel = feedViewModel;
                    feedRoute.scope = userViewModel;
                    feedRoute.navigator = storyManager;
                    feedRoute.callbacks = notificationViewModel;
                    feedRoute.handle = navController;
                    feedRoute.sharedHandle = eventViewModel;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "feed", null, ComposableLambdaKt.composableLambdaInstance(773971028, true, feedRoute), 126);
                    // feedRouteContent takes the feed view model first and the event view model
                    // last, an order different from homeRouteContent above.
                    Function4 feedListRoute = ProfileFormContentKt.feedRouteContent(feedViewModel, userViewModel, navController, eventViewModel);
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "feed_list", null, feedListRoute, 126);
                    // notification_center and feed are the only two routes given the
                    // NotificationViewModel.
                    ComposableLambda4 notificationCenterRoute = new ComposableLambda4(2);
                    notificationCenterRoute.viewModel = notificationViewModel;
                    notificationCenterRoute.navigator = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "notification_center", null, ComposableLambdaKt.composableLambdaInstance(238056978, true, notificationCenterRoute), 126);
                    PostRoutes createPostRoute = new PostRoutes(0);
                    createPostRoute.feedViewModel = feedViewModel;
                    createPostRoute.userViewModel = userViewModel;
                    createPostRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "create_post", null, ComposableLambdaKt.composableLambdaInstance(2117583601, true, createPostRoute), 126);
                    // The argument name must match the placeholder in the route pattern,
                    // sharedPostId in share_post/{sharedPostId}, because navigation matches path
                    // arguments by name.
                    List sharePostArgs = a9.a_2.D(t6.e_2.d("sharedPostId", new PassportRequest(23)));
                    PostRoutes sharePostRoute = new PostRoutes(1);
                    sharePostRoute.feedViewModel = feedViewModel;
                    sharePostRoute.userViewModel = userViewModel;
                    sharePostRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "share_post/{sharedPostId}", sharePostArgs, ComposableLambdaKt.composableLambdaInstance(-297857072, true, sharePostRoute), 124);
                    List editPostArgs = a9.a_2.D(t6.e_2.d("postId", new PassportRequest(14)));
                    // ComposableLambda4 puts different types in one viewModel field: kind 0 here
                    // gets the FeedViewModel, kind 1 for all_stamps the EventViewModel, and kind 2
                    // for notification_center the NotificationViewModel.
                    ComposableLambda4 editPostRoute = new ComposableLambda4(0);
                    editPostRoute.viewModel = feedViewModel;
                    editPostRoute.navigator = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "edit_post/{postId}", editPostArgs, ComposableLambdaKt.composableLambdaInstance(-1151143742, true, editPostRoute), 124);
                    // Field assignment order differs between routes but has no effect, since every
                    // field is written before the fence.
                    MainRoutes profileRoute = new MainRoutes(0);
                    profileRoute.userViewModel = userViewModel;
                    profileRoute.navController = navController;
                    profileRoute.eventViewModel = eventViewModel;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "profile", null, ComposableLambdaKt.composableLambdaInstance(728382881, true, profileRoute), 126);
                    MainRoutes passportRoute = new MainRoutes(1);
                    passportRoute.eventViewModel = eventViewModel;
                    passportRoute.userViewModel = userViewModel;
                    passportRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "passport", null, ComposableLambdaKt.composableLambdaInstance(-1687057792, true, passportRoute), 126);
                    ComposableLambda4 allStampsRoute = new ComposableLambda4(1);
                    allStampsRoute.navigator = navController;
                    allStampsRoute.viewModel = eventViewModel;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "all_stamps", null, ComposableLambdaKt.composableLambdaInstance(192468831, true, allStampsRoute), 126);
                    // ComposeActionCard kinds 0, 1 and 2, used for titles_ladder, help and admin,
                    // capture only the NavHostController.
                    ComposeActionCard titlesLadderRoute = new ComposeActionCard(0);
                    titlesLadderRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "titles_ladder", null, ComposableLambdaKt.composableLambdaInstance(2071995454, true, titlesLadderRoute), 126);
                    MainRoutes memoriesRoute = new MainRoutes(2);
                    memoriesRoute.eventViewModel = eventViewModel;
                    memoriesRoute.userViewModel = userViewModel;
                    memoriesRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "memories_history", null, ComposableLambdaKt.composableLambdaInstance(-343445219, true, memoriesRoute), 126);
                    List organizerArgs = a9.a_2.D(t6.e_2.d("authId", new PassportRequest(15)));
                    MainRoutes organizerRoute = new MainRoutes(3);
                    organizerRoute.userViewModel = userViewModel;
                    organizerRoute.eventViewModel = eventViewModel;
                    organizerRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "organizer_calendar/{authId}", organizerArgs, ComposableLambdaKt.composableLambdaInstance(1536081404, true, organizerRoute), 124);
                    MainRoutes eventDetailRoute = new MainRoutes(4);
                    eventDetailRoute.eventViewModel = eventViewModel;
                    eventDetailRoute.userViewModel = userViewModel;
                    eventDetailRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "event_detail", null, ComposableLambdaKt.composableLambdaInstance(-879359269, true, eventDetailRoute), 126);
                    MainRoutes createEventRoute = new MainRoutes(6);
                    createEventRoute.eventViewModel = eventViewModel;
                    createEventRoute.userViewModel = userViewModel;
                    createEventRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "create_event", null, ComposableLambdaKt.composableLambdaInstance(1000167354, true, createEventRoute), 126);
                    MainRoutes myEventsRoute = new MainRoutes(7);
                    myEventsRoute.userViewModel = userViewModel;
                    myEventsRoute.navController = navController;
                    myEventsRoute.eventViewModel = eventViewModel;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "my_events_list", null, ComposableLambdaKt.composableLambdaInstance(-1415273319, true, myEventsRoute), 126);
                    // SettingsRoutes kinds 0 to 7 each appear once in this branch, and each
                    // captures only the UserViewModel and the NavHostController.
                    SettingsRoutes notificationsListRoute = new SettingsRoutes(0);
                    notificationsListRoute.userViewModel = userViewModel;
                    notificationsListRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "notifications_list", null, ComposableLambdaKt.composableLambdaInstance(1279606723, true, notificationsListRoute), 126);
                    SettingsRoutes settingsRoute = new SettingsRoutes(1);
                    settingsRoute.userViewModel = userViewModel;
                    settingsRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "settings", null, ComposableLambdaKt.composableLambdaInstance(-1135833950, true, settingsRoute), 126);
                    SettingsRoutes changeRoleRoute = new SettingsRoutes(2);
                    changeRoleRoute.userViewModel = userViewModel;
                    changeRoleRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "change_role", null, ComposableLambdaKt.composableLambdaInstance(743692673, true, changeRoleRoute), 126);
                    ComposeActionCard helpRoute = new ComposeActionCard(1);
                    helpRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "help", null, ComposableLambdaKt.composableLambdaInstance(-1671748000, true, helpRoute), 126);
                    SettingsRoutes notificationSettingsRoute = new SettingsRoutes(3);
                    notificationSettingsRoute.userViewModel = userViewModel;
                    notificationSettingsRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "notification_settings", null, ComposableLambdaKt.composableLambdaInstance(207778623, true, notificationSettingsRoute), 126);
                    SettingsRoutes editProfileRoute = new SettingsRoutes(4);
                    editProfileRoute.userViewModel = userViewModel;
                    editProfileRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "edit_profile", null, ComposableLambdaKt.composableLambdaInstance(2087305246, true, editProfileRoute), 126);
                    ComposeActionCard adminRoute = new ComposeActionCard(2);
                    adminRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "admin", null, ComposableLambdaKt.composableLambdaInstance(-328135427, true, adminRoute), 126);
                    SettingsRoutes alertSettingsRoute = new SettingsRoutes(5);
                    alertSettingsRoute.userViewModel = userViewModel;
                    alertSettingsRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "alert_settings", null, ComposableLambdaKt.composableLambdaInstance(1551391196, true, alertSettingsRoute), 126);
                    MainRoutes followedArtistsRoute = new MainRoutes(9);
                    followedArtistsRoute.userViewModel = userViewModel;
                    followedArtistsRoute.eventViewModel = eventViewModel;
                    followedArtistsRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "followed_artists", null, ComposableLambdaKt.composableLambdaInstance(-864049477, true, followedArtistsRoute), 126);
                    MainRoutes coCreatorRoute = new MainRoutes(10);
                    coCreatorRoute.userViewModel = userViewModel;
                    coCreatorRoute.eventViewModel = eventViewModel;
                    coCreatorRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "co_creator_requests", null, ComposableLambdaKt.composableLambdaInstance(1015477146, true, coCreatorRoute), 126);
                    MainRoutes editEventRoute = new MainRoutes(11);
                    editEventRoute.eventViewModel = eventViewModel;
                    editEventRoute.userViewModel = userViewModel;
                    editEventRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "edit_event", null, ComposableLambdaKt.composableLambdaInstance(-584610108, true, editEventRoute), 126);
                    // Three placeholders need three named arguments: targetType, targetID and
                    // targetName, spelled exactly as in the pattern, including the capital ID.
                    List reportArgs = a9.a_2.E(new NamedNavArgument[]{t6.e_2.d("targetType", new PassportRequest(16)),
                            t6.e_2.d("targetID", new PassportRequest(17)), t6.e_2.d("targetName", new PassportRequest(18))});
                    SettingsRoutes reportRoute = new SettingsRoutes(6);
                    reportRoute.userViewModel = userViewModel;
                    reportRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "report/{targetType}/{targetID}/{targetName}", reportArgs,
                            ComposableLambdaKt.composableLambdaInstance(1294916515, true, reportRoute), 124);
                    SettingsRoutes verificationRoute = new SettingsRoutes(7);
                    verificationRoute.userViewModel = userViewModel;
                    verificationRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "verification_request", null, ComposableLambdaKt.composableLambdaInstance(-1120524158, true, verificationRoute), 126);
                    // artist_profile and payment_success below both take two path arguments, each
                    // named exactly as its placeholder.
                    List artistArgs = a9.a_2.E(new NamedNavArgument[]{t6.e_2.d("artistId", new PassportRequest(19)),
                            t6.e_2.d("artistName", new PassportRequest(20))});
                    MainRoutes artistRoute = new MainRoutes(13);
                    artistRoute.userViewModel = userViewModel;
                    artistRoute.eventViewModel = eventViewModel;
                    artistRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "artist_profile/{artistId}/{artistName}", artistArgs, ComposableLambdaKt.composableLambdaInstance(759002465, true, artistRoute),
                            124);
                    List paymentArgs = a9.a_2.E(new NamedNavArgument[]{t6.e_2.d("eventId", new PassportRequest(21)),
                            t6.e_2.d("eventTitle", new PassportRequest(22))});
                    MainRoutes paymentRoute = new MainRoutes(14);
                    paymentRoute.userViewModel = userViewModel;
                    paymentRoute.eventViewModel = eventViewModel;
                    paymentRoute.navController = navController;
                    VarHandle.storeStoreFence();
                    t1.c_2.i(builder, "payment_success/{eventId}/{eventTitle}", paymentArgs, ComposableLambdaKt.composableLambdaInstance(-1656438208, true, paymentRoute),
                            124);
                    // The builder was changed in place, so the branch has nothing to return but
                    // Unit.
                    return unit;
                }
            case 1:
                {
                    // Capture layout for the detail list: fifth is the coroutine scope, first to
                    // third are states, fourth the title and sixth the subtitle. o is the
                    // LazyListScope that receives the rows.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.fifth;
                    MutableState firstState = (MutableState) this.first;
                    MutableState secondState = (MutableState) this.second;
                    MutableState thirdState = (MutableState) this.third;
                    String title = (String) this.fourth;
                    String subtitle = (String) sixth;
                    LazyListScope listScope = (LazyListScope) o;
                    // Rows appear in the order they are added, and with null keys the lazy list
                    // identifies them by position. Inserting a row here therefore shifts the
                    // identity of every later row.
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeScreensKt.getComposableLambda4());
                    // The second and fourth rows are built on each invocation because they capture
                    // the current scope, states and strings. The first and third come from static
                    // getters and are passed nothing from here.
                    DetailItemContent itemContent = new DetailItemContent(4);
                    itemContent.scope = scope;
                    itemContent.firstState = firstState;
                    itemContent.secondState = secondState;
                    itemContent.thirdState = thirdState;
                    VarHandle.storeStoreFence();
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-417108633, true, itemContent));
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposeScreensKt.getComposableLambda5());
                    DetailTextItem textItem = new DetailTextItem(1);
                    textItem.title = title;
                    textItem.subtitle = subtitle;
                    VarHandle.storeStoreFence();
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(2108387049, true, textItem));
                    return unit;
                }
            case 2:
                {
                    // Capture layout for the feed list: fifth is the item list, first the
                    // coroutine scope, second Firestore, third an action callback, fourth and
                    // sixth states.
                    List items = (List) this.fifth;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    FirebaseFirestore firestore = (FirebaseFirestore) this.second;
                    Function1 onAction = (Function1) this.third;
                    MutableState firstState = (MutableState) this.fourth;
                    MutableState secondState = (MutableState) sixth;
                    LazyListScope listScope = (LazyListScope) o;
                    DispatchFunction1 keySelector = new DispatchFunction1(5);
                    // The count is read once while the list content is built, so a later change to
                    // items shows only after this builder runs again. The key function, the
                    // content-type function and FeedItemContent all get the same list, so their
                    // index lookups line up with this count.
                    int size = items.size();
                    eb_2 keyFunction = new eb_2(27, keySelector, items);
                    // ItemKeyFunction fills the contentType position of items, not the key
                    // position; the key comes from keyFunction.
                    keys.ItemKeyFunction contentType = new keys.ItemKeyFunction(items, 8);
                    FeedItemContent itemContent = new FeedItemContent(items, scope, firestore, onAction, firstState, secondState);
                    listScope.items(size, keyFunction, contentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                    return unit;
                }
            case 3:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    MutableState firstState = (MutableState) this.second;
                    ConcertEvent event = (ConcertEvent) this.third;
                    ImageUploader uploader = (ImageUploader) this.fourth;
                    EventViewModel eventViewModel = (EventViewModel) this.fifth;
                    MutableState secondState = (MutableState) sixth;
                    // A null uri, as a photo picker returns when nothing is picked, is logged and
                    // then ignored. Only a non-null uri launches EventDetailSuspendAction with the
                    // states, event, uploader, uri and view model.
                    Uri uri = (Uri) o;
                    Log.d("EventDetail", "Photo picker result: uri=" + uri);
                    if (uri != null) {
                        kc.o0_2.o(scope, null, new EventDetailSuspendAction(firstState, event, uploader, uri, eventViewModel, secondState, null), 3);
                    }
                    return unit;
                }
            default:
                {
                    // Capture layout for the reaction toggle: fifth is the reaction key, first the
                    // SnapshotStateMap of reactions, second the event, third the scope, fourth the
                    // State with the current reaction, sixth the FirebaseManager. A null key makes
                    // the whole call do nothing.
                    String reactionKey = (String) this.fifth;
                    SnapshotStateMap reactions = (SnapshotStateMap) this.first;
                    ConcertEvent event = (ConcertEvent) this.second;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.third;
                    State reactionState = (State) this.fourth;
                    FirebaseManager firebaseManager = (FirebaseManager) sixth;
                    if (reactionKey != null) {
                        List reactionTypes = ConcertEventScreen.reactionTypes;
                        // Tapping the current reaction clears it; with no reaction yet, LOVE is set
                        ReactionType reaction = (ReactionType) reactionState.getValue();
                        if (reaction == null) {
                            reaction = ReactionType.LOVE;
                        }
                        // Worked cases: with no current reaction, reaction becomes LOVE and
                        // differs from the null state, so LOVE is kept. With a current reaction of
                        // any type, reaction becomes that same value, and the equality clears it
                        // to null.
                        if ((ReactionType) reactionState.getValue() == reaction) {
                            reaction = null;
                        }
                        // The snapshot map changes before the remote work is launched, so readers
                        // of the map see the new value without waiting for the write. A null
                        // reaction removes the key rather than storing null under it.
                        if (reaction != null) {
                            reactions.put(reactionKey, reaction.getValue());
                        } else {
                            reactions.remove(reactionKey);
                        }
                        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                        String id = event.getId();
                        String reactionValue;
                        // Analytics records the reaction's string value, or removed when the
                        // reaction was cleared or has no value, along with the event id and the
                        // fixed string home:memories.
                        if (reaction == null || (reactionValue = reaction.getValue()) == null) {
                            reactionValue = "removed";
                        }
                        AnalyticsTracker.trackEvent("event_reaction", id, "home:memories", kotlin.collections.MapsKt.mapOf(new Pair<>("reaction", reactionValue)));
                        // ConcertReactionAction gets the reaction even when it is null, so
                        // clearing and setting go through the same call.
                        kc.o0_2.o(scope, null, new ConcertReactionAction(firebaseManager, event, reactionKey, reaction, null, 0), 3);
                    }
                    return unit;
                }
        }
    }

    /**
     * Leaves all six slots null; the caller fills them to match the layout the chosen kind reads
     * in invoke.
     */
    public RouteBuilderLambda(int i) {
        kind = i;
    }
}
