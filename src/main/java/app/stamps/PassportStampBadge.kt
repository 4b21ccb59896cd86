package app.stamps

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.passport.StampHeader
import app.ui.screens.restartable
import com.lanroria.promusica.models.PassportStamp

/** Decompiled form (stamp, number, modifier): the stamp's ticket with its concert (StampHeader), restarted by ComposableContentLambda 3. */
@Suppress("UNUSED_PARAMETER")
fun PassportStampBadge(stamp: PassportStamp, number: Int, modifier: Modifier, composer: Composer, changed: Int) =
    restartable(3, stamp, modifier, number, composer) { StampHeader(stamp, number, modifier) }
