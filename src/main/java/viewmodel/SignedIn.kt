/*
 * An auth state variant that holds the signed-in User.
 */
package viewmodel

import com.lanroria.promusica.models.User

data class SignedIn(val user: User) : AuthState()
