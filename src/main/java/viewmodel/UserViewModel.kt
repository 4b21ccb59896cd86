package viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.ProMusicaApplication
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.services.PushNotificationService

import app.firebase.AppConfigService
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import app.firebase.FollowArtistService
import app.firebase.FollowableProfile
import app.firebase.PassportRepository
import android.content.Context
import android.os.Build
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UserViewModel : ViewModel() {

    val repository = FirebaseManager.getInstance()

    // Interní storage pro všechny pojmenované stavy obrazovek
    private val _userState = MutableStateFlow<AuthState>(AuthState.Loading)
    val authState = _userState.asStateFlow()

    private val _currentUserState = MutableStateFlow<User?>(null)
    val currentUser = _currentUserState.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val isLoading = _loadingState.asStateFlow()

    private val _loggedInState = MutableStateFlow(false)
    val loggedInFlow = _loggedInState.asStateFlow()

    private val _errorMessageState = MutableStateFlow<String?>(null)
    val errorMessage: MutableStateFlow<String?> get() = _errorMessageState

    /** The outcome of the last save of the notification settings (null while one runs or none ran). */
    @JvmField val status = MutableStateFlow<String?>(null)

    // Stav čekajícího uživatele pro fallback na RegisterScreen
    private val _pendingUserState = MutableStateFlow<User?>(null)

    // Session key
    private val _sessionKeyState = MutableStateFlow("")
    val sessionKeyFlow = _sessionKeyState.asStateFlow()

    // Stav onboarding dokončení (IntroScreen)
    private val _onboardingCompletedState = MutableStateFlow(false)

    // Watcher spuštěný posledním načtením profilu
    private var watcherJob: Job? = null

    // Stavy, které zapisují korutiny přihlášení, session a účasti
    val currentUserState: MutableStateFlow<User?> get() = _currentUserState
    internal val userState: MutableStateFlow<AuthState> get() = _userState
    internal val loadingState: MutableStateFlow<Boolean> get() = _loadingState
    internal val loggedInState: MutableStateFlow<Boolean> get() = _loggedInState

    companion object {
        /** Admin emaily. */
        val ADMIN_EMAILS = setOf("admin.one@mail.example", "admin.two@mail.example")
    }

    init {
        viewModelScope.launch {
            // Sleduje přihlášeného uživatele a načte jeho profil
            repository.userFlow.collect { userFirebase ->
                if (userFirebase != null) {
                    // Every non-null auth emission reloads the profile from Firestore, so a
                    // re-login or token change repeats the whole load.
                    loadUserProfile()
                } else {
                    // Without an auth user the state is SignedOut, so a registration's NotFound
                    // is a change that reaches the screen.
                    _userState.value = AuthState.SignedOut
                }
            }
        }
    }

    /**
     * Načte profil přihlášeného uživatele z Firestore.
     */
    internal suspend fun loadUserProfile() {
        try {
            // The uid is read from auth again instead of from the emitted user, so it reflects the
            // state at the moment the load runs.
            val firebaseUserId = repository.auth.currentUser?.uid
            val resultUser = if (firebaseUserId != null) {
                repository.findUserByAuthId(firebaseUserId)
            } else null

            if (resultUser != null) {
                // Admin role podle toho, zda je email v ADMIN_EMAILS
                val emailLower = resultUser.email?.lowercase()
                val adminEmails = ADMIN_EMAILS
                val isAdminEmail = emailLower != null && emailLower in adminEmails
                // isAdmin is always overwritten here. A stored flag is ignored, and a null email
                // never grants admin. Only a lowercased email is compared, so the set entries must
                // be lowercase to match.
                val finalUser = resultUser.copy(isAdmin = isAdminEmail)

                _currentUserState.value = finalUser
                _userState.value = SignedIn(finalUser)
                Log.d("UserViewModel", "User profile loaded: ${finalUser.displayName} (admin: ${finalUser.isAdmin})")

                // Start observing followed artists
                FollowArtistService.observeFollowedArtists(repository.getCurrentUserId())

                val currentVersion = AppConfigService.currentVersion
                val latestVersion = AppConfigService.getLatestVersion()
                // Each successful load replaces the previous watcher in viewModelScope, so
                // refreshUser does not add another one. It is cancelled when the ViewModel is cleared.
                watcherJob?.cancel()
                watcherJob = viewModelScope.launch {
                    BuiltInBackgroundWatcher(finalUser, currentVersion, latestVersion).observeRequests()
                }
            } else {
                // Uživatel není v DB — nastavíme NotFound pro RegisterScreen
                _userState.value = AuthState.NotFound
            }
        } catch (e: Exception) {
            // Chyba při načítání — nastavíme NotFound, aby uživatel viděl registrační obrazovku
            Log.e("UserViewModel", "Failed to load user profile", e)
            // Any failure, including a network error, shows the registration screen, the same as a
            // missing profile.
            _userState.value = AuthState.NotFound
        }
    }

    /**
     * IntroScreen callback — označí onboarding jako dokončený a přepne stav na odhlášeného uživatele.
     */
    fun completeIntroOnboarding() {
        _onboardingCompletedState.value = true
        // Finishing onboarding always moves to SignedOut, even if a signed-in state was already
        // set.
        _userState.value = AuthState.SignedOut
        Log.d("UserViewModel", "Intro onboarding completed")
    }

    /**
     * Načte profily, které lze sledovat.
     */
    suspend fun fetchFollowableProfiles(): List<FollowableProfile> {
        return try {
            repository.fetchFollowableProfiles()
        } catch (e: Exception) {
            Log.e("UserViewModel", "fetchFollowableProfiles failed", e)
            // A failure returns an empty list, which the caller cannot tell apart from having no
            // followable profiles.
            emptyList()
        }
    }

    /**
     * Načte profil podle ID.
     */
    /** The signed-in user's passport stamps, rebuilt from the events they attended or attend. */
    suspend fun loadStamps(): List<PassportStamp> {
        val user = _currentUserState.value ?: return emptyList()
        val events = repository.fetchEventsByIds(user.attendedEventIDs + user.attendingEventIDs)
        PassportRepository.fetchAndRefresh(ProMusicaApplication.instance, user, emptyList(), events, user.id, repository)
        return PassportRepository.stampsFlow.value
    }

    suspend fun fetchUserById(id: String): User? {
        return try {
            // Events name their creator by the sign-in id.
            repository.findUserById(id) ?: repository.findUserByAuthId(id)
        } catch (e: Exception) {
            Log.e("UserViewModel", "Fetch user by ID failed", e)
            // Null here means either not found or failed.
            null
        }
    }

    /**
     * Force refresh user data z Firestore.
     */
    fun refreshUser() {
        viewModelScope.launch {
            loadUserProfile()
        }
    }

    /** Registration's second step: saves the new account's profile with its role and names, then loads it. */
    suspend fun saveUserProfile(userRole: UserRole, name: String, firstName: String?, lastName: String?, organizationName: String?) {
        _errorMessageState.value = null
        try {
            repository.saveUserProfile(
                User(
                    email = repository.auth.currentUser?.email, displayName = name.trim(), roles = listOf(userRole), primaryRole = userRole,
                    firstName = firstName?.trim()?.ifEmpty { null }, lastName = lastName?.trim()?.ifEmpty { null },
                    organizationName = organizationName?.trim()?.ifEmpty { null }
                )
            )
            loadUserProfile()
        } catch (e: Exception) {
            _errorMessageState.value = e.message ?: "Profil se nepodařilo uložit"
        }
    }

    /** Leaving a screen: its error message and loading flag go. */
    fun resetState() {
        _errorMessageState.value = null
        _loadingState.value = false
    }

    /**
     * Nastaví chybovou zprávu pro zobrazení v UI
     */
    fun setErrorMessage(message: String?) {
        _errorMessageState.value = message
    }

    /**
     * Odhlášení uživatele (auth + clearing stav)
     */
    fun signOut() {
        // Deactivate push token before signing out
        val token = PushNotificationService.tokenFlow.value
        if (token != null) {
            // The uid must be read before auth.signOut below clears currentUser.
            val uid = FirebaseAuth.getInstance().currentUser?.uid
            if (uid != null) {
                // Deactivation runs in the service's scope so it is not tied to this ViewModel's
                // lifetime. It is not awaited, so signing out continues at once.
                PushNotificationService.scope.launch {
                    PushNotificationService.deactivateToken(uid, token)
                }
            }
        }

        // Remove artist follow snapshot listener
        FollowArtistService.stopObserving()

        // Stop co-creator request listener
        CoCreatorService.getInstance().cleanup()

        // Listeners are stopped before this call so they do not fire against a signed-out session.
        repository.auth.signOut()
        repository.setAuthInProgress(false)
        repository.setCurrentUserId(null)
        Log.d("FirebaseManager", "Uzivatel odhlasen")
        _currentUserState.value = null
        _userState.value = AuthState.SignedOut
        _pendingUserState.value = null
        _sessionKeyState.value = ""
    }

    /**
     * Start aplikace: jakmile je profil načten, zaznamená session s verzí aplikace a modelem
     * zařízení.
     */
    fun initialize(context: Context) {
        val appVersion = appVersion(context)
        viewModelScope.launch {
            val user = _userState.first { it is SignedIn || it == AuthState.NotFound || it == AuthState.SignedOut }
            if (user is SignedIn) {
                val userRef = Ref.ObjectRef<User>()
                userRef.element = user.user
                trackSession(userRef, appVersion, Build.MODEL ?: "unknown")
            }
        }
    }

    /**
     * Návrat do aplikace: znovu načte profil přihlášeného uživatele.
     */
    @JvmOverloads
    fun refresh(@Suppress("UNUSED_PARAMETER") context: Context? = null) {
        if (repository.auth.currentUser != null) refreshUser()
    }

    /** Přihlášení e-mailem a heslem. */
    fun signIn(email: String, password: String) {
        viewModelScope.launch { AuthCoroutine(1, this@UserViewModel, email, password).run() }
    }

    /** Registrace nového účtu. */
    fun register(email: String, password: String) {
        viewModelScope.launch { AuthCoroutine(0, this@UserViewModel, email, password).run() }
    }

    /** Odešle e-mail pro reset hesla. */
    fun resetPassword(email: String) {
        viewModelScope.launch { PasswordResetCoroutine(0, this@UserViewModel, email).run() }
    }

    /** Začne sledovat umělce, pokud ho uživatel ještě nesleduje. */
    suspend fun followArtist(artistId: String, artistName: String?) {
        if (artistId !in FollowArtistService.followedArtists.value) {
            FollowArtistService.toggleFollow(artistId, repository.getCurrentUserId())
        }
    }

    /** Přestane sledovat umělce. */
    suspend fun unfollowArtist(artistId: String) {
        if (artistId in FollowArtistService.followedArtists.value) {
            FollowArtistService.toggleFollow(artistId, repository.getCurrentUserId())
        }
    }

    private fun appVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
    } catch (e: Exception) { "unknown" }

    /** The signed-in account as the screens ask for it (auth.currentUserId()): the repository. */
    val auth: FirebaseManager get() = repository

    /**
     * Saves [user] as the signed-in user's profile and shows it as the current user. [isLoading] is
     * on while it saves; a failure leaves its message in [errorMessage].
     */
    suspend fun updateUser(user: User) {
        _loadingState.value = true
        _errorMessageState.value = null
        try {
            repository.saveUserProfile(user)
            _currentUserState.value = user
        } catch (e: Exception) {
            Log.e("UserViewModel", "Saving the profile failed", e)
            _errorMessageState.value = e.message ?: "Ulozeni se nezdarilo"
        } finally {
            _loadingState.value = false
        }
    }
}
